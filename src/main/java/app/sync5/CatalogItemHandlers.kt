/*
 * Supplies the per-item callbacks of the catalog sync. Each handler parses one JSON item with
 * CatalogRepository's parse functions and hands the row to the matching upsert function, together
 * with the seen map, pending batch and batch sink its caller passes in. Per-category fetching goes
 * through fetchCategoryItems: it asks the backoff gate about an action:category key, fetches the
 * player API URL and streams the items into a callback. The fan-out form of ContentLoadTask
 * launches one such fetch per category under a semaphore. The last lines map IngestFunnel fields
 * onto the names CatalogRepository uses.
 */
package app.sync5

import app.catalog2.ParsedMovie
import app.catalog2.ParsedSeries
import app.catalog3.FailureWithCategory
import app.catalog3.SuccessStream
import app.playlist.SourceHeaders
import app.sources.ApiEndpoints
import app.sources.AuthenticationException
import app.sources.SourceAdapterContext
import app.sync4.ParsedChannelRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger

// The item handlers CatalogRepository's sync*Catalog pass to fetchBulk / fetchPerCategoryStreams:
// each parses one JSON item into a row and adds it to the pending batch (upsert*), and the
// per-category fan-out that fetches each category's items.

/** Live bulk item handler, or (second form) the per-category fan-out of fetchPerCategoryStreams. */
class ContentLoadTask private constructor(private val kind: Int) : suspend (Any?) -> Unit {
    /**
     * Which fields are set depends on the constructor. Kind 0 fills repository, api, context,
     * cats, count, seen, batch and onBatch. Kind 1 fills cats, limiter, action, repository, api,
     * context, stats and onEntry. Reading a field that the chosen form leaves unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repository: CatalogRepository
    private lateinit var api: ApiEndpoints
    private lateinit var context: SourceAdapterContext
    private lateinit var cats: Map<String, CanonicalCategory>
    private lateinit var count: AtomicInteger
    private lateinit var seen: LinkedHashMap<String, Pair<Int, String>>
    private lateinit var batch: LinkedHashMap<String, ParsedChannelRow>
    private lateinit var onBatch: suspend (List<ParsedChannelRow>) -> Unit
    private lateinit var limiter: Semaphore
    private lateinit var action: String
    private lateinit var stats: IngestFunnel
    private lateinit var onEntry: suspend (String, JSONObject) -> Unit

    /**
     * Bulk form: each invoke receives one JSONObject item.
     */
    constructor(
        repository: CatalogRepository, api: ApiEndpoints, context: SourceAdapterContext, cats: Map<String, CanonicalCategory>,
        count: AtomicInteger, seen: LinkedHashMap<String, Pair<Int, String>>, batch: LinkedHashMap<String, ParsedChannelRow>,
        onBatch: suspend (List<ParsedChannelRow>) -> Unit,
    ) : this(0) {
        this.repository = repository; this.api = api; this.context = context; this.cats = cats
        this.count = count; this.seen = seen; this.batch = batch; this.onBatch = onBatch
    }

    /**
     * Fan-out form: invoke receives the CoroutineScope that the category fetches are launched in.
     */
    constructor(
        cats: Map<String, CanonicalCategory>, limiter: Semaphore, action: String, repository: CatalogRepository,
        api: ApiEndpoints, context: SourceAdapterContext, stats: IngestFunnel, onEntry: suspend (String, JSONObject) -> Unit,
    ) : this(1) {
        this.cats = cats; this.limiter = limiter; this.action = action; this.repository = repository
        this.api = api; this.context = context; this.stats = stats; this.onEntry = onEntry
    }

    override suspend fun invoke(arg: Any?) {
        if (kind == 0) {
            // An item that does not parse is dropped. Null is passed as the category, so unlike
            // the per-category handler no fetched-under category can fill a missing one.
            val row = repository.parseLiveStream(api, arg as JSONObject, cats, count, null) ?: return
            CatalogRepository.upsertLiveRow(seen, batch, repository, onBatch, row)
            return
        }
        val scope = arg as CoroutineScope
        // launch returns at once, so invoke finishes before any fetch does; only the scope waits
        // for them. The semaphore caps how many categories are fetched at the same time: with 3
        // permits and 10 categories, 3 run and 7 wait.
        for (categoryId in cats.keys) scope.launch { limiter.withPermit { fetchCategory(categoryId) } }
    }

    /** One category's items (action&category_id=...), each handed to onEntry with the category id. */
    private suspend fun fetchCategory(categoryId: String) {
        val ok = fetchCategoryItems(repository, api, context, action, categoryId) { item -> onEntry(categoryId, item) }
        // The fetches run concurrently, so the counters are updated while synchronized on stats. A
        // refused fetch and a failed fetch both count as failed categories.
        synchronized(stats) { if (ok) stats.fallbackCategoriesOk++ else stats.fallbackCategoriesFailed++ }
    }
}

/**
 * One category's items (action&category_id=...) through the backoff gate, each handed to [onItem];
 * false when refused or failed (a failure is recorded; 401/403 throw [AuthenticationException]).
 */
internal suspend fun fetchCategoryItems(
    repository: CatalogRepository, api: ApiEndpoints, context: SourceAdapterContext, action: String, categoryId: String,
    onItem: suspend (JSONObject) -> Unit,
): Boolean {
    // Each category has its own backoff key. For example, action A and category 12 give the key
    // A:12, so one category's failures do not gate the others.
    val key = "$action:$categoryId"
    // A refused permit returns false without sending a request and without recording another
    // failure.
    if (!CatalogRepository.acquireActionPermit(repository, key)) return false
    // The category id is the only query parameter added to the action, and the source's extra
    // headers go with the request.
    val r = repository.urlBuilder.fetchSuspending(api.playerApiUrl(action, mapOf("category_id" to categoryId)), SourceHeaders(context.extraHeaders, 3))
    return when (r) {
        is SuccessStream -> r.use { XtreamParser.DEFAULT.parseStreamedItems(it.stream, it.contentLength.toInt(), 250, onItem).mode != BulkResult.FAILED }
        is FailureWithCategory -> {
            // The failure is recorded before the status check, so a 401 or 403 is recorded and
            // then thrown out of fetchCategory instead of being counted as a failed category.
            CatalogRepository.recordActionFailure(repository, key, r.httpCode)
            if (r.httpCode == 401 || r.httpCode == 403) throw AuthenticationException("Authentication failed")
            // Other HTTP failures, and any result that is neither a stream nor a categorised
            // failure, give false.
            false
        }
        else -> false
    }
}

/** Live per-category item handler: the category the item was fetched under fills a missing one. */
class RecomposerUtils(
    private val repository: CatalogRepository, private val api: ApiEndpoints, private val context: SourceAdapterContext,
    private val cats: Map<String, CanonicalCategory>, private val count: AtomicInteger,
    private val seen: LinkedHashMap<String, Pair<Int, String>>, private val batch: LinkedHashMap<String, ParsedChannelRow>,
    private val onBatch: suspend (List<ParsedChannelRow>) -> Unit,
) : suspend (String, JSONObject) -> Unit {
    /**
     * Uses the same seen map, batch and sink as its caller's other handlers, so these rows go
     * through the same upsertLiveRow batching as the bulk rows.
     */
    override suspend fun invoke(categoryId: String, item: JSONObject) {
        val row = repository.parseLiveStream(api, item, cats, count, categoryId) ?: return
        CatalogRepository.upsertLiveRow(seen, batch, repository, onBatch, row)
    }
}

/** Movie per-category item handler. */
class SyncPayloadContinuation(
    private val repository: CatalogRepository, private val api: ApiEndpoints, private val cats: Map<String, CanonicalCategory>,
    private val count: AtomicInteger, private val seen: LinkedHashMap<String, Pair<Int, String>>,
    private val batch: LinkedHashMap<String, ParsedMovie>, private val onBatch: suspend (List<ParsedMovie>) -> Unit,
) : suspend (String, JSONObject) -> Unit {
    /**
     * Passes categoryId to parseMovie just as the live handler does; an item that does not parse
     * is dropped.
     */
    override suspend fun invoke(categoryId: String, item: JSONObject) {
        val movie = repository.parseMovie(api, item, cats, count, categoryId) ?: return
        CatalogRepository.upsertMovie(seen, batch, repository, onBatch, movie)
    }
}

/** Series bulk item handler. */
class EpgDownloadJob(
    private val repository: CatalogRepository, private val cats: Map<String, CanonicalCategory>, private val count: AtomicInteger,
    private val seen: LinkedHashMap<String, Pair<Int, String>>, private val batch: LinkedHashMap<String, ParsedSeries>,
    private val onBatch: suspend (List<ParsedSeries>) -> Unit,
) : suspend (JSONObject) -> Unit {
    override suspend fun invoke(item: JSONObject) {
        // Bulk series items have no category they were fetched under, so parseSeries gets null.
        val series = repository.parseSeries(item, cats, count, null) ?: return
        CatalogRepository.upsertSeries(seen, batch, repository, onBatch, series)
    }
}

// The funnel's fields under the names CatalogRepository uses.
var IngestFunnel.outcome: IngestOutcome
    get() = ingestOutcome
    set(value) { ingestOutcome = value }
/**
 * Both bulkMs and itemsFetchMs read and write the same field, so setting either name changes the
 * other.
 */
var IngestFunnel.bulkMs: Long
    get() = itemsFetchMs
    set(value) { itemsFetchMs = value }
/** Unique items the sync kept. */
var IngestFunnel.categories: Int
    get() = normalized
    set(value) { normalized = value }
/** Categories whose own request failed in the per-category fallback. */
val IngestFunnel.categoryItems: Int get() = fallbackCategoriesFailed
