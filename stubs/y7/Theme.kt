// Stand-in: tv-material3 theme locals (not served): LocalColorScheme (v_2.a) and LocalTypography (v0_2.a) over material3's defaults.
package y7

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme

/** ColorScheme as the files read it: b() onSurface, d() primary (packed colours; guess from the uses: text and cursor colour). */
class t_2(@JvmField val s: ColorScheme) {
    fun b(): Long = s.onSurface.value.toLong()
    fun d(): Long = s.primary.value.toLong()
}

/** Typography as the files read it: fields in declaration order, j = bodyLarge, l = bodySmall. */
class u0_2(t: Typography) {
    @JvmField val j = x2.n0_2(t.bodyLarge)
    @JvmField val l = x2.n0_2(t.bodySmall)
}

object v_2 { @JvmField val a = v0.k2_2 { t_2(darkColorScheme()) } }
object v0_2 { @JvmField val a = v0.k2_2 { u0_2(Typography()) } }
