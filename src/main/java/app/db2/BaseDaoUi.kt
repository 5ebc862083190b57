// App members R8 merged into app.db2.BaseDao, a Room adapter stand-in (confirm dialog, diagnostics redaction, theme name); BaseDao's
// statics hand on here.
@file:JvmName("BaseDaoUi")

package app.db2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A confirm panel over the screen: title, body and two buttons; each label goes with the action in the same place. */
@Composable
fun ConfirmDialog(title: String, body: String, firstLabel: String, secondLabel: String, firstAction: Function0<Any?>, secondAction: Function0<Any?>) {
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.7f)), contentAlignment = Alignment.Center) {
        Column(Modifier.background(Color(0xFF1E1E24)).padding(32.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(title, color = Color.White)
            Text(body, color = Color.White)
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                OutlinedButton(onClick = { firstAction.invoke() }) { Text(firstLabel) }
                Button(onClick = { secondAction.invoke() }) { Text(secondLabel) }
            }
        }
    }
}

private val secretParams = Regex("(?i)((?:username|password|pass|token|key|secret)=)[^&\\s]+")
private val urlCredentials = Regex("(?i)(://)[^/\\s:@]+:[^/\\s@]+@")

/** A diagnostic value with credentials left out: query values of user/password/token/key and user:password@ in URLs. */
fun redactSecrets(value: String): String = urlCredentials.replace(secretParams.replace(value, "$1***"), "$1***@")

/** The name a theme mode is stored under (pref theme_mode). */
fun themeName(mode: Enum<*>): String = mode.name

/** ContentLambda3 kind 1 (flag, content): the call site gives only a flag and a composable; this shows the content when the flag is set (a guess: no file builds kind 1 or holds the body). */
@Composable
fun ToggleItem(shown: Boolean, content: @Composable () -> Unit) {
    if (shown) content()
}
