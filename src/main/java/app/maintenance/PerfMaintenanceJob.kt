/*
 * Bundles four unrelated suspend tasks, chosen by kind, whose inputs arrive as untyped values plus
 * an integer limit and are cast back to what each kind expects. Kind 1 returns the parser's
 * result, and every other kind returns Unit.
 */
package app.maintenance

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.withFrameNanos
import r1.z_2 as FocusRequester
import app.catalog.reset.BusyGuard
import app.playlist.M3uParser
import app.util.MiscUtils
import com.gartatix.player.GartatixApp
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import java.io.InputStream

/**
 * A value of the wrong type fails at its cast inside run, and the generic type arguments of the
 * casts are not checked there.
 */
internal class PerfMaintenanceJob(
    private val kind: Int,
    private val primary: Any,
    private val secondary: Any? = null,
    private val tertiary: Any? = null,
    private val limit: Int = 0
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    /** The form GartatixApp launches (kind 0): (app, continuation). */
    constructor(app: GartatixApp, completion: kotlin.coroutines.Continuation<*>?) : this(0, app)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                val app = primary as GartatixApp
                // The 45-second delay sits outside the try, so cancellation during the wait ends
                // the job without logging. Maintenance starts only after awaitIdle returns.
                delay(45_000)
                try {
                    BusyGuard.awaitIdle(app)
                    BusyGuard.runMaintenance(app)
                } catch (t: Throwable) {
                    MiscUtils.logThrowable("PERF-C auto maintenance failed: ", t)
                }
            }
            1 -> {
                val parser = primary as M3uParser
                val input = secondary as InputStream
                val progress = tertiary as SendChannel<Any?>
                // The progress channel is closed once parsing ends, successfully or not.
                try {
                    // Each progress update suspends on send until the channel accepts it.
                    return parser.parsePlaylist(input, limit) { update ->
                        progress.send(update)
                    }
                } finally {
                    progress.close()
                }
            }
            2 -> {
                val focusRequester = primary as FocusRequester
                val onTimeout = secondary as () -> Unit
                val remaining = tertiary as MutableIntState

                focusRequester.requestFocus()

                // Counts down one second at a time, then fires the callback.
                remaining.intValue = 60.coerceAtLeast(1)
                // Starting from 60, the loop takes about 60 seconds and leaves the value at 0
                // before onTimeout runs. Cancelling the coroutine stops the countdown and skips
                // the callback.
                while (remaining.intValue > 0) {
                    delay(1000)
                    remaining.intValue--
                }
                onTimeout()
            }
            3 -> {
                val focusRequesters = primary as Map<Int, FocusRequester>
                val index = limit
                val listState = secondary as LazyListState
                // An item without a registered requester is scrolled into view first.
                if (focusRequesters[index] == null) {
                    listState.scrollToItem(index)
                    withFrameNanos { }
                }
                // The map is read again after the frame, so a requester registered while the item
                // came into view gets used. If it is still missing, nothing is focused, and a
                // throwing requestFocus is swallowed by runCatching.
                val requester = focusRequesters[index]
                if (requester != null) {
                    runCatching { requester.requestFocus() }
                }
            }
        }
        return Unit

    }
}
