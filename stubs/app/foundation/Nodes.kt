// Stand-in: Compose foundation's modifier nodes under invented names, shapes: a background node's cached outline and its shape's
// factory, a node answering composition locals by key, a scroll node's two scroll states and its layout node.
package app.foundation

class OutlineNode(@JvmField val outlineFactory: OutlineFactory) {
    @JvmField var outline: Any? = null
}

/** Shape.createOutline(size, layoutDirection, density). */
fun interface OutlineFactory {
    fun create(size: Long, layoutDirection: Any?, density: Any?): Any?
}

open class ScopedNode(private val values: Map<Any?, Any?>) {
    fun valueOf(key: Any?): Any? = values[key]
}

class ScrollNode(@JvmField val horizontalState: ScrollValue, @JvmField val verticalState: ScrollValue) {
    @JvmField val layoutNode = app.drawing.DrawUtils.LayoutNodeInfo()
}

fun interface ScrollValue {
    fun currentValue(): Int
}
