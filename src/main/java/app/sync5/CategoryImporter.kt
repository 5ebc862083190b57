package app.sync5

import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger

/**
 * Parses one raw JSON item with the repository and, when it yields an entity, passes it to
 * [upsertSeries] together with the shared maps and the completion callback.
 */
internal class CategoryImporter(
    private val repository: CatalogRepository,
    private val seen: MutableMap<String, Int>,
    private val counter: AtomicInteger,
    private val items: LinkedHashMap<String, Any>,
    private val pending: LinkedHashMap<String, Any>,
    private val onDone: (suspend (Any?) -> Unit)?,
) {
    suspend operator fun invoke(json: JSONObject, sid: String) {
        // A null parse result skips the item, so nothing is upserted and onDone is not called for
        // it.
        val entity = repository.parseSeries(json, seen, counter, sid) ?: return
        upsertSeries(items, pending, repository, onDone, entity)
    }
}
