@file:JvmName("ModalWidgets")

package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

// The add-list modal's widgets (AddListModalContent calls them; in no file of the sources, written from those calls).

/** A button showing a symbol, read out as its label. */
@Composable
fun SymbolButton(symbol: String, label: String, onClick: () -> Any?) {
    OutlinedButton(onClick = { onClick() }, modifier = Modifier.semantics { contentDescription = label }) { Text(symbol) }
}

/** One choice of a group: a mark shows whether it is selected (RadioOptionRestart recomposes it). */
fun RadioOption(label: String, selected: Boolean, enabled: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) =
    restartGroup(composer, 1143932976, changed, { RadioOptionRestart(label, selected, enabled, onClick, changed) }) {
        OutlinedButton(onClick = { onClick() }, enabled = enabled) { Text((if (selected) "\u25C9 " else "\u25CB ") + label) }
    }

/** A labelled one-line text field. */
@Composable
fun InputField(label: String, value: String, enabled: Boolean, onValueChange: (String) -> Any?) {
    OutlinedTextField(value, { onValueChange(it) }, enabled = enabled, singleLine = true, label = { Text(label) })
}

/** A password field, hidden unless visible, with the button that shows or hides it (ScopedLaunchJob's second form recomposes it). */
fun PasswordField(label: String, value: String, enabled: Boolean, visible: Boolean, onToggleVisibility: () -> Any?, onValueChange: (String) -> Any?,
    composer: Composer, changed: Int) = restartGroup(composer, 1281629883, changed,
    { ScopedLaunchJob(label, value, enabled, visible, xa.a_2 { onToggleVisibility() }, xa.c_2 { onValueChange(it as String) }, changed) }) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(value, { onValueChange(it) }, enabled = enabled, singleLine = true, label = { Text(label) },
            visualTransformation = if (visible) VisualTransformation.None else PasswordVisualTransformation())
        SymbolButton(if (visible) "\u25CE" else "\u25C9", label, onToggleVisibility)
    }
}

@Composable
fun SecondaryButton(label: String, onClick: () -> Any?, enabled: Boolean = true) {
    OutlinedButton(onClick = { onClick() }, enabled = enabled) { Text(label) }
}

/** The primary button, in the argument order of its call (changed flags, label, composer, click, enabled). */
fun PrimaryButton(changed: Int, label: String, composer: Composer, onClick: () -> Any?, enabled: Boolean) {
    val body: @Composable () -> Unit = { Button(onClick = { onClick() }, enabled = enabled) { Text(label) } }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, changed or 1)
}
