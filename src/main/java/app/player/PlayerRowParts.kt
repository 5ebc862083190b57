@file:JvmName("PlayerScreenKt")
@file:JvmMultifileClass

package app.player

import android.text.format.DateUtils
import android.view.KeyEvent
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Leaf rows and buttons whose restart blocks are classes of their own, members of PlayerScreenKt.

/**
 * Runs [body] in a restart group of [key] whose recompose block is [restart] (the restart class, which
 * calls the composable again with the same values).
 */
internal fun restartGroup(composer: Composer, key: Int, changed: Int, restart: () -> Any, body: @Composable () -> Unit) {
    val c = v0.f0_2.w(composer)
    c.startRestartGroup(key)
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(c, changed and 1)
    c.endRestartGroup()?.d = restart()
    c.r()
}

/** A row of actions: the title and subtitle (marked when selected) run onClick, the category runs onSecondary, then the trailing action (ActionBarContent recomposes it). */
fun ActionBar(title: String, subtitle: String, selected: Boolean, categoryId: String, enabled: Boolean,
    onClick: xa.a_2, onSecondary: xa.a_2, trailing: xa.a_2, composer: Composer, changed: Int) =
    restartGroup(composer, -1702946718, changed, { ActionBarContent(title, subtitle, selected, categoryId, enabled, onClick, onSecondary, trailing, changed) }) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Button({ onClick.invoke() }, enabled = enabled) {
            Column {
                Text(if (selected) "✓ $title" else title)
                Text(subtitle, style = MaterialTheme.typography.labelSmall)
            }
        }
        OutlinedButton({ onSecondary.invoke() }, enabled = enabled) { Text(categoryId) }
        TextButton({ trailing.invoke() }, enabled = enabled) { Text("⋯") }
    }
}

/** The series header's stand-in while its details load: one solid shape (ControlRow kind 0 recomposes it). */
@Composable
fun SeriesDetailPlaceholder(modifier: Modifier) {
    Box(modifier.fillMaxWidth().height(200.dp).background(MaterialTheme.colorScheme.surfaceVariant))
}

/** A title over its subtitle (DelayedInvoke kind 0 recomposes it). */
@Composable
fun showTitleAndSubtitle(title: String, subtitle: String) {
    Column {
        Text(title, style = MaterialTheme.typography.titleMedium)
        Text(subtitle, style = MaterialTheme.typography.bodySmall)
    }
}

/** A button in the given colours (packed ARGB; 0 keeps the theme's), its focused colours while focused (DelegatedRequestAction recomposes it; [defaults] bit 4: enabled). */
fun ActionButton(label: String, onClick: xa.a_2, enabled: Boolean, container: Long, content: Long,
    focusedContainer: Long, focusedContent: Long, composer: Composer, changed: Int, defaults: Int) =
    restartGroup(composer, 1473822012, changed, { DelegatedRequestAction(label, onClick, enabled, container, content, focusedContainer, focusedContent, changed, defaults) }) {
    val source = remember { MutableInteractionSource() }
    val focused by source.collectIsFocusedAsState()
    fun color(packed: Long) = if (packed == 0L) Color.Unspecified else Color(packed.toULong())
    Button({ onClick.invoke() }, enabled = enabled || defaults and 4 != 0, interactionSource = source, colors = ButtonDefaults.buttonColors(
        containerColor = color(if (focused) focusedContainer else container), contentColor = color(if (focused) focusedContent else content))) {
        Text(label)
    }
}

/** A list row's stand-in before its item loads, at the index: one solid shape (ComposeWrapper recomposes it). */
fun indexedItem(index: Int, composer: Composer, changed: Int) = restartGroup(composer, -1185327422, changed, { ComposeWrapper(index, changed) }) {
    Box(Modifier.fillMaxWidth().height(56.dp).background(MaterialTheme.colorScheme.surfaceVariant))
}

/**
 * The player's seek bar between its two times (HomeBannerContent recomposes it), shown while [visible]: the position, or
 * the pending [target] while [seeking], over the duration. Focused through [focus] (up and down hand focus on), its keys
 * run the four actions: left [onBack], right [onForward], select [onCommit], play/pause [onToggle].
 */
fun drawSeekBarAndTimes(position: Long, duration: Long, target: Long, visible: Boolean, seeking: Boolean, focus: focus.FocusTarget,
    onBack: functions.Action, onForward: functions.Action, onCommit: functions.Action, onToggle: functions.Action, focusable: Boolean,
    up: focus.FocusTarget, down: focus.FocusTarget, composer: Composer, changed: Int) = restartGroup(composer, 1335457470, changed,
    { HomeBannerContent(position, duration, target, visible, seeking, focus, onBack, onForward, onCommit, onToggle, focusable, up, down, changed) }) {
    if (visible) SeekBar(position, duration, target, seeking, focus, onBack, onForward, onCommit, onToggle, focusable, up, down)
}

@Composable
private fun SeekBar(position: Long, duration: Long, target: Long, seeking: Boolean, focus: r1.z_2, onBack: Function0<Any?>,
    onForward: Function0<Any?>, onCommit: Function0<Any?>, onToggle: Function0<Any?>, focusable: Boolean, up: r1.z_2, down: r1.z_2) {
    val shown = if (seeking) target else position
    fun time(ms: Long) = DateUtils.formatElapsedTime(ms.coerceAtLeast(0L) / 1000L)
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(time(shown))
        LinearProgressIndicator({ if (duration > 0L) (shown.toFloat() / duration).coerceIn(0f, 1f) else 0f }, Modifier.weight(1f)
            .focusRequester(focus.f).focusProperties { this.up = up.f; this.down = down.f }.onKeyEvent {
                if (it.type != KeyEventType.KeyDown) return@onKeyEvent false
                when (it.nativeKeyEvent.keyCode) {
                    KeyEvent.KEYCODE_DPAD_LEFT -> onBack.invoke()
                    KeyEvent.KEYCODE_DPAD_RIGHT -> onForward.invoke()
                    KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> onCommit.invoke()
                    KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> onToggle.invoke()
                    else -> return@onKeyEvent false
                }
                true
            }.focusable(focusable))
        Text(time(duration))
    }
}

/**
 * The exit prompt's stay choice from its confirm button (DelegatingAction): the states are PlayerKeyHandler's five after the
 * session (exit phase, focused button, media info, pulsing, focus); as the select key's stay path (stopAndReset), then the
 * player takes the focus back.
 */
fun onConfirmPlayback(session: playback.Media3PlaybackSession, exitPhase: androidx.compose.runtime.MutableState<Any?>,
    focusedArea: androidx.compose.runtime.MutableState<Any?>, mediaInfo: androidx.compose.runtime.MutableState<Any?>,
    pulsing: androidx.compose.runtime.MutableState<Any?>, focusState: androidx.compose.runtime.MutableState<Any?>, focus: r1.z_2) {
    stopAndReset(exitPhase, focusedArea, mediaInfo, pulsing, session)
    runCatching { focus.f.requestFocus() }
}
