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
import app.browse.VodBrowseReturnKey
import app.browse.loadMovieCategories
import app.browse.loadSectionCounts
import app.browse.loadSeriesCategories
import app.parental2.ParentalControls
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pindialog.PinDialogs
import app.browse.lastQuery
import app.browse.lastSearchTerm
import app.catalog2.VodBrowseCategory
import app.browse.BrowseDatabaseHolder
import java.util.Locale
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import com.gartatix.player.R
import com.gartatix.player.data.GartatixDatabase

// The movies and series routes' content (ContentSlot kinds 1 and 0, SheetContent's restart), members of PlayerScreenKt.

/** movies: BrowseScreen over the chosen source's movies (categories, pages, search); a click opens one (onOpen: movie/<stableId>); left from the categories also tells the rail; Back is SearchActionHandler. */
@Composable
fun MoviesScreen(sourceIds: List<*>, selectedId: String?, railFocused: Boolean, restoreFocus: Boolean,
    onToRail: Function0<Any?>, onBack: Function0<Any?>, onOpen: Function1<Any?, Any?>) =
    VodBrowse(R.string.nav_movies, R.string.movies_search_hint, 0, sourceIds, selectedId, railFocused, restoreFocus, onToRail, onBack, onOpen,
        vodSearch(LocalContext.current, 0))

/** series: the same screen over the chosen source's series (onOpen: series/<stableId>). */
@Composable
fun seriesCategoryScreen(sourceIds: List<*>, selectedId: String?, railFocused: Boolean, restoreFocus: Boolean,
    onToRail: Function0<Any?>, onBack: Function0<Any?>, onOpen: Function1<Any?, Any?>) =
    VodBrowse(R.string.nav_series, R.string.series_search_hint, 1, sourceIds, selectedId, railFocused, restoreFocus, onToRail, onBack, onOpen,
        vodSearch(LocalContext.current, 1))

/**
 * The browse search: the search field's job (debounceSearch: ItemLoader over the source after 200 ms, variant 0 films, 1
 * series; a locked category's items left out), its entities in order. A new query cancels the one still waiting.
 */
private fun vodSearch(context: android.content.Context, variant: Int): suspend (GartatixDatabase, String, String) -> List<*> = { _, id, q ->
    val items = androidx.compose.runtime.mutableStateOf<Map<*, Any>>(emptyMap<Any?, Any>())
    debounceSearch(androidx.compose.runtime.mutableStateOf(q), androidx.compose.runtime.mutableStateOf<List<Any>?>(null), context,
        androidx.compose.runtime.mutableStateOf<String?>(id), app.parental2.ParentalControls.getInstance(context), items, variant)
    items.value.values.toList()
}

/**
 * The browse state of a VOD route: the source, its categories ("__all__" first, then the source's, a locked one marked;
 * AppStartupCoroutine loads them for the source and the parental state, FilterRestorer kind 0/1 restores the one chosen
 * last for this source), the pages loaded so far, the search text. A category pick runs CategorySelectHandler (a locked
 * one asks the PIN first: ClickHandler unlocks it and loads again), a focused poster CategorySelectHandler2 (remembered in
 * BrowseKt's last* fields, focused again on return; its neighbours prefetched), a click ItemSelectHandler (kind 0 movies,
 * 1 series).
 */
@Composable
private fun VodBrowse(title: Int, hint: Int, kind: Int, sourceIds: List<*>, selectedId: String?, railFocused: Boolean, restoreFocus: Boolean, onToRail: Function0<Any?>,
    onBack: Function0<Any?>, onOpen: Function1<Any?, Any?>, search: suspend (GartatixDatabase, String, String) -> List<*>) {
    val context = LocalContext.current
    val scope = gb.z_2.wrap(rememberCoroutineScope())
    val parental = remember { ParentalControls.getInstance(context) }
    val sourceState = remember(selectedId) { v0.p_2.y(selectedId ?: sourceIds.firstOrNull() as String?) }
    val sourceId = sourceState.value
    val category = remember(sourceId) { v0.p_2.y<String?>(null) }
    LaunchedEffect(sourceId) { (FilterRestorer(sourceState, category, null, kind) as Function2<Any?, Any?, Any?>).invoke(this, Continuation<Any?>(coroutineContext) {}) }
    val query = rememberSaveable(sourceId, saver = Saver<v0.e1_2<String>, String>({ it.value }, { v0.p_2.y(it) })) { v0.p_2.y("") }
    val rail = remember(sourceId) { v0.p_2.y<Any?>(emptyList<Any>()) }
    // The loaded page: its items, their entities by stable id, the end flag and the key it was loaded under (null: loading).
    val pageItems = remember(sourceId) { v0.p_2.y<List<VodBrowseItem>>(emptyList()) }
    val byId = remember(sourceId) { v0.p_2.y<Map<String, Any?>>(emptyMap()) }
    val endReached = remember(sourceId) { v0.p_2.y(false) }
    val loadedKey = remember(sourceId) { v0.p_2.y<VodBrowseReturnKey?>(null) }
    val keyState = remember(sourceId) { v0.p_2.y<Any?>(null) }
    val lockedPick = remember(sourceId) { v0.p_2.y<Any?>(null) }
    val selected = remember(sourceId) { v0.p_2.y<Any?>(null) }
    val upcoming = remember(sourceId) { v0.p_2.y<Any?>(null) }
    val prefetch = remember(sourceId) { v0.p_2.y<Any?>(null) }
    val generation = remember { AtomicLong() }
    val loading = remember { v0.p_2.y(false) }
    val loadingMore = remember { v0.p_2.y(false) }
    val railKey = remember { v0.p_2.y<VodBrowseReturnKey?>(null) }
    val returnId = remember { v0.p_2.y(if (kind == 0) lastSearchTerm else lastQuery) }
    val editing = remember { v0.p_2.y(false) }
    val key = VodBrowseReturnKey(sourceId ?: "", category.value ?: "", BrowseDatabaseHolder.revisionCounter.value as Long, 0L, parental.state,
        Locale.getDefault().toLanguageTag())
    LaunchedEffect(VodBrowseReturnKey.withoutCategory(key)) {
        if (sourceId != null) (AppStartupCoroutine(key, scope, rail, loadedKey, endReached, keyState, context, null, 1 - kind) as Function2<Any?, Any?, Any?>)
            .invoke(gb.z_2.wrap(this), Continuation<Any?>(coroutineContext) {})
    }
    // The category's pages: SourceRefreshJob loads the first when the key changes (or the rail was loaded again), SourceCheckJob
    // the next while the item opened last is not among them, ConditionalRunAction the next when the grid asks for more.
    if (sourceId != null) {
        LaunchedEffect(key, keyState.value) { runJob(SourceRefreshJob(false, key, category, loadedKey, generation, scope, loading, loadingMore, endReached, byId, rail, pageItems, context, sourceState, null, kind)) }
        LaunchedEffect(key, pageItems.value) { runJob(SourceCheckJob(false, returnId, pageItems, endReached, loading, loadingMore, category, key, generation, scope, byId, rail, loadedKey, context, sourceState, null, kind)) }
    }
    // Leaving the screen saves the loaded pages as the return snapshot (EffectFactory -> PlaybackStateSync kind 0 films, 1
    // series), unless the first page is still loading; railKey is the key the rail's categories were read under.
    DisposableEffect(key) { EffectFactory(loadedKey, loading, sourceState, category, rail, pageItems, byId, endReached, railKey, kind).invoke(runtime.DisposableEffectScope(this)) as DisposableEffectResult }
    LaunchedEffect(rail.value) { if ((rail.value as List<*>).isNotEmpty()) railKey.value = key }
    val loadMore = remember(key) { ConditionalRunAction(sourceId == null, key, generation, scope, category, loading, loadingMore, endReached, byId, rail, loadedKey, pageItems, context, sourceState, kind) }
    // The search: its entities, listed in place of the pages.
    val foundById = remember(sourceId) { v0.p_2.y<Map<String, Any?>>(emptyMap()) }
    val found by produceState<List<*>?>(null, sourceId, query.value) {
        value = null
        val q = query.value
        val list = if (q.isBlank() || sourceId == null) null else search(GartatixDatabase.getInstance(context), sourceId, app.search.ContinuationMergeEpg.normalize(q))
        foundById.value = list.orEmpty().associateBy { vodItem(it!!).stableId }
        value = list
    }
    val searching = query.value.isNotBlank()
    val paged = loadedKey.value == key
    val items = if (searching) remember(found) { found.orEmpty().map { vodItem(it!!) } } else pageItems.value
    val onCategory = remember(sourceId) { CategorySelectHandler(lockedPick, query, selected, endReached, loadedKey, category, kind) }
    val onFocus = remember(items) { CategorySelectHandler2(false, scope, prefetch, category, sourceState, items, byId, context, pageItems, upcoming, kind) }
    val onClick = remember(sourceId, searching) { ItemSelectHandler(xa.c_2 { onOpen.invoke(it) }, selected, category, sourceState, if (searching) foundById else byId, kind) }
    // Back is SearchActionHandler: the search closed, its query cleared, else by the focus zone BrowseScreen reports (the
    // grid: the selected category focused through its focus requests; the categories: the nav rail), on the nav rail home.
    val zone = remember { v0.p_2.y<Any?>(app.browse.ViewMode.UNKNOWN) }
    val focusRequests = remember { jb.h_2.a(1, 5, null) }
    BackHandler { SearchActionHandler(query.value.isNotEmpty(), railFocused, focusRequests, xa.a_2 { onToRail.invoke() }, xa.a_2 { onBack.invoke() }, zone, editing, query, selected, category, kind).c() }
    (lockedPick.value as VodBrowseCategory?)?.let {
        PinDialogs.ParentalPinDialog(stringResource(R.string.parental_enter_pin), parental,
            ClickHandler(parental, lockedPick, selected, category, key, scope, rail, loadedKey, endReached, keyState, context, kind), { lockedPick.value = null })
    }
    Column(Modifier.fillMaxSize()) {
        if (sourceIds.size > 1) Row(Modifier.padding(start = 24.dp, top = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            sourceIds.forEach { id -> OutlinedButton({ sourceState.value = id as String }) { Text(if (id == sourceId) "✓ $id" else id.toString()) } }
        }
        val cats = rail.value as List<*>
        BrowseScreen(stringResource(title), cats, category.value, items, if (searching) found == null else !paged, stringResource(R.string.vod_empty), null,
            { id -> cats.firstOrNull { (it as VodBrowseCategory).id == id }?.let { onCategory.a(it) } }, { onClick.a(it) },
            { loadMore.c() }, !searching && paged && !endReached.value, restoreFocus, query.value,
            { query.value = it as String }, stringResource(hint), SearchFieldFactory(query, editing, selected, kind), onToRail, focusRequests, { if (it is VodBrowseItem) onFocus.a(it) else if (it is app.browse.ViewMode) zone.value = it },
            if (kind == 0) lastSearchTerm else lastQuery)
    }
}

/** The films' browse loads again (AppStartupCoroutine kind 1; ClickHandler kind 0 once a locked category is unlocked). */
fun launchVerification(key: VodBrowseReturnKey, scope: CoroutineScope, categories: MutableState<Any?>, loaded: MutableState<Any?>,
    endReached: MutableState<Any?>, keyState: MutableState<Any?>, context: Context) = reloadBrowse(true, key, scope, categories, loaded, endReached, keyState, context)

/** The series' browse loads again (AppStartupCoroutine kind 0; ClickHandler kind 1). */
fun refreshSearch(key: VodBrowseReturnKey, scope: CoroutineScope, categories: MutableState<Any?>, loaded: MutableState<Any?>,
    endReached: MutableState<Any?>, keyState: MutableState<Any?>, context: Context) = reloadBrowse(false, key, scope, categories, loaded, endReached, keyState, context)

/**
 * The rail of the key's source: "__all__", then its categories (locked where the parental controls block them), each with
 * its count; then the grid loads again for the key (the page shown as loading until it comes).
 */
private fun reloadBrowse(movies: Boolean, key: VodBrowseReturnKey, scope: CoroutineScope, categories: MutableState<Any?>,
    loaded: MutableState<Any?>, endReached: MutableState<Any?>, keyState: MutableState<Any?>, context: Context) {
    scope.launch {
        val db = GartatixDatabase.getInstance(context)
        val all = loadSectionCounts(context, db, key.sourceId, movies, listOf(VodBrowseCategory("__all__", context.getString(R.string.vod_all), true, false, null, 0)))
        val shown: suspend (List<Any?>) -> Unit = { categories.value = all + it }
        val rows = all + if (movies) loadMovieCategories(context, key.sourceId, shown) else loadSeriesCategories(context, key.sourceId, shown)
        loaded.value = null
        endReached.value = false
        // CategoryPagesLoader counts the rows again and publishes them with the key.
        @Suppress("UNCHECKED_CAST")
        CategoryPagesLoader(if (movies) 0 else 1, key.sourceId, key, rows, context, mutableStateOf<String?>(key.sourceId),
            categories as MutableState<List<Any?>?>, keyState as MutableState<VodBrowseReturnKey?>).invoke(this)
    }
}

/** Runs a job class of the browse (a suspend (CoroutineScope) -> Unit) in the effect's scope. */
private suspend fun kotlinx.coroutines.CoroutineScope.runJob(job: Any) {
    @Suppress("UNCHECKED_CAST")
    (job as Function2<Any?, Any?, Any?>).invoke(this, Continuation<Any?>(coroutineContext) {})
}
