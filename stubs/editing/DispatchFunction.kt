// Stand-in: compose foundation's TextFieldKeyInput delete-command lambdas (R8-merged; the app's copy, app/sync4/DispatchFunction.kt
// kinds 16-21, stays out) under the name TaggedLambda kind 7 builds: from the prepared selection (editing.EditingBuffer), 16 the
// previous character, 17 the next, 18 the previous word, 19 the next, 20 to the line start, 21 to the line end, as the real
// DeleteSurroundingTextCommand (null where there is nothing to delete).
package editing

import androidx.compose.ui.text.input.DeleteSurroundingTextCommand

class DispatchFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val b = p1 as EditingBuffer
        val text = b.text.text
        val caret = b.caret
        val before: Int? = when (kind) {
            16 -> if (caret > 0) caret - Character.offsetByCodePoints(text, caret, -1) else null
            18 -> (b.nextBoundary() as Int?)?.let { caret - it }
            20 -> caret - b.lineStart()
            else -> null
        }
        val after: Int? = when (kind) {
            17 -> if (caret < text.length) Character.offsetByCodePoints(text, caret, 1) - caret else null
            19 -> (b.previousBoundary() as Int?)?.let { it - caret }
            21 -> b.lineEnd() - caret
            else -> null
        }
        return when {
            before != null && before > 0 -> DeleteSurroundingTextCommand(before, 0)
            after != null && after > 0 -> DeleteSurroundingTextCommand(0, after)
            else -> null
        }
    }
}
