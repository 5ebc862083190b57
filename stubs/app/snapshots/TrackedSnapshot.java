// Compose runtime stand-in: Snapshot under an invented name (holds the real one); readObserver as an app.functions.Lambda1.
package app.snapshots;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

public final class TrackedSnapshot {
    public final Snapshot s;

    public TrackedSnapshot(Snapshot s) {
        this.s = s;
    }

    static TrackedSnapshot w(Snapshot s) {
        return s == null ? null : new TrackedSnapshot(s);
    }

    public app.functions.Lambda1 readObserver() {
        Function1 f = s.getReadObserver();
        return f == null ? null : f::invoke;
    }
}
