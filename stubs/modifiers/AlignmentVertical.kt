// Stand-in: Alignment.Vertical under an invented name (modifiers): is-a the real one, handing on to it.
package modifiers

class AlignmentVertical(v: androidx.compose.ui.Alignment.Vertical) : androidx.compose.ui.Alignment.Vertical by v
