/*
 * Adapts MediaSourceResolver's lazily created registry to the suspend inspector type that
 * resolveSource takes for HTTP inspection.
 */
package playback

import app.catalog3.SourceInspection
import app.playlist.SourceHeaders

class ResolveSourceLambda : suspend (String, SourceHeaders) -> SourceInspection? {

    override suspend operator fun invoke(url: String, headers: SourceHeaders): SourceInspection? =
            MediaSourceResolver.registry.value.inspect(
                url,
                headers
            )
}
