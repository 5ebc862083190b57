// Stand-in: compose foundation's text field mouse-selection observer under an invented name: holder = the selection manager
// (editing.LayoutHolder); requestFocus(value, position, isStart, adjustment) = updateSelection: the offset under the pointer ends the
// selection (or starts it), adjusted, and the manager takes it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package selection

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import app.mapping.TextRangeFactory
import input.FocusKey

class EditController(@JvmField val holder: Any?) {
    fun requestFocus(value: FocusKey, position: Long, isStart: Boolean, adjustment: SelectionCallback) {
        val manager = holder as editing.LayoutHolder
        val layout = manager.composeState?.findLayout() ?: return
        val offset = layout.layout.metrics.paragraph.getOffsetForPosition(Offset(Float.fromBits((position shr 32).toInt()), Float.fromBits(position.toInt())))
        val range = TextRange(value.range)
        val packed = if (isStart) TextRangeFactory.create(offset, range.end) else TextRangeFactory.create(range.start, offset)
        manager.select(adjustment.adjust(value.source.text, packed))
    }
}
