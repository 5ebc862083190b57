// Stand-in: compose-ui SuspendingPointerInputFilterKt under its R8 name: a(modifier, key, handler) = modifier.pointerInput(key) { handler }.
package g2

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

object n0_2 {
    @JvmStatic
    fun a(modifier: Modifier, key: Any?, handler: PointerInputEventHandler): m1.m_2 =
        m1.m_2.w(m1.m_2.u(modifier).pointerInput(key) { with(handler) { invoke() } })
}
