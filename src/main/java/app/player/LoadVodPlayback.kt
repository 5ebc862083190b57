/*
 * Looks up an episode by its stream id, and that episode's series, from the database on the IO
 * dispatcher. It then picks a start position, hands a VOD episode playback request to the view
 * model, and navigates to the "vod_player" route. The class wraps the suspend function as a block
 * that takes a CoroutineScope, and it ignores both the scope and the completion.
 */
package app.player

import android.content.Context
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import playback.ContentKind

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
    val db = GartatixDatabase.getInstance(context)
    // If no episode matches streamId, the function returns without configuring playback or
    // navigating.
    val episode = withContext(Dispatchers.IO) { db.episodeDao().findEpisode(streamId) } ?: return
    // The series may be null, in which case the subtitle and series title in the request are null.
    val series = withContext(Dispatchers.IO) { db.seriesDao().findSeries(episode.seriesStableId) }

    // The "resume_playback" preference counts as on when unset. When it is off, playback starts at
    // 0; when it is on but no position is saved for the episode, playback also starts at 0.
    val resumePosition = if (!prefs.prefs.getBoolean("resume_playback", true)) 0L else {
        withContext(Dispatchers.IO) { db.playbackPositionDao().get(episode.stableId)?.positionMs ?: 0L }
    }

    val contentType = ContentKind.VOD_EPISODE
    // The series title fills both the subtitle and series-title slots, and the episode title fills
    // both title slots. Start-over is false and the series artwork is null.
    repository.applyConfig(
        // (mode, sourceId, mediaStableId, title, subtitle, streamSecretRef, startPositionMs, explicitStartOver, seriesTitle,
        // seasonNumber, episodeNumber, episodeTitle, seriesStableId, artworkUrl, seriesArtworkUrl, defaults mask)
        playback.PlaybackRequest(contentType, episode.sourceId, episode.stableId, episode.title, series?.title, episode.streamSecretRef,
            resumePosition, false, series?.title, episode.seasonNumber, episode.episodeNumber, episode.title, episode.seriesStableId,
            episode.imageUrl, null, 0)
    )
    navController.navigate("vod_player")
}
