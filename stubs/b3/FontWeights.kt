// Stand-in: androidx.compose.ui.text.font.FontWeight (final) as a holder of the real one (b3.k_2): N Normal, O Medium, P SemiBold, Q Bold (increasing, as the sources compare them).
package b3

import androidx.compose.ui.text.font.FontWeight

class k_2 private constructor(@JvmField val w: FontWeight) {
    override fun equals(other: Any?) = other is k_2 && other.w == w
    override fun hashCode() = w.hashCode()
    override fun toString() = w.toString()

    companion object {
        @JvmField val N = k_2(FontWeight.Normal)
        @JvmField val O = k_2(FontWeight.Medium)
        @JvmField val P = k_2(FontWeight.SemiBold)
        @JvmField val Q = k_2(FontWeight.Bold)

        @JvmStatic fun u(k: Any?): FontWeight? = if (k is k_2) k.w else k as FontWeight?

        /** The holder of a library FontWeight. */
        @JvmStatic fun of(w: FontWeight): k_2 = k_2(w)
    }
}
