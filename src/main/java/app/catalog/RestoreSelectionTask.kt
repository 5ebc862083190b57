package app.catalog

import app.player.CatalogViewModel
import app.player.copy
import kotlinx.coroutines.CoroutineScope

/** Applies a restored live selection (SearchTask's channel restore, on the main thread): source, category, page, channel and its row in the page. */
class RestoreSelectionTask(
    private val viewModel: CatalogViewModel, private val sourceId: String, private val category: String,
    private val page: Int, private val channelId: Long?, private val offset: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.setUiState(viewModel.uiState().copy(selectedSourceId = sourceId,
        liveCategory = category, pageOffset = page, selectedChannelId = channelId, restoredScrollHint = offset))
}
