// Stand-in: Compose FontFamily.Resolver as a holder of the real one (b3.e_2; b = resolve) and TypefaceResult.Immutable (b3.t_2, L = the typeface); an async result stays the library's State.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b3

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.TypefaceResult

class e_2(@JvmField val r: FontFamily.Resolver) : d_2 {
    fun b(family: FontFamily?, weight: k_2, style: Int, synthesis: Int): Any {
        val result = r.resolve(family, weight.w, FontStyle(style), FontSynthesis(synthesis))
        return if (result is TypefaceResult.Immutable) t_2(result.value) else result
    }
}

class t_2(@JvmField val L: Any)
