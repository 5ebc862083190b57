// Stand-in: the pointer handler of ComposeDispatchLambda kind 0 (a copy of a Compose drag modifier; no file builds that kind):
// on a drag the state holds the pointer position (packed Offset) and the current callback gets the drag amount; the drag's end clears it (a guess).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class DragPointerHandler(@JvmField val scope: gb.z_2, @JvmField val state: v0.v0_2<Any?>, @JvmField val callback: v0.v0_2<Any?>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(onDragEnd = { state.value = null }, onDragCancel = { state.value = null }) { change, amount ->
            state.value = change.position.packedValue
            (callback.value as e7.DragCallback?)?.a(amount.packedValue)
        }
    }
}
