// Compose runtime stand-in: k1.o_2 = SnapshotKt; j() = currentSnapshot(). (Its private lock and global-snapshot fields have no stand-in.)
package k1;

public final class o_2 {
    public static g_2 j() { return g_2.w(androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent()); }
}
