package app.player

import androidx.lifecycle.viewModelScope
import app.db.ChannelEntity
import kotlinx.coroutines.launch

// The names the view model's Kotlin jobs in this package give members that stand under another name.

/** The channel's stable key, as LoadEntriesTask names it. */
val ChannelEntity.stableId: String get() = stableChannelKey

/** A reload is running (CatalogUiState.isBusy), as refreshLicenseStatus names it. */
val CatalogUiState.busy: Boolean get() = isBusy

/** The state's current value (the view model's state is read as its MutableState's value). */
val CatalogUiState.value: CatalogUiState get() = this

/** The refresh-running flag that catalogRefreshCoroutine clears at its end. */
val CatalogViewModel.revisionCounter: java.util.concurrent.atomic.AtomicBoolean get() = refreshFlag

/** The source's media meta row (its catalogue generation and film/series counts) before a catalogue refresh. */
internal suspend fun recoverMeta(sourceId: String, viewModel: CatalogViewModel): app.db.SourceMediaMetaEntity? =
    viewModel.database.epgDao().findMeta(sourceId)

/** The catalogue reload the refresh runs on IO: ResourceLoadJob (reloadActiveSource). */
internal suspend fun liveTargetRouteTask(viewModel: CatalogViewModel, startNanos: Long): ReloadResult = ResourceLoadJob(viewModel, startNanos).run() as ReloadResult

// A reload's outcome as catalogRefreshCoroutine reads it: ok = success, the count of channels new to view, the unchanged fast
// path (a stored snapshot reused). The reload never skips a recently updated catalogue, so recentlyUpdated is false.
val ReloadResult.ok: Boolean get() = success
val ReloadResult.newVisibleCount: Int get() = channelCount
val ReloadResult.unchangedFastPath: Boolean get() = reused
val ReloadResult.recentlyUpdated: Boolean get() = false

/** The refreshed catalogue applied: its rail and page read again. */
internal suspend fun CatalogViewModel.applyRefreshedCatalog() = refreshGroupsAndPage()

/** The home rows rebuilt after a catalogue change. */
internal fun CatalogViewModel.notifyCatalogChanged() = requestHomeRefresh()

/** The refresh's status line cleared after a while, unless another message took its place. */
internal suspend fun CatalogViewModel.dismissRefreshMessage(message: String) {
    kotlinx.coroutines.delay(4000L)
    if (uiState.reloadMessage == message) setUiState(uiState.copy(reloadMessage = null))
}

/** The live channels by id (ChannelRepository), as the live-target and library jobs name them. */
val CatalogViewModel.catalogRepository: app.db.ChannelRepository get() = channelStore

/** A channel row by its internal id. */
suspend fun app.db.ChannelRepository.getChannelRowById(id: Long): ChannelEntity? = getChannel(id)

/** The live rail and page read again (refreshGroupsAndPage), as logLiveRouteObserved names it. */
internal suspend fun CatalogViewModel.refreshState() = refreshGroupsAndPage()

/** The channel's source, as the favourite toggle keys it. */
val ChannelEntity.providerKey: String get() = sourceId

/** The view model's state, as the Kotlin jobs read it. */
fun CatalogViewModel.state(): CatalogUiState = uiState

/** The live category shown. */
val CatalogUiState.selectedCategoryId: String get() = liveCategory

/** The channel favourites' DAO. */
val CatalogViewModel.favoriteDao: app.db.CredentialMigrator get() = database.favoriteDao()

/** The live channels shown read again: the favourite and recent marks (pruneLockedHistory applies them) and the rail's page; the home rows follow. */
internal suspend fun CatalogViewModel.loadChannels() {
    pruneLockedHistory()
    refreshGroupsAndPage()
    requestHomeRefresh()
}

/** The favourites category's page read again. */
internal suspend fun CatalogViewModel.loadFavorites() = refreshGroupsAndPage()

/** The channel the live list has selected (its internal id), as the preview restore names it. */
val CatalogUiState.lastSourceId: Long? get() = selectedChannelId

/** The live page's channels in memory. */
val CatalogUiState.channelStore: List<ChannelEntity> get() = channels

/** A list is chosen (there is an active source): the live preview may play. */
val CatalogUiState.configured: Boolean get() = selectedSourceId != null

/** A channel row by its internal id. */
suspend fun com.gartatix.player.data.GartatixDatabase.getChannelById(id: Long): ChannelEntity? = sourceDao().getChannel(id)

/** The channel's stream resolved for playback (resolveChannelStream). */
suspend fun CatalogViewModel.loadChannelDetails(channelId: Long): app.sources.PlaybackItem? = resolveChannelStream(channelId) as app.sources.PlaybackItem?

/** The series' key in a search's result map (its stable id). */
val app.db.SeriesEntity.type: String get() = stableId

/** The film's provider details (cached 7 days), an empty overlay when there are none: MediaTaskCoroutine's kind 3. */
internal suspend fun loadTmdbOverlay(context: android.content.Context, movie: app.db.MovieEntity): app.sync4.SeriesOverlay =
    app.jobs.MediaTaskCoroutine(3, 0, null, null, context, movie).invoke(null) as app.sync4.SeriesOverlay

/** Whether a catalogue load is running: LoadProgressTracker's state value (a CatalogLoadSnapshot). */
internal val Any?.active: Boolean get() = (this as app.sync4.CatalogLoadSnapshot).active

/** LoadProgressTracker's state read through its instance (the Java class keeps it static). */
internal val app.sync4.LoadProgressTracker.state: jb.h0_2 get() = app.sync4.LoadProgressTracker.state

/** The reload as ResourceLoadJob asks the view model for it (its start time in nanoseconds): reloadActiveSource. */
internal suspend fun CatalogViewModel.setUiState(startNanos: Long): ReloadResult = reloadActiveSource(startNanos)

/** Opens sourceId as the active source (loads it once, its rail and first page shown); true when the load succeeded. The load's result is returned as soon as it is known, without its message cooldown. */
internal suspend fun CatalogViewModel.openSource(sourceId: String, parentalControls: app.parental2.ParentalControls): Boolean {
    val opened = kotlinx.coroutines.CompletableDeferred<Boolean>()
    val loadId = ++sourceLoadCount
    viewModelScope.launch { loadSource(sourceId, { opened.complete(it) }, loadId, false) }
    return opened.await()
}

/** With parental controls on, the opened source's favourites and recents drop what is locked (pruneLockedHistory). */
internal suspend fun CatalogViewModel.refreshLastViewedSource(sourceId: String) = pruneLockedHistory()

/** Shows a category's items as they arrive, while that category is still the one chosen (as CategoryPagesLoader publishes the whole list). */
@Suppress("UNCHECKED_CAST")
fun showListWindow(label: String, items: List<Any?>, currentCategory: androidx.compose.runtime.MutableState<*>,
                   pagesState: androidx.compose.runtime.MutableState<*>, movies: Boolean) {
    if (currentCategory.value == label) (pagesState as androidx.compose.runtime.MutableState<Any?>).value = items
}

/** Whether parental controls are on, read as a property (SourceOpener). */
val app.parental2.ParentalControls.isEnabled: Boolean get() = isEnabled()

/** The last-source preference (AppPreferences), as restoreLastSource names it. */
val CatalogViewModel.sourcePrefs: app.db.AppPreferences get() = settingsStore

/** The sources' DAO (ChannelRepository: findSource, getAll). */
val CatalogViewModel.sourceDao: app.db.ChannelRepository get() = channelStore

/** The source, category and selection jobs cancelled (clearPlaylist). */
fun CatalogViewModel.cancelJobs() = clearPlaylist()

/** The source the view model opened last (lastSourceId), as restoreLastSource names it. */
var CatalogViewModel.activeSource: String?
    get() = lastSourceId
    set(value) { lastSourceId = value }

/** The end of a source restore: the stored channel is restored (restoreLastChannel). */
internal suspend fun CatalogViewModel.onRestoreFinished() = restoreLastChannel()

/** A channel page's request (its source, category, query and categories), as refreshChannel names it. */
typealias ChannelRequest = ChannelPageKey

/** The first page of a channel request. */
internal suspend fun CatalogViewModel.applyChannelRequest(request: ChannelRequest) = loadChannelPage(request, 0)

/** The live page's query of a state (queryFor), as PageRefresher names it. */
fun CatalogViewModel.Companion.toCategorySelection(state: CatalogUiState): LiveBrowseQuery? = queryFor(state)

/** The query with another category. */
fun LiveBrowseQuery.copy(category: String = this.category): LiveBrowseQuery = LiveBrowseQuery(sourceId, category, searchQuery, groups)

/** What the page shows besides its source and category (the search text): a page loaded under another is stale. */
val CatalogUiState.contentKey: String get() = searchQuery

/** A source row by its id (findSource). */
suspend fun app.db.ChannelRepository.getSourceByName(sourceId: String): app.db.SourceEntity? = findSource(sourceId)

// The names PlaylistMaintenance gives the view model's members.

/** The live rail and page read again. */
internal suspend fun CatalogViewModel.loadPage() = refreshGroupsAndPage()

/** The sources read again (reloadSources). */
internal suspend fun CatalogViewModel.loadSource() = reloadSources()

/** The home rows read again (refreshHomeMedia). */
internal suspend fun CatalogViewModel.loadDetails() = refreshHomeMedia()

/** An app event: the sources are read again. */
internal fun CatalogViewModel.onAppEvent(@Suppress("UNUSED_PARAMETER") event: Any?) = refreshSources()

/** The live page extended, page by page, until it holds the channel (or the category ends); shown while the page is the same. */
internal suspend fun CatalogViewModel.loadUntilChannel(channelId: Long) {
    val key = CatalogViewModel.pageKeyOf(uiState) ?: return
    var channels: List<ChannelEntity> = uiState.channels
    while (channels.none { it.internalId == channelId }) {
        val page = loadChannelPage(key, channels.size)
        if (page.isEmpty()) return
        channels = channels + page
    }
    if (CatalogViewModel.pageKeyOf(uiState) == key) setUiState(uiState.copy(channels = channels))
}
