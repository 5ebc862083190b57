package app.epg

import app.db.copy
import app.catalog3.OpenStream
import app.catalog3.Success
import app.db.SourceMediaMetaEntity
import app.gesture.MultiHolder
import app.playlist.M3uParser
import app.playlist.SourceHeaders
import app.sources.SourceAdapterContext
import app.sync2.SourceLoaderJob
import app.xtream.CacheLookup
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import secret.store.ApiSuccess
import secret.store.SecureStore
import java.net.URI
import java.net.URISyntaxException

object PlaylistEpgResolver {
    suspend fun resolveEpgUrl(
        database: GartatixDatabase,
        secureStore: SecureStore,
        sourceId: String
    ): String? {
        val meta = database.channelDao().findMeta(sourceId)
        // An existing EPG reference is reused only if the store can still read it; the reference
        // itself is returned, not the URL behind it.
        meta?.epgSecretRef?.let { ref ->
            if (secureStore.read(ref) is ApiSuccess<String>) return ref
        }
        val source = database.sourceDao().findById(sourceId) ?: return null
        val m3uUrl = source.secretRef?.let { ref ->
            (secureStore.read(ref) as? ApiSuccess<String>)?.value
        } ?: return null
        var resolved: String? = null
        // Only URL-origin M3U playlists are fetched here, and only when the URL has no '@'; other
        // sources go straight to the Xtream fallback.
        if (source.sourceType == "M3U" && source.originKind == "URL" && !m3uUrl.contains("@")) {
            val load = withContext(
                Dispatchers.IO,
                SourceLoaderJob(
                    m3uUrl,
                    SourceHeaders(),
                    MultiHolder(6),
                    null,
                    3
                ) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
            )
            if (load is Success<OpenStream>) {
                load.value.use { stream ->
                    val input = M3uParser.openInput(stream.body).input
                    val buffer = ByteArray(16384)
                    var length = 0
                    // Read only the head of the playlist: stop once 8 lines are buffered or the buffer is full
                    while (length < 16384) {
                        val read = input.read(buffer, length, 16384 - length)
                        if (read < 0) break
                        length += read
                        // Counts newlines across everything buffered so far, so the loop stops
                        // once the first 8 lines, which the header check scans, are in memory.
                        if (buffer.take(length).count { it == '\n'.code.toByte() } >= 8) break
                    }
                    resolved = extractEpgUrl(String(buffer, 0, length, Charsets.UTF_8), m3uUrl)
                }
            }
        }
        if (resolved == null) {
            val parsed = runCatching { URI(m3uUrl) }.getOrNull()
            val xtream =
                parsed?.rawUserInfo != null || parsed?.rawQuery?.contains("username=") == true
            if (xtream) {
                val ep = CacheLookup.findEndpoint(
                    SourceAdapterContext(
                        sourceId,
                        source.displayName,
                        m3uUrl
                    )
                )
                if (ep != null) {
                    val user = CacheLookup.encode(ep.username)
                    val pass = CacheLookup.encode(ep.password)
                    // Credentials are encoded before going into the query string.
                    resolved = ep.scheme + "://" + ep.authority() + "/xmltv.php" + "?username=" + user + "&password=" + pass
                }
            }
        }
        val url = resolved ?: return null
        // Callers receive the stored secret reference, not the plain URL.
        return saveSource(database, secureStore, sourceId, url)
    }

    @JvmStatic
    fun extractEpgUrl(playlist: String, baseUrl: String?): String? {
        // The #EXTM3U header must appear within the first 8 lines; a leading byte-order mark is
        // ignored.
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
            // Only absolute http or https URLs with a host are kept; any parse failure yields
            // null.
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
        // Passing the existing reference lets the store overwrite the earlier EPG entry rather
        // than add a second one.
        val saved = secureStore.store(url, existing?.epgSecretRef)
        if (saved !is ApiSuccess<String>) return null
        val dao = database.channelDao()
        val meta = (existing ?: SourceMediaMetaEntity(sourceId, "M3U", 1)).copy(
            epgSecretRef = saved.value,
            host = URI(url).host
        )
        dao.upsertMeta(meta)
        return saved.value
    }

    private val EPG_ATTRIBUTE = Regex(
        """(?:url-tvg|x-tvg-url|tvg-url)\s*=\s*["']([^"']+)["']"""
    )
}
