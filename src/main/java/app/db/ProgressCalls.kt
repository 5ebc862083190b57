package app.db

// PlaybackProgressEntity's Kotlin call form (named arguments), as ProgressReportJob writes it.

fun PlaybackProgressEntity(
    progressId: Long, mediaStableId: String, sourceId: String, mediaKind: String, positionMs: Long, durationMs: Long,
    completed: Boolean, updatedAt: Long, title: String, subtitle: String?, posterUrl: String?, seriesStableId: String?,
    @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
) = PlaybackProgressEntity(progressId, mediaStableId, sourceId, mediaKind, positionMs, durationMs, completed, updatedAt,
    title, subtitle, posterUrl, seriesStableId)
