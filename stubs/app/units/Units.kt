// Stand-in: Compose unit value classes boxed under invented names: PackedSize (an IntSize), ScaleInfo (a Density's scale),
// TextStyleHolder (an IntOffset).
package app.units

class PackedSize(@JvmField val packed: Long) {
    companion object {
        @JvmStatic fun equal(a: Long, b: Long): Boolean = a == b
    }
}

class ScaleInfo(@JvmField val scale: Float)

class TextStyleHolder(@JvmField val packed: Long)
