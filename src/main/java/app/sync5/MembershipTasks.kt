package app.sync5

import app.authority.CategoryMembershipSignature
import app.authority.SampleCompare
import app.catalog2.ParsedMovie
import app.sources.ApiEndpoints
import app.sources.SourceAdapterContext
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import org.json.JSONObject
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

// CatalogRepository's membership jobs (its live detection and its VOD bulk handler are SearchTask kinds 0 and 1).

/**
 * Membership samples: one [SyncWorker] for each candidate category (its own listing, action&category_id=,
 * counted against the bulk listing's count for it): the VOD/series audit.
 */
class StreamBatchLauncher(
    private val candidates: List<String>, private val limiter: Semaphore, private val repository: CatalogRepository,
    private val api: ApiEndpoints, private val context: SourceAdapterContext, private val action: String,
    private val stats: IngestFunnel, private val observations: ConcurrentLinkedQueue<SampleCompare>,
    private val bulkCountById: HashMap<String, Int>, private val idKeys: Array<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (cid in candidates) scope.launch {
            SyncWorker(limiter, repository, api, context, action, cid, stats, observations, bulkCountById, idKeys).run()
        }
    }
}

/**
 * runCatalogSync's per-category live enumeration: every category's listing under the limiter, its
 * time in [durations]; a failed one goes to [failedCategoryIds]/[totalFailedCategories]; a fetched one
 * gives its scoped count ([rawSeen]) and its membership signature (count, sync start, SHA-256 of its
 * sorted stream ids), the hashing time summed in [hashMs]. The other outputs (perCategoryCounts,
 * contentHashByStream) and prevRawCatalog's pair are not shown by the sources and stay untouched.
 */
class CategoryFanOut(
    private val categoryMap: Map<String, CanonicalCategory>, private val limiter: Semaphore,
    private val repository: CatalogRepository, @Suppress("unused") private val perCategoryCounts: ArrayList<SampleCompare>,
    private val durations: ConcurrentLinkedQueue<Long>, private val api: ApiEndpoints, private val context: SourceAdapterContext,
    private val sessionStart: Long, @Suppress("unused") private val prevRawCatalog: Map<String, Pair<String, String>>,
    @Suppress("unused") private val contentHashByStream: HashMap<String, String>, private val rawSeen: HashMap<String, Any>,
    private val hashMs: Ref.LongRef, private val categorySignatures: HashMap<String, CategoryMembershipSignature>,
    private val failedCategoryIds: HashSet<String>, private val totalFailedCategories: Ref.IntRef,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (cid in categoryMap.keys) scope.launch {
            limiter.withPermit {
                val ids = ArrayList<String>()
                val start = System.nanoTime()
                val ok = fetchCategoryItems(repository, api, context, "get_live_streams", cid) { item ->
                    repository.optStringField(item, "stream_id", "num")?.let { synchronized(ids) { ids.add(it) } }
                }
                durations.add((System.nanoTime() - start) / 1_000_000)
                synchronized(this@CategoryFanOut) {
                    if (!ok) { failedCategoryIds.add(cid); totalFailedCategories.element++; return@withPermit }
                    val hashStart = System.nanoTime()
                    val members = ids.toSortedSet()
                    val hash = GartatixDatabase.sha256Hex(members.joinToString(","))
                    hashMs.element += (System.nanoTime() - hashStart) / 1_000_000
                    rawSeen[cid] = members.size
                    categorySignatures[cid] = CategoryMembershipSignature(members.size, sessionStart, cid, hash)
                }
            }
        }
    }
}
