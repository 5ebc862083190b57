package app.sync5

import app.catalog.CategoryItemCollector
import app.sources.ApiEndpoints
import app.sources.AuthenticationException
import app.sources.SourceAdapterContext
import app.sync.CategoryOutcome
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Semaphore
import kotlin.jvm.internal.Ref
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * One concurrent category importer. Holds a [gate] permit while the category is fetched in bulk and
 * records a [CategoryOutcome] with the expected total, the imported count and whether the fetch
 * completed.
 */
internal class SyncWorker(
    private val gate: Semaphore,
    private val repository: CatalogRepository,
    private val api: ApiEndpoints,
    private val context: SourceAdapterContext,
    private val sourceId: String,
    private val categoryId: String,
    private val funnel: IngestFunnel,
    private val outcomes: ConcurrentLinkedQueue<CategoryOutcome>,
    private val expectedTotals: HashMap<String, Int>,
    private val columns: Array<String>,
) {
    suspend fun run() {
        // Acquired outside the try, so release only runs once a permit is actually held.
        gate.acquire()
        try {
            // Filled by the collector as items arrive, so a failed fetch still reports what was
            // imported before it stopped.
            val partial = Ref.IntRef()
            val done = try {
                repository.fetchBulk(
                    api,
                    context,
                    sourceId,
                    mapOf("category_id" to categoryId),
                    funnel,
                    CategoryItemCollector(repository, columns, partial),
                ) == BulkResult.COMPLETE
            } catch (e: Throwable) {
                // Cancellation and authentication failures propagate; any other failure
                // leaves the category marked as not done.
                if (e is CancellationException) throw e
                // A rethrow here skips the outcome entirely, but the finally still frees the
                // permit.
                if (e is AuthenticationException) throw e
                false
            }
            // A category without an expected total is recorded with 0.
            outcomes.add(CategoryOutcome(expectedTotals[categoryId] ?: 0, partial.element, categoryId, done))
        } finally {
            gate.release()
        }
    }
}
