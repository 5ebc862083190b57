// Stand-in: tv-material3 Button and its style holders (ButtonShape, ButtonColors, ButtonScale, ButtonBorder, ButtonGlow, Border, Glow) under
// NavRailKt's invented names. TV material is not served: navButton draws a foundation Box (shape, container colour, focus scale) that
// clicks (a long click is not handed on); borders and glows are carried and not drawn.
package app.compose.material

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

class Border private constructor(@JvmField val width: Float, @JvmField val color: Long) {
    companion object { @JvmField val None = Border(0f, 0L) }
}
class Glow private constructor(@JvmField val elevation: Float, @JvmField val color: Long) {
    companion object { @JvmField val None = Glow(0f, 0L) }
}
class ButtonShape(@JvmField val shape: Shape, @JvmField val focusedShape: Shape, @JvmField val pressedShape: Shape,
                  @JvmField val disabledShape: Shape, @JvmField val focusedDisabledShape: Shape)
class ButtonColors(@JvmField val container: Long, @JvmField val content: Long, @JvmField val focusedContainer: Long,
                   @JvmField val focusedContent: Long, @JvmField val pressedContainer: Long, @JvmField val pressedContent: Long,
                   @JvmField val disabledContainer: Long, @JvmField val disabledContent: Long)
class ButtonScale(@JvmField val scale: Float, @JvmField val focusedScale: Float, @JvmField val pressedScale: Float,
                  @JvmField val disabledScale: Float, @JvmField val focusedDisabledScale: Float)
class ButtonBorder(@JvmField val border: Border, @JvmField val focusedBorder: Border, @JvmField val pressedBorder: Border,
                   @JvmField val disabledBorder: Border, @JvmField val focusedDisabledBorder: Border = Border.None)
class ButtonGlow(@JvmField val glow: Glow, @JvmField val focusedGlow: Glow, @JvmField val pressedGlow: Glow)

/** ButtonDefaults: colors (8 colours, composer, changed, mask: unset = 0L), scale(mask) (tv defaults 1/1.1/1/1/1), border(4 borders, composer, changed). */
object ButtonDefaults {
    @JvmStatic fun colors(container: Long, content: Long, focusedContainer: Long, focusedContent: Long, pressedContainer: Long,
                          pressedContent: Long, disabledContainer: Long, disabledContent: Long, composer: Composer?, changed: Int, mask: Int) =
        ButtonColors(container, content, focusedContainer, focusedContent, pressedContainer, pressedContent, disabledContainer, disabledContent)
    @JvmStatic fun scale(mask: Int) = ButtonScale(1f, 1.1f, 1f, 1f, 1f)
    @JvmStatic fun border(border: Border, focused: Border, pressed: Border, disabled: Border, composer: Composer?, changed: Int) =
        ButtonBorder(border, focused, pressed, disabled)
}

private fun color(v: Long) = if (v == 0L) Color.Unspecified else Color(v.toULong())

/** The button body: a clickable Box in the button's shape and container colour; content gets the Box scope. */
@Composable
fun navButton(onClick: () -> Unit, modifier: Modifier?, onLongClick: (() -> Unit)?, enabled: Boolean, shape: ButtonShape,
              colors: ButtonColors, scale: ButtonScale, content: Any?) {
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    // Only the enabled, disabled and focused states pick a colour or shape here, and the scale
    // below ignores disabled. tv-material3's Button also picks the pressed and focused-disabled
    // entries.
    val container = color(if (!enabled) colors.disabledContainer else if (focused) colors.focusedContainer else colors.container)
    val s = if (!enabled) shape.disabledShape else if (focused) shape.focusedShape else shape.shape
    var m = (if (modifier == null) Modifier else m1.m_2.u(modifier))
        .scale(if (focused) scale.focusedScale else scale.scale)
        .clip(s)
    if (container != Color.Unspecified) m = m.background(container, s)
    m = m.clickable(interactionSource = source, indication = null, enabled = enabled, onClick = onClick)
    // The content gets no LocalContentColor from colors, which tv-material3's Button provides.
    Box(m) {
        @Suppress("UNCHECKED_CAST")
        (content as? Function3<Any?, Composer, Int, Any?>)?.invoke(layouts.SurfaceScope(this), androidx.compose.runtime.currentComposer, 0)
    }
}
