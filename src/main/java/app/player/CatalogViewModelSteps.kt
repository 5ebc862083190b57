package app.player

import android.app.Application
import app.db.CategoryEntity
import app.db.PlaybackProgressEntity
import app.db.ChannelEntity
import app.db.ProviderCategoryEntity
import app.db.SourceEntity
import app.db.SourceKinds
import app.log.RedactingLog
import app.media.MediaItem
import metadata.ResolvedMetadata
import app.parental2.ParentalControls
import app.sync4.ImportPhase
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import secret.store.ApiSuccess
import ui.refreshSource

// Steps CatalogViewModel.kt calls on itself but never defines (extension functions of the same package, so its
// unqualified calls reach them). The state steps run on Main, as their callers switch there first.

/** The playlist sources and the active one into the state; recent channels of a list gone from them are dropped. */
internal fun CatalogViewModel.applySources(sources: List<SourceEntity>, sourceId: String?) {
    val recents = uiState.recentChannels.filter { recent -> sources.any { it.id == (recent as ChannelEntity).sourceId } }
    setUiState(uiState.copy(sources = sources, activeSourceId = sourceId, recentChannels = recents))
}

/** The state a rail refresh starts from, stamped with the request counter (a later category request or switch bumps it). */
internal fun CatalogViewModel.snapshotForRefresh(): Pair<CatalogUiState, Long> = uiState to sourceCounter.get()

/** Favourites and recents that the parental prune left, applied while their source is still the active one. */
internal fun CatalogViewModel.applyHistoryState(sourceId: String, favoriteKeys: Set<String>, recents: List<ChannelEntity>, favoriteCount: Int) {
    if (uiState.activeSourceId != sourceId) return
    setUiState(uiState.copy(favoriteKeys = favoriteKeys, recentChannels = recents, favoriteCount = favoriteCount))
}

/** A refreshed category rail and channel page; applied (true) only when no newer request or source switch came in meanwhile. */
@Suppress("UNUSED_PARAMETER")
internal fun CatalogViewModel.applyGroupsAndPage(
    requestStamp: Long, state: CatalogUiState, categories: List<*>, previousCategory: String, selected: String, offset: Int,
    elapsedMs: Long, channels: List<ChannelEntity>, total: Int, version: Any?, sourceId: String,
): Boolean {
    if (sourceCounter.get() != requestStamp || uiState.activeSourceId != sourceId) return false
    setUiState(
        uiState.copy(
            groups = categories, liveCategory = selected, pageOffset = if (previousCategory == selected) offset else 0,
            channels = channels, channelTotal = total, liveBrowseLoading = false,
        )
    )
    return true
}

/** The selected channel is remembered where the constructor reads it back (last_channel_id). */
internal fun CatalogViewModel.persistSelectedChannel(channelId: Long) {
    settingsStore.prefs.edit().putLong("last_channel_id", channelId).apply()
}

/** The channel remembered by persistSelectedChannel, if it is still in the catalogue (the caller checks its source). */
internal suspend fun CatalogViewModel.findLastWatchedChannel(sourceId: String): ChannelEntity? {
    val id = settingsStore.prefs.getLong("last_channel_id", -1L)
    return if (id > 0L) channelStore.getChannel(id) else null
}

// ---- The rest of the steps CatalogViewModel.kt calls and never defines ----

/** Sources and the active one into the state at start (and after each change of the list). */
internal suspend fun CatalogViewModel.observeSources() {
    val loads = sourceLoadCount
    val category = uiState.selectedCategory
    reloadSources()
    // A source switch or category choice made meanwhile loads its own rail and page: the start's would overwrite it.
    if (uiState.activeSourceId != null && loads == sourceLoadCount && category == uiState.selectedCategory && uiState.pendingCategory == null) {
        refreshGroupsAndPage()
        restoreLastChannel()
    }
}

internal suspend fun CatalogViewModel.reloadSources() {
    val loads = sourceLoadCount
    // The playlist sources less the hidden ones (PlaylistMaintenance's kind 2).
    @Suppress("UNCHECKED_CAST")
    val sources = kotlinx.coroutines.coroutineScope { PlaylistMaintenance(2, this@reloadSources).invoke(this) } as List<SourceEntity>
    val stored = settingsStore.lastSourceId
    val sourceId = if (stored != null && sources.any { it.id == stored }) stored else sources.firstOrNull()?.id
    // A source switch made meanwhile reads and applies the lists itself, after this read: this older read is dropped.
    if (loads == sourceLoadCount) withContext(Dispatchers.Main.immediate) { applySources(sources, sourceId) }
    requestHomeRefresh()
}

/** Parental locks read once off the main thread, so the first focus on a channel row does not wait for prefs. */
internal fun CatalogViewModel.prewarmFocusState() {
    ParentalControls.getInstance(getApplication<Application>()).getProtectedCategories()
}

/** The list import (importPlaylist's step) is SourceRefresh's refreshSource. */
internal suspend fun CatalogViewModel.runPlaylistImport(sourceId: String, input: app.source.SourceLocation, onResult: (Boolean) -> Unit) =
    refreshSource(sourceId, input, onResult)

/**
 * The home rows of the active source. LibrarySyncJob builds continue watching (the unfinished films and episodes, and the
 * next episode of each series played, as progress rows: a film opens its movie, an episode its series), the recently added movies and series and the category names; then movies in catalogue order, recently watched
 * channels, favourite movies and series.
 */
internal suspend fun CatalogViewModel.buildHomeMedia(mediaEpoch: Long, sourceId: String?, state: CatalogUiState): HomeMediaSnapshot {
    if (sourceId == null) return HomeMediaSnapshot(ResolvedMetadata(emptyList<String>()), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
    val library = LibrarySyncJob(mediaEpoch, sourceId, state, this).run()
    val vod = database.vodRepository()
    suspend fun ids(sql: String) = rows(database, sql, sourceId) { it.getText(0) }
    // The progress rows themselves (the card draws their poster, watched share, title and subtitle), those whose film or series
    // is in the list.
    val resume = library.cont.filter { progressTarget(database, it as PlaybackProgressEntity) != null }
    val recommended = ids("SELECT stableId FROM movies WHERE sourceId = ? AND removedAt IS NULL ORDER BY sortOrder LIMIT 20").mapNotNull { vod.findMovieByStableId(it) }
    val watched = epgStore.recentChannels(sourceId)
    val favorites = ids("SELECT mediaStableId FROM vod_favorites WHERE sourceId = ? ORDER BY favoritedAt DESC LIMIT 40")
    val favMovies = favorites.mapNotNull { vod.findMovieByStableId(it) }
    val favSeries = favorites.mapNotNull { vod.findSeriesByStableId(it) }
    return HomeMediaSnapshot(ResolvedMetadata(listOf(sourceId)), resume, recommended, library.recentMovies, library.recentSeries, watched, favMovies, favSeries, library.parentalHints)
}

/** What a continue-watching row opens: its film, or an episode's series. */
internal suspend fun progressTarget(database: GartatixDatabase, progress: PlaybackProgressEntity): Any? {
    val vod = database.vodRepository()
    return if (progress.mediaKind == "EPISODE") progress.seriesStableId?.let { vod.findSeriesByStableId(it) } else vod.findMovieByStableId(progress.mediaStableId)
}

/** A sealed configuration shows no editable lists: the state keeps the sources and says so. */
internal fun CatalogViewModel.showSealedConfiguration() {
    setUiState(uiState.copy(reloadBusy = false, reloadMessage = "Configuration sealed"))
}

/** The source's live groups with their counts, and the provider's native categories. */
internal suspend fun CatalogViewModel.loadCategoryRail(sourceId: String): Pair<List<CategoryEntity>, List<ProviderCategoryEntity>> =
    channelStore.groupCounts(sourceId) to channelStore.loadCategories(sourceId)

/** The rail's channel page: its total, its channels and the request stamp, loaded in parallel by ParallelLoadTask. */
internal suspend fun CatalogViewModel.loadRailPage(
    key: ChannelPageKey, previousCategory: String, selected: String, offset: Int, limit: Int, categoryIds: List<String>, sourceId: String,
    categories: List<CategoryEntity>,
): Triple<Int, List<ChannelEntity>, Long> {
    val category = ya.s_2().also { it.L = selected }
    return ParallelLoadTask(this, key, previousCategory, category, offset, limit, ArrayList(categories), sourceId, categoryIds).invoke()
}

/** Opening a channel selects it and puts it first in the recent list. */
internal suspend fun CatalogViewModel.handleChannelOpened(channel: ChannelEntity) {
    withContext(Dispatchers.Main.immediate) { selectChannel(channel.id) }
    epgStore.write("DELETE FROM recent_channels WHERE sourceId = ? AND stableChannelKey = ?", channel.sourceId, channel.key)
    epgStore.write(
        "INSERT INTO recent_channels (sourceId, stableChannelKey, channelInternalId, lastPlayedAt) VALUES (?, ?, ?, ?)",
        channel.sourceId, channel.key, channel.id, System.currentTimeMillis(),
    )
    val recents = epgStore.recentChannels(channel.sourceId)
    withContext(Dispatchers.Main.immediate) { if (uiState.activeSourceId == channel.sourceId) setUiState(uiState.copy(recentChannels = recents)) }
}

internal suspend fun CatalogViewModel.deleteLockedHistory(favoriteKeys: List<String>, recentKeys: List<String>, sourceId: String) {
    for (key in favoriteKeys) epgStore.write("DELETE FROM favorites WHERE sourceId = ? AND stableChannelKey = ?", sourceId, key)
    for (key in recentKeys) epgStore.write("DELETE FROM recent_channels WHERE sourceId = ? AND stableChannelKey = ?", sourceId, key)
}

/** The first page of a newly selected category; applied only while this request is still the latest. */
internal suspend fun CatalogViewModel.loadCategorySelection(requestId: Long, previous: CatalogUiState, category: String, onDone: () -> Unit) {
    if (CatalogViewModel.pageKeyOf(previous) == null) { setUiState(uiState.copy(pendingCategory = null)); onDone(); return }
    setUiState(uiState.copy(isLoading = true))
    // PageRefresher loads the category's total and first page and commits them while this request is still the latest.
    if (!kotlinx.coroutines.coroutineScope { PageRefresher(requestId, category, previous, this@loadCategorySelection).invoke(this) }) return
    latestRequestId = null
    settingsStore.prefs.edit().putString("last_category", category).apply()
    setPendingChannel(null)
    onDone()
}

/** A new M3U list from a name and URL: the URL goes into the secure store, the row keeps its reference; then it is imported. */
internal suspend fun CatalogViewModel.persistNewSource(onResult: (Boolean, String?) -> Unit, url: String, name: String, epgUrl: String, kind: String = "M3U") {
    val sourceId = "src_" + java.util.UUID.randomUUID().toString().replace("-", "").take(12)
    val stored = withContext(Dispatchers.IO) { cacheStore.store(url, null) }
    if (stored !is ApiSuccess) {
        setUiState(uiState.copy(importStatus = ImportPhase.IDLE))
        onResult(false, "Could not store the list address")
        return
    }
    val now = System.currentTimeMillis()
    channelStore.updateSource(
        SourceEntity(sourceId, name, kind, GartatixDatabase.sourceReferenceHash(url), "URL", RedactingLog.redact(url), stored.value as String, false,
            "AVAILABLE", 0L, now, 0, "PENDING", 0L, null, null, if (epgUrl.isBlank()) null else "epg=" + RedactingLog.redact(epgUrl), null, 0, "USER"),
    )
    reloadSources()
    switchSource(sourceId, true) { ok -> setUiState(uiState.copy(importStatus = ImportPhase.IDLE)); onResult(ok, if (ok) null else "Import failed") }
}

/**
 * Makes sourceId the active source: SourceListRefresher (the load switchSource queues) activates, previews and reloads
 * it and reports once. With its result, while this load is still the latest, the lists' rows are read again (the import
 * wrote their counts and status; the home rows follow) and the source counts as loaded.
 */
internal suspend fun CatalogViewModel.loadSource(sourceId: String, onResult: (Boolean) -> Unit, loadId: Long, force: Boolean) {
    SourceListRefresher(this, sourceId, { ok ->
        if (loadId == sourceLoadCount) {
            lastQuery = sourceId
            setUiState(uiState.copy(sourceSwitching = false))
            refreshSources()
        }
        onResult(ok)
    }, loadId, force).invoke()
}

internal suspend fun CatalogViewModel.loadSourceForPlayback(onResult: (Boolean) -> Unit, sourceId: String) =
    kotlinx.coroutines.coroutineScope { openSource(this@loadSourceForPlayback, sourceId, onResult) }

/** A played movie or episode is remembered as the last media (prefs), for continue watching. */
internal fun CatalogViewModel.recordMediaPlayback(item: MediaItem) {
    settingsStore.prefs.edit().putString("last_media_id", item.id).putLong("last_media_at", System.currentTimeMillis()).apply()
    requestHomeRefresh()
}

/** The activation's history prune (pruneLockedHistory, whose locals its continuation SuspendingLoadState keeps). */
internal suspend fun CatalogViewModel.rebuildCategoryStats() = pruneLockedHistory()
