// Stand-in: androidx.compose.ui.text.TextStyle (final) as a holder of the real one (x2.n0_2): a spanStyle, b paragraphStyle; static a = copy with the R8-trimmed arguments.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit

class n0_2(@JvmField val s: TextStyle) : app.mapping.TextStyle, app.mapping.TextStyleSpec, app.mapping.TextAppearance {
    constructor(span: SpanStyle, paragraph: ParagraphStyle) : this(TextStyle(span, paragraph))

    @JvmField val a: SpanStyle = s.toSpanStyle()
    @JvmField val b: ParagraphStyle = s.toParagraphStyle()

    override fun equals(other: Any?) = other is n0_2 && other.s == s
    override fun hashCode() = s.hashCode()
    override fun toString() = s.toString()

    companion object {
        /**
         * TextStyle.copy$default as called: (style, color, fontSize, fontWeight, p4, letterSpacing, shadow, lineHeight, p8, mask);
         * the mask bits are copy's (0 color, 1 fontSize, 2 fontWeight, 7 letterSpacing, 13 shadow, 17 lineHeight); p4 and p8
         * are passed only with their bits set (defaulted) at every call site.
         */
        @JvmStatic
        fun a(style: n0_2, color: Long, fontSize: Long, fontWeight: Any?, p4: Any?, letterSpacing: Long, shadow: Any?,
              lineHeight: Long, p8: Any?, mask: Int): n0_2 {
            val s = style.s
            fun set(bit: Int) = mask and (1 shl bit) == 0
            return n0_2(s.copy(
                color = if (set(0)) Color(color.toULong()) else s.color,
                fontSize = if (set(1)) TextUnit(fontSize) else s.fontSize,
                fontWeight = if (set(2)) b3.k_2.u(fontWeight) else s.fontWeight,
                letterSpacing = if (set(7)) TextUnit(letterSpacing) else s.letterSpacing,
                shadow = if (set(13)) (shadow as? app.compose.graphics.l0_2)?.s ?: shadow as Shadow? else s.shadow,
                lineHeight = if (set(17)) TextUnit(lineHeight) else s.lineHeight,
            ))
        }

        @JvmStatic fun w(s: TextStyle): n0_2 = n0_2(s)
    }
}
