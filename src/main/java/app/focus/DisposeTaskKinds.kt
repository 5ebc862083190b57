package app.focus

/**
 * The app's kind of the DisposeTask dispose callback (DisposeTask.java stays out of the build, see README), under
 * its constructor form: kind 8 dumps the focus counters of the screen named by target as its scaffold leaves (FocusPerfTracker.mark
 * is dumpSnapshot).
 */
class DisposeTask(@JvmField val kind: Int, @JvmField val target: Any?) : v0.y_2 {
    override fun a() {
        if (kind != 8) throw IllegalArgumentException("DisposeTask kind $kind is a library callback")
        FocusPerfTracker.dumpSnapshot(target as String, "SCAFFOLD_DISPOSE")
    }
}
