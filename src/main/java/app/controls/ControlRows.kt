@file:JvmName("ControlRows")

package app.controls

import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.font.FontWeight

// The bodies of the settings rows that ControlHelpers, SettingsScreen.entryRow and PlayerUtils.styledLabel draw.

/** An option's radio button, selected or not, focused through [requester]; [onFocus] hears its focus changes. */
@Composable
fun optionBody(onClick: () -> Any?, modifier: Modifier?, selected: Boolean, enabled: Boolean, requester: r1.z_2?,
    onFocus: ((Any?) -> Any?)?) {
    val focus = if (requester != null) Modifier.focusRequester(requester.f) else Modifier
    RadioButton(selected, { onClick() }, (modifier ?: Modifier).then(focus).onFocusChanged { onFocus?.invoke(it.isFocused) }, enabled)
}

/** A settings entry: its text, [onClick] given the text when clicked, [onFocus] its focus changes. */
@Composable
fun entryBody(text: String, modifier: Modifier?, onClick: ((Any?) -> Any?)?, onFocus: ((Any?) -> Any?)?, enabled: Boolean) {
    androidx.compose.material3.TextButton({ onClick?.invoke(text) }, (modifier ?: Modifier).onFocusChanged { onFocus?.invoke(it.isFocused) },
        enabled) { Text(text) }
}

/** A label in [style] (bold when [bold]), its colour and shadow from [shadow], dimmed when not [enabled]. */
@Composable
fun labelBody(text: String, bold: Boolean, style: x2.n0_2?, modifier: Modifier?, enabled: Boolean, shadow: app.graphics.GraphicsStyle?) {
    val base = style?.s ?: androidx.compose.ui.text.TextStyle.Default
    val withShadow = if (shadow == null) base else base.copy(shadow = androidx.compose.ui.graphics.Shadow(
        androidx.compose.ui.graphics.Color(shadow.color.toULong()), blurRadius = shadow.blurRadius))
    Text(text, (modifier ?: Modifier), style = withShadow.copy(fontWeight = if (bold) FontWeight.Bold else base.fontWeight),
        color = androidx.compose.ui.graphics.Color.Unspecified.takeIf { enabled } ?: androidx.compose.ui.graphics.Color.Gray)
}
