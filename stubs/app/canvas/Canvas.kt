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

        @JvmStatic
        fun placeDefault(scope: CanvasDrawer, placeable: DrawItem) = with(scope.p) { placeable.p.place(0, 0, 0f) }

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
}
