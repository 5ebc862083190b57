// Stand-in: compose foundation value-class forwarders (Color as long, Dp as float) and wrapper types for R8's t.* names.
@file:JvmName("FoundationKt")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package t

import androidx.compose.foundation.*
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

fun background(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape)
fun border(m: Modifier, width: Float, color: Long, shape: Shape): Modifier = m.border(width.dp, Color(color.toULong()), shape)
fun clickable(m: Modifier, source: MutableInteractionSource?, onClick: () -> Unit): Modifier =
    m.clickable(interactionSource = source, indication = null, onClick = onClick)

/** ScrollState (final in the library): wraps the remembered state, equal when it is. */
open class y1_2(@JvmField val a: ScrollState) {
    override fun equals(other: Any?) = other is y1_2 && other.a == a
    override fun hashCode() = a.hashCode()
}

/** OverscrollEffect under R8's name: is-a OverscrollEffect. */
interface i : OverscrollEffect
class OverscrollW(e: OverscrollEffect) : i, OverscrollEffect by e
