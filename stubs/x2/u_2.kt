// Stand-in: x2.u_2 = Compose ParagraphStyle (final) as a holder of the real one: a textAlign, b textDirection (0 = unset),
// c lineHeight, d textIndent, e platformStyle, f lineHeightStyle, g lineBreak, h hyphens, i textMotion; a(other) = merge.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x2

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit

class u_2(@JvmField val s: ParagraphStyle) {
    constructor(a: Any?, b: Int, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, i: Any?) : this(ParagraphStyle(
        a as TextAlign, TextDirection(b), c as TextUnit, d as TextIndent?, e as PlatformParagraphStyle?,
        f as LineHeightStyle?, g as LineBreak, h as Hyphens, i as TextMotion?))

    @JvmField val a: Any = s.textAlign
    @JvmField val b: Int = s.textDirection.value
    @JvmField val c: Any = s.lineHeight
    @JvmField val d: Any? = s.textIndent
    @JvmField val e: Any? = s.platformStyle
    @JvmField val f: Any? = s.lineHeightStyle
    @JvmField val g: Any = s.lineBreak
    @JvmField val h: Any = s.hyphens
    @JvmField val i: Any? = s.textMotion

    fun a(other: u_2?): u_2 = if (other == null) this else u_2(s.merge(other.s))

    override fun equals(other: Any?) = other is u_2 && other.s == s
    override fun hashCode() = s.hashCode()
}
