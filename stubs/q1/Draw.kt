// Stand-in: androidx.compose.ui.draw modifiers under obfuscated names (q1.g_2: clip, scale, drawBehind, drawWithContent, drawWithCache, shadow); blocks get the sources' scope views.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package q1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import m1.m_2

/** CacheDrawScope view (the drawWithCache block's receiver): L itself, d size, a onDrawWithContent (block gets a m2.i0_2). */
class c_2(@JvmField val s: CacheDrawScope) : j3.c_2(s) {
    @JvmField val L: c_2 = this
    fun d(): Long = s.size.packedValue
    fun a(block: Function1<Any?, Any?>): androidx.compose.ui.draw.DrawResult = s.onDrawWithContent { block.invoke(m2.i0_2(this)) }
}

object g_2 {
    @JvmStatic fun b(m: Modifier, shape: Shape): m_2 = m_2.w(m_2.u(m).clip(shape))
    @JvmStatic fun h(m: Modifier, sx: Float, sy: Float): m_2 = m_2.w(m_2.u(m).scale(sx, sy))

    @JvmStatic
    fun d(m: Modifier, block: Function1<Any?, Any?>): m_2 = m_2.w(m_2.u(m).drawBehind { block.invoke(v1.d_2(this)) })

    @JvmStatic
    fun f(m: Modifier, block: Function1<Any?, Any?>): m_2 = m_2.w(m_2.u(m).drawWithContent { block.invoke(m2.i0_2(this)) })

    /** drawWithCache: the block gets a q1.c_2 and returns the DrawResult. */
    @JvmStatic
    fun e(m: Modifier, block: Function1<Any?, Any?>): m_2 =
        m_2.w(m_2.u(m).drawWithCache { block.invoke(c_2(this)) as androidx.compose.ui.draw.DrawResult })

    /** shadow(elevation, shape, ambientColor, spotColor); mask bit 2 = clip defaulted (elevation > 0). */
    @JvmStatic
    fun i(m: Modifier, elevation: Float, shape: Shape, ambient: Long, spot: Long, mask: Int): m_2 =
        m_2.w(m_2.u(m).shadow(elevation.dp, shape, elevation > 0f, Color(ambient.toULong()), Color(spot.toULong())))
}
