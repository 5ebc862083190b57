/*
 * Handles a pending request to return to the top of the grid. When pendingId equals targetId and
 * skip is false, it scrolls to index 0 and waits a frame. It then marks the first item as
 * selected, focuses it and clears the request.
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
 * When the pending id matches [targetId], scrolls back to the first item and focuses it.
 */
class FirstItemFocus(
    private val targetId: String?,
    private val skip: Boolean,
    private val items: List<BrowseItem>,
    private val listState: LazyGridState,
    private val focusRequesters: Map<String, FocusRequester>,
    private val selectedItem: MutableState<BrowseItem?>,
    private val selectedIndex: AtomicInteger,
    private val pendingId: MutableState<String?>,
) {
    suspend fun run(scope: CoroutineScope) {
        if (pendingId.value == null || pendingId.value != targetId || skip) return
        // An empty list can never satisfy the request, so the request is cleared rather than left
        // pending.
        if (items.isEmpty()) {
            pendingId.value = null
            return
        }
        listState.scrollToItem(0)
        // wait one frame so the scrolled item is composed
        withFrameNanos { }
        val requester = focusRequesters[items.first().key]
        if (requester != null) {
            selectedItem.value = items.first()
            selectedIndex.set(0)
            requester.requestFocus(FocusDirection.Enter)
            // pendingId stays set when no requester exists for the first item's key, so a later
            // run can retry.
            pendingId.value = null
        }
    }
}
