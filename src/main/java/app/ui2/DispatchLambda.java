/*
 * Implements one two-argument function object whose behaviour is chosen by caseId. invoke switches
 * on caseId, casts the single captured object and both arguments to the types that branch expects,
 * and then either forwards them to a rendering or helper call or computes a value itself. The
 * captured object is the only state and is fixed at construction, so each caseId must be paired
 * with a captured value of the matching type or the cast in invoke throws ClassCastException.
 * Several branches do real work: a delimiter search, list validation before saving, a lock-free
 * merge into an AtomicReference, a coroutine-context check, and scans of open-addressed hash
 * tables under locks.
 */
package app.ui2;

import android.app.RemoteAction;
import android.graphics.RectF;
import android.view.textclassifier.TextClassification;

import app.browse.BrowseKt;
import app.browse.CastPerson;
import common.Widgets;
import app.db.ChannelEntity;
import app.db2.RangeUtils;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import app.sync2.DialogNavigator;
import playback.Media3PlaybackSession;
import app.player.CatalogViewModel;
import app.player.PlayerScreenKt;
import app.sources.ApiEndpoints;
import state.PlaybackState;
import app.theme.Dimens;
import theme.TextStyles;
import app.theme.ThemeColors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Apart from captured, no branch touches this instance; branches that write do so into objects
 * reached through captured.
 */
public final class DispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 26 have their own case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int caseId;
    /**
     * Its runtime type must match what the chosen branch casts it to, for example char[] for
     * caseId 2 and ApiEndpoints for caseId 8.
     */
    public final Object captured;

    /**
     * The first int is neither stored nor read, so this constructor behaves exactly like the
     * two-argument one.
     */
    public DispatchLambda(int ignored, int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    public DispatchLambda(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object a0, Object a1) {
        switch (caseId) {
            case 0: {
                // Forwards captured and a0, together with v0.p_2.H(1), to the label function and
                // ignores a1; several branches below follow the same pattern.
                Widgets.NetworkStatusLabel(((ComposeFunctionState) captured), ((v0.f0_2) a0), v0.p_2.H(1));
                return Unit.INSTANCE;
            }
            case 1: {
                RangeUtils.bind(((DialogNavigator) captured), ((v0.f0_2) a0), v0.p_2.H(1));
                return Unit.INSTANCE;
            }
            case 2: {
                final char[] chars = ((char[]) captured);
                final CharSequence charSequence = (CharSequence) a0;
                ya.j_2.e("$this$DelimitedRangesSequence", charSequence);
                // Searches for any of the captured characters from start index a1,
                // case-sensitively. For chars {',', ';'}, text "ab;c" and start 0, n is 2.
                final int n = StringsKt.indexOfAny(charSequence, chars, (int) a1, false);
                Pair pair2;
                if (n >= 0) {
                    // The match length is 1 because each delimiter is a single character, so the
                    // example gives the pair (2, 1). A null result means no further delimiter was
                    // found.
                    pair2 = new Pair(n, 1);
                }
                else {
                    pair2 = null;
                }
                return pair2;
            }
            case 3: {
                final r0.u0_2 layoutHolder = ((r0.u0_2) captured);
                final v0.f0_2 composer = (v0.f0_2) a0;
                ((Integer) a1).intValue();
                g0.x_2.k(layoutHolder, composer, v0.p_2.H(1));
                return Unit.INSTANCE;
            }
            case 4: {
                g0.l1_2 updater = ((g0.l1_2) captured);
                final g2.w measurable = (g2.w) a0;
                final s1.b_2 dragEvent2 = (s1.b_2) a1;
                // Only the a field of a1 is passed on; a0 is cast but not used.
                updater.d(dragEvent2.a);
                return Unit.INSTANCE;
            }
            case 5: {
                final g0.e2_2 itemListComposable = (g0.e2_2) captured;
                final v0.f0_2 composer2 = (v0.f0_2) a0;
                ((Integer) a1).intValue();
                itemListComposable.a(v0.p_2.H(1), composer2);
                return Unit.INSTANCE;
            }
            case 6: {
                final CastPerson castPerson = ((CastPerson) captured);
                final v0.f0_2 composer3 = (v0.f0_2) a0;
                ((Integer) a1).intValue();
                BrowseKt.FilterBar(castPerson, composer3, v0.p_2.H(1));
                return Unit.INSTANCE;
            }
            case 7: {
                final Function2 function2 = ((Function2) captured);
                final j1.a_2 savedStateRegistryOwner = (j1.a_2) a0;
                // The captured function builds the list to save from a0 and a1. Each non-null
                // entry is then checked against a0.M, when M is set.
                final List list = (List) function2.invoke(savedStateRegistryOwner, a1);
                for (int size = list.size(), i = 0; i < size; ++i) {
                    final Object value = list.get(i);
                    // Null entries skip validation and stay in the result.
                    if (value != null) {
                        final j1.e_2 validator = savedStateRegistryOwner.M;
                        if (validator != null && (!validator.d(value))) {
                            // For the list [x, null, y], where the check rejects y, the message
                            // names index 2.
                            throw new IllegalArgumentException("item at index " + i + " can't be saved: " + value);
                        }
                    }
                }
                // An empty list yields null rather than an empty copy; a non-empty list is copied
                // into a fresh ArrayList.
                Object fromList = null;
                if (!list.isEmpty()) {
                    fromList = new ArrayList<>(list);
                }
                return fromList;
            }
            case 8: {
                final ApiEndpoints apiEndpoints = (ApiEndpoints) captured;
                final String s = (String) a0;
                final String s2 = (String) a1;
                ya.j_2.e("epId", s);
                ya.j_2.e("ext", s2);
                return apiEndpoints.seriesStreamUrl(s, s2);
            }
            case 9: {
                final k1.y_2 observableSet = ((k1.y_2) captured);
                final Set set = (Set) a0;
                // Merges the incoming set into the pending value with a compare-and-set loop, so
                // concurrent callers do not overwrite each other's sets.
                final AtomicReference atomicReference = observableSet.b;
                while (true) {
                    final Object value2 = atomicReference.get();
                    Collection collection;
                    // Nothing is pending, so the incoming set is stored as it is.
                    if (value2 == null) {
                        collection = (Collection) set;
                    }
                    else if (value2 instanceof Set) {
                        // A pending Set is combined with the incoming set through ka.c_2.O.
                        collection = ka.c_2.O(new Set[] { (Set) value2, set });
                    }
                    else {
                        // Any stored type other than null, Set or List is reported and then
                        // rejected with an exception.
                        if (!(value2 instanceof List)) {
                            v0.k_2.b("Unexpected notification");
                            throw new gb.t_2(0);
                        }
                        // A pending List is combined with the incoming set through la.n_2.P0 after
                        // ka.c_2.N converts the set.
                        collection = la.n_2.P0((Collection) value2, ka.c_2.N(set));
                    }
                    do {
                        // The inner loop retries only while the reference still holds value2. Once
                        // another thread has replaced it, the outer loop rereads the value and
                        // recombines from the new one.
                        if (atomicReference.compareAndSet(value2, collection)) {
                            // Only after a successful swap, and only when observableSet.c() is
                            // true, is a new l0_2 handed to observableSet.a.
                            if (observableSet.c()) {
                                observableSet.a.a(new androidx.lifecycle.l0_2(13, observableSet));
                            }
                            return Unit.INSTANCE;
                        }
                    } while (atomicReference.get() == value2);
                }
            }
            case 10: {
                final kb.q_2 coroutineScopeImpl = ((kb.q_2) captured);
                final int n2 = (int) a0;
                final oa.f_2 coroutineContextElement = (oa.f_2) a1;
                final oa.g_2 key = coroutineContextElement.getKey();
                // Looks up the scope's own element under the same key so the two can be compared.
                final oa.f_2 value3 = coroutineScopeImpl.P.k(key);
                // For the key gb.w.M, the incoming element must descend from the scope's element,
                // not merely equal it.
                if (key == gb.w.M) {
                    final gb.f1_2 flowCollectorImpl = (gb.f1_2) value3;
                    gb.f1_2 flowCollectorImpl2 = (gb.f1_2) coroutineContextElement;
                    gb.f1_2 collector = null;
                    // Walks up the parents of lb.q_2 instances until it meets the expected element
                    // or an element that is not an lb.q_2, which then becomes the result.
                    while (flowCollectorImpl2 != null) {
                        if (flowCollectorImpl2 == flowCollectorImpl) {
                            collector = flowCollectorImpl2;
                            break;
                        }
                        if (!(flowCollectorImpl2 instanceof lb.q_2)) {
                            collector = flowCollectorImpl2;
                            break;
                        }
                        final lb.q_2 scopeCoroutine = (lb.q_2) flowCollectorImpl2;
                        final gb.n_2 jobNode = (gb.n_2) gb.m1_2.M.get(scopeCoroutine);
                        flowCollectorImpl2 = null;
                        // A missing parent ends the walk with collector left null.
                        if (jobNode != null) {
                            flowCollectorImpl2 = jobNode.getParent();
                        }
                    }
                    // Any mismatch throws with the flow-invariant message, including a null
                    // collector compared against a non-null expected element.
                    if (collector != flowCollectorImpl) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + collector + ", expected child of " + flowCollectorImpl + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    int n3 = n2;
                    // The count rises only when the scope has an element under this key. From n2 =
                    // 2 the branch returns 3, while a null expected element leaves the count at 2.
                    if (flowCollectorImpl != null) {
                        n3 = n2 + 1;
                    }
                    return n3;
                }
                else {
                    // Other keys must map to the identical element; any difference returns
                    // Integer.MIN_VALUE instead of a count.
                    if (coroutineContextElement != value3) {
                        return Integer.MIN_VALUE;
                    }
                    return n2 + 1;
                }
            }
            case 11: {
                final j0.d_2 stringResource = ((j0.d_2) captured);
                final v0.f0_2 composer4 = (v0.f0_2) a0;
                ((Integer) a1).intValue();
                // The string is read between the b0 call and p(false); branches 12 and 13 keep the
                // same order with their own constants.
                composer4.b0(666084174);
                final String value4 = stringResource.b;
                composer4.p(false);
                return value4;
            }
            case 12: {
                final TextClassification textClassification = ((TextClassification) captured);
                final v0.f0_2 composer5 = (v0.f0_2) a0;
                ((Integer) a1).intValue();
                composer5.b0(950061013);
                // String.valueOf turns a null label into the text "null" instead of throwing.
                final String value5 = String.valueOf(textClassification.getLabel());
                composer5.p(false);
                return value5;
            }
            case 13: {
                final RemoteAction remoteAction = ((RemoteAction) captured);
                final v0.f0_2 composer6 = (v0.f0_2) a0;
                ((Integer) a1).intValue();
                composer6.b0(-1376593684);
                // The title CharSequence is converted to a String before p(false) is called.
                final String value6 = remoteAction.getTitle().toString();
                composer6.p(false);
                return value6;
            }
            case 14: {
                final r.e0_2 keyHandler = ((r.e0_2) captured);
                final v0.f0_2 composer7 = (v0.f0_2) a0;
                ((Integer) a1).intValue();
                keyHandler.a(v0.p_2.H(1), composer7);
                return Unit.INSTANCE;
            }
            case 15: {
                final ya.r_2 longCounter = ((ya.r_2) captured);
                final g2.w measurable2 = (g2.w) a0;
                final s1.b_2 dragEvent3 = (s1.b_2) a1;
                // a0.a() runs first. The a field of a1 then overwrites longCounter.L, so repeated
                // calls keep only the latest value.
                measurable2.a();
                longCounter.L = dragEvent3.a;
                return Unit.INSTANCE;
            }
            case 16: {
                final v.x1_2 motionController = ((v.x1_2) captured);
                final float floatValue = ((Float) a0).floatValue();
                final float floatValue2 = ((Float) a1).floatValue();
                // Both floats are captured in a new v.w1_2 that is handed to gb.c0_2.v along with
                // motionController.C0(). The branch returns TRUE whatever that call does.
                gb.c0_2.v(motionController.C0(), null, new v.w1_2(motionController, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            }
            case 17: {
                final g1.l_2 recomposeHost = ((g1.l_2) captured);
                ((Integer) a0).intValue();
                // The three type checks are independent, so an a1 that matches several types
                // receives each treatment in order, and an a1 that matches none leaves the host
                // unchanged.
                if (a1 instanceof v0.f_2) {
                    final v0.f_2 compositionObserver = (v0.f_2) a1;
                    o.k0_2 observers;
                    // The observer set h is created on first use and reused afterwards.
                    if ((observers = recomposeHost.h) == null) {
                        final o.k0_2 emptySet = o.s0_2.a;
                        observers = (recomposeHost.h = new o.k0_2());
                    }
                    observers.j(compositionObserver);
                    recomposeHost.f.b(compositionObserver);
                }
                if (a1 instanceof v0.u1_2) {
                    recomposeHost.e((v0.u1_2) a1);
                }
                if (a1 instanceof v0.n1_2) {
                    ((v0.n1_2) a1).d();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                final v0.f0_2 composer8 = (v0.f0_2) a0;
                if (composer8.T((int) a1 & 1, ((int) a1 & 0x3) != 0x2)) {
                    throw null;
                }
                composer8.W();
                return Unit.INSTANCE;
            }
            case 19: {
                final v0.u0_2 compositionHolder = (v0.u0_2) captured;
                final Set set2 = (Set) a0;
                final k1.g_2 changeRecord = (k1.g_2) a1;
                // Holds compositionHolder.M for both scans and the final clear, so no other holder
                // of that lock sees P half processed.
                synchronized (compositionHolder.M) {
                    final o.j0_2 scopesMap = compositionHolder.N;
                    // Each key of N is passed to this r.q1_2, which is also given the changed set
                    // and the holder.
                    final r.q1_2 multiLambda = new r.q1_2(15, set2, compositionHolder);
                    final Object[] keys = scopesMap.b;
                    final long[] metadata = scopesMap.a;
                    final int last = metadata.length - 2;
                    // Visit every occupied slot; each metadata word holds eight control bytes.
                    if (last >= 0) {
                        int i = 0;
                        while (true) {
                            long n4 = metadata[i];
                            // A word is skipped only when every byte has its top bit set and its
                            // lowest bit clear. Any byte below 128 makes the test fail, so that
                            // word is scanned.
                            if ((~n4 << 7 & n4 & 0x8080808080808080L) != 0x8080808080808080L) {
                                // n5 is 8 for every word before last and 7 for last itself. With
                                // last = 1, word 0 visits 8 slots and word 1 visits 7.
                                final int n5 = 8 - (~(i - last) >>> 31);
                                for (int j = 0; j < n5; ++j) {
                                    if ((n4 & 0xFFL) < 128L) {
                                        // Slot j of word i is key index i * 8 + j, so slot 2 of
                                        // word 1 is keys[10].
                                        multiLambda.a(keys[(i << 3) + j]);
                                    }
                                    n4 >>= 8;
                                }
                                // Only the last word gives an n5 other than 8, so this ends the
                                // scan after that word.
                                if (n5 != 8) {
                                    break;
                                }
                            }
                            if (i == last) {
                                break;
                            }
                            ++i;
                        }
                    }
                    // The second scan uses the same layout over P and calls each element's d with
                    // Unit.
                    final o.k0_2 observers2 = compositionHolder.P;
                    final Object[] elements = observers2.b;
                    final long[] metadata2 = observers2.a;
                    final int last2 = metadata2.length - 2;
                    if (last2 >= 0) {
                        int k = 0;
                        while (true) {
                            long n6 = metadata2[k];
                            if ((~n6 << 7 & n6 & 0x8080808080808080L) != 0x8080808080808080L) {
                                final int n7 = 8 - (~(k - last2) >>> 31);
                                for (int l = 0; l < n7; ++l) {
                                    if ((n6 & 0xFFL) < 128L) {
                                            ((ib.r_2) elements[(k << 3) + l]).d(Unit.INSTANCE);
                                    }
                                    n6 >>= 8;
                                }
                                if (n7 != 8) {
                                    break;
                                }
                            }
                            if (k == last2) {
                                break;
                            }
                            ++k;
                        }
                    }
                    // P is cleared only after every element has been called, and still inside the
                    // lock.
                    compositionHolder.P.b();
                    return Unit.INSTANCE;
                }
            }
            case 20: {
                final v0.r1_2 compositionContext2 = ((v0.r1_2) captured);
                final Set set3 = (Set) a0;
                final k1.g_2 changeRecord2 = (k1.g_2) a1;
                final Object lock = compositionContext2.c;
                final v0.r1_2 compositionContext3 = compositionContext2;
                Object continuation;
                synchronized (lock) {
                    Label_0354: {
                        // Changes are recorded only when the state is Idle or later in v0.q1_2's
                        // order. Otherwise continuation stays null and nothing is resumed.
                        if (((v0.q1_2) compositionContext3.u.getValue()).compareTo(v0.q1_2.Idle) >= 0) {
                            final o.k0_2 objectSet = compositionContext3.h;
                            // When the set is a w0.d_2, its backing table L is scanned directly
                            // with the same slot layout; any other Set is walked with its
                            // iterator.
                            if (set3 instanceof w0.d_2) {
                                final o.k0_2 values = ((w0.d_2) set3).L;
                                final Object[] elements2 = values.b;
                                final long[] metadata3 = values.a;
                                final int last3 = metadata3.length - 2;
                                if (last3 >= 0) {
                                    int n8 = 0;
                                    while (true) {
                                        long n9 = metadata3[n8];
                                        if ((~n9 << 7 & n9 & 0x8080808080808080L) != 0x8080808080808080L) {
                                            final int n10 = 8 - (~(n8 - last3) >>> 31);
                                            for (int n11 = 0; n11 < n10; ++n11) {
                                                if ((n9 & 0xFFL) < 128L) {
                                                    final Object o = elements2[(n8 << 3) + n11];
                                                    // On both paths, a k1.e0_2 value is kept only when
                                                    // its e(1) returns true, and every other value is
                                                    // added to h.
                                                    if (!(o instanceof k1.e0_2) || ((k1.e0_2) o).e(1)) {
                                                        objectSet.a(o);
                                                    }
                                                }
                                                n9 >>= 8;
                                            }
                                            if (n10 != 8) {
                                                break;
                                            }
                                        }
                                        if (n8 == last3) {
                                            break;
                                        }
                                        ++n8;
                                    }
                                }
                            }
                            else {
                                final Iterator iterator = set3.iterator();
                                while (iterator.hasNext()) {
                                    final Object next = iterator.next();
                                    if (next instanceof k1.e0_2 && !((k1.e0_2) next).e(1)) {
                                        continue;
                                    }
                                    objectSet.a(next);
                                }
                            }
                            // y() supplies the continuation to resume, which may be null, while
                            // the lock is still held.
                            continuation = compositionContext3.y();
                            break Label_0354;
                        }
                        continuation = null;
                    }
                }
                // The resume with Unit happens after the lock is released, so code run by m does
                // not execute while c is held.
                if (continuation != null) {
                    final Unit instance = Unit.INSTANCE;
                    ((gb.k_2) continuation).m(instance);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final v0.z1_2 compositionImpl = (v0.z1_2) captured;
                final Set set4 = (Set) a0;
                final k1.g_2 changeRecord3 = (k1.g_2) a1;
                final v0.z1_2 composition = compositionImpl;
                final Object lock2 = composition.M;
                ib.r_2 runnable2 = null;
                synchronized (lock2) {
                    final o.k0_2 observed = composition.P;
                    // When there is no P table, whether R runs is decided by la.n_2.z0 over the
                    // changed set and N.
                    if (observed == null) {
                        if (la.n_2.z0((Iterable) set4, composition.N)) {
                            runnable2 = composition.R;
                        }
                    }
                    else {
                        final Object[] elements3 = observed.b;
                        final long[] metadata4 = observed.a;
                        final int last4 = metadata4.length - 2;
                        if (last4 >= 0) {
                            int n13 = 0;
                            search: while (true) {
                                long n14 = metadata4[n13];
                                if ((~n14 << 7 & n14 & 0x8080808080808080L) != 0x8080808080808080L) {
                                    final int n15 = 8 - (~(n13 - last4) >>> 31);
                                    for (int n16 = 0; n16 < n15; ++n16) {
                                        // The first element of P found in the changed set selects
                                        // R, and the labeled break ends both loops, so R is chosen
                                        // at most once.
                                        if ((n14 & 0xFFL) < 128L && set4.contains(elements3[(n13 << 3) + n16])) {
                                            runnable2 = composition.R;
                                            break search;
                                        }
                                        n14 >>= 8;
                                    }
                                    if (n15 != 8) {
                                        break;
                                    }
                                }
                                if (n13 == last4) {
                                    break;
                                }
                                ++n13;
                            }
                        }
                    }
                }
                // R is called outside the lock, with Unit, and only when a match was found.
                if (runnable2 != null) {
                    runnable2.d(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ((Function1) captured).invoke(a0);
                return Unit.INSTANCE;
            }
            case 23: {
                final t.i1_2 clipState = ((t.i1_2) captured);
                final RectF rectF = (RectF) a0;
                final RectF rectF2 = (RectF) a1;
                // Both rectangles are converted by t1.y_2.C before they are combined.
                final s1.c_2 bounds = t1.y_2.C(rectF);
                final s1.c_2 bounds2 = t1.y_2.C(rectF2);
                // When clipState.L is 16 the result is bounds.g(bounds2); every other value gives
                // bounds2.a(bounds.b()).
                switch (clipState.L) {
                    default: {
                        return bounds2.a(bounds.b());
                    }
                    case 16: {
                        return bounds.g(bounds2);
                    }
                }
            }
            case 24: {
                final ChannelEntity channelEntity = ((ChannelEntity) captured);
                final v0.f0_2 composer9 = (v0.f0_2) a0;
                // Bit 0 of a1, and whether its low two bits differ from 2, decide through T
                // whether the name is drawn; otherwise W() is called instead.
                if (composer9.T((int) a1 & 1, ((int) a1 & 0x3) != 0x2)) {
                    // The channel name gets equal padding on both axes from Dimens.padding, the
                    // theme text colour and the item text style.
                    y7.t0_2.b(channelEntity.name, z.b_2.s(m1.m_2.L, (Dimens.padding), (Dimens.padding)), ThemeColors.getText(), 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, TextStyles.itemText, composer9, 0, 3120, 55288);
                }
                else {
                    composer9.W();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                final Media3PlaybackSession media3PlaybackSession = ((Media3PlaybackSession) captured);
                final v0.f0_2 composer10 = (v0.f0_2) a0;
                ((Integer) a1).intValue();
                // Unlike the neighbouring branches, this one passes v0.p_2.H(71) instead of H(1).
                PlayerScreenKt.LiveStatusOverlay(media3PlaybackSession, composer10, v0.p_2.H(71));
                return Unit.INSTANCE;
            }
            case 26: {
                final PlaybackState playbackState = ((PlaybackState) captured);
                final v0.f0_2 composer11 = (v0.f0_2) a0;
                ((Integer) a1).intValue();
                PlayerScreenKt.StateIndicator(playbackState, composer11, v0.p_2.H(1));
                return Unit.INSTANCE;
            }
            // Any caseId without its own case lands here, so a wrong id combined with a captured
            // value that is not a CatalogViewModel throws ClassCastException.
            default: {
                final CatalogViewModel catalogViewModel = ((CatalogViewModel) captured);
                final v0.f0_2 composer12 = (v0.f0_2) a0;
                ((Integer) a1).intValue();
                PlayerScreenKt.contentSection(catalogViewModel, composer12, v0.p_2.H(1));
                return Unit.INSTANCE;
            }
        }
    }
}
