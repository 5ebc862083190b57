package app.config

import app.db.SourceEntity
import app.player.CatalogViewModel
import app.player.ReloadResult
import app.player.url

/** Loads a list's catalogue under its key as the view model's reload does: an account list (AUTHENTICATED_MEDIA) through the authenticated media import, any other through the playlist importer. */
class AuthMediaLoader(
    private val source: SourceEntity,
    private val viewModel: CatalogViewModel,
    private val key: String,
) : suspend () -> ReloadResult {
    override suspend fun invoke(): ReloadResult = if (source.sourceType.equals("AUTHENTICATED_MEDIA", ignoreCase = true)) {
        viewModel.importAuthenticatedSource(key, source.url)
    } else {
        viewModel.importPlaylistSource(key, source)
    }
}
