// Stand-in: androidx.compose.ui.text.TextRange statics under the name app.mapping.m0_2 (f min, e max).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.mapping

import androidx.compose.ui.text.TextRange

object m0_2 {
    @JvmStatic fun f(v: Long): Int = TextRange(v).min
    @JvmStatic fun e(v: Long): Int = TextRange(v).max
}
