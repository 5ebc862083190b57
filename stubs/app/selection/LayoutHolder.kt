// Stand-in: compose foundation's TextFieldSelectionManager under an invented name, a shape: the drag position, the displayed text,
// the handle dragged, the field's value and state, and its offset mapping.
package app.selection

open class LayoutHolder(@JvmField val state: app.textfield.TextFieldState?, @JvmField val offsetMapping: OffsetMap,
    @JvmField val draggingHandle: app.compose.graphics.MutableValue<app.textfield.HandleKind?>) {
    @JvmField var position: app.geometry.Position? = null
    @JvmField var text: app.mapping.StyledText? = null
    @JvmField var current: app.text.input.FocusKey = app.text.input.FocusKey(0L, null)
    fun dragPosition(): app.geometry.Position? = position
    fun displayedText(): app.mapping.StyledText? = text
    fun value(): app.text.input.FocusKey = current
}

fun interface OffsetMap {
    fun mapOffset(offset: Int): Int
}
