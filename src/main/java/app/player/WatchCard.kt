@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.gartatix.player.R

/** The watched share at the continue-watching poster's foot (ContentLambda kind 11): [percent] of 100. */
@Composable
fun LoadingIndicator(percent: Int) {
    LinearProgressIndicator(progress = { percent.coerceIn(0, 100) / 100f }, modifier = Modifier.fillMaxWidth())
}

/** Two buttons (ContentLambda kind 12): retry through [onRetry], cancel through [onCancel]. */
@Composable
fun ActionButtons(onRetry: () -> Unit, onCancel: () -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        app.widgets.OutlinedButton(stringResource(R.string.import_retry), onRetry)
        app.widgets.OutlinedButton(stringResource(R.string.action_cancel), onCancel)
    }
}
