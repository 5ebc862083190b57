@file:JvmName("Widgets")

package app.widgets

import androidx.activity.compose.BackHandler
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester

// UI shell: the app's small widgets (Widgets) that the dialogs call: back handling and the two button forms.

/** Back goes to onBack while enabled. */
@Composable
fun HandleBackPress(enabled: Boolean = true, onBack: () -> Any?) {
    BackHandler(enabled) { onBack() }
}

/** An outlined button with a text label. */
@Composable
fun OutlinedButton(text: String, onClick: () -> Any?, modifier: Modifier = Modifier, enabled: Boolean = true) {
    OutlinedButton({ onClick() }, modifier, enabled) { Text(text) }
}

/** A text button with a text label; a focus requester (r1.z_2) given is attached to it. */
@Composable
fun TextButton(text: String, onClick: () -> Any?, modifier: Modifier = Modifier, enabled: Boolean = true, focusRequester: r1.z_2? = null) {
    TextButton({ onClick() }, if (focusRequester != null) modifier.focusRequester(focusRequester.f) else modifier, enabled) { Text(text) }
}

/** An informational line in the muted body style (the season list's "preparing episodes"; CommonWidgets in SeasonEpisodesContent). */
@Composable
fun InfoText(text: String, modifier: Modifier = Modifier) {
    Text(text, modifier, color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
        style = androidx.compose.material3.MaterialTheme.typography.bodyMedium)
}
