@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.gartatix.player.R

// Browse screens of the PlayerScreenKt facade (the shell's members are in ScreenHost.kt and ShellPanels.kt, of the same facade).

/** first_run: the app's label, the access code (masked by the caller unless well formed) and Continue. */
@Composable
fun ContinueScreen(appLabel: String, code: String, onContinue: () -> Any?) {
    Column(Modifier.fillMaxSize().padding(48.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(appLabel, style = MaterialTheme.typography.headlineMedium)
        Text(stringResource(R.string.first_run_code_label))
        Text(code, style = MaterialTheme.typography.displaySmall)
        Button(onClick = { onContinue() }) { Text(stringResource(R.string.first_run_continue)) }
    }
}

/** my_list: the add-list dialog; its body (mode, fields, buttons) is the caller's content. */
@Composable
fun addSourceDialog(title: String, onDismiss: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = MaterialTheme.shapes.large) {
            // Scrolls: the USER form is taller than a TV screen; the focused field or button is brought into view.
            Column(Modifier.verticalScroll(rememberScrollState()).padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(title, style = MaterialTheme.typography.titleLarge)
                content()
            }
        }
    }
}

/**
 * my_list: one list (source) row, ListItemContent2's: ScreenContent kind 3 draws its name, type, status (an error text or null) and
 * the active badge; onFocused runs when it gains the focus, onFocusLost when it loses it; click opens/activates it.
 */
@Composable
fun sourceRow(
    name: String?,
    typeLabel: String,
    isActive: Boolean,
    status: String?,
    focused: Boolean,
    onFocusLost: () -> Any?,
    onFocused: () -> Any?,
    onClick: () -> Any?,
) {
    val focusModifier = Modifier.fillMaxWidth().onFocusChanged { if (it.isFocused) onFocused() else if (focused) onFocusLost() }
    OutlinedButton(onClick = { onClick() }, modifier = focusModifier) { ScreenContent(isActive, name.orEmpty(), typeLabel, status, 3).h(v0.f0_2.w(currentComposer), 0) }
}

/** A secondary (outlined) button; ListDeleteDialog's Cancel. [defaults] bit 4: enabled left to its default (true). ContentLambda2 kind 1 recomposes it. */
fun showStatusText(label: String, onClick: () -> Any?, enabled: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    restartGroup(composer, 1842093852, changed, { app.ui2.ContentLambda2(label, object : functions.Action { override fun run(): Any? = onClick() }, enabled, changed, defaults, 1) }) {
        OutlinedButton(onClick = { onClick() }, enabled = enabled || defaults and 4 != 0) { Text(label) }
    }

/** A primary button; ListDeleteDialog's confirm. [defaults] as showStatusText's. ContentLambda2 kind 2 recomposes it. */
fun DefaultActionButton(label: String, onClick: () -> Any?, enabled: Boolean, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    restartGroup(composer, 2142710217, changed, { app.ui2.ContentLambda2(label, object : functions.Action { override fun run(): Any? = onClick() }, enabled, changed, defaults, 2) }) {
        Button(onClick = { onClick() }, enabled = enabled || defaults and 4 != 0) { Text(label) }
    }

/** ListDeleteDialog's other kinds: the inline confirmation (kind 1) for the name. */
@Composable
fun showActionButton(name: String, onCancel: () -> Any?, onConfirm: () -> Any?) {
    app.browse.ListDeleteDialog(name, xa.a_2 { onCancel() }, xa.a_2 { onConfirm() }).h(v0.f0_2.w(currentComposer), 0)
}
