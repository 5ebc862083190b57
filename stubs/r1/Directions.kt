// Stand-in helper: the int value of a androidx.compose.ui.focus.FocusDirection, which Java can't unbox (r1.Directions).
package r1

import androidx.compose.ui.focus.FocusDirection

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
object Directions {
    @JvmStatic
    fun of(d: Any): Int = when (d) {
        FocusDirection.Next -> 1
        FocusDirection.Previous -> 2
        FocusDirection.Left -> 3
        FocusDirection.Right -> 4
        FocusDirection.Up -> 5
        FocusDirection.Down -> 6
        FocusDirection.Enter -> 7
        else -> 8
    }
}
