/*
 * Emits one Unit signal on a shared flow. Variant 0 emits at once, and any other variant first
 * waits for two frames.
 */
package app.player

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

internal class SequencedTask(
    private val variant: Int,
    private val state: MutableSharedFlow<Unit>
) : suspend (CoroutineScope) -> Unit {
    /** The launch form Java builds (TaskDispatcher kind 16): (flow, completion, variant). */
    @Suppress("UNCHECKED_CAST")
    constructor(state: MutableSharedFlow<*>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, variant: Int) : this(variant, state as MutableSharedFlow<Unit>)
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (variant != 0) {
            // Wait for two frames before signalling
            withFrameNanos { }
            withFrameNanos { }
            // emit suspends while the flow's buffer is full and subscribers have not taken earlier
            // values.
            state.emit(Unit)
            return
        }

        state.emit(Unit)
    }
}
