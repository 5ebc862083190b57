/*
 * Draws a dialog over a nearly opaque background holding the title, a four-place row of dots, a
 * three-by-four keypad and a cancel button. Each key gets a handler that shares the entered text,
 * the error flag, a coroutine scope and the confirm callback. The dots and their colour are
 * redrawn from those same two holders.
 */
package pindialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.parental.PinKeypadHandler
import app.parental2.ParentalControls
import app.theme.Typography
import com.gartatix.player.R
import theme.AppColors

/** The PIN prompt of the parental screens (a.a_2.i, ActionLauncher kind 0), a dialog (its own window: the remote's keys stay in it): the keypad checks the PIN, a right one runs onConfirm. */
object PinDialogs {
    @JvmStatic
    @Composable
    fun ParentalPinDialog(title: String, controls: ParentalControls, onConfirm: () -> Any?, onDismiss: () -> Any?) {
        val entered = remember { v0.p_2.y<Any?>("") }
        val error = remember { v0.p_2.y<Any?>(false) }
        // rememberCoroutineScope ties the scope to this composition, so work launched from a key
        // press is cancelled once the dialog leaves it.
        val scope = gb.z_2.wrap(rememberCoroutineScope())
        // onConfirm is handed over as it is when it already has the type the key handler takes;
        // otherwise it is wrapped in one that calls it, and its result is dropped.
        val confirm = onConfirm as? xa.a_2 ?: xa.a_2 { onConfirm() }
        // The back key or a tap outside calls onDismiss, just as the cancel button does.
        androidx.compose.ui.window.Dialog(onDismissRequest = { onDismiss() }) { Box(Modifier.background(Color(AppColors.background().toULong()).copy(alpha = 0.94f)), Alignment.Center) {
            Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(title, color = Color(AppColors.textPrimary().toULong()), style = Typography.title.s)
                Spacer(Modifier.height(12.dp))
                // For entered "12" this gives "••○○". padEnd only pads, so five characters would
                // show five dots and no hollow ones.
                val dots = "\u2022".repeat((entered.value as String).length).padEnd(4, '\u25cb')
                // Only a Boolean true picks the error colour; null or any other value shows the
                // accent colour.
                Text(dots, color = Color((if (error.value == true) AppColors.error() else AppColors.accent()).toULong()), style = Typography.display.s)
                Spacer(Modifier.height(12.dp))
                // The last row holds backspace, 0 and OK, and each label string is what its
                // handler receives.
                for (row in listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf("\u232b", "0", "OK"))) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        for (key in row) {
                            // Only the label keys this remember, so each handler keeps the
                            // controls, holders and callback from its first composition; later
                            // values of these parameters do not reach it.
                            val onKey = remember(key) { PinKeypadHandler(key, controls, entered, error, scope, confirm, 0) }
                            // The fixed 72 dp width lines the keys up in columns.
                            Button(onClick = { onKey.c() }, modifier = Modifier.width(72.dp)) { Text(key) }
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                }
                OutlinedButton(onClick = { onDismiss() }) { Text(stringResource(R.string.action_cancel)) }
            }
        } }
    }
}
