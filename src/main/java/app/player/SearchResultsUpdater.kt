/*
 * Loads one page of series or movie cards for a category and sort order and writes it into Compose
 * state. A reset load starts at offset zero and replaces the list, while any other load appends
 * after the items already shown. The page is fetched off the main thread. It is then dropped
 * unless its request id is still the latest and the folder and sort filters still match. Loading,
 * refreshing and end-of-list flags gate further calls.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import app.browse.mergeCards
import app.browse.toMovieCard
import app.browse.toSeriesCard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicLong

internal class SearchResultsUpdater(
    private val reset: Boolean,
    private val requestId: Long,
    private val latestRequest: AtomicLong,
    private val categoryId: String,
    private val sortOrder: String,
    private val discard: Boolean,
    private val mergeWithExisting: Boolean,
    private val pageSize: Int,
    private val pageCursor: Any,
    private val loadingFlag: MutableState<Boolean>,
    private val endReached: MutableState<Boolean>,
    private val refreshingFlag: MutableState<Boolean>,
    private val itemsState: MutableState<List<ContentItem>>,
    private val context: Context,
    private val folderFilter: MutableState<String>,
    private val sortFilter: MutableState<String>,
    private val itemsByIdState: MutableState<Map<String, Any>>,
    private val pageCursorState: MutableState<Any>,
    private val series: Boolean,
) {
    suspend operator fun invoke() {
        if (reset) {
            loadingFlag.value = true
            endReached.value = false
        } else {
            // An append is skipped while another append is running or once the end has been
            // reached.
            if (refreshingFlag.value || endReached.value) return
            refreshingFlag.value = true
        }
        // An append pages by the current size, so 40 cards already shown gives offset 40.
        val offset = if (reset) 0 else itemsState.value.size
        val resultItems: List<Any>
        val cards: List<ContentItem>
        if (series) {
            val (episodes, favourites, progress) = withContext(Dispatchers.IO) {
                GridDataLoader(context, categoryId, sortOrder, offset, pageSize).invoke()
            }
            resultItems = episodes
            cards = episodes.map { series ->
                val id = series.requestId
                // The card key joins the id and query with a bar, so a null query gives a key
                // ending in a bare bar.
                toSeriesCard(series, favourites.contains(id), progress[id], id + "|" + (series.query ?: ""))
            }
        } else {
            val (movies, favourites) = withContext(Dispatchers.IO) {
                FetchPageTask(context, categoryId, sortOrder, offset, pageSize).invoke()
            }
            resultItems = movies
            cards = movies.map { movie ->
                toMovieCard(movie, favourites.contains(movie.requestId), movie.requestId + "|" + (movie.query ?: ""))
            }
        }
        // Drop the page if a newer request or other filters have taken over meanwhile
        if (requestId != latestRequest.get() || folderFilter.value != categoryId ||
            sortFilter.value != sortOrder || discard) return
        if (reset) {
            itemsState.value = if (mergeWithExisting) {
                mergeCards(itemsState.value, cards)
            } else {
                // distinctBy keeps the first card for each key.
                cards.distinctBy { it.key }
            }
            itemsByIdState.value = resultItems.associateBy { item ->
                if (series) (item as Episode).requestId else (item as TmdbInfo).requestId
            }
        } else {
            itemsState.value = (itemsState.value + cards).distinctBy { it.key }
            val current = itemsByIdState.value
            // Map addition lets entries from the new page override existing ones with the same id.
            itemsByIdState.value = current + resultItems.associateBy { item ->
                if (series) (item as Episode).requestId else (item as TmdbInfo).requestId
            }
        }
        // A short page ends the list: with pageSize 20, a page of 13 rows sets endReached, while
        // exactly 20 rows allows one more load.
        endReached.value = resultItems.size < pageSize
        pageCursorState.value = pageCursor
        loadingFlag.value = false
        refreshingFlag.value = false
    }
}
