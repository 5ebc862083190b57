// Compose runtime stand-in: k1.c_2 = MutableSnapshot (holds the real one).
package k1;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.SnapshotApplyResult;
import kotlin.jvm.functions.Function1;

public class c_2 extends g_2 {
    public c_2(MutableSnapshot s) { super(s); }

    /** takeNestedMutableSnapshot(readObserver, writeObserver). */
    public final c_2 C(Function1<Object, kotlin.Unit> read, Function1<Object, kotlin.Unit> write) {
        return (c_2) w(((MutableSnapshot) s).takeNestedMutableSnapshot(read, write));
    }

    /** apply(). */
    public final Result w() { return new Result(((MutableSnapshot) s).apply()); }

    public static final class Result {
        public final SnapshotApplyResult r;

        Result(SnapshotApplyResult r) { this.r = r; }

        /** check(). */
        public void d() { r.check(); }
    }
}
