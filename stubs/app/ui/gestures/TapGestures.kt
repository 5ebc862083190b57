// Stand-in: Compose foundation's detectTapGestures internals (its internal PressGestureScopeImpl and the body of one
// gesture), under the names ContentSyncJob uses.
package app.ui.gestures

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull

/** The scope a press handler awaits its release in. */
class PressScope(density: Density) : PressGestureScope, Density by density {
    private var released = false
    private var cancelled = false
    private val mutex = Mutex()

    fun cancel() { cancelled = true; if (mutex.isLocked) mutex.unlock() }
    fun release() { released = true; if (mutex.isLocked) mutex.unlock() }
    suspend fun reset() { mutex.lock(); released = false; cancelled = false }

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw GestureCancellationException("The press gesture was canceled.")
    }

    override suspend fun tryAwaitRelease(): Boolean {
        if (!released && !cancelled) { mutex.lock(); mutex.unlock() }
        return released
    }
}

/** One tap gesture: press, then a tap, a long press (held past the timeout) or a double tap (a second tap in time). */
fun tapGestureLoop(
    scope: CoroutineScope,
    pressScope: PressScope,
    onDoubleTap: ((Any) -> Unit)?,
    onLongPress: ((Any) -> Unit)?,
    onPress: suspend PressScope.(Any) -> Unit,
    onTap: ((Any) -> Unit)?,
): suspend AwaitPointerEventScope.() -> Unit = {
    val down = awaitFirstDown()
    down.consume()
    scope.launch(start = CoroutineStart.UNDISPATCHED) { pressScope.reset(); pressScope.onPress(down.position) }
    val timeout = if (onLongPress != null) viewConfiguration.longPressTimeoutMillis else Long.MAX_VALUE / 2
    var longPressed = false
    val up = withTimeoutOrNull(timeout) { waitForUpOrCancellation() } ?: run {
        // After a long press this stub returns at once, while Compose's detectTapGestures also
        // consumes pointer events until the finger lifts.
        if (onLongPress != null && down.pressed) { longPressed = true; onLongPress(down.position) }
        null
    }
    if (up == null) {
        pressScope.cancel()
    } else {
        up.consume()
        pressScope.release()
        val second = if (onDoubleTap != null) {
            // Any later down counts as the second tap here, while Compose's detector ignores downs
            // that come sooner than the double-tap minimum time after the first up.
            withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) { awaitFirstDown() }
        } else null
        if (second == null) {
            onTap?.invoke(up.position)
        } else {
            second.consume()
            scope.launch(start = CoroutineStart.UNDISPATCHED) { pressScope.reset(); pressScope.onPress(second.position) }
            // This stub puts no time limit on the second press, while Compose's detector stops
            // waiting after the long-press timeout.
            val secondUp = waitForUpOrCancellation()
            if (secondUp == null) pressScope.cancel() else { secondUp.consume(); pressScope.release(); onDoubleTap?.invoke(second.position) }
        }
    }
    if (longPressed) pressScope.release()
}
