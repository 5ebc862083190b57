/*
 * Shows the device-pairing screen. It keeps one pairing attempt's state in remembered Compose
 * state, hands those holders to PairDeviceCoroutine, and draws the screen from them. The coroutine
 * runs in a LaunchedEffect keyed on an attempt counter, so each Retry press cancels the running
 * attempt and starts a fresh one with the same holders. The pairing code and any error appear when
 * their states are set, and Back only calls onBack.
 */
@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.config.LicenseManager
import app.config.PairingSessionInfo
import com.gartatix.player.GartatixApp
import com.gartatix.player.R

// The pair screen of the PlayerScreenKt facade (apart from BrowseScreens.kt: it compiles once PairDeviceCoroutine does).

/** pair: runs a pairing session with the licence server (PairDeviceCoroutine), shows its code and state; Retry starts a new attempt. */
@Composable
fun DestinationScreen(onDone: () -> Any?, onBack: () -> Any?) {
    val context = LocalContext.current
    // remember keeps one LicenseManager across recompositions, built with the application's device
    // identity.
    val repository = remember { LicenseManager(context, (context.applicationContext as GartatixApp).deviceIdentity) }
    // The holder is remembered but its lambda is reassigned on every composition, so the
    // long-lived coroutine, which gets the holder, calls the current onDone rather than the one
    // from its first launch.
    val finish = remember { mutableStateOf<() -> Unit>({}) }
    finish.value = { onDone() }
    val attempt = remember { mutableIntStateOf(0) }
    val error: MutableState<String?> = remember { mutableStateOf(null) }
    val session: MutableState<PairingSessionInfo?> = remember { mutableStateOf(null) }
    val phase = remember { mutableStateOf("idle") }
    // Read during composition because stringResource is composable and cannot be called inside the
    // coroutine.
    val fallbackError = stringResource(R.string.pair_error)
    val retry = remember { FocusRequester() }
    LaunchedEffect(Unit) { retry.requestFocus() } // a remote needs a focused button to start from
    // The counter starts at 0, so this runs once on entry; each Retry bump, say 0 to 1, relaunches
    // it.
    LaunchedEffect(attempt.intValue) {
        PairDeviceCoroutine(finish, fallbackError, attempt, error, session, phase, repository).invoke(this)
    }
    Column(Modifier.fillMaxSize().padding(48.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.pair_title), style = MaterialTheme.typography.headlineMedium)
        session.value?.let { Text(it.pairingCode, style = MaterialTheme.typography.displaySmall) }
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Button(onClick = { attempt.intValue++ }, Modifier.focusRequester(retry)) { Text(stringResource(R.string.pair_retry)) }
            OutlinedButton(onClick = { onBack() }) { Text(stringResource(R.string.action_back)) }
        }
    }
}
