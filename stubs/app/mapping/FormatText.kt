// Stand-in: androidx.compose.ui.text.TextRange's members on its packed value under invented names: FormatText (collapsed, end), TextRangeFactory.create = TextRange(start, end) packed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mapping

import androidx.compose.ui.text.TextRange

object FormatText {
    @JvmStatic fun isCollapsed(range: Long): Boolean = TextRange(range).collapsed
    @JvmStatic fun end(range: Long): Int = TextRange(range).end
}

object TextRangeFactory {
    @JvmStatic fun create(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
