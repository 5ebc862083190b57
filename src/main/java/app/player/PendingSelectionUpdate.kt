/*
 * Resets the list to its top once for each new pending index, and records that index only after
 * two frames have passed.
 */
package app.player

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

internal suspend fun applyPendingSelection(
    isInitialLoad: Boolean,
    index: Long,
    storageKeys: List<Any>,
    seekTarget: MutableState<Any?>,
    listState: LazyListState,
    lastSeen: MutableState<Long>,
) {
    // A repeated index does nothing, so each new index resets the list only once.
    if (isInitialLoad || index == lastSeen.value || storageKeys.isEmpty()) return
    seekTarget.value = null
    listState.scrollToItem(0)
    // Wait two frames before recording the new index
    withFrameNanos { }
    withFrameNanos { }
    lastSeen.value = index
}
