package app.sync

import app.log.RedactingLog
import app.sync4.SyncStage
import java.util.concurrent.ConcurrentHashMap

/** The reload stages CatalogViewModel passes, each with its outcome, time and reason (the last mark of each is kept). */
object StageTracker {
    val marks = ConcurrentHashMap<SyncStage, String>()

    fun mark(stage: SyncStage, passed: Boolean, elapsedMs: Long = 0L, reason: String? = null) {
        val line = "ok=$passed ms=$elapsedMs" + (reason?.let { " reason=$it" } ?: "")
        marks[stage] = line
        RedactingLog.info("STAGE $stage $line")
    }
}

/** Which sources hold a built catalog that a reload may reuse (markBuilt after an import, invalidate before one). */
object CatalogSnapshots {
    private val built = ConcurrentHashMap<String, Boolean>()

    fun restore(database: Any?, sourceId: String): Boolean = built[sourceId] == true

    fun invalidate(sourceId: String) { built.remove(sourceId) }

    fun markBuilt(database: Any?, sourceId: String, ready: Boolean) { built[sourceId] = ready }
}
