@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import app.browse.VodBrowseItem
import app.browse.VodBrowseReturnKey
import app.db.MovieEntity
import app.db.SeriesEntity
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The VOD browse's page loads (SourceRefreshJob, SourceCheckJob and ConditionalRunAction call them): maybeStartLoad pages
// the films of the key's source and category, maybeStartAlternateLoad its series; the last state they pass is the source.

/** Loads the next page of films for [key] (from the first with [reset]); see [startPageLoad]. */
fun maybeStartLoad(skip: Boolean, key: VodBrowseReturnKey, generation: AtomicLong, scope: CoroutineScope, category: MutableState<String?>,
    loading: MutableState<Boolean>, loadingMore: MutableState<Boolean>, endReached: MutableState<Boolean>, entities: MutableState<Map<String, Any?>>,
    categories: MutableState<*>, loadedKey: MutableState<VodBrowseReturnKey?>, items: MutableState<List<VodBrowseItem>>, context: Context,
    source: MutableState<String?>, reset: Boolean) =
    startPageLoad(0, skip, key, generation, scope, category, loading, loadingMore, endReached, entities, categories, loadedKey, items, context, source, reset)

/** The same load over the series. */
fun maybeStartAlternateLoad(skip: Boolean, key: VodBrowseReturnKey, generation: AtomicLong, scope: CoroutineScope, category: MutableState<String?>,
    loading: MutableState<Boolean>, loadingMore: MutableState<Boolean>, endReached: MutableState<Boolean>, entities: MutableState<Map<String, Any?>>,
    categories: MutableState<*>, loadedKey: MutableState<VodBrowseReturnKey?>, items: MutableState<List<VodBrowseItem>>, context: Context,
    source: MutableState<String?>, reset: Boolean) =
    startPageLoad(1, skip, key, generation, scope, category, loading, loadingMore, endReached, entities, categories, loadedKey, items, context, source, reset)

internal const val VOD_PAGE = 60

/**
 * One page of [kind] (0 films, 1 series) of the key's source and category ("__all__": the newest of all), [VOD_PAGE] after
 * those in [items] (none with [reset]): SearchResultsUpdater loads and publishes it (the items, their entities by stable id,
 * the end flag and [loadedKey]); a newer load (the [generation] moved on), another [category] or another [source] meanwhile
 * drops it. Nothing starts when [skip] is set or, for a next page, while one loads or the end is reached. The rail's
 * [categories] load apart; a page leaves them.
 */
@Suppress("UNCHECKED_CAST")
private fun startPageLoad(kind: Int, skip: Boolean, key: VodBrowseReturnKey, generation: AtomicLong, scope: CoroutineScope,
    category: MutableState<String?>, loading: MutableState<Boolean>, loadingMore: MutableState<Boolean>, endReached: MutableState<Boolean>,
    entities: MutableState<Map<String, Any?>>, categories: MutableState<*>, loadedKey: MutableState<VodBrowseReturnKey?>,
    items: MutableState<List<VodBrowseItem>>, context: Context, source: MutableState<String?>, reset: Boolean) {
    if (skip || !reset && (loading.value || loadingMore.value || endReached.value)) return
    val run = generation.incrementAndGet()
    val page = SearchResultsUpdater(reset, run, generation, key.categoryId, key.sourceId, false, false, VOD_PAGE, key, loading, endReached,
        loadingMore, items, context, category as MutableState<String>, source as MutableState<String>, entities as MutableState<Map<String, Any>>,
        loadedKey as MutableState<Any>, kind == 1)
    // Undispatched: the page's loading flag is set before the caller returns, so a second call waits for it.
    scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) {
        try {
            page()
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            if (generation.get() == run) { loading.value = false; loadingMore.value = false }
        }
    }
}

/** A film or series as the browse grid lists it. */
internal fun vodItem(entity: Any): VodBrowseItem = when (entity) {
    is MovieEntity -> VodBrowseItem(entity.stableId, entity.title, entity.posterUrl, entity.backdropUrl, entity.description, entity.year,
        entity.durationSec, entity.category, false, null, null, null, entity.sourceId)
    else -> (entity as SeriesEntity).let {
        VodBrowseItem(it.stableId, it.title, it.posterUrl, it.backdropUrl, it.description, null, null, it.category, false, null, null, null, it.sourceId)
    }
}

// The VOD browse's Boolean state readers (PlaybackStateSync reads the save suppression and the end flag through them).
fun unboxBoolean(state: androidx.compose.runtime.State<Boolean>): Boolean = state.value
fun readBoolean(state: androidx.compose.runtime.State<Boolean>): Boolean = state.value
fun readBooleanState(state: androidx.compose.runtime.State<Boolean>): Boolean = state.value
fun readBooleanState2(state: androidx.compose.runtime.State<Boolean>): Boolean = state.value
