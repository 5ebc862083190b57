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
import app.db.MovieMembershipRow
import app.db.SeriesMembershipRow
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
        { db, id, cat, n -> if (cat == null) db.contentDao().latestMovies(id, n, 0) else (ChannelRepository(db).observePage(id, cat, n, 0) as List<*>).map { (it as MovieMembershipRow).movie } },
        vodSearch(LocalContext.current, 0)) { m -> m as MovieEntity
        VodBrowseItem(m.stableId, m.title, m.posterUrl, m.backdropUrl, m.description, m.year, m.durationSec, m.category, false, null, null, null, m.sourceId)
    }

/** series: the same screen over the chosen source's series (onOpen: series/<stableId>). */
@Composable
fun seriesCategoryScreen(sourceIds: List<*>, selectedId: String?, railFocused: Boolean, restoreFocus: Boolean,
    onToRail: Function0<Any?>, onBack: Function0<Any?>, onOpen: Function1<Any?, Any?>) =
    VodBrowse(R.string.nav_series, R.string.series_search_hint, 1, sourceIds, selectedId, restoreFocus, onToRail, onBack, onOpen, { db, id -> db.contentDao().seriesCategoryNames(id) },
        { db, id, cat, n -> if (cat == null) db.contentDao().latestSeries(id, n, 0) else (ChannelRepository(db).loadPage(id, cat, n, 0) as List<*>).map { (it as SeriesMembershipRow).series } },
        vodSearch(LocalContext.current, 1)) { s -> s as SeriesEntity
        VodBrowseItem(s.stableId, s.title, s.posterUrl, s.backdropUrl, s.description, null, null, s.category, false, null, null, null, s.sourceId)
    }

private const val PAGE = 60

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
 * The browse state of a VOD route: the source, its categories ("__all__" first; FilterRestorer kind 0/1 restores the one
 * chosen last for this source), the pages loaded so far, the search text; an opened item is remembered in BrowseKt's
 * last* fields as CategorySelectHandler2 does (kind 0 movies, 1 series), and focused again on return.
 */
@Composable
private fun VodBrowse(title: Int, hint: Int, kind: Int, sourceIds: List<*>, selectedId: String?, restoreFocus: Boolean, onToRail: Function0<Any?>,
    onBack: Function0<Any?>, onOpen: Function1<Any?, Any?>, categories: suspend (GartatixDatabase, String) -> List<String>,
    page: suspend (GartatixDatabase, String, String?, Int) -> List<*>, search: suspend (GartatixDatabase, String, String) -> List<*>, toItem: (Any) -> VodBrowseItem) {
    val context = LocalContext.current
    val sourceState = remember(selectedId) { v0.p_2.y(selectedId ?: sourceIds.firstOrNull() as String?) }
    val sourceId = sourceState.value
    val category = remember(sourceId) { v0.p_2.y<String?>(null) }
    LaunchedEffect(sourceId) { (FilterRestorer(sourceState, category, null, kind) as Function2<Any?, Any?, Any?>).invoke(this, Continuation<Any?>(coroutineContext) {}) }
    var query by rememberSaveable(sourceId) { mutableStateOf("") }
    var pages by rememberSaveable(sourceId, query) { mutableStateOf(1) }
    val all = stringResource(R.string.vod_all)
    val rail by produceState(emptyList<Any>(), sourceId) {
        value = sourceId?.let { id -> listOf(VodBrowseCategory("__all__", all, true, false, null, 0)) +
            categories(GartatixDatabase.getInstance(context), id).map { VodBrowseCategory(it, it, false, false, null, 0) } } ?: emptyList()
    }
    val loaded by produceState<List<*>?>(null, sourceId, category.value, query, pages) {
        val db = GartatixDatabase.getInstance(context)
        val cat = category.value ?: return@produceState
        value = sourceId?.let { id ->
            if (query.isNotBlank()) search(db, id, app.search.ContinuationMergeEpg.normalize(query))
            else page(db, id, cat.takeIf { it != "__all__" }, PAGE * pages)
        } ?: emptyList<Any>()
    }
    val entities = loaded ?: emptyList<Any>()
    val items = remember(entities) { entities.map { toItem(it!!) } }
    BackHandler { onBack.invoke() }
    Column(Modifier.fillMaxSize()) {
        if (sourceIds.size > 1) Row(Modifier.padding(start = 24.dp, top = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            sourceIds.forEach { id -> OutlinedButton({ sourceState.value = id as String }) { Text(if (id == sourceId) "✓ $id" else id.toString()) } }
        }
        BrowseScreen(stringResource(title), rail, category.value, items, loaded == null, stringResource(R.string.vod_empty), null,
            { category.value = it as String; pages = 1 }, { item ->
                item as VodBrowseItem
                if (kind == 0) { lastCategoryId = category.value; lastSearchTerm = item.stableId; lastSourceId = sourceId }
                else { lastFilter = category.value; lastQuery = item.stableId; lastSortOrder = sourceId }
                onOpen.invoke(entities[items.indexOf(item)])
            }, { if (entities.size >= PAGE * pages) pages++ }, query.isBlank() && entities.size >= PAGE * pages, restoreFocus, query, { query = it as String },
            stringResource(hint), null, onToRail, emptyFlow<String>(), {}, if (kind == 0) lastSearchTerm else lastQuery)
    }
}
