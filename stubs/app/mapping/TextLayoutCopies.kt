// Stand-in: compose text's AnnotatedString (LineSource), AnnotatedString.Range (AnnotatedRange), SpanStyle (SpanRange), TextLayoutInput
// (ParagraphSpan: its style and overflow), TextLayoutResult (LayoutLines) and MultiParagraph (LineMetrics) under invented names, with the
// members TaggedLambda kinds 3-5 read; LineMetrics paints through the real MultiParagraph.
package app.mapping

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.MultiParagraph
import app.compose.graphics.PaintHolder
import graphics.DrawCanvas
import graphics.MovieRow
import style.ForegroundStyle
import style.ParagraphStyle
import style.UnspecifiedBrush
import draw.TextShadow

class LineSource(@JvmField val text: String)

data class AnnotatedRange(@JvmField val start: Int, @JvmField val end: Int, @JvmField val item: Any?)

/** SpanStyle$default's parameter order (mask bit n = parameter n defaulted); drawStyle (paragraphStyle) is not among them. */
class SpanRange(
    @JvmField val color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?, localeList: Any?,
    background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
) {
    @JvmField val foreground: ForegroundStyle = if (mask and 1 != 0 || color == Color.Unspecified.value.toLong()) UnspecifiedBrush else ColorForeground(color)
    @JvmField val decoration: MovieRow? = if (mask and 4096 != 0) null else textDecoration as MovieRow?
    @JvmField val shadow: TextShadow? = if (mask and 8192 != 0) null else shadow as TextShadow?
    @JvmField val paragraphStyle: ParagraphStyle? = null

    private class ColorForeground(private val color: Long) : ForegroundStyle {
        override fun shader(): PaintHolder? = null
        override fun alpha(): Float = Color(color.toULong()).alpha
        override fun color(): Long = color
    }
}

/** TextLayoutInput: source = its TextStyle (color, span style), kind = its TextOverflow (3 = Visible). */
class ParagraphSpan(@JvmField val source: Style, @JvmField val kind: Int) {
    class Style(@JvmField val span: SpanRange) {
        fun color(): Long = span.color
    }
}

class LineMetrics(@JvmField val paragraph: MultiParagraph) {
    @JvmField val width: Float = paragraph.width
    @JvmField val height: Float = paragraph.height
    @JvmField val clipped: Boolean = paragraph.didExceedMaxLines

    companion object {
        @JvmStatic fun paintWithBrush(m: LineMetrics, canvas: DrawCanvas, brush: PaintHolder, alpha: Float, decoration: MovieRow, style: ParagraphStyle, shadow: TextShadow) =
            m.paragraph.paint(canvas.canvas, brush.brush, alpha, shadow.shadow, decoration.decoration, style.drawStyle)

        @JvmStatic fun paintWithColor(m: LineMetrics, canvas: DrawCanvas, color: Long, decoration: MovieRow, style: ParagraphStyle, shadow: TextShadow) =
            m.paragraph.paint(canvas.canvas, Color(color.toULong()), shadow.shadow, decoration.decoration, style.drawStyle)
    }
}

/** TextLayoutResult: its input (paragraph), its MultiParagraph (metrics) and its packed IntSize. */
class LayoutLines(@JvmField val paragraph: ParagraphSpan, @JvmField val metrics: LineMetrics, @JvmField val size: Long) {
    fun selectionPath(start: Int, end: Int): Path = metrics.paragraph.getPathForRange(start, end)
}
