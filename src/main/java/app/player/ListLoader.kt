/*
 * Moves to the main dispatcher, without a redispatch if already there, to show the list window for
 * the loaded items and group states.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadListWindow(
    movieListState: List<Any?>,
    listSearchQuery: String,
    searchInVodPlaylist: Boolean,
    vodGroupState: MutableState<*>,
    seriesGroupState: MutableState<*>
) {
    withContext(Dispatchers.Main.immediate) {
        showListWindow(listSearchQuery, movieListState, vodGroupState, seriesGroupState, searchInVodPlaylist)
    }
}
