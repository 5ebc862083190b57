package app.player

import app.db.CategoryEntity
import app.db.ChannelEntity

suspend fun CatalogViewModel.restoreLastSource() {
    val prefs = sourcePrefs
    val lastSourceId = prefs.lastSourceId
    if (lastSourceId == null || sourceDao.findSource(lastSourceId) == null) {
        // The saved source is gone: drop it and reset everything loaded from it
        if (state().selectedSourceId != null || prefs.lastSourceId != null) {
            cancelJobs()
            prefs.lastSourceId = null
            activeSource = null
            updateState(
                state().copy(
                    selectedSourceId = null,
                    categories = emptyList<CategoryEntity>(),
                    channels = emptyList<ChannelEntity>(),
                    channelTotal = 0,
                    selectedChannelId = null
                )
            )
        }
        // onRestoreFinished runs on every path, including this early exit.
        onRestoreFinished()
        return
    }
    // The saved source is already selected, so nothing is reloaded.
    if (state().selectedSourceId == lastSourceId) {
        onRestoreFinished()
        return
    }
    updateState(state().copy(selectedSourceId = lastSourceId))
    loadChannels()
    loadFavorites()
    onRestoreFinished()
}

suspend fun CatalogViewModel.refreshChannel(request: ChannelRequest): Any? = applyChannelRequest(request)

/** The total of a channel request (countCategoryChannels), the first of the live rail page's parallel loads. */
class RefreshRunner(private val repository: CatalogViewModel, private val request: ChannelRequest, @Suppress("UNUSED_PARAMETER") requestId: Boolean) {
    suspend operator fun invoke(): Int = repository.countCategoryChannels(request)
}

/** The live channel groups with their counts, under the name ParallelLoadTask gives them. */
typealias LiveLocalCategoryEntity = CategoryEntity
