@file:JvmName("BrowseKt")

package app.browse

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController
import app.log.RedactingLog
import coil.compose.AsyncImage
import com.gartatix.player.R
import java.security.MessageDigest
import playback.ContentKind

// app.browse.BrowseKt: one file (not multifile), since Java writes its @JvmField statics.

/** Set while a player exit is returning to its browse route; the vod_player route is then not auto-popped. */
@JvmField
var hasPendingRefresh: Boolean = false

/** The browse context the player returns to on exit (ActionTask reads it; both kind and source must be set). */
@JvmField
var returnKind: ContentKind? = null

@JvmField
var returnSourceId: String? = null

@JvmField
var returnMediaStableId: String? = null

@JvmField
var returnSeriesStableId: String? = null

@JvmField
var returnSeasonNumber: Int? = null

/** Hex SHA-256 of the UTF-8 text: ids go into the log only as this digest. */
fun sha256Hex(text: String): String =
    MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

/** Logs a navigation step: the tag, the current route, the back stack's size and the caller's extra text. */
fun logRouteHash(tag: String, navController: NavController, extra: String) {
    val route = navController.currentBackStackEntry?.destination?.route
    val depth = navController.currentBackStack.value.size
    RedactingLog.logInfo("ROUTE $tag route=$route depth=$depth" + if (extra.isEmpty()) "" else " $extra")
}

/** Same as [logRouteHash] (the movie route's name for it). */
fun logRoute(tag: String, navController: NavController, extra: String) = logRouteHash(tag, navController, extra)

/** The log form of an id: its SHA-256 digest, or "null". */
fun describe(id: String?): String = if (id == null) "null" else sha256Hex(id)

// The movies/series browse state kept across visits (CategorySelectHandler2 writes it, FilterRestorer restores it).
@JvmField
var lastSourceId: String? = null

@JvmField
var lastCategoryId: String? = null

@JvmField
var lastSearchTerm: String? = null

@JvmField
var lastFilter: String? = null

@JvmField
var lastQuery: String? = null

@JvmField
var lastSortOrder: String? = null

/** A detail's meta line: year, the caller's text (genre), duration in minutes and episode count, the present ones joined by " · ". */
fun buildMetaLine(year: Int?, text: String?, durationMin: Int?, episodeCount: Int?): String =
    listOfNotNull(
        year?.toString(),
        text?.takeIf { it.isNotBlank() },
        durationMin?.let { "$it min" },
        episodeCount?.let { "$it ep" },
    ).joinToString(" · ")

/** A detail's credits: cast, director and country, one line each when present; [visible] false draws nothing. */
@Composable
fun DetailsSection(cast: String?, director: String?, country: String?, modifier: Modifier = Modifier, visible: Boolean = true) {
    if (!visible) return
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        for (line in listOf(cast, director, country)) {
            if (!line.isNullOrBlank()) Text(line, style = MaterialTheme.typography.bodyMedium, maxLines = 2)
        }
    }
}

/** A detail's header card: backdrop, title, heading, overview, meta line and rating, then the caller's actions. */
@Composable
fun MediaCard(
    title: String,
    heading: String?,
    backdropUrl: String?,
    overview: String?,
    metaLine: String?,
    rating: Float?,
    showBackdrop: Boolean,
    compact: Boolean,
    modifier: Modifier? = null,
    actions: @Composable () -> Any?,
) {
    Box((modifier ?: Modifier).fillMaxWidth()) {
        if (showBackdrop && !backdropUrl.isNullOrBlank()) {
            AsyncImage(model = backdropUrl, contentDescription = null, modifier = Modifier.matchParentSize(), contentScale = ContentScale.Crop)
        }
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.headlineMedium, maxLines = 2)
            if (!heading.isNullOrBlank()) Text(heading, style = MaterialTheme.typography.titleMedium)
            if (!metaLine.isNullOrBlank() || rating != null) {
                Text(listOfNotNull(metaLine, rating?.let { "★ " + String.format(java.util.Locale.ROOT, "%.1f", it) }).joinToString("  "), style = MaterialTheme.typography.bodySmall)
            }
            if (!compact && !overview.isNullOrBlank()) Text(overview, style = MaterialTheme.typography.bodyMedium, maxLines = 4)
            actions()
        }
    }
}

/** The movies/series browse hero: the focused item of [focused] (backdrop, title, meta, description), else the section's label. */
@Composable
fun HeroSection(focused: MutableState<*>, label: String, modifier: Modifier) {
    val item = focused.value as? VodBrowseItem
    Box(modifier) {
        val image = item?.backdropUrl ?: item?.posterUrl
        if (!image.isNullOrBlank()) {
            AsyncImage(model = image, contentDescription = null, modifier = Modifier.matchParentSize(), contentScale = ContentScale.Crop)
        }
        Column(Modifier.padding(24.dp).align(Alignment.BottomStart), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(item?.title ?: label, style = MaterialTheme.typography.headlineMedium, maxLines = 1)
            if (item != null) {
                val meta = buildMetaLine(item.year, item.genre ?: item.category, item.durationSec?.let { it / 60 }, item.seasonCount)
                if (meta.isNotBlank()) Text(meta, style = MaterialTheme.typography.bodySmall)
                if (!item.description.isNullOrBlank()) Text(item.description, style = MaterialTheme.typography.bodyMedium, maxLines = 3)
            }
        }
    }
}

/** A browse item's poster (its title in place of a missing one); [url] overrides the item's poster when given. */
@Composable
fun PosterImage(item: VodBrowseItem, url: String?) {
    val model = url ?: item.posterUrl
    Box(Modifier.fillMaxSize()) {
        if (model.isNullOrBlank()) Text(item.title, Modifier.align(Alignment.Center).padding(8.dp), maxLines = 3)
        else AsyncImage(model = model, contentDescription = item.title, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
    }
}

/** A grid item's caption under its poster: title, year/genre and the new badge. */
@Composable
fun FilterBar(item: VodBrowseItem) {
    Column(Modifier.fillMaxWidth().padding(4.dp)) {
        Text(item.title, style = MaterialTheme.typography.bodyMedium, maxLines = 1)
        val meta = buildMetaLine(item.year, item.genre, null, null)
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            if (meta.isNotBlank()) Text(meta, style = MaterialTheme.typography.bodySmall, maxLines = 1)
            if (item.showNewBadge) Text("NEW", style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary)
        }
    }
}

/** The delete confirmation for the list [name] in a dialog: its content is ListDeleteDialog kind 1 (Cancel, Delete). */
@Composable
fun StillWatchingDialog(name: String, onCancel: () -> Any?, onConfirm: () -> Any?) {
    Dialog(onDismissRequest = { onCancel() }) { ListDeleteDialog(name, xa.a_2 { onCancel() }, xa.a_2 { onConfirm() }).h(v0.f0_2.w(currentComposer), 0) }
}

/** The player's load counter, reset when a playback is set up again. */
@JvmField
var loadVersion: Int = 0

/** A details card (app/ui2/ComposeDispatcher's restart block): name, title and subtitle, the detail when expanded, then the content. */
@Composable
fun detailsCard(key: String, name: String, title: String?, subtitle: String?, detail: String?, weight: Float?, enabled: Boolean,
                expanded: Boolean, modifier: Modifier? = null, content: @Composable () -> Any?) {
    Column((modifier ?: Modifier).padding(8.dp)) {
        Text(name, style = MaterialTheme.typography.titleMedium, maxLines = 1)
        if (!title.isNullOrBlank()) Text(title, style = MaterialTheme.typography.bodyMedium, maxLines = 1)
        if (!subtitle.isNullOrBlank()) Text(subtitle, style = MaterialTheme.typography.bodySmall, maxLines = 1)
        if (expanded && !detail.isNullOrBlank()) Text(detail, style = MaterialTheme.typography.bodySmall)
        content()
    }
}

/** A category's title with its subtitle and description below it, each when given (DelegatingComposable kind 0 recomposes it). */
@Composable
fun CategoryTitle(title: String, subtitle: String?, description: String?, modifier: Modifier) {
    androidx.compose.foundation.layout.Column(modifier) {
        Text(title, style = app.theme.Typography.sectionTitle.s)
        subtitle?.let { Text(it, style = app.theme.Typography.subtitle.s) }
        description?.let { Text(it, style = app.theme.Typography.body.s) }
    }
}

/** A browse section's header line (TextContent's third kind recomposes it). */
@Composable
fun BrowseHeader(text: String, modifier: Modifier) {
    Text(text, modifier, style = app.theme.Typography.sectionTitle.s)
}

/** ActionDispatcher kind 5 (in no file; from its call site): the label and the state's current value. */
@Composable
fun stateText(state: androidx.compose.runtime.State<*>, label: String, modifier: Modifier) {
    Text("$label ${state.value ?: ""}", m1.m_2.u(modifier))
}

/**
 * The movies/series browse screen (LazyItemContent is its restart block; its 20 values, whose meaning no file gives, are
 * taken in this order): [title] (the hero's label), the category rail ([categories]: VodBrowseCategory, the selected one
 * [selectedCategoryId], a click [onCategorySelect] with its id), the poster grid ([items]: VodBrowseItem pages; [loading]
 * shows "Loading…" while nothing is listed, else [emptyTitle]/[emptySubtitle]; a click [onItemClick]; [onLoadMore] when the
 * last row shows and [hasMore]), the search field's values ([query], [onQueryChange], [searchHint]), [overlay] (the search
 * field, SearchFieldFactory's movies or series kind, drawn at the top end with a focus requester and its apply action; up
 * from the grid's top row reaches it), [onToRail] (left from the category
 * rail: the nav rail), [focusRequests] (each value a stableId: scrolled to and focused; else the category of that id), [onItemFocused]
 * (the focused item, and each focus zone, a ViewMode)
 * and [restoreFocus]/[restoreKey] (the item focused again when the screen comes back).
 */
@Composable
fun BrowseScreen(
    title: String, categories: List<*>, selectedCategoryId: String?, items: List<*>, loading: Boolean, emptyTitle: String,
    emptySubtitle: String?, onCategorySelect: Function1<Any?, Any?>, onItemClick: Function1<Any?, Any?>, onLoadMore: Function0<Any?>,
    hasMore: Boolean, restoreFocus: Boolean, query: String, onQueryChange: Function1<Any?, Any?>, searchHint: String,
    overlay: Function4<Any?, Any?, Any?, Any?, Any?>?, onToRail: Function0<Any?>, focusRequests: kotlinx.coroutines.flow.Flow<*>,
    onItemFocused: Function1<Any?, Any?>, restoreKey: String?,
) {
    val composer = v0.f0_2.w(currentComposer)
    // rememberLazyGridState as the grid's screen inlines it: its initial state is CacheEntryRecorder's (first item, offset 0).
    val gridState = androidx.compose.runtime.saveable.rememberSaveable(saver = androidx.compose.foundation.lazy.grid.LazyGridState.Saver) {
        (app.ui2.CacheEntryRecorder(0, 1).invoke() as c0.z_2).a
    }
    val grid = remember(gridState) { c0.z_2(gridState) }
    val railState = androidx.compose.foundation.lazy.rememberLazyListState()
    val rail = remember(railState) { b0.a0_2(railState) }
    val focused = remember { v0.p_2.y<Any?>(null) }
    val searchAsked = remember { v0.p_2.y(false) }
    val zone = remember { v0.p_2.y<Any?>(ViewMode.UNKNOWN) }
    val gridEntered = remember { v0.p_2.y(false) }
    val applied = remember { v0.p_2.y(false) }
    val byId = remember { k1.StateMap() }
    val byIndex = remember { k1.StateMap() }
    val railById = remember { k1.StateMap() }
    val railByIndex = remember { k1.StateMap() }
    val railIndex = remember { v0.p_2.y<Any?>(0) }
    val cats = remember(categories) { categories.filterIsInstance<app.catalog2.VodBrowseCategory>() }
    val index = remember { java.util.concurrent.atomic.AtomicInteger(0) }
    val search = remember { r1.z_2() }
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    val hold = app.focus.DpadStateHolder.rememberDpadState(composer)
    val dimens = composer.j(app.theme.TvDimensLocal.LocalTvDimens) as app.theme.TvDimens
    val list = items.filterIsInstance<VodBrowseItem>()
    // The grid's search slot (VodContentLayout draws it at the top end; up from the top row focuses it): the caller's search field.
    val slot = G4 { a, b, c, d -> overlay?.invoke(a, b, c, d) }
    fun gridRequester(key: String?) = byId[key] as? r1.z_2
    // The category picked last on the rail (another than the selected one), until FirstItemFocus has focused the first poster of its list.
    val picked = remember { v0.p_2.y<String?>(null) }
    Row(Modifier.fillMaxSize().padding(24.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        Box(Modifier.width(200.dp).onPreviewKeyEvent {
            if (it.type == KeyEventType.KeyDown && it.key == Key.DirectionLeft) onToRail.invoke()
            // Right enters the grid at its focused poster, not at the search field above it.
            it.type == KeyEventType.KeyDown && it.key == Key.DirectionRight &&
                runCatching { gridRequester(list.getOrNull(index.get())?.stableId)!!.requestFocus() }.isSuccess
        }) {
            remember(cats, selectedCategoryId) {
                CarouselContent(true, title, hold, cats, rail, railByIndex, selectedCategoryId, F1 { }, F1 { if ((it as app.catalog2.VodBrowseCategory).id != selectedCategoryId) picked.value = it.id; onCategorySelect.invoke(it.id) },
                    zone, railIndex, railById, focused)
            }.invoke(v0.f0_2.w(currentComposer), 0)
        }
        androidx.compose.foundation.layout.BoxWithConstraints(Modifier.weight(1f).fillMaxSize()) {
            val packed = androidx.compose.ui.unit.Constraints::class.java.getMethod("unbox-impl").invoke(constraints) as Long
            VodContentLayout(dimens, title, grid, list, slot, focused, loading, A0 { runCatching { search.requestFocus() } }, app.focus.FeatureFlags.getMode() != app.focus.SourceMode.NATIVE,
                searchAsked, emptyTitle, emptySubtitle, hold, index, gb.z_2.wrap(scope), categories, selectedCategoryId, rail,
                loading && list.isNotEmpty(), A0 { if (hasMore) onLoadMore.invoke() }, byId, byIndex, F1 { zone.value = it },
                F1 { onItemClick.invoke(it) }, zone, railById, gridEntered, search, applied)
                .e(z.s_2(androidx.compose.ui.platform.LocalDensity.current, packed), v0.f0_2.w(currentComposer), 0)
        }
    }
    // Pages: the next one is also asked when the grid shows one of the last 24 posters (the grid's own DOWN at the last row asks it too).
    androidx.compose.runtime.LaunchedEffect(list, loading, hasMore) { ListPositionWatcher(gridState, list, loading, !hasMore) { onLoadMore.invoke() }.run(this) }
    androidx.compose.runtime.LaunchedEffect(focused.value) { focused.value?.let { onItemFocused.invoke(it) } }
    androidx.compose.runtime.LaunchedEffect(zone.value) { onItemFocused.invoke(zone.value) }
    suspend fun focus(key: String?) {
        val i = list.indexOfFirst { it.stableId == key }
        // A key no poster has: the category of that id (SearchActionHandler's Back from the grid).
        if (i < 0) { runCatching { (railById[key] as r1.z_2).requestFocus() }; return }
        index.set(i)
        gridState.scrollToItem(i)
        androidx.compose.runtime.withFrameNanos { }
        runCatching { gridRequester(key)!!.requestFocus() }
    }
    // Coming back: ItemSelector selects and focuses the item opened last (restoreKey), once; otherwise it keeps the
    // selection on the listed items.
    // Its selection is the grid's own (the hero follows the focused poster, not this state).
    val restored = remember { v0.p_2.y(false) }
    val selected = remember { v0.p_2.y<BrowseItem?>(null) }
    @Suppress("UNCHECKED_CAST")
    androidx.compose.runtime.LaunchedEffect(list, restoreFocus) {
        ItemSelector(restoreKey, restoreFocus, list.isNotEmpty(), list, true, selected as androidx.compose.runtime.MutableState<BrowseItem?>,
            index, gridState, byId as Map<String, r1.z_2>, restored as androidx.compose.runtime.MutableState<Boolean>).run(this)
    }
    // A category picked on the rail: once its list is loaded, FirstItemFocus scrolls the grid to the top and focuses the first poster.
    @Suppress("UNCHECKED_CAST")
    androidx.compose.runtime.LaunchedEffect(list, loading) {
        FirstItemFocus(selectedCategoryId, loading, list, gridState, byId as Map<String, r1.z_2>, selected as androidx.compose.runtime.MutableState<BrowseItem?>,
            index, picked as androidx.compose.runtime.MutableState<String?>).run(this)
    }
    // Coming back with no item to focus again: CategorySelector scrolls the rail to the selected category and focuses it, once.
    val railRestored = remember { v0.p_2.y(false) }
    @Suppress("UNCHECKED_CAST")
    androidx.compose.runtime.LaunchedEffect(cats, restoreFocus) {
        CategorySelector(restoreFocus, restoreKey, cats, selectedCategoryId ?: "", railById as Map<String, r1.z_2>, railState,
            railRestored as androidx.compose.runtime.MutableState<Boolean>).run(this)
    }
    androidx.compose.runtime.LaunchedEffect(focusRequests, list) { focusRequests.collect { focus(it as String?) } }
}

private class A0(val f: () -> Unit) : xa.a_2 { override fun c(): Any? = f() }
private class F1(val f: (Any?) -> Unit) : xa.c_2 { override fun a(p1: Any?): Any? = f(p1) }
private class G4(val f: (Any?, Any?, Any?, Any?) -> Any?) : xa.g_2 { override fun l(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = f.invoke(p1, p2, p3, p4) }

/** Whether the film or series (kind MOVIE or SERIES) is among the source's VOD favourites. */
suspend fun hasCachedCategories(context: android.content.Context, sourceId: String, kind: String, stableId: String): Boolean =
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        com.gartatix.player.data.GartatixDatabase.getInstance(context).openHelper.readableDatabase
            .query("SELECT 1 FROM vod_favorites WHERE sourceId = ? AND mediaKind = ? AND mediaStableId = ?", arrayOf<Any?>(sourceId, kind, stableId))
            .use { it.moveToFirst() }
    }

/** The favourite mark of a film or series toggled (added when absent, else removed); returns whether it is a favourite now. */
suspend fun saveCategoryLabels(context: android.content.Context, sourceId: String, kind: String, stableId: String): Boolean {
    val add = !hasCachedCategories(context, sourceId, kind, stableId)
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val db = com.gartatix.player.data.GartatixDatabase.getInstance(context).openHelper.writableDatabase
        if (add) db.execSQL("INSERT OR REPLACE INTO vod_favorites (sourceId, mediaKind, mediaStableId, favoritedAt) VALUES (?, ?, ?, ?)",
            arrayOf<Any?>(sourceId, kind, stableId, System.currentTimeMillis()))
        else db.execSQL("DELETE FROM vod_favorites WHERE sourceId = ? AND mediaKind = ? AND mediaStableId = ?", arrayOf<Any?>(sourceId, kind, stableId))
    }
    return add
}

/** The film as a browse card (a search result's poster). */
@Suppress("FunctionName")
fun app.db.MovieEntity.MovieCard(showNewBadge: Boolean, ratingOutOf10: Float?): VodBrowseItem =
    VodBrowseItem(stableId, title, posterUrl, backdropUrl, description, year, durationSec, category, showNewBadge, ratingOutOf10, null, null, sourceId)

/** The series as a browse card (a search result's poster). */
@Suppress("FunctionName")
fun app.db.SeriesEntity.SeriesCard(showNewBadge: Boolean, ratingOutOf10: Float?, seasonCount: Int?): VodBrowseItem =
    VodBrowseItem(stableId, title, posterUrl, backdropUrl, description, null, null, category, showNewBadge, ratingOutOf10, seasonCount, null, sourceId)

/** A film card with the provider's details filled where the card has none (the overlay's description, art, genre, year, length, rating). */
fun applyOverlay(item: VodBrowseItem, overlay: app.sync4.SeriesOverlay): VodBrowseItem =
    VodBrowseItem(item.stableId, item.title, item.posterUrl ?: overlay.posterUrl, item.backdropUrl ?: overlay.backdropUrl,
        item.description ?: overlay.description, item.year ?: overlay.year, item.durationSec ?: overlay.durationSec, item.category,
        item.showNewBadge, item.ratingOutOf10 ?: overlay.ratingOutOf10, item.seasonCount, item.genre ?: overlay.genre, item.listKey)

/** A series card with the overlay's details filled as applyOverlay does, and its season count. */
fun applyOverlayWithCount(item: VodBrowseItem, overlay: app.sync4.SeriesOverlay): VodBrowseItem =
    applyOverlay(item, overlay).let {
        VodBrowseItem(it.stableId, it.title, it.posterUrl, it.backdropUrl, it.description, it.year, it.durationSec, it.category,
            it.showNewBadge, it.ratingOutOf10, it.seasonCount ?: overlay.seasonCount, it.genre, it.listKey)
    }

/**
 * The film categories of source [sourceId] as rail rows (VodBrowseCategory: the name, locked where the parental controls
 * block it); [onProgress] gets the rows before their counts, the result carries the counts (loadSectionCounts).
 */
suspend fun loadMovieCategories(context: android.content.Context, sourceId: String, onProgress: suspend (List<Any?>) -> Unit): List<Any?> =
    loadCategoryRows(context, sourceId, true, onProgress)

/** The series categories of source [sourceId], as loadMovieCategories gives the films'. */
suspend fun loadSeriesCategories(context: android.content.Context, sourceId: String, onResult: suspend (List<Any?>) -> Unit): List<Any?> =
    loadCategoryRows(context, sourceId, false, onResult)

private suspend fun loadCategoryRows(context: android.content.Context, sourceId: String, movies: Boolean, onProgress: suspend (List<Any?>) -> Unit): List<Any?> {
    val database = com.gartatix.player.data.GartatixDatabase.getInstance(context)
    val dao = database.contentDao()
    val names = if (movies) dao.movieCategoryNames(sourceId) else dao.seriesCategoryNames(sourceId)
    val parental = app.parental2.ParentalControls.getInstance(context)
    val rows: List<Any?> = names.map { app.catalog2.VodBrowseCategory(it, it, false, parental.isCategoryBlocked(it), null, 0) }
    onProgress(rows)
    return loadSectionCounts(context, database, sourceId, movies, rows)
}

/**
 * The rows [items] with their counts: each VodBrowseCategory gets the number of films ([movies]) or series of source
 * [sourceId] listed under it (the smart rows through CatalogLoader); other rows stay as they are.
 */
suspend fun loadSectionCounts(context: android.content.Context, database: com.gartatix.player.data.GartatixDatabase, sourceId: String,
    movies: Boolean, items: List<Any?>): List<Any?> = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
    val db = database.openHelper.readableDatabase
    val table = if (movies) "movies" else "series"
    // The smart rows' counts: all, recently added (at most 200), in progress, favourites (CatalogLoader).
    val smart = CatalogLoader(0, database.contentDao(), sourceId, database.progressDao(), database.getEpgDao(), if (movies) 0 else 1).load(this)
    items.map { row ->
        if (row !is app.catalog2.VodBrowseCategory) return@map row
        val count = when (row.id) {
            "__all__" -> smart.first as Int
            "__recent__" -> smart.second as Int
            "__recently_watched__" -> smart.third as Int
            "__favorites__" -> smart.fourth as Int
            else -> db.query("SELECT COUNT(*) FROM $table WHERE sourceId = ? AND removedAt IS NULL AND category = ?",
                arrayOf<Any?>(sourceId, row.id)).use { if (it.moveToFirst()) it.getInt(0) else 0 }
        }
        app.catalog2.VodBrowseCategory(row.id, row.label, row.smart, row.separatorAfter, row.locked, count)
    }
}

/**
 * One page of the films that source [sourceId] lists under [categoryId] ([limit] from [offset], in the provider's order;
 * "__all__": the source's newest), with the stable ids among them that are favourites.
 */
suspend fun loadMovieItems(context: android.content.Context, categoryId: String, sourceId: String, offset: Int, limit: Int):
    Pair<List<app.db.MovieEntity>, Set<String>> = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
    val database = com.gartatix.player.data.GartatixDatabase.getInstance(context)
    val page = if (categoryId == "__all__") database.contentDao().latestMovies(sourceId, limit, offset) as List<*>
        else (app.db.ChannelRepository(database).observePage(sourceId, categoryId, limit, offset) as List<*>).map { (it as app.db.MovieMembershipRow).movie }
    val movies = page.map { it as app.db.MovieEntity }
    val ids = movies.map { it.stableId }
    val favourites = database.openHelper.readableDatabase.query("SELECT mediaStableId FROM vod_favorites WHERE sourceId = ? AND mediaKind = 'MOVIE'", arrayOf<Any?>(sourceId))
        .use { c -> buildSet { while (c.moveToNext()) add(c.getString(0)) } }
    movies to ids.filter { it in favourites }.toSet()
}
