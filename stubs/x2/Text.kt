// Stand-in: androidx.compose.ui.text helpers under obfuscated names (AnnotatedString holder x2.g_2, TextRange box/statics x2.m0_2, TextRangeKt x2.e0_2).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.LayoutDirection

/** AnnotatedString (final) as a holder: M = text; subSequence keeps the holder type. */
class g_2(@JvmField val s: AnnotatedString) : CharSequence by s {
    @JvmField val M: String = s.text
    @JvmField val text: String = s.text

    /** An AnnotatedString of text and span-style ranges (x2.e_2 holding SpanStyle). */
    constructor(text: String, spanStyles: List<e_2>) :
        this(AnnotatedString(text, spanStyles.map { AnnotatedString.Range(it.a as androidx.compose.ui.text.SpanStyle, it.b, it.c) }))

    /** L = the span-style ranges, O = the paragraph-style ranges (items x2.u_2), as x2.e_2. */
    @JvmField val L: List<e_2>? = s.spanStyles.map { e_2(it.start, it.end, it.item) }
    @JvmField val O: List<e_2>? = s.paragraphStyles.map { e_2(it.start, it.end, u_2(it.item)) }

    override fun subSequence(startIndex: Int, endIndex: Int): g_2 = g_2(s.subSequence(startIndex, endIndex))
    override fun equals(other: Any?) = other is g_2 && other.s == s
    override fun hashCode() = s.hashCode()
    override fun toString() = s.text
}

/** TextRange box (a = packed); statics: c box, b equals, f min, e max; field c = the class's stability flag. */
class m0_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is m0_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = TextRange(a).toString()

    companion object {
        @JvmField val c: Int = 0
        @JvmStatic fun c(v: Long): m0_2 = m0_2(v)
        @JvmStatic fun b(x: Long, y: Long): Boolean = x == y
        @JvmStatic fun f(v: Long): Int = TextRange(v).min
        @JvmStatic fun e(v: Long): Int = TextRange(v).max
    }
}

/** b = TextRange(start, end) packed; h = resolveDefaults(style, layoutDirection). */
object e0_2 {
    @JvmStatic fun b(start: Int, end: Int): Long = TextRange(start, end).packedValue
    @JvmStatic fun h(style: n0_2, direction: LayoutDirection): n0_2 = n0_2(resolveDefaults(style.s, direction))
}
