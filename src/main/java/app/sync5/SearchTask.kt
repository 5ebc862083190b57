/*
 * A single suspend function object whose constructor decides which of five blocks invoke runs,
 * through the private line value. Each constructor fills only the lateinit fields its own block
 * reads, so running a block on an object built by another constructor fails on the first unset
 * field. The sync block fans out one SourceSyncTask per source, and the movie block parses one
 * JSON object into shared indexes. The restore block reads preferences and the channel DAO,
 * applies the chosen selection on the main dispatcher and then reloads the catalog. The search
 * block reads and writes Compose states, and the detail block runs two IO tasks that update the
 * overlay and the selected series.
 */
package app.sync5

import app.authority.SampleCompare
import app.catalog2.ParsedMovie

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.catalog.RestoreSelectionTask
import app.db.ChannelEntity
import app.db.SeriesEntity
import app.detail.ChannelDetailOverlay
import app.log.DebugLog
import app.parental2.ParentalControls
import app.player.CatalogReloadTask
import app.player.CatalogViewModel
import app.player.DetailLoadTask
import app.player.DetailRefreshTask
import app.player.GlobalSearchTask
import app.search.GlobalSearchResult
import app.selection.SourceSelection
import app.sources.ApiEndpoints
import app.sources.SourceAdapterContext
import com.gartatix.player.data.GartatixDatabase
import java.security.MessageDigest
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/** Suspend blocks for source sync, movie parsing, channel restore, global
 *  search and detail loading (the licence refresh is LicenseRefreshJob); [line] picks the block
 *  that runs. */
class SearchTask private constructor(
    private val line: Int,
) : suspend (Any?) -> Unit {
    /**
     * Fields for the sync block. The same queue and map instances go to every parallel
     * SourceSyncTask, so all jobs share them.
     */
    private lateinit var sourceIds: List<String>
    private lateinit var semaphore: ob.i
    private lateinit var repository: CatalogRepository
    private lateinit var endpoints: ApiEndpoints
    private lateinit var adapterContext: SourceAdapterContext
    private lateinit var errors: ConcurrentLinkedQueue<SampleCompare>
    private lateinit var results: HashMap<String, Int>

    /**
     * Fields for the movie block. The counter and both indexes are supplied by the caller, so
     * parsed movies build up in them across separate invocations.
     */
    private lateinit var knownIds: Map<String, CanonicalCategory>
    private lateinit var counter: AtomicInteger
    private lateinit var movieIndex: LinkedHashMap<String, Pair<Int, String>>
    private lateinit var seriesIndex: LinkedHashMap<String, ParsedMovie>
    private lateinit var onMovie: suspend (List<ParsedMovie>) -> Unit

    /**
     * Fields for the restore block. sourceFound is a Ref so the flag set here stays visible to
     * whoever created it.
     */
    private lateinit var viewModel: CatalogViewModel
    private lateinit var sourceId: String
    private lateinit var sourceFound: Ref.BooleanRef
    private lateinit var parental: ParentalControls

    /**
     * Fields for the search block. The selection and scoped id may be null, and both cases are
     * handled when the source lists are built.
     */
    private var sourceSelection: SourceSelection? = null
    private var scopedSourceId: String? = null
    private lateinit var searchQuery: State<String>
    private lateinit var searchResult: MutableState<GlobalSearchResult?>
    private lateinit var context: Context
    private lateinit var latencies: MutableState<List<Long>>

    /**
     * Fields for the detail block.
     */
    private lateinit var selectedSeries: MutableState<SeriesEntity?>
    private lateinit var detailState: MutableState<*>
    private lateinit var overlay: MutableState<ChannelDetailOverlay?>
    private lateinit var database: GartatixDatabase
    private lateinit var detailKey: String

    constructor(
        repository: CatalogRepository,
        endpoints: ApiEndpoints,
        knownIds: Map<String, CanonicalCategory>,
        counter: AtomicInteger,
        movieIndex: LinkedHashMap<String, Pair<Int, String>>,
        seriesIndex: LinkedHashMap<String, ParsedMovie>,
        onMovie: suspend (List<ParsedMovie>) -> Unit,
    ) : this(1) {
        this.repository = repository
        this.endpoints = endpoints
        this.knownIds = knownIds
        this.counter = counter
        this.movieIndex = movieIndex
        this.seriesIndex = seriesIndex
        this.onMovie = onMovie
    }

    // Shared by the search block (3) and the detail block (4).
    @Suppress("UNCHECKED_CAST")
    constructor(
        first: Any?,
        second: Any?,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        third: Any?,
        fourth: Any?,
        line: Int,
    ) : this(line) {
        // Any line other than 3 takes the detail branch. The casts to Context and String are
        // checked at construction, while the MutableState casts do not check their type arguments.
        if (line == 3) {
            sourceSelection = first as SourceSelection?
            scopedSourceId = second as String?
            searchQuery = firstState as State<String>
            searchResult = secondState as MutableState<GlobalSearchResult?>
            context = third as Context
            latencies = fourth as MutableState<List<Long>>
        } else {
            selectedSeries = first as MutableState<SeriesEntity?>
            context = second as Context
            detailState = firstState
            overlay = secondState as MutableState<ChannelDetailOverlay?>
            database = third as GartatixDatabase
            detailKey = fourth as String
        }
    }

    constructor(
        sourceIds: List<String>,
        semaphore: ob.i,
        repository: CatalogRepository,
        endpoints: ApiEndpoints,
        adapterContext: SourceAdapterContext,
        errors: ConcurrentLinkedQueue<SampleCompare>,
        results: HashMap<String, Int>,
    ) : this(0) {
        this.sourceIds = sourceIds
        this.semaphore = semaphore
        this.repository = repository
        this.endpoints = endpoints
        this.adapterContext = adapterContext
        this.errors = errors
        this.results = results
    }

    constructor(
        viewModel: CatalogViewModel,
        sourceId: String,
        sourceFound: Ref.BooleanRef,
        parental: ParentalControls,
    ) : this(2) {
        this.viewModel = viewModel
        this.sourceId = sourceId
        this.sourceFound = sourceFound
        this.parental = parental
    }

    /**
     * Only blocks 0 and 1 use the argument, and they cast it. The other blocks ignore it, and an
     * unknown line does nothing.
     */
    override suspend fun invoke(value: Any?) {
        when (line) {
            0 -> fetchLiveAndMovies(value as CoroutineScope)
            1 -> parseMovieOnce(value as JSONObject)
            2 -> selectChannelOnStart()
            3 -> runGlobalSearch()
            4 -> loadChannelDetails()
        }
    }

    // One async sync job per source; waits for all of them.
    private suspend fun fetchLiveAndMovies(scope: CoroutineScope): Any? =
        sourceIds.map { srcId ->
            scope.async(block = SourceSyncTask(semaphore, repository, srcId, endpoints, adapterContext, errors, results))
        }.awaitAll()

    /**
     * Parsing yields null for an object it rejects, and then no upsert happens. The result is Unit
     * either way.
     */
    private suspend fun parseMovieOnce(json: JSONObject): Any? {
        val movie = repository.parseMovie(endpoints, json, knownIds, counter, null)
        if (movie != null) {
            CatalogRepository.upsertMovie(movieIndex, seriesIndex, repository, onMovie, movie)
        }
        return Unit
    }

    // Restores the last category and channel of the source after it was selected.
    private suspend fun selectChannelOnStart(): Any? {
        // For an unknown source, sourceFound stays false and no selection is restored.
        if (viewModel.channelDao.getSource(sourceId) == null) {
            return Unit
        }
        sourceFound.element = true
        val settings = viewModel.settings
        settings.setLastSourceId(sourceId)
        // The three pseudo categories skip the blocked check but can still be reset by the
        // protected check below. For example, a stored blocked category falls back to "__all__".
        var category: String = settings.prefs.getString("last_category", null) ?: "__all__"
        if (category != "__all__" && category != "__favorites__" && category != "__recent__" &&
            parental.isCategoryBlocked(category)
        ) {
            category = "__all__"
        }
        if (parental.isProtected(category) && !parental.isTemporarilyUnlocked(category)) {
            category = "__all__"
        }
        // An in-memory selection wins over the saved id. A saved value of -1 or 0 becomes null
        // through takeIf.
        var channelId: Long? = viewModel.uiState().selectedChannelId
            ?: settings.prefs.getLong("last_channel_id", -1L).takeIf { it > 0L }
        var page = 0
        var offset = 0
        val stableKey = settings.prefs.getString("last_channel_stable", null)
        // The stable key lookup is scoped to this source and is tried first. The id lookup is not
        // scoped, which is why the source is compared below.
        var channel: ChannelEntity? =
            if (stableKey == null) null else viewModel.channelDao.findByStableKey(sourceId, stableKey)
        if (channel == null) {
            val savedId = channelId
            if (savedId != null) {
                channel = viewModel.channelDao.getById(savedId)
            }
        }
        if (channel != null) {
            val id = channel.id
            val channelCategory = channel.categoryId
            val isProtected = if (!channelCategory.isNullOrBlank()) parental.isProtected(channelCategory) else false
            // The channel and its saved keys are dropped only when its category is both protected
            // and blocked.
            if (isProtected && (channelCategory.isNullOrBlank() || parental.isCategoryBlocked(channelCategory))) {
                // The channel sits in a locked category: forget it.
                channelId = null
                settings.prefs.edit().putLong("last_channel_id", -1L).remove("last_channel_stable").apply()
                category = "__all__"
            } else if (channel.sourceId == sourceId) {
                channelId = id
                settings.setLastChannelId(id)
                settings.prefs.edit().putString("last_channel_stable", channel.stableKey).apply()
                if (!channelCategory.isNullOrBlank() && channelCategory != "__all__" &&
                    channelCategory != "__favorites__" && channelCategory != "__recent__" &&
                    !parental.isCategoryBlocked(channelCategory)
                ) {
                    category = channelCategory
                    settings.setLastCategory(channelCategory)
                    val position = viewModel.channelDao.indexInCategory(id, sourceId, category).coerceAtLeast(0)
                    // Channels are listed in pages of 60.
                    page = position / 60 * 60
                    offset = position - page
                }
            } else {
                channelId = null
            }
        } else if (channelId != null) {
            channelId = null
            settings.prefs.edit().putLong("last_channel_id", -1L).remove("last_channel_stable").apply()
        }
        // The computed category, page, channel and offset are applied on the main dispatcher.
        // CatalogReloadTask starts only after that restore has returned.
        withContext(
            Dispatchers.Main.immediate,
            RestoreSelectionTask(viewModel, sourceId, category, page, channelId, offset),
        )
        coroutineScope(CatalogReloadTask(viewModel, 1))
        return Unit
    }

    // Debounced global search over live, movie and series sources with a 12 s timeout.
    private suspend fun runGlobalSearch(): Any? {
        // An empty or whitespace-only query clears the result at once, without waiting or
        // searching.
        val query = searchQuery.value.trim()
        if (query.length == 0) {
            searchResult.value = null
            return Unit
        }
        // The wait happens before any source work. Stale results are still dropped by the query
        // recheck after the search.
        delay(200L)
        val noSources = emptyList<String>()
        val scoped = scopedSourceId?.takeUnless { it.isBlank() }
        // A non-blank scoped id replaces the live selection. Movie and series ids are the live ids
        // that also appear in each scope, or the whole scope if none do. Example: live [a] and
        // movie [a,b] give [a], while live [c] gives [a,b].
        val liveIds: List<String> = if (scoped != null) listOf(scoped) else sourceSelection?.liveSourceIds ?: noSources
        val movieScope = sourceSelection?.movieSourceIds ?: noSources
        val movieIds = liveIds.filter { movieScope.contains(it) }.ifEmpty { movieScope }
        val seriesScope = sourceSelection?.seriesSourceIds ?: noSources
        val seriesIds = liveIds.filter { seriesScope.contains(it) }.ifEmpty { seriesScope }
        // Because movie and series fall back to their full scopes, the search is skipped only when
        // every scope is empty.
        if (liveIds.isEmpty() && movieIds.isEmpty() && seriesIds.isEmpty()) {
            DebugLog.log("HOTFIX019B-R1_HOME_UI skip empty_source_scope")
            return Unit
        }
        DebugLog.log("HOTFIX019B-R1_HOME_UI search_begin qLen=" + query.length + " liveIds=" + liveIds.size)
        // A timeout and a thrown error both give null. Either way the previous result is left on
        // screen.
        val result: GlobalSearchResult? = try {
            withTimeoutOrNull(12000L, GlobalSearchTask(context, query, liveIds, movieIds, seriesIds, 1)) as GlobalSearchResult?
        } catch (e: Throwable) {
            DebugLog.log("HOTFIX019B-R1_HOME_UI search_fail " + e.javaClass.simpleName)
            null
        }
        if (result == null) {
            DebugLog.log("HOTFIX019B-R1_HOME_UI liveHits=timeout_or_error")
            return Unit
        }
        val elapsed = result.elapsedMs
        val live = result.live
        // Only publish if the query did not change while searching.
        if (searchQuery.value.trim() == query) {
            searchResult.value = result
            // Only the 40 most recent latencies are kept.
            latencies.value = (latencies.value + elapsed).takeLast(40)
            DebugLog.log(
                "GlobalSearch qLen=${query.length} liveIds=${liveIds.size} live=${live.size} movies=${result.movies.size} series=${result.series.size} ms=$elapsed",
            )
            if (!live.isEmpty()) {
                // Log only a hash of the top hit.
                val bytes = "${live.first().id}|${live.first().stableKey}".toByteArray(Charsets.UTF_8)
                val digest = MessageDigest.getInstance("SHA-256").digest(bytes)
                val hex = digest.joinToString("") { "%02x".format(it) }
                DebugLog.log("HOTFIX019B-R1_HOME_UI liveHits=" + live.size + " topHash=" + hex.take(12))
            } else {
                DebugLog.log("HOTFIX019B-R1_HOME_UI liveHits=0")
            }
            // Percentiles are computed only from 8 samples on. Example: with 10 samples, P50 takes
            // index 5, and P95 takes index 9 because 9.5 truncates to 9. coerceAtMost keeps the
            // index in range.
            if (latencies.value.size >= 8) {
                val sorted = latencies.value.sorted()
                val p50 = sorted[(sorted.size * 0.5).toInt().coerceAtMost(sorted.lastIndex)]
                val p95 = sorted[(sorted.size * 0.95).toInt().coerceAtMost(sorted.lastIndex)]
                DebugLog.log("GlobalSearchPercentiles n=" + sorted.size + " P50=" + p50 + "ms P95=" + p95 + "ms")
                return Unit
            }
        }
        return Unit
    }

    private suspend fun loadChannelDetails(): Any? {
        // With no selected entity, nothing loads and the overlay is left unchanged.
        val entity = selectedSeries.value ?: return Unit
        // The overlay is built from the current entity before the refresh runs. The refreshed
        // entity then replaces the selection, and a null result clears it.
        overlay.value = withContext(Dispatchers.IO, DetailLoadTask(context, entity, detailState, 2)) as ChannelDetailOverlay?
        selectedSeries.value = withContext(Dispatchers.IO, DetailRefreshTask(database, detailKey, entity, 1)) as SeriesEntity?
        return Unit
    }
}
