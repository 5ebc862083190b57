@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A message in place of a picture: its title, then its subtitle and description when given (DelegatingComposable's second kind recomposes it). */
@Composable
fun NoSignalMessage(title: String, subtitle: String?, description: String?, modifier: Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, style = app.theme.Typography.title.s)
        subtitle?.let { Text(it, style = app.theme.Typography.subtitle.s) }
        description?.let { Text(it, style = app.theme.Typography.body.s) }
    }
}

/** An item's button: its title over its category, clicked with [onClick] (ThunkLambda's mode 1 recomposes it). */
@Composable
fun handleItemClick(title: String, category: String?, onClick: () -> Any?, modifier: Modifier = Modifier, enabled: Boolean = true) {
    androidx.compose.material3.OutlinedButton({ onClick() }, modifier, enabled) {
        Column {
            Text(title)
            category?.let { Text(it, style = app.theme.Typography.label.s) }
        }
    }
}

/** A chip: [label] on a tonal button, clicked with [onClick] (ButtonContentLambda's second kind recomposes it). */
@Composable
fun IconChip(label: String, onClick: () -> Any?, modifier: Modifier = Modifier, enabled: Boolean = true) {
    androidx.compose.material3.FilledTonalButton({ onClick() }, modifier, enabled) { Text(label) }
}
