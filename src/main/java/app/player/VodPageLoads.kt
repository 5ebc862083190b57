@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import app.browse.VodBrowseItem
import app.browse.VodBrowseReturnKey
import app.db.ChannelRepository
import app.db.MovieEntity
import app.db.MovieMembershipRow
import app.db.SeriesEntity
import app.db.SeriesMembershipRow
import com.gartatix.player.data.GartatixDatabase
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The VOD browse's page loads (SourceRefreshJob, SourceCheckJob and ConditionalRunAction call them): maybeStartLoad pages
// the films of the key's source and category, maybeStartAlternateLoad its series.

/** Loads the next page of films for [key] (from the first with [reset]); see [startPageLoad]. */
fun maybeStartLoad(skip: Boolean, key: VodBrowseReturnKey, generation: AtomicLong, scope: CoroutineScope, category: MutableState<String?>,
    loading: MutableState<Boolean>, loadingMore: MutableState<Boolean>, endReached: MutableState<Boolean>, entities: MutableState<Map<String, Any?>>,
    categories: MutableState<*>, loadedKey: MutableState<VodBrowseReturnKey?>, items: MutableState<List<VodBrowseItem>>, context: Context,
    error: MutableState<String?>, reset: Boolean) =
    startPageLoad(0, skip, key, generation, scope, category, loading, loadingMore, endReached, entities, categories, loadedKey, items, context, error, reset)

/** The same load over the series. */
fun maybeStartAlternateLoad(skip: Boolean, key: VodBrowseReturnKey, generation: AtomicLong, scope: CoroutineScope, category: MutableState<String?>,
    loading: MutableState<Boolean>, loadingMore: MutableState<Boolean>, endReached: MutableState<Boolean>, entities: MutableState<Map<String, Any?>>,
    categories: MutableState<*>, loadedKey: MutableState<VodBrowseReturnKey?>, items: MutableState<List<VodBrowseItem>>, context: Context,
    error: MutableState<String?>, reset: Boolean) =
    startPageLoad(1, skip, key, generation, scope, category, loading, loadingMore, endReached, entities, categories, loadedKey, items, context, error, reset)

internal const val VOD_PAGE = 60

/**
 * One page of [kind] (0 films, 1 series) of the key's source and category ("__all__": the newest of all), [VOD_PAGE] after
 * those in [items] (none with [reset]). Nothing starts when [skip] is set or, for a next page, while one loads or the end is
 * reached. A newer load (the [generation] moved on) or another [category] meanwhile drops the page; else the items, their
 * entities by stable id, the end flag and [loadedKey] are published, or the failure's message in [error]. The
 * rail's [categories] load apart; a page leaves them.
 */
private fun startPageLoad(kind: Int, skip: Boolean, key: VodBrowseReturnKey, generation: AtomicLong, scope: CoroutineScope,
    category: MutableState<String?>, loading: MutableState<Boolean>, loadingMore: MutableState<Boolean>, endReached: MutableState<Boolean>,
    entities: MutableState<Map<String, Any?>>, categories: MutableState<*>, loadedKey: MutableState<VodBrowseReturnKey?>,
    items: MutableState<List<VodBrowseItem>>, context: Context, error: MutableState<String?>, reset: Boolean) {
    if (skip || !reset && (loading.value || loadingMore.value || endReached.value)) return
    val run = generation.incrementAndGet()
    val busy = if (reset) loading else loadingMore
    busy.value = true
    scope.launch {
        try {
            val offset = if (reset) 0 else items.value.size
            val db = GartatixDatabase.getInstance(context)
            val cat = key.categoryId.takeIf { it != "__all__" }
            val page: List<*> = if (kind == 0) {
                if (cat == null) db.contentDao().latestMovies(key.sourceId, VOD_PAGE, offset)
                else (ChannelRepository(db).observePage(key.sourceId, cat, VOD_PAGE, offset) as List<*>).map { (it as MovieMembershipRow).movie }
            } else {
                if (cat == null) db.contentDao().latestSeries(key.sourceId, VOD_PAGE, offset)
                else (ChannelRepository(db).loadPage(key.sourceId, cat, VOD_PAGE, offset) as List<*>).map { (it as SeriesMembershipRow).series }
            }
            if (generation.get() != run || category.value != key.categoryId) return@launch
            val pageItems = page.map { vodItem(it!!) }
            items.value = (if (reset) emptyList() else items.value) + pageItems
            entities.value = (if (reset) emptyMap() else entities.value) + pageItems.zip(page).toMap().mapKeys { it.key.stableId }
            endReached.value = page.size < VOD_PAGE
            loadedKey.value = key
            error.value = null
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            if (generation.get() == run) error.value = e.message ?: e.toString()
        } finally {
            if (generation.get() == run) busy.value = false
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
