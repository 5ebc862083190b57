// Stand-in: TextFieldValue.getSelectedText under SettleTask's invented name: the text between the selection's ends.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.extract

import androidx.compose.ui.text.TextRange
import app.content.FocusKey

object TextExtraction {
    @JvmStatic fun selectedText(value: FocusKey): String = TextRange(value.range).let { value.text.substring(it.min, it.max) }
}
