// Stand-in: the clipboard a text field copies into (SettleTask's invented name): put hands the entry on (ClipboardManager.setText) and returns its result.
package app.output

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

fun interface BulkResult {
    fun put(entry: Any?): Any?

    companion object {
        @JvmStatic fun of(clipboard: ClipboardManager): BulkResult = BulkResult { clipboard.setText(it as AnnotatedString); Unit }
    }
}
