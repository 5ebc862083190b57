package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A list's local-first preview (SourceListRefresher runs it on IO before any download): when the list already holds a
 * catalogue, its rail and first page are shown from the database; true then. Without one, the current page is cleared
 * when clearCurrentOnFail.
 */
internal class DeviceSigner(
    private val viewModel: CatalogViewModel,
    private val listKey: String,
    private val clearCurrentOnFail: Boolean,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        if (viewModel.hasCatalogContent(listKey)) {
            viewModel.refreshGroupsAndPage()
            return true
        }
        if (clearCurrentOnFail) withContext(Dispatchers.Main) {
            viewModel.setUiState(viewModel.uiState.copy(channels = emptyList<Any>(), groups = emptyList<Any>(), channelTotal = 0))
        }
        return false
    }
}
