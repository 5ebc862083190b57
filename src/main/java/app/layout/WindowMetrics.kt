/*
 * Holds a window's bounds and density as a value type, with equality and hash over both fields and
 * a Rect view of the bounds.
 */
package app.layout

import android.graphics.Rect

/**
 * Bounds and display density of a window.
 */
class WindowMetrics(
    @JvmField val bounds: WindowBounds,
    @JvmField val density: Float
) {

    constructor(rect: Rect, density: Float) : this(WindowBounds(rect), density)

    /**
     * Builds a new Rect on each call, so a caller may change it without touching bounds.
     */
    fun getBounds(): Rect {
        return Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WindowMetrics
        if (bounds != other.bounds) return false
        return density == other.density
    }

    override fun hashCode(): Int {
        return 31 * bounds.hashCode() + density.hashCode()
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$bounds, density=$density)"
    }
}
