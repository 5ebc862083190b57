// Stand-in: the body of controls.ButtonsKt.button: a material3 Button, focused through the requester given, its content a
// composable of (composer, changed).
@file:JvmName("ButtonBody")

package controls

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester

@Composable
fun buttonBody(onClick: Function0<*>, requester: theme.ColorScheme?, content: Any?) {
    Button(onClick = { onClick.invoke() }, modifier = if (requester != null) Modifier.focusRequester(requester.f) else Modifier) {
        @Suppress("UNCHECKED_CAST")
        (content as? Function2<Any?, Any?, Any?>)?.invoke(currentComposer, 0)
    }
}
