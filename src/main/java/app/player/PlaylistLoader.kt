/*
 * Loads a VOD page. A non-null group list loads section counts from the database; otherwise movie
 * or series categories are loaded for the search query, with each batch of items handed to
 * loadListWindow. PlaylistLoader keeps the same arguments so the load can run later as a job.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import app.browse.loadMovieCategories
import app.browse.loadSectionCounts
import app.browse.loadSeriesCategories
import com.gartatix.player.data.GartatixDatabase

suspend fun loadPlaylist(
    vodGroupsState: List<Any?>?,
    context: Context,
    vodSearchQuery: String,
    vodGroupState: MutableState<*>,
    seriesGroupState: MutableState<*>,
    searchInVodPlaylist: Boolean
): List<Any?> {
    // A non-null group list wins over the movie-or-series choice, and searchInVodPlaylist is then
    // only passed on to loadSectionCounts.
    if (vodGroupsState != null) {
        val database = GartatixDatabase.getInstance(context)
        return loadSectionCounts(context, database, vodSearchQuery, searchInVodPlaylist, vodGroupsState)
    }
    if (searchInVodPlaylist) {
        return loadMovieCategories(context, vodSearchQuery) { items ->
            loadListWindow(items, vodSearchQuery, true, vodGroupState, seriesGroupState)
        }
    }
    return loadSeriesCategories(context, vodSearchQuery) { items ->
        loadListWindow(items, vodSearchQuery, false, vodGroupState, seriesGroupState)
    }
}

/** loadPlaylist as the job CategoryPagesLoader runs: [variant] 0 the films, else the series. */
class PlaylistLoader(
    private val vodGroupsState: List<Any?>?,
    private val context: Context,
    private val vodSearchQuery: String,
    private val vodGroupState: MutableState<*>,
    private val seriesGroupState: MutableState<*>,
    private val variant: Int
) {
    /**
     * Example: variant 0 passes true and loads movie categories; any other variant loads series.
     */
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope): List<Any?> =
        loadPlaylist(vodGroupsState, context, vodSearchQuery, vodGroupState, seriesGroupState, variant == 0)
}
