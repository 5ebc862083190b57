// Stand-in: Alignment.Companion's vertical alignments under an invented name (modifiers.Alignments), handing on to the library's.
package modifiers

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val CenterVertically: VerticalAlignment = object : VerticalAlignment, Alignment.Vertical by Alignment.CenterVertically {}
}
