package app.ui2

import androidx.compose.foundation.lazy.grid.LazyGridState

/**
 * The list-position read that [app.browse.ListPositionWatcher] turns into a flow (kind 13, as DispatchAction's kind 13
 * reads its list state): true when the last visible index is within 24 of the list's end (index 0 with nothing visible).
 */
class SnapshotReader(private val kind: Int, private val state: LazyGridState, private val items: List<*>) : () -> Boolean {
    override fun invoke(): Boolean = (state.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) >= items.size - 24
}
