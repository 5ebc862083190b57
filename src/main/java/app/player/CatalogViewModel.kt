/*
 * Holds the catalog screen's single Compose state and drives everything that changes it: choosing
 * and importing sources, the live category rail, channel paging and search counts, parental
 * filtering of favourites and recents, home media, and channel or media playback. Loaders read the
 * repositories on Dispatchers.IO and publish by copying the current CatalogUiState into
 * setUiState, usually on the main dispatcher. Imports and refreshes go through one
 * SerialTaskRunner, rail refreshes through the actionChannel mutex, and sourceCounter serves as
 * the request generation that switchSource, selectCategory and bumpStateVersion advance.
 * Initializers and init blocks run in textual order, so each one relies on the fields declared
 * above it.
 */
package app.player

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.sync.SeriesSyncer as SourceUrlResolver
import app.sync5.ImportStatus as CatalogReadiness
import app.config.ConfigRepository
import app.config.ConfigSnapshotStore
import app.config.LicenseManager
import app.config.ManagedSourceSync
import app.config.SerialTaskRunner
import app.db.AppPreferences
import app.db.CategoryEntity
import app.db.ChannelEntity
import app.db.ChannelRepository
import app.db.SourceEntity
import app.db.SourceKinds
import app.flags.FeatureFlags
import app.focus.KeyPerfTrace
import app.focus.PerfFlags
import app.importer.PlaylistImporter
import app.source.SourceLocation as PlaylistInput
import app.log.PerfStats
import app.log.RedactingLog
import app.media.MediaItem
import app.mediaimport.MediaImportFailure
import app.mediaimport.MediaImportSuccess
import app.parental2.ChannelSelection
import app.parental2.ParentalControls
import app.playback.PlaybackSession
import app.rail.CategoryRail
import app.search.SearchNormalizer
import secret.store.SecureStore
import app.sources.MediaImportRequest
import app.sources.UrlResult as ResolvedUrl
import app.sources.resolveChannel
import app.sync4.AssetPath as AssetPlaylist
import app.sync.CatalogSnapshots
import app.sync4.ImportPhase
import app.sync4.ImportSuccess as PlaylistImported
import app.sync4.StreamUrl as RemotePlaylist
import app.sync.StageTracker
import app.sync4.SyncStage
import app.trigger.RefreshTrigger
import app.trigger.RetryBackoff
import app.vod.MediaCatalogImporter
import app.work.ConfigWorker
import app.work.PlaybackWorker
import com.gartatix.player.GartatixApp
import com.gartatix.player.data.GartatixDatabase
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * An AndroidViewModel whose coroutines all run in viewModelScope, which is cancelled when the
 * ViewModel is cleared. Because Kotlin runs property initializers and init blocks top to bottom,
 * configRepository must be assigned in the first init block before configWorker reads it. Likewise
 * _uiState must be set before the third init block, since that block triggers code which reads
 * uiState.
 */
class CatalogViewModel(application: Application) : AndroidViewModel(application) {

    var lastSourceId: String? = null
    /**
     * Cancelled by switchSource and clearPlaylist before another source load begins.
     */
    var sourceJob: Job? = null
    /**
     * The id of the source whose load is current. isSourceLoaded compares it with activeSourceId,
     * and switchSource sets it to null so that no source counts as loaded while a switch runs.
     */
    @JvmField
    var lastQuery: String? = null
    /**
     * Cancelled, together with selectionJob, whenever a new category selection or source switch
     * starts.
     */
    var categoryJob: Job? = null
    /**
     * The coroutine started by selectCategory; each newer selection cancels the previous one.
     */
    var selectionJob: Job? = null
    var refreshJob: Job? = null
    /**
     * The sourceCounter value of the newest category request. It is null when that request was
     * answered at once or a source switch discarded it.
     */
    var latestRequestId: Long? = null
    /**
     * Incremented before use by switchSource, so the first load gets id 1 and every later switch a
     * larger one.
     */
    var sourceLoadCount: Long = 0L
    var pendingPair: Pair<Long, Long>? = null

    /**
     * A per-application database instance; every repository below is built from it.
     */
    val database = GartatixDatabase.getInstance(application)
    val channelStore: ChannelRepository = database.sourceDao()
    /**
     * Serves favourites and recents: favoriteChannels, recentChannels, favoriteEntries,
     * recentEntries and favoriteKeys.
     */
    val epgStore: ContentRepository = ContentRepository(database)
    @JvmField
    val settingsStore = AppPreferences(application)
    /**
     * One secure store, shared by the playlist importer, the URL resolver, the credential
     * migration and MediaCatalogImporter.
     */
    val cacheStore = SecureStore(application)
    val downloadManager = PlaylistImporter(application, cacheStore)
    val sourceResolver = SourceUrlResolver(application, database, cacheStore)
    /**
     * Assigned in the init block below, which has to run before any initializer that reads it.
     */
    val configRepository: ConfigRepository

    init {
        // The cast fails with ClassCastException if the Application is any other class; the device
        // identity it supplies feeds both the licence manager and the managed source sync.
        val app = application as GartatixApp
        val sourceSync = ManagedSourceSync(application, app.deviceIdentity, LicenseManager(application, app.deviceIdentity))
        val retryBackoff = RetryBackoff()
        configRepository = ConfigRepository(application, app.deviceIdentity, sourceSync, retryBackoff)
    }

    @JvmField
    val configPreferences = ConfigSnapshotStore(application)
    /**
     * Reads configRepository, so it must stay below the init block that assigns it.
     */
    val configWorker = ConfigWorker(configRepository)
    val configChannel = Mutex()
    /**
     * Set by refreshCatalog with compareAndSet before it queues a refresh; while it is already
     * true, further refreshCatalog calls are refused.
     */
    val refreshFlag = AtomicBoolean(false)
    /**
     * Runs submitted suspend blocks in viewModelScope. importPlaylist, refreshCatalog and
     * switchSource all submit here, and refreshCatalog inspects its activeJob.
     */
    val refreshQueue = SerialTaskRunner(viewModelScope)
    val playbackWorker = PlaybackWorker()
    @JvmField
    val sourceCounter = AtomicLong()
    /**
     * Held for the whole of refreshGroupsAndPage, so two rail refreshes never interleave their
     * reads and their apply step.
     */
    val actionChannel = Mutex()
    /**
     * requestHomeRefresh bumps this trigger's request counter; its last lambda runs
     * refreshHomeMedia.
     */
    val uiCollector = RefreshTrigger(viewModelScope, { it }, { refreshHomeMedia() })

    /**
     * Every change replaces the whole value with a copy, so Compose readers always see one
     * consistent CatalogUiState.
     */
    private val _uiState: MutableState<CatalogUiState>

    init {
        val prefs = settingsStore.prefs
        val firstRunDone = prefs.getBoolean("first_run_done", false)
        val autoPlayLast = prefs.getBoolean("auto_play_last", true)
        val videoFit = prefs.getString("video_fit", "FIT") ?: "FIT"
        val sourceId = settingsStore.lastSourceId
        // "__all__" is the sentinel for the all-channels view, used alongside "__favorites__" and
        // "__recent__" throughout this class.
        val category = prefs.getString("last_category", null) ?: "__all__"
        val lastChannelId = prefs.getLong("last_channel_id", -1L)
        // A stored id of 0 or less, including the -1 default, means no previous channel; for
        // example a stored 0 becomes null.
        val selectedChannelId = if (lastChannelId > 0L) lastChannelId else null
        // Arguments are positional, so their order must match CatalogUiState's constructor. The
        // state starts with empty lists, page offset 0, IDLE phase and no search, and only the
        // preference-derived values are filled in.
        _uiState = mutableStateOf(
            CatalogUiState(
                emptyList<Any>(), sourceId, emptyList<Any>(), emptyList<Any>(), null, category, "", 0, false, null, 0, 0,
                ImportPhase.IDLE, null, null, selectedChannelId, 0, emptySet<String>(), emptyList<Any>(), 0, null,
                firstRunDone, autoPlayLast, videoFit, null, null,
                emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(),
                false, null, false, false, null, 0, 0
            )
        )
    }

    /**
     * Kept outside CatalogUiState. previewChannel writes it without replacing the main state, and
     * selectChannel compares against it.
     */
    val pendingChannelId = mutableStateOf<Long?>(null)

    init {
        // runBlocking holds the constructing thread until the credential migration finishes. That
        // way the refresh, source observation and sync job started next already see the migrated
        // credentials.
        runBlocking { migrateStoredCredentials(database, cacheStore) }
        requestHomeRefresh()
        viewModelScope.launch { observeSources() }
        // The sources table stays watched: each change is published (SourceSyncJob kind 0).
        viewModelScope.launch { SourceSyncJob(this@CatalogViewModel, 0).run(this) }
        // Runs on IO, so the focus-state warm-up never competes with the main thread during
        // construction.
        viewModelScope.launch(Dispatchers.IO) { prewarmFocusState() }
    }

    var categoryIndex = -1
    var categoryCache: Pair<HomeCategoryCacheKey, List<String>>? = null

    /**
     * Each read returns the current value, so two reads separated by a suspension can differ;
     * restoreLastChannel depends on that to detect concurrent changes.
     */
    val uiState: CatalogUiState
        get() = _uiState.value

    fun importPlaylist(sourceId: String, input: PlaylistInput, onResult: (Boolean) -> Unit) {
        // Queued behind any import or refresh already in refreshQueue rather than run in parallel
        // with it.
        refreshQueue.submit { runPlaylistImport(sourceId, input, onResult) }
    }

    /**
     * Counts every channel of the source. When any listed category is locked,
     * ChannelSelection.subtractLocked reduces the total using those categories; otherwise the raw
     * total is returned.
     */
    suspend fun countMatchingChannels(sourceId: String, categories: List<CategoryEntity>): Int {
        val store = ParentalControls.getInstance(getApplication<Application>())
        val locked = ChannelSelection.lockedCategories(store, categories.map { it.id })
        val total = channelStore.countChannels(sourceId, null)
        return if (locked.isNotEmpty()) ChannelSelection.subtractLocked(total, categories, locked) else total
    }

    /**
     * Follows the same branch rules as loadChannelPage for the same key, so the count and the
     * pages a view loads describe the same set of channels.
     */
    suspend fun countCategoryChannels(key: ChannelPageKey): Int {
        val categories = key.categories
        val store = ParentalControls.getInstance(getApplication<Application>())
        val locked = ChannelSelection.lockedCategories(store, categories.map { it.id })
        val sourceId = key.sourceId
        val category = key.category
        val trimmed = key.query.trim()
        val query = SearchNormalizer.normalize(trimmed)
        // A query counts as a search only outside favourites and recents; those two views filter
        // their own lists by the query instead.
        val searching = query.isNotEmpty() && category != "__favorites__" && category != "__recent__"
        // A blocked specific category shows nothing and so counts as 0. A search skips this check,
        // because its matches are filtered by lock below instead.
        if (!searching && category != "__all__" && category != "__favorites__" && category != "__recent__" &&
            store.isCategoryBlocked(category)
        ) {
            return 0
        }
        if (category == "__favorites__") {
            // Favourites are read in one batch of at most 500 from offset 0, so this count never
            // exceeds 500 before locked ones are removed.
            val favorites = epgStore.favoriteChannels(sourceId, trimmed.lowercase(Locale.ROOT), 500, 0)
            return ChannelSelection.filterUnlocked(locked, favorites).size
        }
        if (category == "__recent__") {
            // Recents are filtered in memory by the normalized name or group, exactly as the
            // recent page is, so the count equals that page's size.
            val recent = ChannelSelection.filterUnlocked(locked, epgStore.recentChannels(sourceId))
            if (query.isEmpty()) return recent.size
            return recent.count {
                SearchNormalizer.normalize(it.name).contains(query) ||
                    SearchNormalizer.normalize(it.group ?: "").contains(query)
            }
        }
        // A specific, non-blocked category is counted straight from the channel table, with no
        // lock filtering.
        if (!searching && category != "__all__") {
            return channelStore.countChannels(sourceId, category)
        }
        val total = if (searching) channelStore.countMatches(sourceId, null, query) else channelStore.countChannels(sourceId, null)
        if (locked.isEmpty()) return total
        if (!searching) return ChannelSelection.subtractLocked(total, categories, locked)
        // Search matches inside locked categories are not shown, so they are not counted either.
        var lockedMatches = 0
        // For example, 40 matches in total of which 15 fall in a locked category gives 25.
        // coerceAtLeast keeps the result from going below 0 if the per-category counts exceed the
        // total.
        for (entry in categories) {
            if (ChannelSelection.isLocked(locked, entry.id)) {
                lockedMatches += channelStore.countMatches(sourceId, entry.id, query)
            }
        }
        return (total - lockedMatches).coerceAtLeast(0)
    }

    /**
     * Builds the home rows from a snapshot of the state and the active source id. It only
     * publishes if the active source is still the same afterwards.
     */
    suspend fun refreshHomeMedia() {
        val startNanos = System.nanoTime()
        val state = uiState
        val sourceId = findActiveSourceId()
        val mediaEpoch = FeatureFlags.holder.state.value.mediaEpoch
        // The media epoch is read before the IO work starts, so the whole build uses one
        // feature-flag generation.
        val media = withContext(Dispatchers.IO) { buildHomeMedia(mediaEpoch, sourceId, state) }
        // A source switch during the build makes this result stale, so it is dropped rather than
        // shown under the new source.
        if (sourceId != findActiveSourceId()) return
        // Copies the current uiState, not the snapshot taken above, so any change made while the
        // media was building is kept.
        setUiState(
            uiState.copy(
                homeCapabilities = media.caps,
                continueWatching = media.cont,
                recommendedMovies = media.recent,
                recentlyAddedMovies = media.recentMovies,
                recentlyAddedSeries = media.recentSeries,
                homeRecentlyWatched = media.recentlyWatched,
                homeFavoriteMovies = media.favMovies,
                homeFavoriteSeries = media.favSeries,
                parentalCategoryHints = media.parentalHints ?: emptyList<Any>()
            )
        )
        PerfStats.record((System.nanoTime() - startNanos) / 1_000_000, "refreshHomeMedia")
    }

    /**
     * Reloads the active source. It first applies any pending configuration, then settles which
     * source is active, makes sure its secret exists, and finally reuses a catalog snapshot or
     * imports afresh. Each step reports to StageTracker, with elapsed milliseconds measured from
     * startNanos.
     */
    suspend fun reloadActiveSource(startNanos: Long): ReloadResult {
        StageTracker.mark(SyncStage.PENDING_SEALED_CHECK, true)
        // A failure here is logged and turned into a null status, so the reload carries on instead
        // of throwing.
        val applyOutcome = runCatching { withContext(Dispatchers.IO) { configRepository.applyPending(false) } }
        applyOutcome.exceptionOrNull()?.let { RedactingLog.warn("Pending apply on reload: $it") }
        val applyStatus = applyOutcome.getOrNull()
        val applied = applyStatus == "Configuration applied" || applyStatus == "Configuration partially applied"
        // A sealed configuration replaces the catalog view entirely. The reload stops here and
        // reports success with 0 channels.
        if (configRepository.sealed) {
            withContext(Dispatchers.Main) { showSealedConfiguration() }
            return ReloadResult(channelCount = 0, success = true)
        }
        // The apply stage counts as good only when a status came back and it contains neither
        // "failed" nor "Could not", compared case-insensitively.
        StageTracker.mark(
            SyncStage.SEALED_APPLY,
            applyStatus != null && !applyStatus.contains("failed", ignoreCase = true) &&
                !applyStatus.contains("Could not", ignoreCase = true),
            (System.nanoTime() - startNanos) / 1_000_000,
            reason = when {
                applyStatus == null -> "UNKNOWN_SAFE_ERROR"
                applyStatus == "No pending configuration" -> "NONE"
                applied -> "APPLIED"
                else -> "SYNC"
            }
        )
        // Only playlist-kind sources take part in choosing the active source.
        val sources = channelStore.getAll().filter { SourceKinds.isPlaylist(it.kind) }
        val storedSourceId = settingsStore.lastSourceId
        // Keep the stored source only while it still exists, else fall back to the first one.
        val sourceId = if (storedSourceId != null && sources.any { it.id == storedSourceId }) {
            storedSourceId
        } else {
            sources.firstOrNull()?.id
        }
        // Written even when it is null, so a removed source is not chosen again on the next start.
        settingsStore.lastSourceId = sourceId
        withContext(Dispatchers.Main) { applySources(sources, sourceId) }
        pruneLockedHistory()
        if (sourceId == null || sourceId.isBlank()) {
            StageTracker.mark(SyncStage.ACTIVE_SOURCE_READY, false, reason = "NO_ACTIVE_SOURCE")
            return ReloadResult(channelCount = 0, success = false)
        }
        StageTracker.mark(SyncStage.ACTIVE_SOURCE_READY, true)
        // A source without a secret gets a single retry: after 350 ms the pending configuration is
        // applied once more and the row is read again.
        var source = channelStore.getSource(sourceId)
        if (source != null && source.secret.isNullOrBlank()) {
            // Give a pending configuration a moment to deliver the secret, then look again.
            delay(350L)
            runCatching { withContext(Dispatchers.IO) { configRepository.applyPending(false) } }
            source = channelStore.getSource(sourceId)
        }
        val secretReady = source != null && !source.secret.isNullOrBlank()
        StageTracker.mark(
            SyncStage.SECRET_READY,
            secretReady,
            (System.nanoTime() - startNanos) / 1_000_000,
            reason = if (secretReady) null else "SECRET_PENDING"
        )
        if (source == null) return ReloadResult(channelCount = 0, success = false)
        if (!secretReady) return ReloadResult(channelCount = 0, success = false)
        // A stored snapshot is restored only when no configuration was pending, and a restored
        // snapshot returns reused with 0 channels. Otherwise the snapshot is invalidated, so the
        // import that follows rebuilds it.
        val nothingPending = applyStatus == "No pending configuration"
        if (nothingPending && CatalogSnapshots.restore(database, sourceId)) {
            return ReloadResult(channelCount = 0, reused = true)
        }
        if (!nothingPending) {
            CatalogSnapshots.invalidate(sourceId)
        }
        StageTracker.mark(SyncStage.DOWNLOAD_START, true, (System.nanoTime() - startNanos) / 1_000_000)
        // The source type decides the route, compared case-insensitively: "AUTHENTICATED_MEDIA"
        // goes to the media catalog importer and everything else to the playlist importer.
        return if (source.type.equals("AUTHENTICATED_MEDIA", ignoreCase = true)) {
            importAuthenticatedSource(sourceId, source.url)
        } else {
            importPlaylistSource(sourceId, source)
        }
    }

    suspend fun refreshGroupsAndPage() {
        actionChannel.withLock {
            // The state and its stamp are taken together on the main thread. Both are then passed
            // to applyGroupsAndPage, whose Boolean result says whether the new rail and page were
            // applied.
            val (state, requestStamp) = withContext(Dispatchers.Main.immediate) { snapshotForRefresh() }
            val key = pageKeyOf(state) ?: return
            val sourceId = key.sourceId
            // Stops quietly if the source row has been deleted since the snapshot.
            if (channelStore.getSource(sourceId) == null) return
            val railStart = System.nanoTime()
            // Loads the stored categories and the provider's native groups. CategoryRail.reconcile
            // then decides which categories the rail shows.
            val (categories, nativeGroups) = coroutineScope { loadCategoryRail(sourceId) }
            val rail = CategoryRail.reconcile(nativeGroups, categories)
            val visibleCategories = rail.visible
            if (nativeGroups.isNotEmpty()) {
                RedactingLog.info(
                    "LiveProviderCategoryRail native=" + nativeGroups.size + " visible=" + visibleCategories.size +
                        " emptySkipped=" + rail.emptySkipped + " unmatchedGroupsExcluded=" + rail.unmatchedGroupsExcluded +
                        " unmatchedItemsKept=" + rail.unmatchedItemsKept
                )
            }
            var selected = state.selectedCategory
            // A specific category that is no longer visible falls back to "__all__"; the three
            // sentinel views are always kept.
            if (selected != "__all__" && selected != "__favorites__" && selected != "__recent__" &&
                visibleCategories.none { it.id == selected }
            ) {
                selected = "__all__"
            }
            val previousCategory = state.selectedCategory
            val offset = state.pageOffset
            val priorIds = state.categories.map { it.id }
            val railVisibleMs = (System.nanoTime() - railStart) / 1_000_000
            PerfStats.record(railVisibleMs, "liveCategoryRailVisible")
            val removed = priorIds.filter { id -> visibleCategories.none { it.id == id } }
            RedactingLog.info(
                "HOTFIX031B4A-R1 CATEGORY_UI_SNAPSHOT prior=" + priorIds.size + " next=" + visibleCategories.size +
                    " removed=" + removed.size + " selectedReconciled=" + (previousCategory != selected)
            )
            val pageKey = key.copy(category = selected, categories = categories)
            val categoryIds = categories.map { it.id }
            // If the category is unchanged, at least as many rows are reloaded as are already
            // shown, for example 150 rows keeps 150. A changed category starts over with 60.
            val limit = if (previousCategory == selected) maxOf(60, state.channels.size) else 60
            val (total, channels, version) = coroutineScope {
                loadRailPage(pageKey, previousCategory, selected, offset, limit, categoryIds, sourceId, categories)
            }
            val elapsedMs = (System.nanoTime() - railStart) / 1_000_000
            PerfStats.record(elapsedMs, "refreshGroupsAndPage")
            PerfStats.record(elapsedMs, "liveContentVisible")
            // The rail delay is whatever part of the total time came after the rail was ready; it
            // is clamped to 0.
            PerfStats.record((elapsedMs - railVisibleMs).coerceAtLeast(0L), "liveCategoryRailDelay")
            val applied = withContext(Dispatchers.Main.immediate) {
                applyGroupsAndPage(
                    requestStamp, state, visibleCategories, previousCategory, selected, offset, elapsedMs,
                    channels, total, version, sourceId
                )
            }
            if (applied) {
                if (previousCategory != selected) {
                    RedactingLog.info("LiveProviderCategoryRail cleared stale category \u2192 ALL (removed non-native/empty selection)")
                }
                RedactingLog.info(
                    "HOTFIX031B4A-R1 TV_LIVE_GENERATION_ACK categories=" + visibleCategories.size +
                        " channelsPage=" + channels.size + " total=" + total + " ROUTE_CHANGE_REQUIRED=NO"
                )
            }
        }
    }

    /**
     * A source only counts as having content once it is marked ready, by a positive catalogReadyAt
     * or a ready status. After that, live channels, movies or series, checked in that order, are
     * enough.
     */
    suspend fun hasCatalogContent(sourceId: String): Boolean {
        val source = channelStore.getSource(sourceId) ?: return false
        // The status is trimmed and upper-cased before comparison, so " ready " matches READY.
        val status = source.importStatus.trim().uppercase(Locale.ROOT)
        if (source.catalogReadyAt <= 0L && status !in setOf("READY", "CATALOG_READY", "READY_WITH_WARNINGS")) {
            return false
        }
        if (source.channelCount > 0) return true
        val vodStore = database.vodRepository()
        if (vodStore.countMovies(sourceId) > 0) return true
        return vodStore.countSeries(sourceId) > 0
    }

    /**
     * Returns the stored source id only while it is among the sources in the state. With no
     * sources, or a stored id that has disappeared, it returns null.
     */
    fun findActiveSourceId(): String? {
        val storedSourceId = settingsStore.lastSourceId ?: return null
        val sources = uiState.sources
        if (sources.isEmpty()) return null
        return if (sources.any { it.id == storedSourceId }) storedSourceId else null
    }

    /**
     * Returns one page of the live list for a key. Favourites page through the store, recents come
     * whole on the first page, searches and categories page through the channel table, and locked
     * categories are filtered out everywhere except inside a specific category.
     */
    suspend fun loadChannelPage(
        key: ChannelPageKey,
        offset: Int,
        limit: Int = 60,
        categoryIds: List<String>? = null
    ): List<ChannelEntity> {
        val store = ParentalControls.getInstance(getApplication<Application>())
        val sourceId = key.sourceId
        val category = key.category
        val trimmed = key.query.trim()
        val query = SearchNormalizer.normalize(trimmed)
        val searching = query.isNotEmpty() && category != "__favorites__" && category != "__recent__"
        if (!searching && category != "__all__" && category != "__favorites__" && category != "__recent__" &&
            store.isCategoryBlocked(category)
        ) {
            return emptyList()
        }
        val channels: List<ChannelEntity> = when {
            category == "__favorites__" ->
                epgStore.favoriteChannels(sourceId, trimmed.lowercase(Locale.ROOT), limit, offset)
            // The whole recent list arrives in the first page, so any later offset returns nothing
            // and paging stops.
            category == "__recent__" -> if (offset > 0) {
                emptyList()
            } else {
                val recent = epgStore.recentChannels(sourceId)
                if (query.isEmpty()) {
                    recent
                } else {
                    recent.filter {
                        SearchNormalizer.normalize(it.name).contains(query) ||
                            SearchNormalizer.normalize(it.group ?: "").contains(query)
                    }
                }
            }
            searching -> {
                val page = channelStore.searchChannels(sourceId, query, limit, offset)
                RedactingLog.info("HOTFIX019B-R1_LIVE_UI qLen=" + query.length + " page=" + page.size + " offset=" + offset)
                page
            }
            category == "__all__" -> channelStore.pageChannels(sourceId, null, limit, offset)
            else -> channelStore.pageChannels(sourceId, category, limit, offset)
        }
        // A specific category is returned unfiltered, since blocked ones already returned an empty
        // list above. All, search and the sentinel views drop channels of locked categories.
        val specificCategory = !searching && category != "__all__" && category != "__favorites__" && category != "__recent__"
        // Passing categoryIds avoids the groupCounts query; without it, the non-specific views
        // read every group of the source on each page.
        val ids = categoryIds
            ?: if (specificCategory) key.categories.map { it.id } else channelStore.groupCounts(sourceId).map { it.id }
        val locked = ChannelSelection.lockedCategories(store, ids)
        if (specificCategory) {
            return channels
        }
        return ChannelSelection.filterUnlocked(locked, channels)
    }

    fun openChannel(channel: ChannelEntity) {
        viewModelScope.launch { handleChannelOpened(channel) }
    }

    /**
     * update is an atomic compare-and-set loop, so concurrent requests are never lost; each one
     * raises the counter by exactly 1.
     */
    fun requestHomeRefresh() {
        uiCollector.requests.update { it + 1L }
    }

    /**
     * Drops favourites and recents whose channel lies in a blocked group. The visible lists are
     * published first, and the stored entries are deleted afterwards in the background.
     */
    suspend fun pruneLockedHistory() {
        val sourceId = uiState.activeSourceId ?: return
        val store = ParentalControls.getInstance(getApplication<Application>())
        val locked = ChannelSelection.lockedCategories(store, uiState.categories.map { it.id })
        val lockedFavorites = ArrayList<String>()
        val lockedRecents = ArrayList<String>()
        for (favorite in epgStore.favoriteEntries(sourceId)) {
            // The channel is looked up by its stable key first and by its row id only when the key
            // finds nothing. Entries whose channel can no longer be found are left alone.
            val channel = channelStore.channelByKey(sourceId, favorite.channelKey)
                ?: channelStore.getChannel(favorite.channelId)
            if (channel != null) {
                val group = channel.group
                if (group != null && !group.isBlank() && store.isCategoryBlocked(group)) {
                    lockedFavorites.add(favorite.channelKey)
                }
            }
        }
        for (recent in epgStore.recentEntries(sourceId, 40, 0)) {
            val channel = channelStore.channelByKey(sourceId, recent.channelKey)
                ?: channelStore.getChannel(recent.channelId)
            if (channel != null) {
                val group = channel.group
                if (group != null && !group.isBlank() && store.isCategoryBlocked(group)) {
                    lockedRecents.add(recent.channelKey)
                }
            }
        }
        // The favourite count is taken from the stored keys after removing the blocked ones, so it
        // can include favourites whose channel no longer exists.
        val remainingFavorites = epgStore.favoriteKeys(sourceId).toSet() - lockedFavorites.toSet()
        val recentChannels = epgStore.recentChannels(sourceId).filter { it.key !in lockedRecents }
        val visibleRecents = ChannelSelection.filterUnlocked(locked, recentChannels)
        val favoriteCount = remainingFavorites.size
        // The state is published before the deletes start, so the screen stops showing blocked
        // entries without waiting for the database.
        withContext(Dispatchers.Main.immediate) {
            applyHistoryState(sourceId, remainingFavorites, visibleRecents, favoriteCount)
        }
        if (lockedFavorites.isNotEmpty() || lockedRecents.isNotEmpty()) {
            // The delete runs only when something was found, in a separate IO coroutine that this
            // method does not wait for.
            viewModelScope.launch(Dispatchers.IO) { deleteLockedHistory(lockedFavorites, lockedRecents, sourceId) }
        }
    }

    /**
     * Queues one catalog refresh at a time. A refused call reports false through onComplete
     * immediately.
     */
    fun refreshCatalog(onComplete: (Boolean) -> Unit = {}, force: Boolean = false) {
        val running = refreshQueue.activeJob
        // && binds tighter than ||, so while a queued job is active the compareAndSet is never
        // attempted and the flag stays as it was; otherwise the flag is claimed here.
        if (running != null && running.isActive || !refreshFlag.compareAndSet(false, true)) {
            onComplete(false)
            return
        }
        refreshQueue.submit { catalogRefreshCoroutine(viewModelScope, this, force, onComplete) }
    }

    /**
     * Imports an authenticated media catalog. The previous snapshot is invalidated before the
     * import, and the source row is updated with its counts and readiness afterwards.
     */
    suspend fun importAuthenticatedSource(sourceId: String, url: String): ReloadResult {
        val resolved = withContext(Dispatchers.IO) { sourceResolver.resolveSource(sourceId) }
        // Any resolver result other than a resolved URL ends the import as a failure, with nothing
        // invalidated.
        if (resolved !is ResolvedUrl) {
            return ReloadResult(channelCount = 0, success = false)
        }
        CatalogSnapshots.invalidate(sourceId)
        val importer = MediaCatalogImporter(getApplication<Application>(), database, cacheStore)
        val request = MediaImportRequest(sourceId, url, resolved.url)
        val startedAt = System.currentTimeMillis()
        val outcome = withContext(Dispatchers.IO) { importer.importCatalog(request, startedAt) }
        // The when covers both outcome types; the failure branch returns straight from the method.
        val success = when (outcome) {
            is MediaImportSuccess -> outcome
            is MediaImportFailure -> return ReloadResult(channelCount = 0, success = false)
        }
        // READY_WITH_WARNINGS is stored as READY; only the readiness passed to markBuilt below
        // keeps the distinction.
        val status = when (success.readiness) {
            CatalogReadiness.READY, CatalogReadiness.READY_WITH_WARNINGS -> "READY"
            CatalogReadiness.PARTIAL -> "PARTIAL"
            CatalogReadiness.FAILED -> "FAILED"
        }
        val source = channelStore.getSource(sourceId)
        if (source != null) {
            val liveCount = success.liveCount
            val updatedAt = System.currentTimeMillis()
            val importedAt = System.currentTimeMillis()
            // Produces, for example, "auth L120 M30 S5 rdy=READY" for 120 live channels, 30 movies
            // and 5 series.
            val summary = "auth L" + success.liveCount + " M" + success.movieCount + " S" + success.seriesCount +
                " rdy=" + success.readiness
            channelStore.updateSource(
                source.copy(
                    updatedAt = updatedAt,
                    channelCount = liveCount,
                    importStatus = status,
                    lastErrorAt = 0L,
                    lastImportedAt = importedAt,
                    importSummary = summary
                )
            )
        }
        // The snapshot is marked fully built only for READY. A result with warnings or a PARTIAL
        // one is built but not marked complete.
        CatalogSnapshots.markBuilt(database, sourceId, success.readiness == CatalogReadiness.READY)
        // PARTIAL counts as success, and only FAILED does not. The reported count is inserted plus
        // updated rows, not the live count.
        return ReloadResult(
            channelCount = success.insertedCount + success.updatedCount,
            success = success.readiness != CatalogReadiness.FAILED
        )
    }

    /**
     * Imports a playlist source from its resolved URL, wrapped as an asset path when the format is
     * "ASSET" and as a remote stream otherwise; the importer also receives the stored URL and the
     * compat mode.
     */
    suspend fun importPlaylistSource(sourceId: String, source: SourceEntity): ReloadResult {
        val resolved = withContext(Dispatchers.IO) { sourceResolver.resolveSource(sourceId) }
        if (resolved !is ResolvedUrl) {
            return ReloadResult(channelCount = 0, success = false)
        }
        val input: PlaylistInput = if (source.format == "ASSET") AssetPlaylist(resolved.url) else RemotePlaylist(resolved.url)
        val result = downloadManager.importPlaylist(source.url, input, sourceId, source.compatMode)
        if (result is PlaylistImported) {
            return ReloadResult(result.stats.channelCount, true, result.detail, result.reused)
        }
        return ReloadResult(channelCount = 0, success = false)
    }

    /**
     * Nothing happens for null or for the channel that is already selected.
     */
    fun focusChannel(channelId: Long?) {
        if (channelId != null && channelId != uiState.selectedChannelId) {
            setUiState(uiState.copy(focusChannelId = channelId))
        }
    }

    /**
     * Raising selectionGeneration makes any restoreLastChannel still in flight give up instead of
     * selecting a channel.
     */
    fun clearSelection() {
        setUiState(
            uiState.copy(
                selectedChannelId = null,
                focusChannelId = null,
                selectionGeneration = uiState.selectionGeneration + 1
            )
        )
    }

    /**
     * Like clearSelection, but it also drops the playing media item.
     */
    fun closePlayer() {
        setUiState(
            uiState.copy(
                selectedChannelId = null,
                focusChannelId = null,
                playingMedia = null,
                selectionGeneration = uiState.selectionGeneration + 1
            )
        )
    }

    suspend fun resolveChannelStream(channelId: Long) =
        withContext(Dispatchers.IO) { sourceResolver.resolveChannel(channelId) }

    /**
     * Auto-plays the last watched channel, but only when auto-play is on, a source is active and
     * nothing is selected yet. The result is dropped if the selection, its generation or the
     * active source changed during the lookup.
     */
    suspend fun restoreLastChannel() {
        val requested = uiState
        val sourceId = requested.activeSourceId
        if (sourceId == null || !requested.autoPlayLast || requested.selectedChannelId != null) {
            return
        }
        val channel = withContext(Dispatchers.IO) { findLastWatchedChannel(sourceId) } ?: return
        val group = channel.group
        val store = ParentalControls.getInstance(getApplication<Application>())
        // Channels without a group are always allowed. A grouped channel must be neither blocked
        // nor locked.
        val groupAllowed = if (group != null && !group.isBlank()) !store.isCategoryBlocked(group) else true
        if (groupAllowed && (group == null || group.isBlank() || !store.isCategoryLocked(group))) {
            val current = uiState
            val activeSourceId = current.activeSourceId
            // Only apply if nothing else changed the selection while the lookup ran.
            setUiState(
                if (current.autoPlayLast && current.selectedChannelId == null &&
                    requested.selectionGeneration == current.selectionGeneration &&
                    requested.activeSourceId == activeSourceId && channel.sourceId == activeSourceId
                ) {
                    current.copy(selectedChannelId = channel.id)
                } else {
                    current
                }
            )
        }
    }

    /**
     * Ignored while PerfFlags.frozen is set, and when the channel is already both selected and
     * pending. The state changes first, and the selection is stored on IO afterwards.
     */
    fun selectChannel(channelId: Long) {
        if (PerfFlags.frozen.get()) return
        if (uiState.selectedChannelId == channelId && pendingChannelId.value == channelId) return
        KeyPerfTrace.selections.incrementAndGet()
        KeyPerfTrace.commits.incrementAndGet()
        setUiState(uiState.copy(selectedChannelId = channelId))
        viewModelScope.launch(Dispatchers.IO) { persistSelectedChannel(channelId) }
    }

    fun setPendingChannel(channelId: Long?) {
        pendingChannelId.value = channelId
    }

    /**
     * Each call gets a new request id from sourceCounter, and any earlier selection or category
     * job is cancelled first.
     */
    fun selectCategory(category: String, onDone: () -> Unit) {
        categoryJob?.cancel()
        selectionJob?.cancel()
        val requestId = sourceCounter.incrementAndGet()
        latestRequestId = requestId
        // When the category already shows its first page, is not loading and has rows, no load is
        // started: the pending markers are cleared and onDone runs at once.
        if (category == uiState.selectedCategory && uiState.pageOffset == 0 && uiState.channels.isNotEmpty() &&
            !uiState.isLoading
        ) {
            latestRequestId = null
            setUiState(uiState.copy(pendingCategory = null))
            setPendingChannel(null)
            onDone()
            return
        }
        // The loader gets the state as it was before pendingCategory was set, together with its
        // request id, so it can compare against the newest request.
        val previous = uiState
        setUiState(uiState.copy(pendingCategory = category))
        selectionJob = viewModelScope.launch { loadCategorySelection(requestId, previous, category, onDone) }
    }

    /**
     * Replaces the state as a whole without merging, so callers build the value by copying a
     * uiState read just before.
     */
    fun setUiState(value: CatalogUiState) {
        _uiState.value = value
    }

    // The names other files call these members by.
    fun currentState() = uiState
    fun getState() = uiState
    fun uiState() = uiState
    fun publishUiState(value: CatalogUiState) = setUiState(value)
    fun setState(value: CatalogUiState) = setUiState(value)
    fun updateState(value: CatalogUiState) = setUiState(value)
    fun markFirstRunDone() = completeFirstRun()
    /**
     * Returns the id step places away in the current list, or null; see neighborChannelId.
     */
    fun adjacentChannelId(step: Int, channelId: Long) = neighborChannelId(step, channelId)
    /** The sources and the live rail read again (SourceSyncJob kind 1). */
    fun refreshSourceState() { viewModelScope.launch { SourceSyncJob(this@CatalogViewModel, 1).run(this) } }
    /**
     * A null id is ignored.
     */
    fun playChannel(channelId: Long?) { if (channelId != null) selectChannel(channelId) }
    fun rememberChannel(channelId: Long?) = setUiState(uiState.copy(previousChannelId = channelId))
    fun bumpSelectionVersion() = setUiState(uiState.copy(selectionGeneration = uiState.selectionGeneration + 1))
    fun applyConfig(request: playback.PlaybackRequest) = setUiState(uiState.copy(pendingVodRequest = request))
    fun play(request: playback.PlaybackRequest) = applyConfig(request)
    fun canAddList() = canAddSource()
    suspend fun refreshLiveCategoryRail() = refreshGroupsAndPage()
    /** The state version is the request counter: a rail refresh or page stamped before a bump is not applied. */
    @JvmField val stateVersion: AtomicLong = sourceCounter
    fun bumpStateVersion() { sourceCounter.incrementAndGet() }
    /** A channel that began to play (the player and the list tell it after isChannelAllowed): selected and made recent. */
    fun onChannelChanged(channel: ChannelEntity) = openChannel(channel)
    fun onChannelSelected(channel: ChannelEntity) = openChannel(channel)
    /** The My list screen's "another list may be added" flag (its callers word the at-most-10 refusal). */
    fun hasFewVisibleCategories() = canAddSource()
    /** SourceLoaderJob's names: a source whose load is current is open; opening one loads it (once) and reports. */
    fun isSourceOpen(sourceId: String) = isSourceLoaded(sourceId)
    fun openSource(sourceId: String, onResult: Function1<Any?, Any?>) = ensureSourceLoaded(sourceId) { onResult.invoke(it) }

    /**
     * SAVING is shown synchronously before the coroutine starts, so the screen reacts even before
     * the save begins.
     */
    fun addSource(name: String, url: String, epgUrl: String, onResult: (Boolean, String?) -> Unit) {
        setUiState(uiState.copy(importStatus = ImportPhase.SAVING))
        viewModelScope.launch { persistNewSource(onResult, url, name, epgUrl) }
    }

    fun toggleFavorite(channel: ChannelEntity) {
        viewModelScope.launch { syncChannel(channel) }
    }

    /**
     * Switches to another source. It discards every in-flight source, category and selection job,
     * advances the generation, and queues the load.
     */
    fun switchSource(sourceId: String, force: Boolean, onResult: (Boolean) -> Unit) {
        val delivered = AtomicBoolean(false)
        // Reports the result at most once, whichever path finishes first.
        val deliverOnce: (Boolean) -> Unit = { success ->
            if (delivered.compareAndSet(false, true)) onResult(success)
        }
        val loadId = ++sourceLoadCount
        sourceJob?.cancel()
        categoryJob?.cancel()
        selectionJob?.cancel()
        // Cleared so that isSourceLoaded is false for every source until the new load records its
        // id.
        lastQuery = null
        // Advancing the generation makes pages and rail refreshes stamped before the switch stale.
        sourceCounter.incrementAndGet()
        latestRequestId = null
        setUiState(uiState.copy(pendingCategory = null, sourceSwitching = true))
        // invokeOnCompletion runs when the queued job completes, fails or is cancelled. If
        // loadSource has not reported by then, the caller gets false; otherwise deliverOnce
        // ignores the second call.
        refreshQueue.submit { loadSource(sourceId, deliverOnce, loadId, force) }
            .invokeOnCompletion { deliverOnce(false) }
    }

    /**
     * Only playlist-kind sources count: with 9 of them another may be added, with 10 it may not.
     */
    fun canAddSource(): Boolean {
        return uiState.sources.count { SourceKinds.isPlaylist(it.kind) } < 10
    }

    /**
     * Only the blocked check applies here; a channel without a group is always allowed.
     */
    fun isChannelAllowed(channel: ChannelEntity): Boolean {
        val store = ParentalControls.getInstance(getApplication<Application>())
        val group = channel.group
        return !(if (group != null && !group.isBlank()) store.isCategoryBlocked(group) else false)
    }

    fun refreshSources() {
        viewModelScope.launch { reloadSources() }
    }

    fun clearPlayingMedia() {
        setUiState(uiState.copy(playingMedia = null))
    }

    /**
     * apply() writes the preference asynchronously, while the state change takes effect at once.
     */
    fun completeFirstRun() {
        settingsStore.prefs.edit().putBoolean("first_run_done", true).apply()
        setUiState(uiState.copy(firstRunDone = true))
    }

    /**
     * Only the pending channel changes here; uiState is not replaced. Repeats of the same id and
     * frozen periods are ignored.
     */
    fun previewChannel(channelId: Long?) {
        if (PerfFlags.frozen.get() || pendingChannelId.value == channelId) {
            return
        }
        setPendingChannel(channelId)
        KeyPerfTrace.previews.incrementAndGet()
        KeyPerfTrace.selections.incrementAndGet()
    }

    /**
     * True only when the loaded id and the active source id both equal sourceId.
     */
    fun isSourceLoaded(sourceId: String): Boolean {
        val loaded = lastQuery
        val active = uiState.activeSourceId
        return loaded == sourceId && active == sourceId
    }

    /**
     * For ids [5, 9, 12], channel 9 with step 1 gives 12, and with step -2 gives null because the
     * target index is -1. An id not in the list also gives null.
     */
    fun neighborChannelId(step: Int, channelId: Long): Long? {
        val channels = uiState.channels
        val index = channels.indexOfFirst { it.id == channelId }
        if (index >= 0) {
            val target = index + step
            if (target >= 0 && target < channels.size) {
                return channels[target].id
            }
        }
        return null
    }

    /**
     * Answers true at once for the source that is already loaded; any other source is loaded in a
     * coroutine that reports the result.
     */
    fun ensureSourceLoaded(sourceId: String, onResult: (Boolean) -> Unit) {
        if (isSourceLoaded(sourceId)) {
            onResult(true)
            return
        }
        viewModelScope.launch { loadSourceForPlayback(onResult, sourceId) }
    }

    /**
     * Fills the shared PlaybackSession fields and swaps any channel selection for the media item.
     * Playback is recorded only for items that are not local and have a non-blank stream URL.
     */
    fun playMedia(item: MediaItem) {
        PlaybackSession.mediaId = item.id
        PlaybackSession.title = item.title
        PlaybackSession.streamUrl = item.streamUrl
        PlaybackSession.artworkUrl = item.artworkUrl
        PlaybackSession.category = item.category
        PlaybackSession.resumed = false
        setUiState(uiState.copy(selectedChannelId = null, playingMedia = item))
        if (!item.isLocal) {
            val streamUrl = item.streamUrl
            if (streamUrl != null && !streamUrl.isBlank()) {
                viewModelScope.launch { recordMediaPlayback(item) }
            }
        }
    }

    companion object {
        /** The routes' reload (ViewModelActions): refreshCatalog with its defaults. */
        @JvmStatic
        fun reload(viewModel: CatalogViewModel) = viewModel.refreshCatalog()

        /** The live page's query (ViewModelActions' paging kinds): pageKeyOf's key as the LiveBrowseQuery the page jobs take. */
        @JvmStatic
        fun queryFor(state: CatalogUiState): LiveBrowseQuery? = pageKeyOf(state)?.let { LiveBrowseQuery(it.sourceId, it.category, it.query, it.categories) }

        /**
         * Returns null while no source is active. Otherwise the key combines the source, the
         * selected category, the search text and the loaded categories.
         */
        fun pageKeyOf(state: CatalogUiState): ChannelPageKey? {
            val sourceId = state.activeSourceId
            if (sourceId != null) {
                return ChannelPageKey(sourceId, state.selectedCategory, state.searchQuery, state.categories)
            }
            return null
        }

        /**
         * Clears the same PlaybackSession fields that playMedia fills.
         */
        fun resetPlayerSettings() {
            PlaybackSession.mediaId = null
            PlaybackSession.title = null
            PlaybackSession.streamUrl = null
            PlaybackSession.artworkUrl = null
            PlaybackSession.category = null
            PlaybackSession.resumed = false
        }

        /** A playlist imported as a new source under the name (PlaylistImportLambda, the import route): a URL is stored and loaded as addSource does; a failure leaves FAILED and its message in the state; onResult gets whether it loaded. */
        @JvmStatic
        fun queueSourceAction(viewModel: CatalogViewModel, name: String, input: app.source.SourceLocation, onResult: Function1<Any?, Any?>) {
            // Only a StreamUrl input can be imported this way. Anything else reports false at once
            // and leaves the state untouched.
            val url = (input as? app.sync4.StreamUrl)?.url ?: run { onResult.invoke(false); return }
            viewModel.addSource(name, url, "") { ok, message ->
                if (!ok) viewModel.setUiState(viewModel.uiState.copy(importStatus = ImportPhase.FAILED, errorMessage = message))
                onResult.invoke(ok)
            }
        }
    }

    // LIVE (route live/favorites/search): the Java callers' forms. validateCategory (search route, channel search pick)
    // makes sure the route's source is loaded (a guess from its callers: they pass the source id and ignore the result).
    // (Typed t.y0_2, the one lambda class those callers pass, so that Java lambdas still pick the form above.)
    fun selectCategory(category: String, onDone: t.y0_2) {
        // Adapts the Java callback type to the Kotlin function overload.
        val done: () -> Unit = { onDone.c() }
        selectCategory(category, done)
    }
    fun validateCategory(sourceId: String, onResult: xa.c_2) = ensureSourceLoaded(sourceId) { onResult.a(it) }
    /** SourceLoaderJob kind 4: no visible source is importing any more (a guess from the name: the import status goes back to IDLE). */
    fun onImportsIdle() {
        // Only replaces the state when the phase is not already IDLE.
        if (uiState.importPhase != ImportPhase.IDLE) setUiState(uiState.copy(importStatus = ImportPhase.IDLE))
    }

    // ViewModelActions' paging names: the channel search job in flight (paging waits while it runs), the prepend job, the
    // request generation (= sourceCounter: a page stamped before a bump is dropped); the load-more guard is playbackWorker.
    @JvmField var activeSearch: Job? = null
    @JvmField var prependJob: gb.m1_2? = null
    @JvmField val generation: AtomicLong = sourceCounter

    /** A page of the live list for a LiveBrowseQuery (LoadMoreCoroutine, MissingItemsInserter), 60 channels from offset. */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadChannelPageDefaults(query: LiveBrowseQuery, offset: Int): List<ChannelEntity> =
        loadChannelPage(ChannelPageKey(query.sourceId, query.category, query.searchQuery, query.groups as List<CategoryEntity>), offset)

    /** The automatic (unmanaged) lists' refresh updateLists starts when no managed configuration is in force: the catalogue refresh. */
    fun refreshAllAutomaticLists() = refreshCatalog()

    /** Stops the current source's loads (its source, category and selection jobs): SuspendActionLambda's forget-the-source step. */
    fun clearPlaylist() { sourceJob?.cancel(); categoryJob?.cancel(); selectionJob?.cancel() }
    /** The catalogue reset that ClearCacheAction runs: the stored catalogue and caches wiped, then the sources read again. */
    fun resetCatalog() {
        // The sources are observed again only after the reset finishes, because both steps run one
        // after the other in the same coroutine.
        viewModelScope.launch { app.catalog.reset.CatalogResetCoroutine(getApplication()).reset(); observeSources() }
    }

    // ChannelListAction's live-search and channel calls (its kinds 6, 7, 9 and 10), under the names it uses.
    @JvmField var searchJob: gb.m1_2? = null
    @JvmField var loadJob: gb.m1_2? = null
    @JvmField val searchGeneration = AtomicLong()
    @JvmField var activeSearchGeneration = 0L

    /** The live search's results as the channel list; null while a search runs (the list is empty and loading). */
    fun setSearchResults(channels: List<ChannelEntity>?) = setUiState(uiState.copy(channels = channels ?: emptyList<ChannelEntity>(), isLoading = channels == null))

    /** Selects the channel when it may be shown (its category is not locked): true; false otherwise. */
    fun tryPlayChannel(channel: ChannelEntity): Boolean = isChannelAllowed(channel).also { if (it) selectChannel(channel.internalId) }

    fun openChannelById(channelId: Long) = selectChannel(channelId)

    /** After the storage step that points the browse holder at the database (diagnostics, SessionAction kind 16): reload the sources (a guess). */
    fun onServicesStarted() = refreshSources()
    /** The device's pairing or licence changed (RevocationCollector's poll): the sources, managed ones among them, are read again. */
    fun onDeviceStatusChanged() = refreshSources()
    /** My list's add-list validators (ComposeDispatchLambda kind 7, ServerLoginValidator): a new source of the kind, saved and loaded as addSource does; onResult gets (ok, message). */
    fun saveSourceEntry(name: String, url: String, sourceType: String, onResult: Function2<Any?, Any?, Any?>) {
        setUiState(uiState.copy(importStatus = ImportPhase.SAVING))
        viewModelScope.launch { persistNewSource({ ok, message -> onResult.invoke(ok, message) }, url, name, "", sourceType) }
    }

    /** Per source id, when BackgroundTaskCoroutine's periodic refresh last started (ms). */
    val lastRefreshTimes: MutableMap<String, Long> = java.util.concurrent.ConcurrentHashMap()

    /** The periodic refresh of one source: a catalog refresh when it is still the selected source; the progress records the outcome. */
    suspend fun refreshSource(sourceId: String, startedAt: Long, progress: app.refresh.RefreshProgress) {
        // Only the selected source is refreshed; for any other source nothing is recorded in the
        // progress.
        if (uiState.selectedSourceId != sourceId) return
        val done = kotlinx.coroutines.CompletableDeferred<Boolean>()
        // refreshCatalog is called on Main, and its callback completes the deferred. A refused
        // refresh reports false at once, so succeeded becomes false.
        withContext(Dispatchers.Main) { refreshCatalog({ done.complete(it) }) }
        progress.succeeded = done.await()
        progress.finishedAt = System.currentTimeMillis()
        RedactingLog.info("Periodic refresh ok=" + progress.succeeded + " ms=" + (progress.finishedAt - startedAt))
    }

    /** The stored catalog read again (the licence cache is fresh, so no server call). */
    fun loadCached() = refreshSources()

    /** The licence asked of the server again (LicenseManager.refreshLicense; it falls back to stored data offline), then the sources re-read. */
    suspend fun refreshLicense() {
        // A failed licence refresh is only logged, so the sources are re-read either way.
        runCatching { withContext(Dispatchers.IO) { configRepository.sourceSync.cloud.refreshLicense() } }
            .exceptionOrNull()?.let { RedactingLog.warn("License refresh: $it") }
        refreshSources()
    }
    /** SessionAction kind 6's names (a channel picked in the live list; no file builds that kind). */
    val preferences get() = settingsStore
    fun appContext(): android.content.Context = getApplication<Application>()
    /** The recent-channel writer (CredentialMigrator.migrateChannel, ViewTask kind 3). */
    val recentStore by lazy { app.db.CredentialMigrator(database) }
    /** A channel of a locked category was picked: it waits as the pending channel until unlocked (a guess). */
    fun requestUnlock(channelId: Long) = setPendingChannel(channelId)
    fun refresh() = requestHomeRefresh()
    /** ViewTask's default kind (built by no file): a submitted query becomes the live list's search and the page is read again (a guess). */
    @JvmField val queryHandler = QueryHandler(this)
}

