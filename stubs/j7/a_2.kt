// Stand-in: compose-ui Brush.verticalGradient(vararg colorStops) under R8's name (j7.a_2.P): top (0, 0) to bottom (0, +infinity), a t1.c0_2.
package j7

object a_2 {
    @JvmStatic
    fun P(stops: Array<out Pair<Float, t1.s_2>>): t1.c0_2 =
        t1.c0_2(stops.map { it.second }, stops.map { it.first }, 0L, Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
}
