/*
 * Refreshes the first page of one catalog category in two stages held in one class. The background
 * stage checks the source generation, builds a query from the requested page and runs
 * ContentSyncJob. Its results go to a commit stage run on the main dispatcher, which writes them
 * into the view model state. Each stage compares the generation counter, and the commit also
 * compares the source id, content key and pending category, so a late result is dropped and the
 * call returns false.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import app.log.PerfStats
import app.db.CategoryEntity
import app.sync4.ImportMetrics
import app.sync5.ContentSyncJob

/**
 * Variant 1 reloads the current category page in the background; variant 0 commits
 * the reloaded page into the UI state on the main dispatcher.
 */
class PageRefresher private constructor(
    private val variant: Int,
    private val generation: Long,
    private val repository: CatalogViewModel,
    private val requestedPage: CatalogUiState,
    private val category: String,
    private val pending: List<Any?>,
    private val totalCount: Int,
    private val elapsedMs: Long,
) {
    /**
     * Builds the background stage. The pending list, total and elapsed time start empty or zero
     * because this stage computes them.
     */
    constructor(generation: Long, category: String, requestedPage: CatalogUiState, repository: CatalogViewModel) :
        this(1, generation, repository, requestedPage, category, emptyList(), 0, 0L)

    /**
     * Builds the commit stage from the loaded page, its total count and the measured query time.
     */
    constructor(
        repository: CatalogViewModel,
        requestedPage: CatalogUiState,
        category: String,
        pending: List<Any?>,
        totalCount: Int,
        generation: Long,
        elapsedMs: Long,
    ) : this(0, generation, repository, requestedPage, category, pending, totalCount, elapsedMs)

    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        if (variant == 0) {
            val uiState = repository.currentState()
            val currentGeneration = repository.sourceCounter.get()
            // Discard the page if the source, content or category changed while it was loading.
            val rebuilt = if (generation == currentGeneration &&
                requestedPage.selectedSourceId == uiState.selectedSourceId &&
                requestedPage.contentKey == uiState.contentKey &&
                uiState.pendingCategory == category
            ) {
                // Paging offset and scroll hint go back to 0, and loading and the pending category
                // are cleared. selectedGroup is set only for a real group, so "__all__",
                // "__favorites__" and "__recent__" leave it null.
                uiState.copy(
                    channels = pending,
                    selectedGroup = if (category != "__all__" && category != "__favorites__" && category != "__recent__") category else null,
                    selectedCategory = category,
                    channelTotal = totalCount,
                    isLoading = false,
                    pendingCategory = null,
                    pageOffset = 0,
                    restoredScrollHint = 0,
                )
            } else {
                null
            }
            if (rebuilt == null) {
                return false
            }
            // Metrics are read again at commit time and the first-page query time is added to
            // them. If there are no metrics, lastMetrics stays null.
            val metrics = repository.currentState().lastMetrics
            repository.updateState(rebuilt.copy(lastMetrics = metrics?.let { ImportMetrics.withQueryFirstPageMs(it, elapsedMs) }))
            return true
        }
        if (generation != repository.sourceCounter.get()) {
            return false
        }
        // If no selection can be derived from the requested page, the refresh ends with false
        // before any query runs.
        val selection = CatalogViewModel.toCategorySelection(requestedPage) ?: return false
        val query = selection.copy(category = category)
        val source = repository.catalogRepository.getSourceByName(query.sourceId)
        if (source == null) {
            return false
        }
        val t0 = System.nanoTime()
        // The cast needs every group in the query to be a CategoryEntity. The ids keep the query's
        // order.
        val orderedGroups = query.groups.map { (it as CategoryEntity).id }
        val (total, content) = coroutineScope {
            ContentSyncJob(repository, query, orderedGroups).invoke(this)
        }
        // Integer division turns nanoseconds into milliseconds, for example 2,500,000 ns becomes 2
        // ms.
        val elapsed = (System.nanoTime() - t0) / 1000000
        PerfStats.record(elapsed, "refreshPageOnly")
        // The commit's boolean is this call's result, so true means the page reached the UI state.
        return withContext(Dispatchers.Main.immediate) {
            PageRefresher(repository, requestedPage, category, content, total, generation, elapsed).invoke(this)
        }
    }
}
