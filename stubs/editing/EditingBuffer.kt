// Stand-in: compose foundation's TextFieldPreparedSelection (internal) under an invented name, the members TaggedLambda kind 7 (the key
// commands) calls: the original value, its text and the moving selection (cursor), the cached x (permit), the layouts for line and page
// moves; each move sets the selection as the library's does; notifyChange = selectMovement (the start stays where the value's was).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package editing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.ResolvedTextDirection
import app.mapping.LineSource
import input.FocusKey
import java.text.BreakIterator

class EditingBuffer(@JvmField val original: FocusKey, @JvmField val layout: TextLayoutResult?, @JvmField val selectionLayout: TextLayoutResult?, @JvmField val permit: ActionPermit) {
    @JvmField val text: LineSource = original.source
    @JvmField var cursor: Long = original.range

    /** The selection's end (where the caret is). */
    val caret get() = TextRange(cursor).end
    private val str get() = text.text

    fun isLtr(): Boolean = layout == null || layout.getParagraphDirection(caret) == ResolvedTextDirection.Ltr

    fun setSelection(start: Int, end: Int) {
        cursor = app.mapping.TextRangeFactory.create(start, end)
    }

    private fun moveTo(offset: Int) = setSelection(offset, offset)

    /** LEFT_CHAR with a collapsed caret. */
    fun collapseLeft() {
        permit.token = null
        if (str.isNotEmpty()) moveTo(if (isLtr()) maxOf(caret - 1, 0) else minOf(caret + 1, str.length))
    }

    /** RIGHT_CHAR with a collapsed caret. */
    fun collapseRight() {
        permit.token = null
        if (str.isNotEmpty()) moveTo(if (isLtr()) minOf(caret + 1, str.length) else maxOf(caret - 1, 0))
    }

    private fun words() = BreakIterator.getWordInstance().also { it.setText(str) }

    /** The word boundary after the caret (RIGHT_WORD in left-to-right text calls it). */
    fun previousBoundary(): Number? = words().following(minOf(caret, str.length)).takeIf { it != BreakIterator.DONE }

    /** The word boundary before the caret. */
    fun nextBoundary(): Number? = words().preceding(maxOf(caret, 0)).takeIf { it != BreakIterator.DONE }

    private fun paragraphEnd() = str.indexOf('\n', caret).let { if (it < 0) str.length else it }
    private fun paragraphStart() = if (caret == 0) 0 else str.lastIndexOf('\n', caret - 1) + 1

    /** NEXT_PARAGRAPH. */
    fun moveWordLeft() {
        permit.token = null
        if (str.isEmpty()) return
        val from = if (caret < str.length && str[caret] == '\n') caret + 1 else caret
        moveTo(str.indexOf('\n', from).let { if (it < 0) str.length else it })
    }

    /** PREV_PARAGRAPH. */
    fun moveWordRight() {
        permit.token = null
        if (str.isEmpty()) return
        val from = if (caret > 0 && str[caret - 1] == '\n') caret - 1 else caret
        moveTo(if (from == 0) 0 else str.lastIndexOf('\n', from - 1) + 1)
    }

    /** The caret's line start (the layout's, or the paragraph's without a layout) and line end. */
    fun lineStart(): Int = layout?.getLineStart(layout.getLineForOffset(caret)) ?: paragraphStart()
    fun lineEnd(): Int = layout?.getLineEnd(layout.getLineForOffset(caret), true) ?: paragraphEnd()

    /** LINE_START. */
    fun moveForward() {
        permit.token = null
        if (str.isNotEmpty()) moveTo(lineStart())
    }

    /** LINE_END. */
    fun moveBackward() {
        permit.token = null
        if (str.isNotEmpty()) moveTo(lineEnd())
    }

    /** UP/DOWN: the offset on the line `lines` away at the cached x (kept in the permit). */
    fun moveLines(layout: TextLayoutResult, lines: Int): Int {
        val line = layout.getLineForOffset(caret) + lines
        if (line < 0) return 0
        if (line >= layout.lineCount) return str.length
        val x = permit.token ?: layout.getCursorRect(caret).left.also { permit.token = it }
        val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f
        return layout.getOffsetForPosition(Offset(x, y))
    }

    /** PAGE_UP/PAGE_DOWN: the offset a visible height away. */
    fun moveRows(layout: TextLayoutResult, pages: Int): Int {
        val rect = layout.getCursorRect(caret)
        return layout.getOffsetForPosition(Offset(rect.left, rect.top + pages * layout.size.height))
    }

    /** The delete commands: with a selection, the selection goes; else the command the function builds from this buffer. */
    fun transform(command: Function1<Any?, Any?>): List<Any?>? {
        if (!TextRange(cursor).collapsed) return listOf(input.TextCommit("", 1))
        return command(this)?.let { listOf(it) }
    }

    /** selectMovement: the selection keeps the original start and ends where the move left the caret. */
    fun notifyChange() {
        cursor = app.mapping.TextRangeFactory.create(TextRange(original.range).start, TextRange(cursor).end)
    }
}
