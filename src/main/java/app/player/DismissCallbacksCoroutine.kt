/*
 * A suspend function object that runs only while visibleState is true and nothing is loading or
 * busy. It scrolls the list to its first item, waits one frame, asks the requester stored under
 * key 0 to take focus, and then clears visibleState, so it acts once each time the flag is set.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusDirection
import r1.z_2 as FocusRequester
import androidx.compose.foundation.lazy.LazyListState as Analytics
import app.ui.runtime.Request
import kotlinx.coroutines.CoroutineScope

internal class DismissCallbacksCoroutine(
    private val isLoading: Boolean,
    private val isBusy: Boolean,
    private val items: List<*>,
    private val deviceStore: Analytics,
    private val visibleState: MutableState<Boolean>,
    private val callbacks: Map<Int, FocusRequester>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        // Returning here leaves visibleState untouched, so a later invocation can still do the
        // work.
        if (!visibleState.value || isLoading || isBusy) return@invoke
        // An empty list has no item 0 to focus, so the flag is cleared at once.
        if (items.isEmpty()) {
            visibleState.value = false
            return@invoke
        }
        deviceStore.scrollToItem(0)
        // Suspends until the next frame, so the scroll is applied before focus is requested.
        withFrameNanos(Request(17))
        // Any exception from the focus request is swallowed, so the flag below is still cleared.
        runCatching {
            callbacks[0]?.requestFocus(FocusDirection.Enter)
        }
        visibleState.value = false
    }
}
