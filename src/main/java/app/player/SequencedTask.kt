package app.player

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

private class SequencedTask(
    private val variant: Int,
    private val state: MutableSharedFlow<Unit>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (variant != 0) {
            // Wait for two frames before signalling
            withFrameNanos { }
            withFrameNanos { }
            state.emit(Unit)
            return
        }

        // Only variant 0 signals without waiting for any frame.
        state.emit(Unit)
    }
}
