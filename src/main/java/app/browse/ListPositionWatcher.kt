/*
 * Builds a flow from snapshot reads of the grid state and its items, then collects it with a
 * ListPositionCollector built from the items, flags and change callback.
 */
package app.browse

import app.ui2.SnapshotReader
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/**
 * Observes the list state and forwards changes to a [ListPositionCollector].
 */
class ListPositionWatcher(
    private val listState: LazyGridState,
    private val items: List<*>,
    private val enabled: Boolean,
    private val active: Boolean,
    private val onChange: () -> Unit,
) {
    suspend fun run(scope: CoroutineScope) {
        // collect suspends until the flow completes, so run only returns then or on cancellation.
        jb.h_2.g(snapshotFlow(SnapshotReader(13, listState, items)))
            .collect(ListPositionCollector(items, enabled, active, onChange))
    }
}
