// Stand-in: Compose runtime's CoroutineContext.monotonicFrameClock (requestHandler) and its withFrameNanos (dispatch), under the
// names app/focus/BoundaryClampSuspend.kt reads.
@file:OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)

package app.state

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext

class FrameClock(private val clock: MonotonicFrameClock) : MonotonicFrameClock by clock {
    suspend fun <R> dispatch(onFrame: (Long) -> R): R = clock.withFrameNanos(onFrame)
}

val CoroutineContext.requestHandler: FrameClock get() = FrameClock(monotonicFrameClock)
