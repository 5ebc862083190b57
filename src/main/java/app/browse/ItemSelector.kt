/*
 * Keeps the grid selection consistent after the items change. If it is enabled, ready and not yet
 * focused, a requested id is resolved to an index, selected, scrolled into view when off screen,
 * and focused after one frame. focusedState records whether that focus succeeded, so later runs
 * skip this path. Otherwise the current selection is matched again by key.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.browse

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusDirection
import r1.z_2 as FocusRequester
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope

/**
 * Selects and focuses the requested item, or keeps the current selection in sync with [items].
 */
class ItemSelector(
    private val requestedId: String?,
    private val enabled: Boolean,
    private val ready: Boolean,
    private val items: List<BrowseItem>,
    private val requireMatch: Boolean,
    private val selected: MutableState<BrowseItem?>,
    private val selectedIndex: AtomicInteger,
    private val listState: LazyGridState,
    private val focusRequesters: Map<String, FocusRequester>,
    private val focusedState: MutableState<Boolean>,
) {
    suspend fun run(scope: CoroutineScope) {
        if (enabled && ready && !focusedState.value) {
            val id = requestedId
            if (id != null) {
                // Example: an absent id with requireMatch false and three items resolves to index
                // 0. With requireMatch true, or with no items, it resolves to -1 and falls through
                // to the resync below.
                val found = items.indexOfFirst { it.id == id }
                var index = 0
                if (found >= 0) {
                    index = found
                } else if (requireMatch || items.isEmpty()) {
                    index = -1
                }
                if (index >= 0) {
                    selected.value = items[index]
                    selectedIndex.set(index)
                    if (listState.layoutInfo.visibleItemsInfo.none { it.index == index }) {
                        listState.scrollToItem(index)
                    }
                    // wait one frame so the target item is composed
                    withFrameNanos { }
                    val requester = focusRequesters[items[index].key]
                    if (requester != null) {
                        val result = runCatching { requester.requestFocus(FocusDirection.Enter) }
                        focusedState.value = result.getOrDefault(false)
                    }
                    return
                }
            }
        }
        val current = selected.value
        val match = items.firstOrNull { it.key == current?.key }
        // A key that is no longer present, or an empty current selection, falls back to the first
        // item, or to null when the list is empty.
        selected.value = match ?: items.firstOrNull()
    }
}
