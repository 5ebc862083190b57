/*
 * Packs many unrelated roles into one class: kind records the role and delegate holds the object
 * that role works on. Constructors set both, either through the int switch or by calling the
 * kind-only constructor and then assigning delegate. Each working method casts delegate to the
 * type its role expects, so using a method on an instance whose delegate has another type throws
 * ClassCastException. Many of the interface methods are empty or return fixed values.
 */
package app.media;

import a4.m_2;
import a4.n_2;
import a4.o_2;

import a5.e_2;

import ac.BoundedPool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import app.ui.actions.ConfigStore;

import b5.FlingConfig;

import app.lazy.prefetch.ApplyPayloadContinuation;

import app.sync.z_2;

import app.pipeline.n0_2;

import e5.p_2;

import f3.k_2;

import g4.l_2;

import app.browse.VodBrowseReturnKey;
import app.browse.VodBrowseReturnSnapshot;

import h7.d1_2;
import h7.h0_2;
import h7.i0_2;

import java.lang.ref.WeakReference;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import k1.g_2;
import k1.t_2;

import app.importer.b0_2;
import app.importer.y_2;

import o.x_2;

import q4.h_2;

import v0.e1_2;
import v0.j2_2;

import xa.c_2;

import ya.j_2;
import ya.q_2;

public class MultiTypeHolder implements CacheValidators, p_2, r8.a_2,
        d1_2, y_2, s7.b_2 {

    // Shared "BC" provider used when none of that type is registered.
    public static volatile td.b_2 sharedProvider;
    /**
     * Not final, because cacheEntry replaces it and the chained constructors assign it after the
     * kind-only constructor returns.
     */
    public Object delegate;
    // Selects which role this instance plays and what delegate holds.
    public final int kind;

    /**
     * Kinds with no case of their own, such as 0, 2 or 7, fall to default and hold a security
     * provider.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // Chooses o_2 on API 26 and above and n_2 below; both receive this holder.
                if (Build.VERSION.SDK_INT >= 26) {
                    delegate = new o_2(this);
                } else {
                    delegate = new n_2(this);
                }
                return;
            case 3:
                // The pool gets 12 on API 28 and above and 13 below.
                if (Build.VERSION.SDK_INT >= 28) {
                    delegate = new BoundedPool(12);
                    return;
                } else {
                    delegate = new BoundedPool(13);
                    return;
                }
            case 4:
                delegate = new FlingConfig(5, 1.0f, false, 0);
                return;
            case 5:
                delegate = new SparseArray<>();
                return;
            case 6:
                delegate = new ConfigStore(3, (byte) 0);
                return;
            case 18:
                delegate = new h2.b_2();
                return;
            default: {
                Provider provider;
                // The class lock stops two threads from each creating a sharedProvider. A
                // registered "BC" provider of type td.b_2 is used as is. A missing one
                // (getProvider returns null) or one of another type falls back to the shared
                // instance, which this code never registers.
                synchronized (MultiTypeHolder.class) {
                    provider = Security.getProvider("BC");
                    if (!(provider instanceof td.b_2)) {
                        if (sharedProvider == null) {
                            sharedProvider = new td.b_2();
                        }
                        provider = sharedProvider;
                    }
                }
                delegate = (td.b_2) provider;
                return;
            }
        }
    }

    /**
     * Sets only kind and leaves delegate null for the calling constructor to fill.
     */
    public MultiTypeHolder(int kind, boolean ignored) {
        this.kind = kind;
    }

    public MultiTypeHolder(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public MultiTypeHolder(Context context) {
        this(14, false);
        j_2.e("context", context);
        // The application context is used so the holder keeps no shorter-lived context; mode 0 is
        // MODE_PRIVATE.
        delegate = context.getApplicationContext().getSharedPreferences("gartatix_signed_entitlement", 0);
    }

    public MultiTypeHolder(j1.SavedStateBundle savedState) {
        this(11, false);
        // Held weakly, so this holder does not keep the saved state alive.
        delegate = new WeakReference<>(savedState);
    }

    public MultiTypeHolder(b0_2 owner) {
        this(21, false);
        delegate = new i4.g_2(owner);
    }

    public MultiTypeHolder(long[] ls) {
        this(24, false);
        x_2 longs;
        if (ls != null) {
            // Works on a copy, so later changes to ls do not reach the holder. A null array gives
            // an empty x_2.
            long[] copy = Arrays.copyOf(ls, ls.length);
            longs = new x_2(copy.length);
            int oldSize = longs.b;
            if (oldSize < 0) {
                p.a_2.d("");
                throw null;
            }
            if (copy.length != 0) {
                int needed = copy.length + oldSize;
                long[] data = longs.a;
                if (data.length < needed) {
                    // Grows to needed or to 1.5 times the current capacity, whichever is larger.
                    // Capacity 4 with needed 10 gives 10; capacity 8 with needed 10 gives 12.
                    long[] grown = Arrays.copyOf(data, Math.max(needed, data.length * 3 / 2));
                    j_2.d("copyOf(...)", grown);
                    longs.a = grown;
                }
                long[] dataOut = longs.a;
                int newSize = longs.b;
                if (oldSize != newSize) {
                    la.m_2.Z(copy.length + oldSize, oldSize, newSize, dataOut, dataOut);
                }
                la.m_2.Z(oldSize, 0, copy.length, copy, dataOut);
                // The size advances by the copied count only after both moves.
                longs.b += copy.length;
            }
        } else {
            longs = new x_2();
        }
        delegate = longs;
    }

    public MultiTypeHolder(t7.b_2 openHelper) {
        this(28, false);
        j_2.e("openHelper", openHelper);
        delegate = openHelper;
    }

    public MultiTypeHolder(UUID uuid, int flags, byte[] data, UUID[] uuids) {
        this(23, false);
        // Only uuid is kept; flags, data and uuids are not stored.
        delegate = uuid;
    }

    public static void touchIfDifferent(MultiTypeHolder first, MultiTypeHolder second) {
        if (first != second) {
            if (second != null) {
                second.getClass();
            }
            if (first != null) {
                first.getClass();
            }
        }
    }

    /**
     * Works as a one-entry cache: a hit needs a stored snapshot whose key equals the one asked
     * for, and any other key misses. Both this method and cacheEntry lock the holder, so lookups
     * and replacements run one at a time.
     */
    public synchronized VodBrowseReturnSnapshot getEntryForKey(VodBrowseReturnKey key) {
        VodBrowseReturnSnapshot entry = (VodBrowseReturnSnapshot) delegate;
        if (entry == null) {
            return null;
        }
        if (!entry.key.equals(key)) {
            return null;
        }
        return entry;
    }

    // Very large results and the favorites / recently watched lists are not kept.
    public synchronized void cacheEntry(VodBrowseReturnSnapshot entry) {
        // A rejected entry still clears the previous one, since delegate becomes null. For
        // example, 2400 items are kept, while 2401 empty the cache.
        delegate = entry.items.size() > 2400
                || j_2.a(entry.key.categoryId, "__favorites__")
                || j_2.a(entry.key.categoryId, "__recently_watched__")
                ? null
                : entry;
    }

    public void onCallback(int reason, m_2 receiver, String source, Bundle bundle) {
    }

    public boolean handleTransact(int flags, int code, Bundle data) {
        return false;
    }

    public void notifyVisibility(View view, int visibility, boolean visible) {
        // Below API 27 the call does nothing.
        if (Build.VERSION.SDK_INT >= 27) {
            ((AutofillManager) delegate).notifyViewVisibilityChanged(view, visibility, visible);
        }
    }

    @Override
    public void flush() {
    }

    public boolean isSupportedName(String path) {
        return false;
    }

    @Override
    public View m(int index) {
        return ((h0_2) delegate).t(index);
    }

    @Override
    public int f() {
        h0_2 delegate = (h0_2) this.delegate;
        return delegate.n - delegate.y();
    }

    @Override
    public int p() {
        return ((h0_2) delegate).B();
    }

    @Override
    public int r(View view) {
        i0_2 layoutParams = (i0_2) view.getLayoutParams();
        return view.getBottom() + ((i0_2) view.getLayoutParams()).b.bottom + layoutParams.bottomMargin;
    }

    @Override
    public int h(View view) {
        i0_2 layoutParams = (i0_2) view.getLayoutParams();
        // The view's top is moved up by the b inset and the top margin: top 100, b.top 8 and
        // topMargin 4 give 88. r does the same downward with the bottom values.
        return view.getTop() - ((i0_2) view.getLayoutParams()).b.top - layoutParams.topMargin;
    }

    @Override
    public void i(int value) {
    }

    public ArrayList loadPages(int index) {
        ArrayList list = new ArrayList();
        z_2 floatSource = (z_2) delegate;
        g_2 currentChangeRecord = t_2.e();
        c_2 tagForCurrentMeasure = currentChangeRecord != null ? currentChangeRecord.e() : null;
        g_2 prevAndSet = t_2.h(currentChangeRecord);
        try {
            // The snapshot comes from field c when floatSource.b is set, and from e.getValue()
            // otherwise. A null snapshot returns an empty list.
            c0.o_2 syncSnapshot = floatSource.b ? floatSource.c : (c0.o_2) floatSource.e.getValue();
            if (syncSnapshot != null) {
                q_2 intRef = new q_2(0);
                // One intRef, set to 1, is shared by every c0.w built in the loop.
                intRef.L = 1;
                List items = (List) syncSnapshot.k.a(index);
                int size = items.size();
                for (int position = 0; position < size; position++) {
                    kotlin.Pair pair = (kotlin.Pair) items.get(position);
                    n0_2 prefetchItem = floatSource.o;
                    // Each pair must hold a Number first and a j3.a_2 second; its int value and
                    // that object's a field are the index and offset passed on.
                    int intValue = ((Number) pair.getFirst()).intValue();
                    long offset = ((j3.a_2) pair.getSecond()).a;
                    b3.s_2 deviceSeal = z_2.w;
                    list.add(prefetchItem.a(intValue, offset, false, new c0.w(null, intRef, items, index, syncSnapshot)));
                }
            }
        } finally {
            // Runs even when building the list throws, using the values captured before the try.
            t_2.k(currentChangeRecord, prevAndSet, tagForCurrentMeasure);
        }
        return list;
    }

    public void onEventListener(e_2 dispatcher) {
    }

    public void detachEventListener(e_2 dispatcher) {
    }

    /**
     * delegate must be a ConfigStore, which the int constructor creates for kind 6.
     */
    public void resetState() {
        ((ConfigStore) delegate).current = ApplyPayloadContinuation.DEFAULT;
    }

    @Override
    public void g() {
    }

    @Override
    public void start() {
    }

    @Override
    public void shutdown() {
    }

    public long clampVelocity(long velocity) {
        h2.b_2 estimator = (h2.b_2) delegate;
        // Both values read from velocity through j3.q_2.b and j3.q_2.c must be above zero;
        // otherwise the message reports the value given. Each value then goes through its own part
        // of the estimator, a for the first and b for the second, and ab.a_2.k joins the two
        // results.
        if (!(j3.q_2.b(velocity) > 0.0f && j3.q_2.c(velocity) > 0.0f)) {
            j2.a_2.b("maximumVelocity should be a positive value. You specified=" + j3.q_2.f(velocity));
        }
        return ab.a_2.k(estimator.a.b(j3.q_2.b(velocity)), estimator.b.b(j3.q_2.c(velocity)));
    }

    public m_2 getFragmentAt(int index) {
        return null;
    }

    public m_2 getFragmentByIndex(int index) {
        return null;
    }

    @Override
    public void k(int index, float value) {
    }

    @Override
    public void a(Drawable drawable) {
        g8.n_2 host = (g8.n_2) delegate;
        // A null drawable gives a Loading state holding null; otherwise the state holds
        // host.j(drawable).
        host.k(new coil.compose.AsyncImagePainter.State.Loading(drawable != null ? host.j(drawable) : null));
    }

    public w4.a_2 getSource() {
        return null;
    }

    public UUID getPlatformUuid() {
        return h_2.a;
    }

    public a5.c_2 getWrapper() {
        return (a5.c_2) delegate;
    }

    /**
     * Rearranges the interface order (index, size, flags, timeUs) into MediaCodec's (index,
     * offset, size, presentationTimeUs, flags), always with offset 0.
     */
    @Override
    public void b(int index, int size, int flags, long timeUs) {
        ((MediaCodec) delegate).queueInputBuffer(index, 0, size, timeUs, flags);
    }

    /**
     * Also uses offset 0; cryptoInfo.i is the MediaCodec.CryptoInfo handed to the codec.
     */
    @Override
    public void c(int index, w4.b_2 cryptoInfo, long timeUs, int flags) {
        ((MediaCodec) delegate).queueSecureInputBuffer(index, 0, cryptoInfo.i, timeUs, flags);
    }

    @Override
    public void d(int value) {
    }

    @Override
    public void e(Bundle bundle) {
        ((MediaCodec) delegate).setParameters(bundle);
    }

    public int getType() {
        return 1;
    }

    @Override
    public s7.a_2 j(String name) {
        // name is passed to j_2.e under the label fileName but does not affect the result, which
        // is built from the openHelper's Z().
        j_2.e("fileName", name);
        return new l7.a_2(((t7.b_2) delegate).Z());
    }

    public void touchLastAccessed(k.i menu) {
        // Kind 25 forwards to the holder stored on the ActionMenuView and does nothing when there
        // is none. Every other kind treats delegate as a Toolbar.
        switch (this.kind) {
            case 25:
                ActionMenuView actionMenuView = (ActionMenuView) this.delegate;
                MultiTypeHolder multiTypeHolder = actionMenuView.h0;
                if (multiTypeHolder != null) {
                    multiTypeHolder.touchLastAccessed(menu);
                    return;
                }
                return;
            default:
                Toolbar toolbar = (Toolbar) this.delegate;
                l.i presenter = toolbar.L.g0;
                if (presenter != null) {
                    k.m_2 popup = presenter.c0;
                    // Nothing to do while the popup is showing.
                    if (popup != null && popup.b()) {
                        return;
                    }
                }
                Iterator iterator = ((CopyOnWriteArrayList) toolbar.u0.M).iterator();
                if (iterator.hasNext()) {
                    iterator.next().getClass();
                    throw new ClassCastException();
                }
                return;
        }
    }

    // Returns a settled state when already loaded, otherwise one updated by a registered callback.
    public j2_2 loadedState() {
        l_2 loader = l_2.a();
        if (loader.c() == 1) {
            return new k_2(true);
        }
        // The state starts as Boolean.FALSE, and the f3.g_2 callback receives both the state and
        // this holder.
        e1_2 state = v0.p_2.y(Boolean.FALSE);
        loader.h(new f3.g_2(state, this));
        return state;
    }
}
