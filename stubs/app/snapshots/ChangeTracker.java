// Compose runtime stand-in: Snapshot.Companion's non-observable helpers under an invented name (as k1.t_2, which
// Snapshot.withoutReadObservation inlines): currentSnapshot, suspendTracking = makeCurrentNonObservable, restore = restoreNonObservable.
package app.snapshots;

import androidx.compose.runtime.snapshots.Snapshot;

public final class ChangeTracker {
    private ChangeTracker() {
    }

    public static TrackedSnapshot currentSnapshot() {
        return TrackedSnapshot.w(Snapshot.Companion.getCurrentThreadSnapshot());
    }

    public static TrackedSnapshot suspendTracking(TrackedSnapshot previous) {
        return TrackedSnapshot.w(Snapshot.Companion.makeCurrentNonObservable(previous == null ? null : previous.s));
    }

    public static void restore(TrackedSnapshot previous, TrackedSnapshot nonObservable, kotlin.jvm.functions.Function1 observer) {
        Snapshot.Companion.restoreNonObservable(previous == null ? null : previous.s, nonObservable == null ? null : nonObservable.s, observer);
    }
}
