// Stand-in: compose foundation's scrollable-container clip layout (internal) under its R8 names: b_2 the room kept on each side
// for drawn elevation (MaxSupportedElevation, dp), a_2 the placement that takes that room back off (kind 1 on x, 0 on y).
package t0

object b_2 {
    @JvmField val a: Float = 15f
    @JvmField val b: Float = 15f
}

class a_2(private val placeable: k2.d1_2, private val px: Int, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val s = scope as app.canvas.CanvasDrawer
        if (kind == 1) app.canvas.CanvasDrawer.placeWithLayer(s, placeable, -px, 0)
        else app.canvas.CanvasDrawer.placeWithLayer(s, placeable, 0, -px)
        return Unit
    }
}
