package app.motion

import androidx.compose.ui.input.pointer.PointerEvent
import app.message.FrameworkMessage
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlinx.coroutines.coroutineScope

/**
 * Runs blocks on [session] at user-input priority and tracks whether one is in progress.
 */
abstract class BaseSession(
    val session: ObservableState,
    val context: (Any?, Any?) -> Any?,
    var listener: FrameworkMessage?
) {
    val buffer: VelocityTracker = VelocityTracker()
    var running = false

    /**
     * coroutineScope returns only after every child launched by the block has finished.
     */
    suspend fun collectWith(block: suspend (Any?) -> Unit) {
        running = true
        try {
            coroutineScope {
                SessionAction(0, this@BaseSession, block)(this)
            }
        } finally {
            // Reset is reached whether the block returns, throws or is cancelled.
            running = false
        }
    }

    companion object {
        @JvmStatic
        fun runAll(sources: PointerEvent) {
            val changes = sources.changes
            for (i in 0 until changes.size) {
                changes[i].consume()
            }
        }
    }
}
