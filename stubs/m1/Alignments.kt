// Stand-in: androidx.compose.ui.Alignment types and Alignment.Companion constants under obfuscated names (m1.g_2/f_2/e_2, m1.b_2).
package m1

import androidx.compose.ui.Alignment

interface g_2 : Alignment
interface f_2 : Alignment.Vertical
interface e_2 : Alignment.Horizontal

/**
 * Kotlin's by forwards no equals, so a G equals only itself, while the library's alignments
 * compare by value.
 */
private class G(a: Alignment) : g_2, Alignment by a
private class F(a: Alignment.Vertical) : f_2, Alignment.Vertical by a
private class E(a: Alignment.Horizontal) : e_2, Alignment.Horizontal by a

object b_2 {
    @JvmField val L: g_2 = G(Alignment.TopStart)
    @JvmField val M: g_2 = G(Alignment.TopCenter)
    @JvmField val N: g_2 = G(Alignment.TopEnd)
    @JvmField val O: g_2 = G(Alignment.CenterStart)
    @JvmField val P: g_2 = G(Alignment.Center)
    @JvmField val Q: g_2 = G(Alignment.CenterEnd)
    @JvmField val R: g_2 = G(Alignment.BottomStart)
    @JvmField val S: g_2 = G(Alignment.BottomCenter)
    @JvmField val T: g_2 = G(Alignment.BottomEnd)
    @JvmField val U: f_2 = F(Alignment.Top)
    @JvmField val V: f_2 = F(Alignment.CenterVertically)
    @JvmField val W: f_2 = F(Alignment.Bottom)
    @JvmField val X: e_2 = E(Alignment.Start)
    @JvmField val Y: e_2 = E(Alignment.CenterHorizontally)
    @JvmField val Z: e_2 = E(Alignment.End)
}
