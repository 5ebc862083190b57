package app.sync4

import app.db.EpgStore
import java.util.concurrent.ConcurrentHashMap

// Written from their callers in ContentLoader: the import's progress listener, its progress report
// and the per-source sync summary, with only the members the callers use.

/** Receives the import's progress reports (ContentLoader.reportStats). */
fun interface RecoveryDecision {
    fun reportProgress(report: ActionFailure)
}

/** The progress report's class (app.pipeline, where ResultListener receives it). */
typealias ActionFailure = app.pipeline.ActionFailure

/** What one sync of a source produced and when each section became ready. */
data class SourceSyncSummary(
    val sourceId: String, val liveCount: Int, val vodCount: Int, val seriesCount: Int,
    val liveReadyMs: Long, val vodReadyMs: Long, val seriesReadyMs: Long, val homeUsableMs: Long,
    val metrics: ClassificationMetrics, val totalItems: Int,
)

/** The last summary of each source (the summaries have no table; they live for the process). */
val syncSummaries = ConcurrentHashMap<String, SourceSyncSummary>()

fun EpgStore.saveSummary(summary: SourceSyncSummary) {
    syncSummaries[summary.sourceId] = summary
}
