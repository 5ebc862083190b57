/*
 * Runs as a suspending block on a caller's scope. It waits 300 ms, looks up the current item's
 * entity in mediaMap, loads its overlay on the IO dispatcher and writes the transformed item back
 * into queue and upcoming. Branch 0 takes the movie path and any other value the series path; both
 * paths share indexOfCurrent and updateLists.
 */
package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import app.browse.VodBrowseItem
import app.db.MovieEntity
import app.db.SeriesEntity
import app.sync4.LoadProgressTracker
import app.sync4.NativeVodMetadataEnricher
import app.sync4.SeriesOverlay
import app.browse.applyOverlay
import app.browse.applyOverlayWithCount
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// After a short delay, loads the overlay for the current movie or series, applies it to both lists and,
// unless a load is in progress, prefetches the overlays of nearby titles of the same type.
internal class NeighborPrefetchJob(
    private val currentItem: VodBrowseItem,
    private val items: List<VodBrowseItem>,
    private val mediaMap: MutableState<Map<String, Any>>,
    private val context: Context,
    private val queue: MutableState<List<VodBrowseItem>>,
    private val upcoming: MutableState<List<VodBrowseItem>?>,
    private val branch: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The launch block CategorySelectHandler2 starts on its scope. */
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    /**
     * Any branch other than 0, including negatives, takes the series path.
     */
    suspend fun run(scope: CoroutineScope) { if (branch == 0) prefetchMovies(scope) else prefetchSeries(scope) }

    private suspend fun prefetchMovies(scope: CoroutineScope) {
        // The delay is cancellable, so if the scope is cancelled within 300 ms the job ends before
        // any lookup or load.
        delay(300)
        // A missing key or a null value returns early; a value of another type makes the cast
        // throw ClassCastException.
        val movie = mediaMap.value[currentItem.stableId] as MovieEntity? ?: return
        val overlay = withContext(Dispatchers.IO) { loadTmdbOverlay(context, movie) }
        updateLists(overlay, ::applyOverlay)
        val idx = indexOfCurrent()
        // An index of -1 means the current item is not in items, so prefetching is skipped; it is
        // also skipped while the tracker reports an active load.
        if (idx >= 0 && !LoadProgressTracker.instance.state.value.active) {
            // For idx 0 the candidates are -1, 1 and 2; getOrNull turns -1 and any index past the
            // end into a skip.
            for (i in listOf(idx - 1, idx + 1, idx + 2)) {
                val neighbor = items.getOrNull(i) ?: continue
                val neighborMovie = mediaMap.value[neighbor.stableId] as MovieEntity? ?: continue
                // Each launch is not awaited and its overlay is dropped; only the current item's
                // overlay reaches the lists.
                scope.launch(Dispatchers.IO) { loadTmdbOverlay(context, neighborMovie) }
            }
        }
    }

    private suspend fun prefetchSeries(scope: CoroutineScope) {
        delay(300)
        val series = mediaMap.value[currentItem.stableId] as SeriesEntity? ?: return
        val overlay = withContext(Dispatchers.IO) { NativeVodMetadataEnricher.fetchSeriesSource(context, series, true) }
        updateLists(overlay, ::applyOverlayWithCount)
        val idx = indexOfCurrent()
        if (idx >= 0 && !LoadProgressTracker.instance.state.value.active) {
            // Series prefetch only the two direct neighbors, idx - 1 and idx + 1.
            for (i in listOf(idx - 1, idx + 1)) {
                val neighbor = items.getOrNull(i) ?: continue
                val neighborSeries = mediaMap.value[neighbor.stableId] as SeriesEntity? ?: continue
                scope.launch(Dispatchers.IO) { NativeVodMetadataEnricher.fetchSeriesSource(context, neighborSeries, true) }
            }
        }
    }

    private fun indexOfCurrent(): Int = items.indexOfFirst { it.stableId == currentItem.stableId }

    private fun updateLists(overlay: SeriesOverlay, transform: (VodBrowseItem, SeriesOverlay) -> VodBrowseItem) {
        // Every entry with the current stableId is replaced, duplicates included; a null upcoming
        // list stays null.
        queue.value = queue.value.map { if (it.stableId == currentItem.stableId) transform(it, overlay) else it }
        upcoming.value = upcoming.value?.map { if (it.stableId == currentItem.stableId) transform(it, overlay) else it }
    }
}
