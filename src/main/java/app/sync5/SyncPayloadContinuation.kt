/*
 * Parses one movie JSON object with the shared category store and counter, then passes the result
 * to CatalogRepository.upsertMovie together with the shared seen and batch maps. If parsing yields
 * null, the function returns and nothing is written.
 */
package app.sync5

import app.catalog2.ParsedMovie
import app.sources.ApiEndpoints
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger

private suspend fun CatalogRepository.SyncPayloadContinuation(
    json: JSONObject,
    streamKey: String,
    api: ApiEndpoints,
    store: Map<String, CanonicalCategory>,
    counter: AtomicInteger,
    seen: LinkedHashMap<String, Pair<Int, String>>,
    batch: LinkedHashMap<String, ParsedMovie>,
    onBatch: suspend (List<ParsedMovie>) -> Unit
) {
    val movie = parseMovie(api, json, store, counter, streamKey) ?: return
    CatalogRepository.upsertMovie(seen = seen, batch = batch, repo = this, onBatch = onBatch, movie = movie)
}
