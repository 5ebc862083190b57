// Stand-in: androidx.compose.ui.input.key helpers under obfuscated names (KeyEvent box e2.b_2, statics e2.d_2, Key e2.a_2).
package e2

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.onKeyEvent
import m1.m_2

/** Boxed KeyEvent: a = the native android KeyEvent (also input.KeyEventWrapper's event/nativeEvent). */
class b_2(@JvmField val a: android.view.KeyEvent) : input.KeyEventWrapper(a)

/** c = type (2 KeyDown, 1 KeyUp, 0 Unknown); a = Key(nativeKeyCode); e = onKeyEvent (the block gets a e2.b_2). */
object d_2 {
    @JvmStatic
    fun c(e: android.view.KeyEvent): Int = when (e.action) {
        android.view.KeyEvent.ACTION_DOWN -> 2
        android.view.KeyEvent.ACTION_UP -> 1
        else -> 0
    }

    @JvmStatic
    fun a(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode

    @JvmStatic
    fun e(m: Modifier, block: Function1<Any?, Any?>): m_2 =
        m_2.w(m_2.u(m).onKeyEvent { block.invoke(b_2(it.nativeKeyEvent)) as Boolean })
}

/** Key: a = equals; d DirectionUp, e DirectionDown, f DirectionLeft. */
object a_2 {
    @JvmField val d: Long = Key.DirectionUp.keyCode
    @JvmField val e: Long = Key.DirectionDown.keyCode
    @JvmField val f: Long = Key.DirectionLeft.keyCode
    @JvmStatic fun a(x: Long, y: Long): Boolean = x == y
}
