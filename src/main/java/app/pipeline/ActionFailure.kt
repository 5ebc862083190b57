package app.pipeline

import app.sync4.ClassificationMetrics

/** One progress report of an M3U import: counts so far and the first-ready times. */
data class ActionFailure(
    val sourceId: String, val liveCount: Int, val movieCount: Int, val seriesCount: Int,
    val liveMs: Long, val movieMs: Long, val seriesMs: Long, val firstReportMs: Long,
    val metrics: ClassificationMetrics, val totalItems: Int,
)
