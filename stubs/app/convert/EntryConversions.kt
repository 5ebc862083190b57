// Stand-in: the clipboard entry made from copied text (SettleTask's invented name): an AnnotatedString, as ClipboardManager.setText takes it.
package app.convert

import androidx.compose.ui.text.AnnotatedString

object EntryConversions {
    @JvmStatic fun toEntry(text: String): AnnotatedString = AnnotatedString(text)
}
