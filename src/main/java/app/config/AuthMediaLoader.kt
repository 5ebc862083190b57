package app.config

import app.db.SourceEntity
import app.player.CatalogViewModel
import app.player.ReloadResult
import app.player.url

/** Loads a list's catalogue under its key through the view model's authenticated media import. */
class AuthMediaLoader(
    private val source: SourceEntity,
    private val viewModel: CatalogViewModel,
    private val key: String,
) : suspend () -> ReloadResult {
    override suspend fun invoke(): ReloadResult = viewModel.importAuthenticatedSource(key, source.url)
}
