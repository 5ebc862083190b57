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
    // A non-null groups state wins over the search flag.
    if (vodGroupsState != null) {
        val database = GartatixDatabase.getInstance(context)
        return loadSectionCounts(context, database, vodSearchQuery, searchInVodPlaylist, vodGroupsState)
    }
    // The flag picks movie or series categories, and the matching true or false goes on to
    // loadListWindow.
    if (searchInVodPlaylist) {
        return loadMovieCategories(context, vodSearchQuery) { items ->
            loadListWindow(items, vodSearchQuery, true, vodGroupState, seriesGroupState)
        }
    }
    return loadSeriesCategories(context, vodSearchQuery) { items ->
        loadListWindow(items, vodSearchQuery, false, vodGroupState, seriesGroupState)
    }
}
