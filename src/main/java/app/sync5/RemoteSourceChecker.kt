package app.sync5

import app.player.CatalogViewModel
import app.playlist.SourceHeaders
import app.catalog3.FailureWithCategory
import app.catalog3.SuccessStream
import app.sources.ApiEndpoints
import app.sources.AuthenticationException
import app.sources.SourceAdapterContext
import app.config.UrlSourceImport
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Remote source checker/syncer: a quick probe of a source URL and the hash-based import dispatch.
 */
internal object RemoteSourceChecker {

    /**
     * Probe a single source URL with one request. Returns true if the first non-whitespace,
     * non-BOM character within the first 4096 characters of the response is '['. Failures are
     * recorded on the repository; a 401 or 403 response throws [AuthenticationException].
     */
    internal suspend fun checkRemote(
        api: ApiEndpoints,
        url: String,
        repository: CatalogRepository,
        context: SourceAdapterContext,
    ): Boolean {
        // Without an API URL the probe returns false before taking a permit, sending a request or
        // recording a failure.
        val apiUrl = api.playerApiUrl(url, emptyMap<String, String>()) ?: return false
        // A refused permit also returns false with no request and nothing recorded.
        if (!CatalogRepository.acquireActionPermit(repository, url)) return false
        return when (val r = repository.urlBuilder.fetchSuspending(apiUrl, SourceHeaders(context.extraHeaders, 3))) {
            is SuccessStream -> {
                // Only the leading characters are read. The response is closed afterwards without
                // reading the rest of the body.
                val ok = r.use {
                    val reader = it.stream.reader(Charsets.UTF_8)
                    var isJson = false
                    // Peek first few characters: skip whitespace and BOM
                    for (i in 0 until 4096) {
                        val ch = reader.read()
                        if (ch < 0) break
                        // The BOM is skipped explicitly. An empty or all-blank start, or a leading
                        // '{', yields false.
                        if (!ch.toChar().isWhitespace() && ch != 0xFEFF) {
                            isJson = (ch == '['.code)
                            break
                        }
                    }
                    isJson
                }
                if (ok) {
                    repository.actionTracker.markSuccess(url)
                } else {
                    CatalogRepository.recordActionFailure(repository, url, null)
                }
                ok
            }
            is FailureWithCategory -> {
                // The failure is recorded before the auth check, so 401 and 403 are also counted
                // as failures before the exception.
                CatalogRepository.recordActionFailure(repository, url, r.httpCode)
                if (r.httpCode == 401 || r.httpCode == 403) {
                    throw AuthenticationException("Authentication failed")
                }
                false
            }
            else -> false
        }
    }

    /**
     * Sync a hash-based source. Looks for a visible source with the URL's hash and [type],
     * falls back to a new `local_` id with a random UUID, and runs the refresher on
     * [Dispatchers.IO].
     */
    internal suspend fun syncHash(
        vm: CatalogViewModel,
        url: String,
        name: String,
        type: String,
    ): Result<Unit> {
        val hash = GartatixDatabase.sha256Hex(url)
        // Find existing source matching this exact hash and type
        val existingSource = vm.channelStore.getAllSources().find { source ->
            source.sourceReferenceHash == hash && source.sourceType == type && !vm.configPreferences.isHidden(source.sourceId)
        }
        // Each call without a match makes a different id, so repeated calls do not share one new
        // source.
        val sourceId = existingSource?.sourceId ?: "local_${UUID.randomUUID()}"
        val api = UrlSourceImport(vm.getApplication(), vm.database, vm.cacheStore, 1)
        return withContext(Dispatchers.IO) {
            runCatching { api.parseUrlSource(url, sourceId, type, name, true); Unit }
        }
    }
}
