/*
 * Scrolls the list to the episode whose stableId equals deviceId and waits one frame. It then asks
 * deviceApi to take focus and stores that request's result in loadingState.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusDirection
import r1.z_2 as FocusRequester
import app.db.EpisodeEntity
import androidx.compose.foundation.lazy.LazyListState as Analytics
import app.ui.runtime.Request
import kotlinx.coroutines.CoroutineScope

internal class SelectDeviceCoroutine(
    private val deviceStore: Analytics,
    private val loadingState: MutableState<Boolean>,
    private val devicesState: MutableState<List<EpisodeEntity>>,
    private val deviceId: String,
    private val deviceApi: FocusRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        // Does nothing while loadingState is true or there are no episodes.
        if (loadingState.value || devicesState.value.isEmpty()) return@invoke
        // indexOfFirst gives -1 when no stableId matches, and maxOf turns that into 0, so the
        // first item is used instead.
        val index = maxOf(0, devicesState.value.indexOfFirst { it.stableId == deviceId })
        deviceStore.scrollToItem(index)
        withFrameNanos(Request(17))
        val loading = runCatching {
            deviceApi.requestFocus(FocusDirection.Enter)
        }
        // If the focus request throws, getOrDefault yields false here.
        loadingState.value = loading.getOrDefault(false)
    }
}
