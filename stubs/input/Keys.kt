// Stand-in: androidx.compose.ui.input.key helpers under readable names (input.GeometryUtils, input.KeyCodeSet, input.KeyModifiers).
package input

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key

/** keyFromCode/keyOf = Key(nativeKeyCode); actionOf/eventType = the event type (2 down, 1 up). */
object GeometryUtils {
    @JvmStatic fun keyFromCode(code: Int): Long = e2.d_2.a(code)
    @JvmStatic fun keyOf(code: Int): Long = e2.d_2.a(code)
    @JvmStatic fun actionOf(e: android.view.KeyEvent): Int = e2.d_2.c(e)
    @JvmStatic fun eventType(e: android.view.KeyEvent): Int = e2.d_2.c(e)
}

/** Key constants (SELECT the D-pad centre, CONFIRM Enter) and Key equality (contains/matches). */
object KeyCodeSet {
    @JvmField val SELECT: Long = Key.DirectionCenter.keyCode
    @JvmField val CONFIRM: Long = Key.Enter.keyCode
    @JvmField val BACK: Long = Key.Back.keyCode
    @JvmField val UP: Long = Key.DirectionUp.keyCode
    @JvmField val DOWN: Long = Key.DirectionDown.keyCode
    @JvmField val directionUp: Long = UP
    @JvmField val directionDown: Long = DOWN
    @JvmStatic fun contains(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun matches(a: Long, b: Long): Boolean = a == b
    @JvmField val LEFT: Long = Key.DirectionLeft.keyCode
    @JvmField val RIGHT: Long = Key.DirectionRight.keyCode
}

/** onKeyEvent; the block gets an e2.b_2 (an input.KeyEventWrapper). */
object KeyModifiers {
    @JvmStatic fun onKeyEvent(m: Modifier, block: Function1<Any?, Any?>): m1.m_2 = e2.d_2.e(m, block)
}
