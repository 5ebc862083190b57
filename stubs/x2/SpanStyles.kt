// Stand-in: Compose SpanStyle (x2.f0_2) as a holder of the real one: f fontFamily, c fontWeight (b3.k_2), d fontStyle, e fontSynthesis (boxes with their int a).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x2

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily

class f0_2(@JvmField val s: SpanStyle = SpanStyle()) {
    /** A FontStyle or FontSynthesis value as its int. */
    class IntValue(@JvmField val a: Int)

    @JvmField val f: FontFamily? = s.fontFamily
    @JvmField val c: b3.k_2? = s.fontWeight?.let { b3.k_2.of(it) }
    @JvmField val d: IntValue? = s.fontStyle?.let { IntValue(it.value) }
    @JvmField val e: IntValue? = s.fontSynthesis?.let { IntValue(it.value) }
}
