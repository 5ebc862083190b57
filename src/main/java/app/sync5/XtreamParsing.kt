package app.sync5

import app.catalog3.FailureWithCategory
import app.catalog3.SuccessStream
import app.playlist.SourceHeaders
import app.sources.ApiEndpoints
import app.sources.AuthenticationException
import app.sources.SourceAdapterContext
import org.json.JSONObject

/** Receives each item object XtreamParser.parseItems reads. */
fun interface JsonItemSink {
    fun accept(item: JSONObject)
}

/** The body stream parseStreamedItems reads. */
typealias PayloadInputStream = java.io.InputStream

/** One parse's outcome: items handed on, the expected count, body length, how it ended, and the body's shape. */
data class CatalogReady(val parsed: Int, val cap: Int, val rawLen: Int, val mode: BulkResult, val shape: String)

/**
 * A catalog listing request (get_live_streams, get_vod_streams, get_series; [categoryMap] holds its extra parameters,
 * SyncWorker's category_id) through the backoff gate, its items streamed to [onEntry] as they are parsed.
 */
internal class RawStreamTask(
    private val api: ApiEndpoints,
    private val action: String,
    private val categoryMap: Map<String, String>,
    private val repository: CatalogRepository,
    private val context: SourceAdapterContext,
    private val onEntry: suspend (JSONObject) -> Unit,
    private val stats: IngestFunnel,
) : suspend () -> BulkResult {
    override suspend fun invoke(): BulkResult {
        if (!CatalogRepository.acquireActionPermit(repository, action)) return BulkResult.FAILED
        val start = System.nanoTime()
        val mode = when (val r = repository.urlBuilder.fetchSuspending(api.playerApiUrl(action, categoryMap), SourceHeaders(context.extraHeaders, 3))) {
            is SuccessStream -> r.use {
                val ready = XtreamParser.DEFAULT.parseStreamedItems(it.stream, it.contentLength.toInt(), 250, onEntry)
                stats.raw += ready.parsed
                if (ready.mode != BulkResult.FAILED) repository.actionTracker.markSuccess(action)
                ready.mode
            }
            is FailureWithCategory -> {
                CatalogRepository.recordActionFailure(repository, action, r.httpCode)
                if (r.httpCode == 401 || r.httpCode == 403) throw AuthenticationException("Authentication failed")
                BulkResult.FAILED
            }
            else -> BulkResult.FAILED
        }
        stats.itemsFetchMs += (System.nanoTime() - start) / 1_000_000
        return mode
    }
}
