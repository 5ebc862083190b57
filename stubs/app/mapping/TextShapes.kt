// Stand-in: Compose ui-text types under invented names, views over the library's: StyledText (AnnotatedString, its text), TextSpan
// (an annotated range's item), SpanItem/LineItem (a link annotation; a url link's target), TextLayout (TextLayoutResult's lines),
// ParagraphSet (its MultiParagraph), TextRanges (TextRange equality).
package app.mapping

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult

class StyledText(@JvmField val s: AnnotatedString) {
    @JvmField val text: String = s.text
}

class TextSpan(@JvmField val item: Any?)

open class SpanItem

class LineItem(@JvmField val target: String) : SpanItem()

class TextLayout(@JvmField val r: TextLayoutResult) {
    @JvmField val paragraphs = ParagraphSet(r.multiParagraph)
    fun lineLeft(line: Int): Float = r.getLineLeft(line)
    fun lineRight(line: Int): Float = r.getLineRight(line)
}

class ParagraphSet(@JvmField val p: MultiParagraph) {
    fun lineForOffset(offset: Int): Int = p.getLineForOffset(offset)
    fun lineTop(line: Int): Float = p.getLineTop(line)
    fun lineBottom(line: Int): Float = p.getLineBottom(line)
}

object TextRanges {
    @JvmStatic fun equal(a: Long, b: Long): Boolean = a == b
}
