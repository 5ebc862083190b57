// Stand-in: compose foundation's text field internals under invented names, shapes: the selection handle kinds, an edit buffer over
// a text, the field's state (its layout and the text it shows), the layout state (a window position in text coordinates, the
// layout), and an output transformation pipeline (its transforms and the text they last gave).
package app.textfield

enum class HandleKind { CURSOR, SELECTION_START, SELECTION_END }

class TextEdit(@JvmField var text: app.mapping.StyledText?)

class TextFieldState(@JvmField val delegate: TextEdit, private val layout: TextLayoutState?) {
    fun layoutResult(): TextLayoutState? = layout
}

class TextLayoutState(@JvmField val layout: app.mapping.TextLayout, private val origin: Long) {
    /** A position relative to the text's origin (both packed x/y floats). */
    fun toTextPosition(position: Long): Long {
        val x = Float.fromBits((position shr 32).toInt()) - Float.fromBits((origin shr 32).toInt())
        val y = Float.fromBits(position.toInt()) - Float.fromBits(origin.toInt())
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}

class TextPipeline(@JvmField val transforms: app.snapshot.SnapshotList, @JvmField var text: app.mapping.StyledText?)
