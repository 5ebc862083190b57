// Stand-in: compose graphics' ColorFilter.tint under an invented name: PaintStyle(mode, color) = tint(color, BlendMode(mode)), a t1.l_2.
package app.compose.graphics

class PaintStyle(mode: Int, color: Long) : t1.l_2(mode, color)
