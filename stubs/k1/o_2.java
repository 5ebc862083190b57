// Compose runtime stand-in: k1.o_2 = SnapshotKt; j() = currentSnapshot(). c/i/a: the lock, apply-observer list and shared lambda that app.db.CatalogQueryTask's merged lambdas read (the served runtime keeps its own private).
package k1;

public final class o_2 {
    public static g_2 j() { return g_2.w(androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent()); }
    public static final Object c = new Object();
    public static final java.util.List i = new java.util.ArrayList();
    public static Object a;
}
