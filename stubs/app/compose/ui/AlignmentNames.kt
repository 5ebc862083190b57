// Stand-in: androidx.compose.ui.Alignment / Alignment.Horizontal and Alignment.Companion constants under NavRailKt's invented names
// (app.compose.ui.Alignment, HorizontalAlignment, Alignments), and Modifier.Companion as ModifierCompanion.INSTANCE.
package app.compose.ui

interface Alignment : m1.g_2
interface HorizontalAlignment : m1.e_2

private class A(a: androidx.compose.ui.Alignment) : Alignment, androidx.compose.ui.Alignment by a
private class H(a: androidx.compose.ui.Alignment.Horizontal) : HorizontalAlignment, androidx.compose.ui.Alignment.Horizontal by a

object Alignments {
    @JvmField val TopStart: Alignment = A(androidx.compose.ui.Alignment.TopStart)
    @JvmField val CenterStart: Alignment = A(androidx.compose.ui.Alignment.CenterStart)
    @JvmField val Center: Alignment = A(androidx.compose.ui.Alignment.Center)
    @JvmField val BottomCenter: Alignment = A(androidx.compose.ui.Alignment.BottomCenter)
    @JvmField val Start: HorizontalAlignment = H(androidx.compose.ui.Alignment.Start)
    @JvmField val CenterHorizontally: HorizontalAlignment = H(androidx.compose.ui.Alignment.CenterHorizontally)
}

/** Modifier.Companion: INSTANCE is the m1.m_2 wrapper of the Companion (m1.m_2.L). */
object ModifierCompanion {
    @JvmField val INSTANCE: m1.m_2 = m1.m_2.L
}
