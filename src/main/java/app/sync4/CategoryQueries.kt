/*
 * Fetches a provider's live, movie and series category lists and turns them into one ordered
 * manifest. loadAllCategories resolves endpoints from the credentials, then calls
 * requestCategories once per stream type in a fixed order. Each call downloads through the shared
 * cache, parses the JSON and numbers the rows it keeps. fetchText separately reads a URL's body
 * through the secure store.
 */
package app.sync4

import app.catalog3.FailureWithDetails
import app.catalog3.SuccessBytes
import app.endpoints.CacheLookup
import app.log.RedactingLog
import app.player.core.TypedDelegate
import app.playlist.SourceHeaders
import app.sources.ApiEndpoints
import app.sources.ProviderCategoryOrderEntry
import app.sources.ProviderCategoryOrderManifest
import app.sources.SourceCredentials
import app.sources.StreamType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import java.nio.charset.StandardCharsets
import secret.store.ApiSuccess
import secret.store.SecureStore

internal object CategoryQueries {
    /** The startup's one-shot sync of the providers' own category order (CategoryOrderSyncJob). */
    suspend fun syncProviderCategoryOrder(context: android.content.Context, database: com.gartatix.player.data.GartatixDatabase, store: SecureStore) =
        CategoryOrderSyncJob(context, database, store).run()


    @JvmField
    val cache = TypedDelegate(10)

    @JvmStatic
    suspend fun fetchText(url: String?, store: SecureStore): String? {
        // A null or blank URL returns null without touching the store, and any result other than
        // ApiSuccess also gives null.
        if (url.isNullOrBlank()) return null
        return when (val r = store.request(url)) {
            is ApiSuccess -> r.value as String
            else -> null
        }
    }

    suspend fun requestCategories(
        endpoints: ApiEndpoints,
        action: String,
        streamType: StreamType,
    ): List<ProviderCategoryOrderEntry> {
        // If no URL can be built for the action, that stream type adds no entries.
        val url = endpoints.playerApiUrl(action, emptyMap<String, String>()) ?: return emptyList()
        val headers = SourceHeaders()
        val body = when (val r = withContext(Dispatchers.IO) { cache.download(url, headers) }) {
            is SuccessBytes -> r
            is FailureWithDetails -> {
                // Only the action and HTTP code are logged, and the failure becomes an empty list
                // rather than an exception.
                RedactingLog.logWarning("NativeProviderCategoryOrderSync action=$action http=${r.httpCode} fail")
                return emptyList()
            }
            else -> return emptyList()
        }.bytes.toString(StandardCharsets.UTF_8).trim()

        // The response is either a bare array or an object wrapping it under "items" or "categories".
        val arr = try {
            when {
                body.startsWith("[") -> JSONArray(body)
                body.startsWith("{") -> {
                    val obj = JSONObject(body)
                    // When both keys are present, the array under items is used.
                    obj.optJSONArray("items") ?: obj.optJSONArray("categories")
                }
                else -> null
            }
        } catch (e: Exception) {
            // Malformed JSON is treated like an empty response.
            RedactingLog.logWarning("NativeProviderCategoryOrderSync JSON parse failed")
            null
        } ?: return emptyList()

        val out = ArrayList<ProviderCategoryOrderEntry>(arr.length())
        for (index in 0 until arr.length()) {
            val row = arr.optJSONObject(index) ?: continue
            val name = if (row.isNull("category_name")) "" else row.optString("category_name").trim()
            if (name.isEmpty()) continue
            // A missing, null or blank id becomes null, while a non-empty name is still required
            // for the row to be kept.
            val remoteId = if (row.isNull("category_id")) null else row.optString("category_id").takeIf { it.isNullOrBlank().not() }
            // The position is out.size, not index, so skipped rows leave no gaps: rows [A, blank,
            // B] give A=0 and B=1. Numbering restarts at 0 for each stream type.
            out.add(
                ProviderCategoryOrderEntry(streamType, remoteId, name, out.size)
            )
        }
        return out
    }

    suspend fun loadAllCategories(
        host: String,
        username: String,
        password: String,
    ): ProviderCategoryOrderManifest? {
        val endpoints = CacheLookup.endpointsFor(
            SourceCredentials(username, password, host)
        ) ?: return null

        val entries = ArrayList<ProviderCategoryOrderEntry>()
        entries.addAll(requestCategories(endpoints, "get_live_categories", StreamType.LIVE))
        entries.addAll(requestCategories(endpoints, "get_vod_categories", StreamType.MOVIE))
        entries.addAll(requestCategories(endpoints, "get_series_categories", StreamType.SERIES))
        // If all three lists are empty there is no manifest. Otherwise the counts split the
        // entries by stream type, for example 3 live, 0 movie and 2 series.
        if (entries.isEmpty()) return null
        return ProviderCategoryOrderManifest(
            entries,
            entries.count { it.domain == StreamType.LIVE },
            entries.count { it.domain == StreamType.MOVIE },
            entries.count { it.domain == StreamType.SERIES },
        )
    }
}
