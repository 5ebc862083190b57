// Stand-in: R8-merged Compose/Coil/Room lambdas that app/sync4/PlayerSuspendTask.kt calls (library code copied in; no caller builds those kinds), with only the called members.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.db

import androidx.room.InvalidationTracker

/** Room's invalidation tracker as PlayerSuspendTask refreshes it: checkChangedTables syncs its triggers and refreshes. */
class TableTracker(@JvmField val tracker: InvalidationTracker) {
    companion object {
        @JvmStatic suspend fun checkChangedTables(tracker: TableTracker) {
            tracker.tracker.sync()
            tracker.tracker.refreshAsync()
        }
    }
}
