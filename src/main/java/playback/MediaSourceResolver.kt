package playback

import app.catalog3.SourceInspection
import app.playlist.SourceHeaders
import java.net.URI
import kotlinx.coroutines.withTimeoutOrNull
import lambdas.IndexedKeyLambda

object MediaSourceResolver {

    val registry = lazy(IndexedKeyLambda(3))

    /** Resolve [url] into a [PlaybackProfile] with default headers and a [ResolveSourceLambda] as inspector. */
    suspend fun resolveSimple(url: String, mimeHint: String?): PlaybackProfile =
        resolveSource(url, mimeHint, SourceHeaders(), ResolveSourceLambda())

    /**
     * Resolve a URL into a [PlaybackProfile], performing an HTTP inspection
     * when the URL-based detection is inconclusive.
     *
     * @param url The media source URL.
     * @param mimeHint Optional type hint, checked like a file extension.
     * @param headers Headers stored in the profile and passed to the inspector.
     * @param inspector Async inspector invoked for HTTP URLs, with a 2 s timeout, when
     *   the URL and the hint alone cannot determine the media type.
     */
    suspend fun resolveSource(
        url: String,
        mimeHint: String?,
        headers: SourceHeaders,
        inspector: suspend (String, SourceHeaders) -> SourceInspection?
    ): PlaybackProfile {
        // A malformed URL yields null instead of throwing, which leaves only the hint to decide.
        val parsedUri = runCatching { URI(url) }.getOrNull()
        val normalizedPath = parsedUri?.path
        val urlExtension = if (parsedUri != null && normalizedPath != null) {
            // For example, "/a/b.M3U8" gives "m3u8", and "/a/b" gives an empty string, which
            // buildProfile rejects.
            normalizedPath
                .substringAfterLast('/')
                .substringAfterLast('.', "")
                .lowercase()
        } else null

        val urlBasedResult = buildProfile(url, urlExtension, headers)
        // The URL's extension takes precedence over the hint.
        if (urlBasedResult != null) return urlBasedResult

        // For example, " .TS " becomes "ts".
        val recheckMimeHint = mimeHint
            ?.trim()
            ?.removePrefix(".")
            ?.lowercase()
        val mimeBasedResult = buildProfile(url, recheckMimeHint, headers)
        if (mimeBasedResult != null) return mimeBasedResult

        val fallback = PlaybackProfile(url, null, headers, null, 0L, 0x6a)

        // A null scheme compares unequal here, so relative or unparsable URLs skip inspection.
        val isHttp = parsedUri?.scheme.equals("http", ignoreCase = true) ||
            parsedUri?.scheme.equals("https", ignoreCase = true)

        if (!isHttp) return fallback

        // A timeout and a null inspection both return the plain profile.
        val inspection = withTimeoutOrNull(2000L) {
            inspector.invoke(url, headers)
        } ?: return fallback

        // Parameters after ';' are dropped, so "Application/x-mpegURL; charset=utf-8" becomes
        // "application/x-mpegurl" and matches HLS.
        val contentType = inspection.finalContentType
            ?.substringBefore(';')
            ?.trim()
            ?.lowercase()
            .orEmpty()

        when {
            "mpegurl" in contentType || "m3u8" in contentType ->
                return fallback.copyWithMimeAndSource("application/x-mpegURL", "HLS")
            "mp2t" in contentType || "mpegts" in contentType ->
                return fallback.copyWithMimeAndSource("video/mp2t", "MPEG_TS")
            else -> return fallback
        }
    }

    /**
     * Build a [PlaybackProfile] from a URL and optional extension/MIME hint.
     * Returns null when the extension is null or unrecognised.
     */
    fun buildProfile(url: String, extension: String?, headers: SourceHeaders): PlaybackProfile? {
        if (extension == null) return null
        // Progressive formats set no MIME type, only the protocol.
        val (mimeType, sourceType) = when (extension) {
            "m3u8" -> "application/x-mpegURL" to "HLS"
            "ts", "mpegts", "m2ts" -> "video/mp2t" to "MPEG_TS"
            "mp4", "m4v", "webm", "mkv", "mp3", "m4a", "aac", "wav", "ogg", "flac" ->
                null to "PROGRESSIVE"
            else -> return null
        }
        return PlaybackProfile(url, mimeType, headers, sourceType, 0L, 0x60)
    }
}
