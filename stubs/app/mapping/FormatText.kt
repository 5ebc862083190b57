// Stand-in: androidx.compose.ui.text.TextRange's members on its packed value under invented names: FormatText (the boxed range: packed; statics collapsed, end, min, max, length), TextRangeFactory.create = TextRange(start, end) packed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mapping

import androidx.compose.ui.text.TextRange

class FormatText(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun isCollapsed(range: Long): Boolean = TextRange(range).collapsed
        @JvmStatic fun end(range: Long): Int = TextRange(range).end
        @JvmStatic fun minOf(range: Long): Int = TextRange(range).min
        @JvmStatic fun maxOf(range: Long): Int = TextRange(range).max
        /** TextRange.length (the selection's length; the text menu offers select-all while it differs from the text's). */
        @JvmStatic fun caretOf(range: Long): Int = TextRange(range).length
    }
}

object TextRangeFactory {
    @JvmStatic fun create(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
