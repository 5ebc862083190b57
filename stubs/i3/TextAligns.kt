// Stand-in: androidx.compose.ui.text.style.TextAlign (a value class) boxed under R8's name: k_2(value), align() = the TextAlign
// (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End).
package i3

import androidx.compose.ui.text.style.TextAlign

class k_2(private val value: Int) {
    fun align(): TextAlign = TextAlign.values()[value - 1]
}
