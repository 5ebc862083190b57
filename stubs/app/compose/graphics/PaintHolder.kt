// Stand-in: compose graphics' Brush under an invented name (a text foreground's brush): holds the real one.
package app.compose.graphics

class PaintHolder(@JvmField val brush: androidx.compose.ui.graphics.Brush)
