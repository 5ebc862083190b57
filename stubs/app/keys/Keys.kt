// Stand-in: androidx.compose.ui.input.key helpers under readable names (app.keys.GeometryUtils, app.keys.KeyCodeSet), as input.*.
package app.keys

object GeometryUtils {
    @JvmStatic fun keyFromCode(code: Int): Long = e2.d_2.a(code)
    @JvmStatic fun keyOf(code: Int): Long = e2.d_2.a(code)
    @JvmStatic fun actionOf(e: android.view.KeyEvent): Int = e2.d_2.c(e)
    @JvmStatic fun eventType(e: android.view.KeyEvent): Int = e2.d_2.c(e)
}

object KeyCodeSet {
    @JvmField val SELECT: Long = input.KeyCodeSet.SELECT
    @JvmField val CONFIRM: Long = input.KeyCodeSet.CONFIRM
    @JvmField val BACK: Long = input.KeyCodeSet.BACK
    @JvmField val UP: Long = input.KeyCodeSet.UP
    @JvmField val DOWN: Long = input.KeyCodeSet.DOWN
    @JvmField val directionUp: Long = UP
    @JvmField val directionDown: Long = DOWN
    @JvmStatic fun contains(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun matches(a: Long, b: Long): Boolean = a == b
}
