package app.config

import app.catalog2.LibrarySyncer
import playback.BufferedDurationEstimator
import playback.PlaybackQuery
import playback.PlaybackRequest

/**
 * R8's merged lambda of the VOD player's resume estimate (ResumePlaybackJob runs it on IO): 0 for a start over, else
 * the stored position of the request's media when resume is on (BufferedDurationEstimator), else the request's own
 * start from 15 s on.
 */
class ConfigCheckCoroutine(private val syncer: LibrarySyncer, private val request: PlaybackRequest, private val resume: Boolean) {
    suspend fun run(): Any = BufferedDurationEstimator.estimate(syncer,
        PlaybackQuery(request.mediaStableId, request.sourceId, request.mode, request.explicitStartOver, resume, request.startPositionMs))
}

/**
 * The other lambda R8 merged under this name, a list's activation's config check (SourceListRefresher runs it on IO):
 * the pending managed configuration applied, its status text; null when applying threw.
 */
fun ConfigCheckCoroutine(force: Boolean, viewModel: app.player.CatalogViewModel): suspend kotlinx.coroutines.CoroutineScope.() -> String? =
    { runCatching { viewModel.configRepository.applyPending(force) }.getOrNull() }
