package search

import app.player.CatalogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The live channel search ChannelListAction (kind 6) launches for a typed query (written from its call site): the first page
 * of the state's source and category for the query (CatalogViewModel.loadChannelPage), published only while its generation
 * is still the active one, so a newer query's results are never overwritten by an older search.
 */
class ChannelSearchTask(
    private val query: String,
    private val viewModel: CatalogViewModel,
    private val generation: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = CatalogViewModel.pageKeyOf(viewModel.uiState)?.copy(query = query) ?: return
        val page = withContext(Dispatchers.IO) { viewModel.loadChannelPage(key, 0) }
        if (viewModel.activeSearchGeneration == generation) viewModel.setSearchResults(page)
    }
}
