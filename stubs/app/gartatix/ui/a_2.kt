// Stand-in: kotlin.math's roundToInt under R8's name (g0).
package app.gartatix.ui

import kotlin.math.roundToInt

object a_2 {
    @JvmStatic fun g0(value: Float): Int = value.roundToInt()
}
