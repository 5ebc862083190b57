// Stand-in: Placeable.PlacementScope and Placeable under readable aliases (app.placement.*), views over the library's objects.
package app.placement

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density

open class CanvasDrawer(p: Placeable.PlacementScope, d: Density) : app.canvas.CanvasDrawer(p, d)

open class DrawItem(p: Placeable) : app.canvas.DrawItem(p)
