package app.lookup

import app.sources.ApiEndpoints
import app.sources.SourceAdapterContext
import app.sources.SourceCredentials
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * The Xtream endpoint resolver (one class under the names CacheLookup and EndpointResolver): turns a
 * source's URL and credentials into [ApiEndpoints] (scheme, host, port, username, password) and
 * URL-encodes query values. Credentials come from the context's own fields, else from the URL's
 * `username`/`password` query or its user info; without a host or either credential there is none.
 */
object CacheLookup {
    @JvmStatic
    fun lookup(context: SourceAdapterContext): ApiEndpoints? = of(context.originUrl, context.username, context.password)

    @JvmStatic
    fun findEndpoint(context: SourceAdapterContext): ApiEndpoints? = lookup(context)

    @JvmStatic
    fun adapterFor(context: SourceAdapterContext): ApiEndpoints? = lookup(context)

    @JvmStatic
    fun resolve(context: SourceAdapterContext): ApiEndpoints? = lookup(context)

    @JvmStatic
    fun endpointsFor(credentials: SourceCredentials): ApiEndpoints? = fromSource(credentials)

    @JvmStatic
    fun fromSource(credentials: SourceCredentials): ApiEndpoints? =
        credentials.url?.let { of(if ("://" in it) it else "http://$it", credentials.username, credentials.password) }

    @JvmStatic
    fun fromUrl(url: String): ApiEndpoints? = of(url, null, null)

    @JvmStatic
    fun encode(value: String?): String = URLEncoder.encode(value ?: "", StandardCharsets.UTF_8.name())

    private fun of(url: String, username: String?, password: String?): ApiEndpoints? {
        val uri = runCatching { URI(url.trim()) }.getOrNull() ?: return null
        val scheme = uri.scheme?.lowercase() ?: return null
        if (scheme != "http" && scheme != "https") return null
        val host = uri.host ?: return null
        val query = uri.rawQuery.orEmpty().split('&').mapNotNull {
            val eq = it.indexOf('=')
            if (eq <= 0) null else it.substring(0, eq) to URLDecoder.decode(it.substring(eq + 1), StandardCharsets.UTF_8.name())
        }.toMap()
        val info = uri.rawUserInfo?.split(':', limit = 2)?.map { URLDecoder.decode(it.replace("+", "%2B"), StandardCharsets.UTF_8.name()) }
        val user = username?.takeIf { it.isNotBlank() } ?: query["username"] ?: info?.getOrNull(0)
        val pass = password?.takeIf { it.isNotBlank() } ?: query["password"] ?: info?.getOrNull(1)
        if (user.isNullOrBlank() || pass.isNullOrBlank()) return null
        return ApiEndpoints(if (uri.port > 0) uri.port else if (scheme == "https") 443 else 80, scheme, host, user, pass)
    }
}
