// Stand-in: androidx.compose.ui.unit.Dp boxed under NavRailKt's invented name (is-a j3.f_2, the box other files cast it to); value = the dp. Animated Dp states hand back real Dp boxes, so read them through Dp.of.
package app.compose.unit

class Dp(@JvmField val value: Float) : j3.f_2(value) {
    override fun toString() = "${value}.dp"
    companion object {
        /** A real Dp box, a j3.f_2 or a Dp of this name, as its float. */
        @JvmStatic fun of(v: Any?): Float = when (v) {
            is Dp -> v.value
            is androidx.compose.ui.unit.Dp -> v.value
            is j3.f_2 -> v.L
            is Number -> v.toFloat()
            else -> 0f
        }
    }
}
