// Stand-in: Placeable.PlacementScope and Placeable under readable aliases (app.canvas.*), views over the library's objects.
package app.canvas

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density

/** p = the library's scope; R = roundToPx (dp) with the density of the scope that measured. */
open class CanvasDrawer(@JvmField val p: Placeable.PlacementScope, d: Density) : j3.c_2(d)

open class DrawItem(@JvmField val p: Placeable)
