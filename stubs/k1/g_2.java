// Compose runtime stand-in: k1.g_2 = Snapshot (holds the real one; k1.c_2 a MutableSnapshot).
package k1;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

public class g_2 {
    public final Snapshot s;

    public g_2(Snapshot s) { this.s = s; }

    /**
     * Each call makes a new wrapper and equals is not overridden, so two wrappers of one snapshot
     * compare unequal, unlike the library's snapshot objects.
     */
    public static g_2 w(Snapshot s) { return s == null ? null : s instanceof MutableSnapshot ? new c_2((MutableSnapshot) s) : new g_2(s); }

    static Snapshot u(g_2 g) { return g == null ? null : g.s; }

    /** readObserver. */
    public final xa.c_2 e() {
        Function1 f = s.getReadObserver();
        return f == null || f instanceof xa.c_2 ? (xa.c_2) f : f::invoke;
    }

    /** makeCurrent(): the previous snapshot. */
    public final g_2 j() { return w(s.makeCurrent()); }

    /** restoreCurrent(previous). */
    public static void q(g_2 previous) {
        if (previous != null) Snapshot.Companion.restoreCurrent(previous.s); else Snapshot.Companion.removeCurrent();
    }

    /** dispose(). */
    public final void c() { s.dispose(); }

    /** takeNestedSnapshot(readObserver). */
    public final g_2 u(Function1<Object, kotlin.Unit> readObserver) { return w(s.takeNestedSnapshot(readObserver)); }
}
