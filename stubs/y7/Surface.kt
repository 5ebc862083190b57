// Stand-in: tv-material3 clickable Surface (not served) built on foundation + material3 (state shapes, colors, scale, border per focus/press), with its ClickableSurface* value holders.
@file:JvmName("TvSurfaceKt")
package y7

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

/** ClickableSurfaceShape(shape, focused, pressed, disabled, focusedDisabled) */
class s_2(@JvmField val a: Shape, @JvmField val b: Shape, @JvmField val c: Shape, @JvmField val d: Shape, @JvmField val e: Shape)
/** ClickableSurfaceColors: container/content for default, focused, pressed, disabled (packed Color longs) */
class o_2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
          @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long)
/** ClickableSurfaceScale(scale, focused, pressed, disabled, focusedDisabled) */
class r_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float, @JvmField val e: Float)
/** Border(border, inset, shape); d = Border.None */
class c_2(@JvmField val a: BorderStroke, @JvmField val b: Float, @JvmField val c: Shape?) {
    companion object { @JvmField val d = c_2(BorderStroke(0.dp, Color.Transparent), 0f, null) }
}
/** ClickableSurfaceBorder(border, focused, pressed, disabled, focusedDisabled) */
class n_2(@JvmField val a: c_2, @JvmField val b: c_2, @JvmField val c: c_2, @JvmField val d: c_2, @JvmField val e: c_2)
/** Glow(elevationColor, elevation); c = Glow.None */
class x_2(@JvmField val a: Long, @JvmField val b: Float) {
    companion object { @JvmField val c = x_2(Color.Transparent.value.toLong(), 0f) }
}
/** ClickableSurfaceGlow(glow, focused, pressed) */
class q_2(@JvmField val a: x_2, @JvmField val b: x_2, @JvmField val c: x_2)

/** ClickableSurfaceDefaults.colors: mask bits (0..7) leave a colour to the theme's default. */
@Composable
fun surfaceColors(container: Long, content: Long, focusedContainer: Long, focusedContent: Long, pressedContainer: Long,
                  pressedContent: Long, disabledContainer: Long, disabledContent: Long, mask: Int): o_2 {
    val cs = MaterialTheme.colorScheme
    fun pick(bit: Int, v: Long, d: Color) = if (mask and (1 shl bit) != 0) d.value.toLong() else v
    val fc = pick(2, focusedContainer, cs.inverseSurface)
    val fo = pick(3, focusedContent, cs.inverseOnSurface)
    return o_2(pick(0, container, Color.Transparent), pick(1, content, cs.onSurface), fc, fo,
        pick(4, pressedContainer, Color(fc.toULong())), pick(5, pressedContent, Color(fo.toULong())),
        pick(6, disabledContainer, cs.surfaceVariant.copy(alpha = 0.4f)), pick(7, disabledContent, cs.onSurface))
}

@Composable
fun surface(onClick: () -> Unit, modifier: Modifier, shape: s_2, colors: o_2, scale: r_2, border: n_2,
            content: Function3<Any, Composer, Int, Any?>) {
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    val pressed by source.collectIsPressedAsState()
    // Only the default, focused and pressed states are picked, with pressed taking precedence; the
    // disabled and focusedDisabled entries of s_2, o_2, r_2 and n_2 are never read, and there is
    // no enabled flag, unlike tv-material3's clickable Surface.
    val sh = if (pressed) shape.c else if (focused) shape.b else shape.a
    val container = Color((if (pressed) colors.e else if (focused) colors.c else colors.a).toULong())
    val contentColor = Color((if (pressed) colors.f else if (focused) colors.d else colors.b).toULong())
    val s = if (pressed) scale.c else if (focused) scale.b else scale.a
    val b = if (pressed) border.c else if (focused) border.b else border.a
    // The border inset b.b is not applied and no glow is drawn, though tv-material3 insets the
    // border and draws the glow; indication is null, so state shows only through scale, colours,
    // shape and border.
    Box(
        modifier.graphicsLayer { scaleX = s; scaleY = s }
            .border(b.a, b.c ?: sh).background(container, sh).clip(sh)
            .clickable(interactionSource = source, indication = null, onClick = onClick),
        propagateMinConstraints = true,
    ) {
        CompositionLocalProvider(LocalContentColor provides contentColor) { content.invoke(z.r_2.a, currentComposer, 0) }
    }
}
