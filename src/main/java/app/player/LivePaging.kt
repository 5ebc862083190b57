package app.player

/**
 * Whether a live page loaded for [request] (stamped with [generation]) still belongs on screen: no newer request bumped
 * the generation ([current]) and the state still shows the same source, category and search (LoadMoreCoroutine,
 * MissingItemsInserter).
 */
fun isSameRequest(generation: Long, current: Long, request: CatalogUiState, now: CatalogUiState): Boolean =
    generation == current && request.selectedSourceId == now.selectedSourceId && request.liveCategory == now.liveCategory &&
        request.searchQuery == now.searchQuery

/** The view model's state under the getter name the Kotlin page jobs call (MissingItemsInserter, updateLists). */
fun CatalogViewModel.getUiState(): CatalogUiState = uiState
