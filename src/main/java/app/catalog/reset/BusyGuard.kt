package app.catalog.reset

import android.content.Context
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Locale

/** Storage and maintenance helpers; maintenance waits while playback is active. */
object BusyGuard {
    @JvmField val instance: BusyGuard = this

    /** Playback (live session playing, buffering or connecting) counts as busy. */
    @JvmStatic fun isBusy(): Boolean = playback.LiveSessionManager.isPlaybackActive()

    @JvmStatic fun shouldSkipDbStats(): Boolean = isBusy()

    suspend fun awaitIdle(context: Context) {
        while (isBusy()) delay(5_000)
    }

    /** The automatic maintenance: the database checkpoint step (StorageTaskContinuation step 1). */
    suspend fun runMaintenance(context: Context): DbMaintenanceResult = storageStep(context, 1) as DbMaintenanceResult

    suspend fun computeStorageSizeReport(context: Context): StorageSizeReport = storageStep(context, 0) as StorageSizeReport

    @Suppress("UNCHECKED_CAST")
    suspend fun storageStep(context: Context, step: Int): Any? =
        withContext(Dispatchers.IO, StorageTaskContinuation(context, null, step) as suspend CoroutineScope.() -> Any?)

    @JvmStatic fun directorySize(dir: File?): Long =
        if (dir == null || !dir.exists()) 0L else dir.walkBottomUp().filter { it.isFile }.sumOf { it.length() }

    /** Deletes the tree; returns the number of files deleted. */
    @JvmStatic fun deleteTree(dir: File): Int {
        var n = 0
        dir.walkBottomUp().forEach { val file = it.isFile; if (it.delete() && file) n++ }
        return n
    }

    /** (page_count, freelist_count) of the database. */
    @JvmStatic fun readPageStats(db: GartatixDatabase): Pair<Long, Long> {
        val d = db.openHelper.writableDatabase
        fun one(sql: String) = d.query(sql).use { if (it.moveToFirst()) it.getLong(0) else 0L }
        return Pair(one("PRAGMA page_count"), one("PRAGMA freelist_count"))
    }

    @JvmStatic fun formatMegabytes(bytes: Long): String = String.format(Locale.US, "%.1f", bytes / 1048576.0)
}
