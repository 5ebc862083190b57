/*
 * Runs one device pairing attempt for a Compose screen. It creates a pairing session on the IO
 * dispatcher, then polls its status at a clamped interval until the session is claimed or reaches
 * a terminal status. sessionState moves through the strings creating, waiting, authenticating and
 * done, or ends as failed or the lowercased terminal status. statusState holds the session, and
 * errorState holds any user message. finishCallback runs only after a successful claim.
 * Cancellation is rethrown, and other errors become a message.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.config.LicenseException
import app.config.LicenseManager
import app.config.PairingSessionInfo
import app.config.PairingStatusInfo
import app.jobs.BackgroundTask
import app.log.RedactingLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.CancellationException

internal class PairDeviceCoroutine(
    private val finishCallback: MutableState<() -> Unit>,
    private val fallbackError: String,
    private val attempt: MutableIntState,
    private val errorState: MutableState<String?>,
    private val statusState: MutableState<PairingSessionInfo?>,
    private val sessionState: MutableState<String>,
    private val repository: LicenseManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        RedactingLog.info("PairDeviceScreen: started attempt=${attempt.intValue}")
        // Clearing the previous attempt's error and session lets a retry start from a blank
        // screen.
        errorState.value = null
        statusState.value = null
        try {
            sessionState.value = "creating"
            val session = withContext(Dispatchers.IO, DevicePairingWorker(repository, null, 1) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as PairingSessionInfo
            RedactingLog.info("PairDeviceScreen: session created status=${session.status}")
            statusState.value = session
            sessionState.value = "waiting"
            // Seconds are clamped to 2..10 and then turned into milliseconds. For example, 1
            // becomes 2000, 5 becomes 5000 and 30 becomes 10000.
            val interval = session.pollIntervalSeconds.coerceIn(2, 10) * 1000L
            // Stops quietly if the scope is no longer active, leaving sessionState at waiting.
            if (!scope.isActive) return@invoke
            delay(interval)
            var status = withContext(Dispatchers.IO, BackgroundTask(repository, session, null, 9)) as PairingStatusInfo
            loop@ while (true) {
                // Any status not listed falls through to another wait and poll. Polling only ends
                // on a claim, a terminal status, cancellation or an exception.
                when (status.status) {
                    "CLAIMED" -> {
                        sessionState.value = "authenticating"
                        // The result is ignored. Only completing without throwing leads on to
                        // done.
                        withContext(Dispatchers.IO, DevicePairingWorker(repository, null, 0) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                        break@loop
                    }
                    "EXPIRED", "CANCELLED", "FAILED" -> {
                        // For example, EXPIRED is shown as expired, and finishCallback is not
                        // called.
                        sessionState.value = status.status.lowercase(Locale.ROOT)
                        return@invoke
                    }
                }
                if (!scope.isActive) return@invoke
                delay(interval)
                status = withContext(Dispatchers.IO, BackgroundTask(repository, session, null, 9)) as PairingStatusInfo
            }
            sessionState.value = "done"
            finishCallback.value()
        } catch (error: LicenseException) {
            RedactingLog.warn("PairDeviceScreen: cloud error code=${error.errorCode}")
            // Only NETWORK and TIMEOUT get the connectivity message. Every other code shows
            // fallbackError.
            errorState.value = when (error.errorCode) {
                "NETWORK", "TIMEOUT" -> "Network unavailable. Check your connection and try again."
                else -> fallbackError
            }
            sessionState.value = "failed"
        } catch (error: Exception) {
            // Cancellation has to propagate so the coroutine stops, rather than being reported as
            // a failed attempt.
            if (error is CancellationException) throw error
            RedactingLog.warn("PairDeviceScreen: failed ${error.javaClass.simpleName}")
            errorState.value = fallbackError
            sessionState.value = "failed"
        }
    }
}
