// Compose runtime stand-in: k1.t_2 = Snapshot.Companion's non-observable helpers (as Snapshot.withoutReadObservation inlines them).
package k1;

import androidx.compose.runtime.snapshots.Snapshot;

public final class t_2 {
    /** currentThreadSnapshot. */
    public static g_2 e() { return g_2.w(Snapshot.Companion.getCurrentThreadSnapshot()); }

    /** makeCurrentNonObservable(previous). */
    public static g_2 h(g_2 previous) { return g_2.w(Snapshot.Companion.makeCurrentNonObservable(g_2.u(previous))); }

    /** restoreNonObservable(previous, nonObservable, observer). */
    public static void k(g_2 previous, g_2 nonObservable, kotlin.jvm.functions.Function1 observer) {
        Snapshot.Companion.restoreNonObservable(g_2.u(previous), g_2.u(nonObservable), observer);
    }
}
