// Stand-in: Placeable.PlacementScope and Placeable under readable aliases (app.canvas.*, base of app.placement/layout/k2 views), over the library's objects.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.canvas

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** p = the library's scope; R = roundToPx (dp) with the density of the scope that measured. */
open class CanvasDrawer(@JvmField val p: Placeable.PlacementScope, d: Density) : j3.c_2(d) {
    /** The sources' flag around a placement with layer (ui 1.7.5 keeps no such state on the scope). */
    @JvmField var directPlacement: Boolean = false

    fun getWidth(): Int = p.parentWidth
    fun getLayoutDirection(): LayoutDirection = p.parentLayoutDirection

    companion object {
        @JvmStatic
        fun place(scope: CanvasDrawer, placeable: DrawItem, x: Int, y: Int) = with(scope.p) { placeable.p.place(x, y, 0f) }

        @JvmStatic
        fun placeRelative(scope: CanvasDrawer, placeable: DrawItem, x: Int, y: Int) = with(scope.p) { placeable.p.placeRelative(x, y, 0f) }

        /** place at a packed IntOffset. */
        @JvmStatic
        fun placeAt(scope: CanvasDrawer, placeable: DrawItem, offset: Long) =
            with(scope.p) { placeable.p.place((offset shr 32).toInt(), offset.toInt(), 0f) }

        @JvmStatic
        fun l(scope: CanvasDrawer, placeable: DrawItem, offset: Long) = placeAt(scope, placeable, offset)

        /** The scope a placeable's next placeAt places through (LayoutLambda kind 11, before its placeAt). */
        @JvmStatic
        fun placeDefault(scope: CanvasDrawer, placeable: DrawItem) { placeable.scope = scope.p }

        @JvmStatic
        fun placeWithLayer(scope: CanvasDrawer, placeable: DrawItem, x: Int, y: Int) = with(scope.p) { placeable.p.placeWithLayer(x, y) }

        /** placeRelativeWithLayer$default at 0, 0 (zIndex and layer block defaulted, mask 12). */
        @JvmStatic
        fun placeWithAlignment(scope: CanvasDrawer, placeable: DrawItem, layerBlock: Any?, mask: Int) =
            with(scope.p) { placeable.p.placeRelativeWithLayer(0, 0) }
    }
}

open class DrawItem(@JvmField val p: Placeable) {
    @JvmField val width: Int = p.width
    @JvmField val height: Int = p.height
    /** Placeable's apparent-to-real offset: where the measured size sits within the coerced one, packed x/y. */
    @JvmField val layer: Long = (((p.width - p.measuredWidth) / 2).toLong() shl 32) or (((p.height - p.measuredHeight) / 2).toLong() and 0xffffffffL)
    @JvmField var scope: Placeable.PlacementScope? = null

    /** placeAt(real position): placed through the scope placeDefault gave, at the apparent position. */
    fun placeAt(position: Long, zIndex: Float, layerBlock: Any?) = with(scope!!) {
        p.place((position shr 32).toInt() - (layer shr 32).toInt(), position.toInt() - layer.toInt(), zIndex)
    }
}
