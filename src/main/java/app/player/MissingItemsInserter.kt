/*
 * Fetches one page of channels starting at startIndex and cuts it to endIndex minus startIndex
 * entries. It then puts the channels not already shown in front of the view model's channel list,
 * but only while isSameRequest still matches the playlist, source counter and filter. The class is
 * itself a suspend function of a CoroutineScope, so it can serve as a coroutine body.
 */
package app.player

import kotlinx.coroutines.CoroutineScope

internal class MissingItemsInserter(
    private val repository: CatalogViewModel,
    private val query: LiveBrowseQuery,
    private val startIndex: Int,
    private val endIndex: Int,
    private val playlistId: Long,
    private val filter: CatalogUiState
) : suspend (CoroutineScope) -> Unit {
    /** The form ViewModelActions builds (R8's suspend lambda took a trailing completion, null at launch). */
    constructor(repository: CatalogViewModel, query: LiveBrowseQuery, startIndex: Int, endIndex: Int, playlistId: Long, filter: CatalogUiState,
        completion: kotlin.coroutines.Continuation<*>?) : this(repository, query, startIndex, endIndex, playlistId, filter)

    /**
     * endIndex must not be below startIndex, since take throws on a negative count. Example:
     * startIndex 100 and endIndex 150 keep at most 50 channels.
     */
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val nextPage = repository.loadChannelPageDefaults(
            query,
            startIndex
        ).take(endIndex - startIndex)
        // An empty page leaves the UI state untouched.
        if (nextPage.isEmpty()) return

        // The counter is read after the load, so the check compares against the current state
        // rather than the state when loading began.
        val currentSource = repository.sourceCounter.get()
        if (isSameRequest(playlistId, currentSource, filter, repository.getUiState())) {
            // Duplicates are matched by internalId, and a hash set makes each lookup constant
            // time.
            val existingIds = repository.getUiState().channels.asSequence()
                .mapTo(hashSetOf()) { it.internalId }
            // New channels go in front of the ones already shown
            val itemsToAdd = nextPage.filter { it.internalId !in existingIds }
            repository.setUiState(
                repository.getUiState().copy(
                    channels = itemsToAdd + repository.getUiState().channels,
                    pageOffset = startIndex
                )
            )
        }
    }
}
