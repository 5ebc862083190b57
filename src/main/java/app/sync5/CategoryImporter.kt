package app.sync5

import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger

/**
 * Parses one raw JSON item with the repository and, when it yields an entity, passes it to
 * [upsertSeries] together with the shared maps and the completion callback.
 */
internal class CategoryImporter(
    private val repository: CatalogRepository,
    private val seen: Map<String, CanonicalCategory>,
    private val counter: AtomicInteger,
    private val items: LinkedHashMap<String, Pair<Int, String>>,
    private val pending: LinkedHashMap<String, app.catalog2.ParsedSeries>,
    private val onDone: suspend (List<app.catalog2.ParsedSeries>) -> Unit,
) : suspend (String, JSONObject) -> Unit {
    override suspend fun invoke(sid: String, json: JSONObject) {
        // A null parse result skips the item, so nothing is upserted and onDone is not called for
        // it.
        val entity = repository.parseSeries(json, seen, counter, sid) ?: return
        CatalogRepository.upsertSeries(items, pending, repository, onDone, entity)
    }
}
