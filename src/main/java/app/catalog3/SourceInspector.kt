/*
 * Probes a source URL with a HEAD request that carries the source's non-blank headers, and falls
 * back to a GET limited to the first byte when the server answers 405 or 501. inspect works out
 * the scheme, a redacted host and a likely file extension before any request, so every outcome
 * reports them, including a thrown error. execute turns the asynchronous call into a suspending
 * one. rangeProbe marks its result so callers can tell that the fallback ran.
 */
package app.catalog3

import app.log.RedactingLog
import app.playlist.SourceHeaders
import app.series.SeriesSyncer
import app.sync3.CatalogHelper
import e5.m_2
import kotlinx.coroutines.suspendCancellableCoroutine
import pb.r_2
import java.net.URI
import java.util.concurrent.CancellationException

class SourceInspector(private val client: r_2) {
    suspend fun inspect(
        url: String,
        headers: SourceHeaders,
    ): SourceInspection {
        val scheme = runCatching { URI(url).scheme }.getOrNull()
        val safeHost = RedactingLog.redactUrl(url)
        // The extension is the text after the last dot of the final path segment, with the query
        // removed and lowercased, and is kept only if it has 1 to 5 characters and that segment
        // lacks "master". Example: ".../live/stream.M3U8?t=x" gives "m3u8", while
        // ".../master.m3u8" gives null.
        val extension = url.substringAfterLast('/', "").substringBefore('?').substringAfterLast('.', "").lowercase()
            .takeIf { it.isNotBlank() && it.length in 1..5 && "master" !in url.substringAfterLast('/') }
        return try {
            val head = CatalogHelper(7).url(url).method("HEAD", null)
                .apply { headers.filterBlank().forEach { (name, value) -> header(name, value) } }.build()
            val result = execute(head, scheme, safeHost, extension)
            // servers that reject HEAD get a one-byte ranged GET instead
            if (result.httpStatus != 405 && result.httpStatus != 501) result else rangeProbe(url, headers, scheme, safeHost, extension)
        } catch (error: Throwable) {
            // Cancellation is rethrown so it keeps propagating instead of becoming an error
            // result.
            if (error is CancellationException) throw error
            RedactingLog.w("Source inspect failed: ${error::class.java.simpleName}")
            SourceInspection(
                scheme = scheme,
                extension = extension,
                sanitizedHost = safeHost,
                error = error::class.java.simpleName,
            )
        }
    }

    private suspend fun execute(
        request: m_2,
        scheme: String?,
        safeHost: String?,
        extension: String?,
    ): SourceInspection =
        suspendCancellableCoroutine { continuation ->
            val call = client.a(request)
            // Cancelling the waiting coroutine also cancels the in-flight call.
            continuation.invokeOnCancellation { call.cancel() }
            call.e(
                SeriesSyncer().also {
                    it.continuation = continuation
                    it.scheme = scheme
                    it.extension = extension
                    it.sanitizedHost = safeHost
                },
            )
        }

    private suspend fun rangeProbe(
        url: String,
        headers: SourceHeaders,
        scheme: String?,
        safeHost: String?,
        extension: String?,
    ): SourceInspection {
        val request =
            CatalogHelper(7).url(url).method("GET", null)
                .header(
                    "Range",
                    "bytes=0-0",
                ).apply { headers.filterBlank().forEach { (name, value) -> header(name, value) } }.build()
        val result = execute(request, scheme, safeHost, extension)
        // The error field is set even when the probe succeeds, so the result records that the HEAD
        // path was abandoned.
        return result.copy(error = "HEAD unsupported; used Range GET")
    }
}
