package app.epg

import app.catalog3.SuccessStream
import app.player.core.TypedDelegate
import app.playlist.M3uParser
import app.playlist.SourceHeaders
import app.sources.SourceAdapterContext
import app.xtream.CacheLookup
import com.gartatix.player.data.GartatixDatabase
import secret.store.ApiSuccess
import secret.store.SecureStore
import java.net.URI

// PlaylistEpgResolver.resolveEpgUrl: the guide URL from the playlist head (fetched) or the Xtream xmltv.php.
suspend fun PlaylistEpgResolver.resolveEpgUrl(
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
        // The playlist is opened as RouteLambda's kind 0 does it (SourceLoaderJob kind 3 and MultiHolder, its
        // R8 names, are out of the build): TypedDelegate(10) holds the shared OkHttp client.
        val load = TypedDelegate(10).fetchSuspending(m3uUrl, SourceHeaders())
        if (load is SuccessStream) {
            load.use { stream ->
                val input = M3uParser.detectEncoding(stream.stream).stream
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

/**
 * A source's guide as an import's finish loads it: the URL resolveEpgUrl stored (url-tvg, else xmltv.php) is read from the
 * store, downloaded (plain or gzip) and imported as the next generation (importFile: parse, match channels, swap).
 */
suspend fun TrackMatcher.downloadGuide(secureStore: SecureStore, sourceId: String): ImportResult? {
    val ref = PlaylistEpgResolver.resolveEpgUrl(database, secureStore, sourceId) ?: return null
    val url = (secureStore.read(ref) as? ApiSuccess<String>)?.value ?: return null
    val load = TypedDelegate(10).fetchSuspending(url, SourceHeaders()) as? SuccessStream ?: return null
    return load.use { importFile(sourceId, M3uParser.detectEncoding(it.stream).stream) }
}
