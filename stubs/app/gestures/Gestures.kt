// Stand-in: R8-merged Compose/Coil/Room lambdas that app/sync4/PlayerSuspendTask.kt calls (library code copied in; no caller builds those kinds), with only the called members.
@file:Suppress("UNCHECKED_CAST")
package app.gestures

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.channels.Channel

object GestureDetection {
    /** detectTapGestures$default as called: (scope, unused, onTap, mask). */
    @JvmStatic suspend fun detect(scope: Any?, unused: Any?, onTap: Any?, mask: Int) =
        (scope as PointerInputScope).detectTapGestures(onTap = onTap as (Offset) -> Unit)
}

object GestureLocals {
    @JvmField val PRIMARY = Any()
    @JvmField val SECONDARY = Any()
}

/** A drag node's event loop state: events to process, the node's locals, the target and the pending event. */
class DragEventProcessor(@JvmField val node: Node, @JvmField val target: Any?) {
    @JvmField val events = Channel<Any?>(Channel.UNLIMITED)
    @JvmField var pending: Any? = null

    class Node(private val values: Map<Any, Any?>) {
        fun valueOf(key: Any): Any? = values[key]
    }

    companion object {
        @JvmStatic suspend fun process(processor: DragEventProcessor, target: Any?, event: Any?, primary: Any?, secondary: Any?) {
            processor.pending = event
            (target as suspend (Any?, Any?, Any?) -> Unit)(event, primary, secondary)
        }
    }
}
