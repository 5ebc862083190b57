package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import app.browse.isLoading
import app.exit.ExitHandler
import app.exit.ExitRouter
import app.ui.actions.ComposeActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import playback.ContentKind
import playback.Media3PlaybackSession
import playback.PlaybackRequest
import v0.b1_2
import v0.c1_2

/** RouteLambda's launch form of loadVodPlayback (route "play_episode/<id>"): a suspend block for launch. */
internal class LoadVodPlayback(
    private val context: Context,
    private val repository: CatalogViewModel,
    private val prefs: app.db.AppPreferences,
    private val navController: app.lazy.prefetch.NavController,
    private val streamId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadVodPlayback(context, repository, prefs, navController, streamId)
}

private suspend fun loadVodPlayback(
    context: Context,
    repository: CatalogViewModel,
    prefs: app.db.AppPreferences,
    navController: app.lazy.prefetch.NavController,
    streamId: String,
) {
    val db = com.gartatix.player.data.GartatixDatabase.getInstance(context)
    // An unknown episode id ends here without applying a request or navigating.
    val episode = withContext(Dispatchers.IO) { db.episodeDao().getById(streamId) } ?: return
    // The series may be missing; the request then falls back to the episode title and leaves the
    // series title null.
    val series = withContext(Dispatchers.IO) { db.seriesDao().getById(episode.seriesId) }

    // With no saved setting, resuming is on; when turned off, playback always starts at 0.
    val resumePosition = if (!prefs.sharedPreferences.getBoolean("resume_playback", true)) 0L else {
        withContext(Dispatchers.IO) { db.playbackPositionDao().get(episode.stableId) }
    }

    val contentType = ContentKind.VOD_EPISODE
    // The request is applied before navigate() so it is already set when the player route is
    // pushed.
    repository.applyConfig(
        playback.PlaybackRequest(
            mode = contentType,
            sourceId = episode.sourceId,
            channelInternalId = episode.stableId,
            mediaStableId = series?.title ?: episode.title,
            title = episode.title,
            streamSecretRef = episode.streamSecretRef,
            startPositionMs = resumePosition,
            explicitStartOver = false,
            seriesTitle = series?.title,
            seasonNumber = episode.seasonNumber,
            episodeNumber = episode.episodeNumber,
            episodeTitle = episode.title,
            seriesArtworkUrl = episode.imageUrl,
        )
    )
    ComposeActions.logRouteHash(episode.seasonNumber, episode.imageUrl, episode.stableId)
    navController.navigate("vod_player")
}

// Polls every 200 ms until the flag is raised, clears it, then leaves the player.
private suspend fun exitWhenIdle(
    request: PlaybackRequest,
    session: Media3PlaybackSession,
    scope: CoroutineScope,
    onExit: () -> Unit,
    exitComplete: MutableState<Boolean>,
    pendingFinalExit: MutableState<Boolean>,
    allowHomeExitOnNextBack: b1_2,
    pendingExitRoute: c1_2,
    exitHandler: ExitHandler,
    exitRouter: ExitRouter,
    currentLiveChannelId: String,
) {
    // The first check comes after one 200 ms wait, even if the flag is already raised.
    do {
        delay(200L)
    } while (!isLoading)
    // Reset here, or a later call would see the old raise and exit after its first wait.
    isLoading = false
    exitPlayer(request, session, scope, onExit, exitComplete, pendingFinalExit, allowHomeExitOnNextBack, pendingExitRoute, exitHandler, exitRouter, currentLiveChannelId)
}
