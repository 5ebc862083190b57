@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.browse.BrowseScreen
import app.browse.VodBrowseItem
import app.browse.lastCategoryId
import app.browse.lastFilter
import app.browse.lastQuery
import app.browse.lastSearchTerm
import app.browse.lastSortOrder
import app.browse.lastSourceId
import app.catalog2.VodBrowseCategory
import app.db.ChannelRepository
import app.db.MovieEntity
import app.browse.BrowseDatabaseHolder
import app.browse.VodBrowseReturnKey
import app.parental2.ParentalControls
import androidx.compose.runtime.rememberCoroutineScope
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.emptyFlow
import app.db.SeriesEntity
import com.gartatix.player.R
import com.gartatix.player.data.GartatixDatabase

// The movies and series routes' content (ContentSlot kinds 1 and 0, SheetContent's restart), members of PlayerScreenKt.

/** movies: BrowseScreen over the chosen source's movies (categories, pages, search); a click opens one (onOpen: movie/<stableId>); left from the categories also tells the rail; back leaves. */
@Composable
fun MoviesScreen(sourceIds: List<*>, selectedId: String?, railFocused: Boolean, restoreFocus: Boolean,
    onToRail: Function0<Any?>, onBack: Function0<Any?>, onOpen: Function1<Any?, Any?>) =
    VodBrowse(R.string.nav_movies, R.string.movies_search_hint, 0, sourceIds, selectedId, restoreFocus, onToRail, onBack, onOpen, { db, id -> db.contentDao().movieCategoryNames(id) },
        vodSearch(LocalContext.current, 0))

/** series: the same screen over the chosen source's series (onOpen: series/<stableId>). */
@Composable
fun seriesCategoryScreen(sourceIds: List<*>, selectedId: String?, railFocused: Boolean, restoreFocus: Boolean,
    onToRail: Function0<Any?>, onBack: Function0<Any?>, onOpen: Function1<Any?, Any?>) =
    VodBrowse(R.string.nav_series, R.string.series_search_hint, 1, sourceIds, selectedId, restoreFocus, onToRail, onBack, onOpen, { db, id -> db.contentDao().seriesCategoryNames(id) },
        vodSearch(LocalContext.current, 1))

/** The browse search: ItemLoader over the source (variant 0 films, 1 series; a locked category's items left out), its entities in order. */
private fun vodSearch(context: android.content.Context, variant: Int): suspend (GartatixDatabase, String, String) -> List<*> = { _, id, q ->
    ItemLoader(context, q, androidx.compose.runtime.mutableStateOf<String?>(id), app.parental2.ParentalControls.getInstance(context), variant)().second.values.toList()
}

/**
 * The browse state of a VOD route: the source, its categories ("__all__" first; FilterRestorer kind 0/1 restores the one
 * chosen last for this source), the pages loaded so far, the search text; an opened item is remembered in BrowseKt's
 * last* fields as CategorySelectHandler2 does (kind 0 movies, 1 series), and focused again on return.
 */
@Composable
private fun VodBrowse(title: Int, hint: Int, kind: Int, sourceIds: List<*>, selectedId: String?, restoreFocus: Boolean, onToRail: Function0<Any?>,
    onBack: Function0<Any?>, onOpen: Function1<Any?, Any?>, categories: suspend (GartatixDatabase, String) -> List<String>,
    search: suspend (GartatixDatabase, String, String) -> List<*>) {
    val context = LocalContext.current
    val sourceState = remember(selectedId) { v0.p_2.y(selectedId ?: sourceIds.firstOrNull() as String?) }
    val sourceId = sourceState.value
    val category = remember(sourceId) { v0.p_2.y<String?>(null) }
    LaunchedEffect(sourceId) { (FilterRestorer(sourceState, category, null, kind) as Function2<Any?, Any?, Any?>).invoke(this, Continuation<Any?>(coroutineContext) {}) }
    val all = stringResource(R.string.vod_all)
    val rail = remember(sourceId) { v0.p_2.y<List<Any>>(emptyList()) }
    LaunchedEffect(sourceId) {
        rail.value = sourceId?.let { id -> listOf(VodBrowseCategory("__all__", all, true, false, null, 0)) +
            categories(GartatixDatabase.getInstance(context), id).map { VodBrowseCategory(it, it, false, false, null, 0) } } ?: emptyList()
    }
    // The category's pages: SourceRefreshJob loads the first when the key changes, SourceCheckJob the next while the item
    // opened last is not among them, ConditionalRunAction the next when the grid asks for more.
    val scope = gb.z_2.wrap(rememberCoroutineScope())
    val generation = remember { AtomicLong() }
    val loading = remember { v0.p_2.y(false) }
    val loadingMore = remember { v0.p_2.y(false) }
    val endReached = remember { v0.p_2.y(false) }
    val byId = remember { v0.p_2.y<Map<String, Any?>>(emptyMap()) }
    val loadedKey = remember { v0.p_2.y<VodBrowseReturnKey?>(null) }
    val pageItems = remember { v0.p_2.y<List<VodBrowseItem>>(emptyList()) }
    val error = remember { v0.p_2.y<String?>(null) }
    val railKey = remember { v0.p_2.y<VodBrowseReturnKey?>(null) }
    val returnId = remember { v0.p_2.y(if (kind == 0) lastSearchTerm else lastQuery) }
    val key = sourceId?.let { VodBrowseReturnKey(it, category.value ?: "", BrowseDatabaseHolder.revisionCounter.value as Long, 0L,
        ParentalControls.getInstance(context).state, Locale.getDefault().toLanguageTag()) }
    if (key != null) {
        LaunchedEffect(key) { runJob(SourceRefreshJob(false, key, category, loadedKey, generation, scope, loading, loadingMore, endReached, byId, rail, pageItems, context, error, null, kind)) }
        LaunchedEffect(key, pageItems.value) { runJob(SourceCheckJob(false, returnId, pageItems, endReached, loading, loadingMore, category, key, generation, scope, byId, rail, loadedKey, context, error, null, kind)) }
    }
    // Leaving the screen saves the loaded pages as the return snapshot (EffectFactory -> PlaybackStateSync kind 0 films, 1
    // series), unless the first page is still loading; railKey is the key the rail's categories were read under.
    DisposableEffect(key) { EffectFactory(loadedKey, loading, sourceState, category, rail, pageItems, byId, endReached, railKey, kind).invoke(runtime.DisposableEffectScope(this)) as DisposableEffectResult }
    LaunchedEffect(rail.value) { if (rail.value.isNotEmpty()) railKey.value = key }
    val loadMore = remember(key) { key?.let { ConditionalRunAction(false, key, generation, scope, category, loading, loadingMore, endReached, byId, rail, loadedKey, pageItems, context, error, kind) } }
    var query by rememberSaveable(sourceId) { mutableStateOf("") }
    val found by produceState<List<*>?>(null, sourceId, query) {
        value = null
        value = if (query.isBlank() || sourceId == null) null else search(GartatixDatabase.getInstance(context), sourceId, app.search.ContinuationMergeEpg.normalize(query))
    }
    val searching = query.isNotBlank()
    val paged = loadedKey.value == key
    val items = if (searching) remember(found) { found.orEmpty().map { vodItem(it!!) } } else if (paged) pageItems.value else emptyList()
    BackHandler { onBack.invoke() }
    Column(Modifier.fillMaxSize()) {
        if (sourceIds.size > 1) Row(Modifier.padding(start = 24.dp, top = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            sourceIds.forEach { id -> OutlinedButton({ sourceState.value = id as String }) { Text(if (id == sourceId) "✓ $id" else id.toString()) } }
        }
        BrowseScreen(stringResource(title), rail.value, category.value, items, if (searching) found == null else !paged, stringResource(R.string.vod_empty), null,
            { category.value = it as String }, { item ->
                item as VodBrowseItem
                if (kind == 0) { lastCategoryId = category.value; lastSearchTerm = item.stableId; lastSourceId = sourceId }
                else { lastFilter = category.value; lastQuery = item.stableId; lastSortOrder = sourceId }
                onOpen.invoke(if (searching) found!![items.indexOf(item)] else byId.value[item.stableId])
            }, { loadMore?.c() }, !searching && paged && !endReached.value, restoreFocus, query, { query = it as String },
            stringResource(hint), null, onToRail, emptyFlow<String>(), {}, if (kind == 0) lastSearchTerm else lastQuery)
    }
}

/** Runs a job class of the browse (a suspend (CoroutineScope) -> Unit) in the effect's scope. */
private suspend fun kotlinx.coroutines.CoroutineScope.runJob(job: Any) {
    @Suppress("UNCHECKED_CAST")
    (job as Function2<Any?, Any?, Any?>).invoke(this, Continuation<Any?>(coroutineContext) {})
}
