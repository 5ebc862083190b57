// Stand-in: a layout node's owner under an invented name: positionOf(coordinates) = the coordinates' position in the root (packed x/y).
package app.nodes

import androidx.compose.ui.layout.positionInRoot

open class NodeHost {
    fun positionOf(coordinates: app.layout.LayoutCoordinates): Long = coordinates.c.positionInRoot().let {
        (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xffffffffL)
    }
}
