package lambdas

import app.catalog3.HttpClientProvider
import app.catalog3.SourceInspector

/** R8's merged Function0 of the app (kind 3: MediaSourceResolver's lazy registry, the URL inspector on the shared HTTP client). */
class IndexedKeyLambda(@JvmField val kind: Int) : () -> SourceInspector {
    override fun invoke(): SourceInspector = when (kind) {
        3 -> SourceInspector(
            HttpClientProvider.client ?: synchronized(HttpClientProvider.lock) {
                HttpClientProvider.client ?: HttpClientProvider.createClient().also { HttpClientProvider.client = it }
            },
        )
        else -> throw IllegalStateException("IndexedKeyLambda kind $kind")
    }
}
