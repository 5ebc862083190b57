package app.sync5

import app.catalog3.FailureWithCategory
import app.catalog3.SuccessStream
import app.playlist.SourceHeaders
import app.sources.ApiEndpoints
import app.sources.AuthenticationException
import app.sources.SourceAdapterContext

/**
 * One player_api.php request through the backoff gate, its whole body returned (null when refused
 * or failed; a failure is recorded, and 401/403 throw [AuthenticationException]), as RemoteSourceChecker does.
 */
internal class SmallResponseFetcher(
    private val api: ApiEndpoints,
    private val action: String,
    private val params: Map<String, String>,
    private val repository: CatalogRepository,
    private val context: SourceAdapterContext,
) : suspend () -> ByteArray? {
    override suspend fun invoke(): ByteArray? {
        if (!CatalogRepository.acquireActionPermit(repository, action)) return null
        return when (val r = repository.urlBuilder.fetchSuspending(api.playerApiUrl(action, params), SourceHeaders(context.extraHeaders, 3))) {
            is SuccessStream -> r.use { it.stream.readBytes() }.also { repository.actionTracker.markSuccess(action) }
            is FailureWithCategory -> {
                CatalogRepository.recordActionFailure(repository, action, r.httpCode)
                if (r.httpCode == 401 || r.httpCode == 403) throw AuthenticationException("Authentication failed")
                null
            }
            else -> null
        }
    }
}

/** Whether the panel answers an action with a JSON array (RemoteSourceChecker.checkRemote). */
internal class SrcCheck(
    private val api: ApiEndpoints,
    private val action: String,
    private val repository: CatalogRepository,
    private val context: SourceAdapterContext,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean = RemoteSourceChecker.checkRemote(api, action, repository, context)
}
