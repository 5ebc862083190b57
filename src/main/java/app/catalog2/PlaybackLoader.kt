/*
 * Opens a stored movie in the player. The movie is looked up by the sourceId string, and if no
 * movie is found the method returns without navigating. When the "resume_playback" preference is
 * on (the default is true), the saved position is read from playback progress, keyed by the
 * movie's stable id. The player request is passed to the view model before navigating to
 * "vod_player". Because the class is itself a suspend function type, it can be launched directly
 * as a coroutine block.
 */
package app.catalog2

import android.content.Context
import app.db.AppPreferences as CatalogFailure
import app.lazy.prefetch.NavController as Navigator
import app.player.CatalogViewModel
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import playback.ContentKind
import playback.PlaybackRequest

internal class PlaybackLoader(
    private val context: Context,
    private val viewModel: CatalogViewModel,
    private val failure: CatalogFailure,
    private val nav: Navigator,
    private val sourceId: String,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, // RouteLambda's launch form
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used, and invoke simply runs the load.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val db = GartatixDatabase.getInstance(context)
        val movie = withContext(Dispatchers.IO) { db.movieDao().findMovieByStableId(sourceId) } ?: return
        val resume = failure.prefs.getBoolean("resume_playback", true)
        val position = if (resume) {
            withContext(Dispatchers.IO) {
                // A movie with no progress record starts at 0.
                db.playbackProgressDao().findByContentId(movie.stableId)?.positionMs ?: 0L
            }
        } else {
            0L
        }
        // The request is set on the view model before the route change, so it is in place when
        // "vod_player" opens.
        viewModel.applyConfig(
            PlaybackRequest(
                ContentKind.VOD_MOVIE,
                movie.sourceId,
                movie.stableId,
                movie.title,
                null,
                movie.streamSecretRef,
                position,
                false,
                null,
                null,
                null,
                null,
                null,
                movie.posterUrl,
                null,
                0,
            ),
        )
        nav.navigate("vod_player")
    }
}
