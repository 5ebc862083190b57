/*
 * Finds and stores a playlist's guide URL. extractEpgUrl resolves the M3U header's tvg attribute
 * to an absolute http or https address. saveSource puts a URL into the secure store and records
 * the returned reference and host on the source's metadata row.
 */
package app.epg

import app.db.copy
import app.db.SourceMediaMetaEntity
import com.gartatix.player.data.GartatixDatabase
import secret.store.ApiSuccess
import secret.store.SecureStore
import java.net.URI
import java.net.URISyntaxException

object PlaylistEpgResolver {
    @JvmStatic
    fun extractEpgUrl(playlist: String, baseUrl: String?): String? {
        // Only the first eight lines are checked for the #EXTM3U header, ignoring surrounding
        // whitespace and a leading byte-order mark.
        val envelope = playlist.lineSequence().take(8)
            .firstOrNull { it.trim().trimStart('\uFEFF').startsWith("#EXTM3U", ignoreCase = true) }
            ?: return null
        val match = EPG_ATTRIBUTE.find(envelope) ?: return null
        val raw = match.groupValues[1]
            .trim()
            .takeIf { it.isNotEmpty() }
            ?: return null
        return runCatching {
            val baseUri = baseUrl?.let { URI(it) }
            val resolved = baseUri?.resolve(raw) ?: URI(raw)
            resolved.takeIf { it.scheme in setOf("https", "http") && it.host != null }?.toString()
        }.getOrNull()
    }

    @Throws(URISyntaxException::class)
    suspend fun saveSource(
        database: GartatixDatabase,
        secureStore: SecureStore,
        sourceId: String,
        url: String
    ): String? {
        val existing = database.channelDao().findMeta(sourceId)
        val saved = secureStore.store(url, existing?.epgSecretRef)
        // When the store fails, the metadata row is not written.
        if (saved !is ApiSuccess<String>) return null
        val dao = database.channelDao()
        val meta = (existing ?: SourceMediaMetaEntity(sourceId, "M3U", 1, 0L, null, 0, 0, 0, 0L, -1)).copy(
            epgSecretRef = saved.value,
            epgOriginHint = URI(url).host
        )
        dao.upsert(meta)
        return saved.value
    }

    private val EPG_ATTRIBUTE = Regex(
        """(?:url-tvg|x-tvg-url|tvg-url)\s*=\s*["']([^"']+)["']"""
    )
}
