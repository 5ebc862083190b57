/*
 * Runs one of thirty single-argument callback bodies, chosen by kind, with first and second
 * holding the values each body captured and obj cast to whatever that body expects. Kinds 0
 * through 28 each have their own case, and every other kind falls to the default, which reacts to
 * focus events. Kind 0 builds a kind-3 instance around the current thread, so one instance can
 * create another. Most bodies return ka.r_2.a; kinds 0, 1, 2 and 26 return a task object instead,
 * and kinds 8 and 9 return a Boolean.
 */
package r;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import app.browse.StateAccessor;
import app.catalog2.PlaybackAction;
import app.config.SuspendTask;
import app.focus.DisposeTask;
import app.jobs.RunnableTask;
import app.player.CatalogUiState;
import app.player.CatalogViewModel;
import app.player.JobHolder;
import app.player.core.TypedDelegate;
import secret.store.SecretBlobDeleter;
import secret.store.SecretBlobEntity;
import app.settle.RailChromeState;
import app.sync4.ImportPhase;

import app.motion.c2_2;
import app.motion.e2_2;
import app.motion.v2_2;

import v0.j2_2;

public class q1_2 implements xa.c_2 {

    /**
     * Selects the case in a(); a value outside 0 to 28 runs the default body rather than failing.
     */
    public final int kind;

    /**
     * First captured value; its type depends on kind, and a mismatch surfaces only as a
     * ClassCastException inside a().
     */
    public final Object first;

    public final Object second;

    /**
     * Stores the three values without checking them, so a wrong kind-and-type pairing fails only
     * when a() runs.
     */
    public q1_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a(Object obj) {
        // kind selects which of the shared lambda bodies runs.
        switch (this.kind) {
            case 0:
                v0_2 observed = (v0_2) this.first;
                gb.z_2 coroutineScope = (gb.z_2) this.second;
                v0.z_2 effectScope = (v0.z_2) obj;
                // Captures the thread running this effect, so the kind-3 callback can later tell
                // calls on this thread from calls on any other thread.
                Thread currentThread = Thread.currentThread();
                observed.K(new k1.y_2(new q1_2(3, currentThread, coroutineScope)));
                // Builds a DisposeTask over observed and returns it as this effect's result.
                return new DisposeTask(14, observed);
            case 1:
                p1_2 parent = (p1_2) this.first;
                p1_2 child = (p1_2) this.second;
                v0.z_2 effectScope2 = (v0.z_2) obj;
                // The child is added to parent.j before the RunnableTask is built and returned.
                parent.j.add(child);
                return new RunnableTask(7, parent, child);
            case 2:
                p1_2 owner = (p1_2) this.first;
                j1_2 entry = (j1_2) this.second;
                v0.z_2 effectScope3 = (v0.z_2) obj;
                // Touches no state and only returns a RunnableTask over owner and entry.
                return new RunnableTask(8, owner, entry);
            case 3:
                Object ownerThread = this.first;
                gb.z_2 launchScope = (gb.z_2) this.second;
                xa.a_2 block = (xa.a_2) obj;
                // On the captured thread the block runs at once; from any other thread it is
                // handed to gb.c0_2.v with launchScope, wrapped in a SuspendTask.
                if (ownerThread == Thread.currentThread()) {
                    block.c();
                } else {
                    gb.c0_2.v(launchScope, null, new SuspendTask(block, null, 2), 3);
                }
                return ka.r_2.a;
            case 4:
                xa.a_2 beforeClose = (xa.a_2) this.first;
                xa.a_2 shouldClose = (xa.a_2) this.second;
                j0.g_2 handle = (j0.g_2) obj;
                // beforeClose always runs first; a null shouldClose means the handle is always
                // closed, otherwise its Boolean result decides.
                beforeClose.c();
                if (shouldClose == null ? true : ((Boolean) shouldClose.c()).booleanValue()) {
                    handle.close();
                }
                return ka.r_2.a;
            case 5:
                x.j_2 errorSink = (x.j_2) this.first;
                x.k_2 errorEntry = (x.k_2) this.second;
                Throwable cause = (Throwable) obj;
                // The Throwable is not read; the captured entry goes to errorSink.b in every case.
                errorSink.b(errorEntry);
                return ka.r_2.a;
            case 6:
                t1.i pathHolder = (t1.i) this.first;
                t1.o_2 paintHolder = (t1.o_2) this.second;
                m2.i0_2 drawScope = (m2.i0_2) obj;
                // drawScope.a() runs before v1.d_2.S draws pathHolder with paintHolder.
                drawScope.a();
                v1.d_2.S(drawScope, pathHolder, paintHolder, 0.0f, null, 60);
                return ka.r_2.a;
            case 7:
                t1.e0_2 painterState = (t1.e0_2) this.first;
                t1.o_2 paintHolder2 = (t1.o_2) this.second;
                m2.i0_2 drawScope2 = (m2.i0_2) obj;
                drawScope2.a();
                v1.d_2.S(drawScope2, painterState.f, paintHolder2, 0.0f, null, 60);
                return ka.r_2.a;
            case 8:
                d2.b_2 contentNode = (d2.b_2) this.first;
                ya.o_2 flagHolder = (ya.o_2) this.second;
                // The flag is sticky across calls: once one call is handled, L stays true and
                // every later call returns false. For example, handled true then handled false
                // returns false both times.
                boolean handled = ((t.m0_2) obj).w(contentNode);
                boolean consumed = flagHolder.L || handled;
                flagHolder.L = consumed;
                return Boolean.valueOf(!consumed);
            case 9:
                g2.w measurable = (g2.w) this.first;
                ya.o_2 flagHolder2 = (ya.o_2) this.second;
                boolean handled2 = ((t.m0_2) obj).e0(measurable);
                // Same sticky rule as kind 8, but the check goes through e0 with a measurable.
                boolean consumed2 = flagHolder2.L || handled2;
                flagHolder2.L = consumed2;
                return Boolean.valueOf(!consumed2);
            case 10:
                x.j_2 errorSink2 = (x.j_2) this.first;
                x.i interactionEntry = (x.i) this.second;
                Throwable cause2 = (Throwable) obj;
                errorSink2.b(interactionEntry);
                return ka.r_2.a;
            case 11:
                TypedDelegate typedDelegate = (TypedDelegate) this.first;
                v.e_2 pending = (v.e_2) this.second;
                Throwable cause3 = (Throwable) obj;
                ((w0.b_2) typedDelegate.payload).j(pending);
                return ka.r_2.a;
            case 12:
                c2_2 dragTarget = (c2_2) this.first;
                e2_2 scrollConfig = (e2_2) this.second;
                v.r_2 dragSample = (v.r_2) obj;
                // f flips the sign of the offset when dragSample.b is set.
                float f = dragSample.b ? -1.0f : 1.0f;
                long j = dragSample.a;
                // The orientation in scrollConfig.d picks which s1.b_2.a call builds the offset
                // from j. The result is then scaled by f and passed to dragTarget.a with 1.
                dragTarget.a(1, s1.b_2.f(scrollConfig.d == v.e1_2.Horizontal ? s1.b_2.a(j, 0.0f, 1) : s1.b_2.a(j, 0.0f, 2), f));
                return ka.r_2.a;
            case 13:
                v2_2 flingState = (v2_2) this.first;
                xa.c_2 onDelta = (xa.c_2) this.second;
                ((Long) obj).longValue();
                // Reads the accumulated amount that will be sent to onDelta.
                float delta = flingState.e;
                // Zeroing before the callback keeps any amount added during onDelta for the next
                // call instead of losing it.
                flingState.e = 0.0f;
                onDelta.a(Float.valueOf(delta));
                return ka.r_2.a;
            case 14:
                v0.u0_2 compositionHolder = (v0.u0_2) this.first;
                ib.r_2 observer = (ib.r_2) this.second;
                // Each call appends a new pair of obj and observer to O, so the same object seen
                // twice is recorded twice.
                compositionHolder.O.add(new v0.r0_2(obj, observer));
                return ka.r_2.a;
            case 15:
                Set set = (Set) this.first;
                v0.u0_2 compositionHolder2 = (v0.u0_2) this.second;
                // Objects not in the set are ignored. For a matching object, the map entry in N is
                // either one observer or a set of observers, and either way each observer ends up
                // in P.
                if (set.contains(obj)) {
                    o.j0_2 objectMap = compositionHolder2.N;
                    o.k0_2 objectSet = compositionHolder2.P;
                    Object found = objectMap.g(obj);
                    if (found != null) {
                        if (found instanceof o.k0_2) {
                            o.k0_2 objectSet2 = (o.k0_2) found;
                            Object[] elements = objectSet2.b;
                            long[] metadata = objectSet2.a;
                            // The final metadata word is not scanned, because the loop stops at
                            // index length minus 2.
                            int lastIndex = metadata.length - 2;
                            // Each metadata word holds eight slot bytes; a byte below 0x80 marks a filled slot.
                            if (lastIndex >= 0) {
                                int i = 0;
                                while (true) {
                                    long word = metadata[i];
                                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // Gives 8 slots while i is below lastIndex and 7 when i
                                        // equals lastIndex. For example, with lastIndex 2, i = 0
                                        // gives 8 - (~(-2) >>> 31) = 8 - 0 = 8, and i = 2 gives 8
                                        // - (~0 >>> 31) = 8 - 1 = 7.
                                        int slots = 8 - (~(i - lastIndex) >>> 31);
                                        for (int k = 0; k < slots; k++) {
                                            if ((255 & word) < 128) {
                                                // Word i covers element indices i*8 to i*8+7; for
                                                // instance, word 1, slot 3 is element 11.
                                                objectSet.a((ib.r_2) elements[(i << 3) + k]);
                                            }
                                            word >>= 8;
                                        }
                                        // A short count means the last word has been read, so the
                                        // scan stops there.
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break;
                                    }
                                    i++;
                                }
                            }
                        } else {
                            objectSet.a((ib.r_2) found);
                        }
                    }
                }
                return ka.r_2.a;
            case 16:
                v0.o_2 composeNode = (v0.o_2) this.first;
                o.k0_2 objectSet3 = (o.k0_2) this.second;
                // The object is passed to z on the node first and then added to the optional set;
                // a null set just skips the second step.
                composeNode.z(obj);
                if (objectSet3 != null) {
                    objectSet3.a(obj);
                }
                return ka.r_2.a;
            case 17:
                v0.r1_2 compositionContext = (v0.r1_2) this.first;
                Throwable rootCause = (Throwable) this.second;
                Throwable closeCause = (Throwable) obj;
                // The whole update runs under the lock on compositionContext.c, so e and the
                // ShutDown state in u change together.
                synchronized (compositionContext.c) {
                    // The close cause is passed to ka.c_2.f together with the root cause only when
                    // both exist and the close cause is not a CancellationException.
                    if (rootCause != null && closeCause != null && !(closeCause instanceof CancellationException)) {
                        ka.c_2.f(rootCause, closeCause);
                    }
                    compositionContext.e = rootCause;
                    compositionContext.u.l(null, v0.q1_2.ShutDown);
                }
                return ka.r_2.a;
            case 18:
                SecretBlobDeleter secretBlobDeleter = (SecretBlobDeleter) this.first;
                SecretBlobEntity secretBlobEntity = (SecretBlobEntity) this.second;
                s7.a_2 connection = (s7.a_2) obj;
                ya.j_2.e("_connection", connection);
                // Passes the connection and the entity to the helper's H method; kind 19 does the
                // same with a list through G.
                secretBlobDeleter.helper.H(connection, secretBlobEntity);
                return ka.r_2.a;
            case 19:
                SecretBlobDeleter secretBlobDeleter2 = (SecretBlobDeleter) this.first;
                List list = (List) this.second;
                s7.a_2 connection2 = (s7.a_2) obj;
                ya.j_2.e("_connection", connection2);
                secretBlobDeleter2.helper.G(connection2, list);
                return ka.r_2.a;
            case 20:
                String sql = (String) this.first;
                List args = (List) this.second;
                s7.a_2 connection3 = (s7.a_2) obj;
                ya.j_2.e("_connection", connection3);
                // Prepares the SQL once and binds args to it in order.
                s7.c_2 statement = connection3.h0(sql);
                try {
                    Iterator it = args.iterator();
                    // Parameter positions start at 1, so the first argument binds to position 1;
                    // an empty list binds nothing and the statement still runs.
                    int index = 1;
                    while (it.hasNext()) {
                        statement.o((String) it.next(), index);
                        index++;
                    }
                    statement.V();
                    return ka.r_2.a;
                } finally {
                    // The statement is closed even when binding or V() throws.
                    statement.close();
                }
            case 21:
                z.g0_2 lineSpec = (z.g0_2) this.first;
                k2.d1_2 drawItem = (k2.d1_2) this.second;
                k2.c1_2 canvasDrawer = (k2.c1_2) obj;
                // d0 chooses between the static m call and g. Both receive Z and a0 after
                // conversion by canvasDrawer.R.
                if (lineSpec.d0) {
                    k2.c1_2.m(canvasDrawer, drawItem, canvasDrawer.R(lineSpec.Z), canvasDrawer.R(lineSpec.a0));
                } else {
                    canvasDrawer.g(drawItem, canvasDrawer.R(lineSpec.Z), canvasDrawer.R(lineSpec.a0), 0.0f);
                }
                return ka.r_2.a;
            case 22:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.first;
                xa.c_2 callback = (xa.c_2) this.second;
                Boolean bool = (Boolean) obj;
                // A null Boolean throws here, before the flag is touched.
                bool.getClass();
                // Only the first call that flips the flag from false to true reaches the callback;
                // every later value is dropped.
                if (atomicBoolean.compareAndSet(false, true)) {
                    callback.a(bool);
                }
                return ka.r_2.a;
            case 23:
                CatalogViewModel catalogViewModel = (CatalogViewModel) this.first;
                xa.e_2 onDone = (xa.e_2) this.second;
                boolean updated = ((Boolean) obj).booleanValue();
                // Sets the import phase to READY and keeps the other fields as they are.
                catalogViewModel.setUiState(CatalogUiState.copy$default(catalogViewModel.getUiState(), null, null, null, null, null, null, null, 0, false, null, 0, 0, ImportPhase.READY, null, null, null, 0, null, null, 0, null, false, null, null, null, null, null, null, null, null, null, null, false, null, false, false, null, 0, 0, -4097, 511));
                // onDone always receives the updated flag; the message is null on success and a
                // notice otherwise.
                onDone.h(Boolean.valueOf(updated), updated ? null : "Lista guardada; no se pudo actualizar su contenido.");
                return ka.r_2.a;
            case 24:
                k2.d1_2 drawItem2 = (k2.d1_2) this.first;
                s1.c_2 size = (s1.c_2) this.second;
                k2.c1_2 canvasDrawer2 = (k2.c1_2) obj;
                ya.j_2.e("$this$layout", canvasDrawer2);
                // Places drawItem at coordinates taken from size.a and size.b through ab.a_2.g0.
                canvasDrawer2.g(drawItem2, ab.a_2.g0(size.a), ab.a_2.g0(size.b), 0.0f);
                return ka.r_2.a;
            case 25:
                j2_2 observableState = (j2_2) this.first;
                j2_2 observableState2 = (j2_2) this.second;
                t1.j0_2 layerScope = (t1.j0_2) obj;
                ya.j_2.e("$this$graphicsLayer", layerScope);
                // The first state feeds both g and j, and the second state feeds c.
                layerScope.g(((Number) observableState.getValue()).floatValue());
                layerScope.j(((Number) observableState.getValue()).floatValue());
                layerScope.c(((Number) observableState2.getValue()).floatValue());
                return ka.r_2.a;
            case 26:
                JobHolder jobHolder = (JobHolder) this.first;
                v0.v0_2 mutableState = (v0.v0_2) this.second;
                v0.z_2 effectScope4 = (v0.z_2) obj;
                ya.j_2.e("$this$DisposableEffect", effectScope4);
                StateAccessor stateAccessor = new StateAccessor(mutableState, 24);
                // With a null jobHolder the accessor is not stored, but the returned RunnableTask
                // is still built with the null holder.
                if (jobHolder != null) {
                    jobHolder.job = stateAccessor;
                }
                return new RunnableTask(10, jobHolder, stateAccessor);
            case 27:
                PlaybackAction playbackAction = (PlaybackAction) this.first;
                r1.z_2 focusRequester = (r1.z_2) this.second;
                r1.s_2 focusScope = (r1.s_2) obj;
                ya.j_2.e("$this$focusProperties", focusScope);
                // Only RESUME makes the focus scope point to the requester; any other action
                // leaves it unchanged.
                if (playbackAction == PlaybackAction.RESUME) {
                    focusScope.c(focusRequester);
                }
                return ka.r_2.a;
            case 28:
                RailChromeState railChromeState = (RailChromeState) this.first;
                xa.c_2 onFocusChanged = (xa.c_2) this.second;
                Boolean focused = (Boolean) obj;
                // Rejects a null focus value before either listener runs.
                focused.getClass();
                // The rail listener always runs before onFocusChanged.
                railChromeState.onRailFocus.a(focused);
                onFocusChanged.a(focused);
                return ka.r_2.a;
            default:
                RailChromeState railChromeState2 = (RailChromeState) this.first;
                v0.v0_2 mutableState2 = (v0.v0_2) this.second;
                r1.d0_2 focusEvent = (r1.d0_2) obj;
                ya.j_2.e("it", focusEvent);
                // The state is set to TRUE when focus is gained and is never set back to false
                // here. onContentFocus still hears every event, true or false.
                if (focusEvent.a()) {
                    mutableState2.setValue(Boolean.TRUE);
                }
                railChromeState2.onContentFocus.a(Boolean.valueOf(focusEvent.a()));
                return ka.r_2.a;
        }
    }
}
