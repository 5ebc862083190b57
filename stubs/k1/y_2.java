// Stand-in: Compose runtime's SnapshotStateObserver; holds the real one (d = observeReads).
package k1;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class y_2 {
    public final SnapshotStateObserver observer;

    public y_2(Function1 onChangedExecutor) { observer = new SnapshotStateObserver(onChangedExecutor); }

    /**
     * The arguments are cast here, so a wrong type throws ClassCastException at run time.
     */
    public void d(Object scope, Object onValueChangedForScope, Object block) {
        observer.observeReads(scope, (Function1) onValueChangedForScope, (Function0) block);
    }
}
