/*
 * Loads one page of channels at the given offset. If isSameRequest says the view model still holds
 * the request this job was started for, it appends only the channels whose internalId is not
 * already in the UI state. Whatever happens, the finally block resets the playbackWorker counter
 * from this offset to -1, but only if it still holds this offset.
 */
package app.player

import app.db.ChannelEntity
import app.log.RedactingLog
import kotlinx.coroutines.CoroutineScope
import java.util.HashSet
import java.util.concurrent.atomic.AtomicInteger

internal class LoadMoreCoroutine(
    private val viewModel: CatalogViewModel,
    private val query: LiveBrowseQuery,
    private val offset: Int,
    private val timeoutMillis: Long,
    private val request: CatalogUiState
) : suspend (CoroutineScope) -> Unit {
    /** The form ViewModelActions builds (R8's suspend lambda took a trailing completion, null at launch). */
    constructor(viewModel: CatalogViewModel, query: LiveBrowseQuery, offset: Int, timeoutMillis: Long, request: CatalogUiState,
        completion: kotlin.coroutines.Continuation<*>?) : this(viewModel, query, offset, timeoutMillis, request)

    override suspend fun invoke(scope: CoroutineScope): Unit {
        val playbackWorker = viewModel.playbackWorker
        try {
            val page = viewModel.loadChannelPageDefaults(query, offset) as List<ChannelEntity>
            // When isSameRequest returns false, the fetched page is dropped and the UI state is
            // not changed.
            val sameRequest = isSameRequest(timeoutMillis, viewModel.sourceCounter.get(), request, viewModel.uiState)
            if (sameRequest) {
                // Deduplicates by internalId. For example, existing ids {1,2} and page ids {2,3}
                // append only 3, after the existing items and in page order.
                val existingIds = viewModel.uiState.channels.asSequence().mapTo(HashSet()) { it.internalId }
                val appended = page.filterNot { it.internalId in existingIds }
                if (appended.isNotEmpty()) {
                    viewModel.setUiState(viewModel.uiState.copy(channels = viewModel.uiState.channels + appended))
                }
                // Logs even when nothing was appended, reporting appended=0 and the current loaded
                // and total counts.
                RedactingLog.i("PERF08-C3-R1 LOAD_MORE_APPENDED offset=$offset appended=${appended.size} loaded=${viewModel.uiState.channels.size} total=${viewModel.uiState.channelTotal}")
            }
        } finally {
            (playbackWorker.value as AtomicInteger).compareAndSet(offset, -1)
        }
    }
}
