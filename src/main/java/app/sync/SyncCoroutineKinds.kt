package app.sync

import app.config.MessageResult
import app.log.AppLog
import app.work.ConfigWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The app's kinds of the SyncCoroutine lambda (the class itself stays out of the build, see README), under the
 * constructor form their callers use: kind 2 waits for the job in target (none: null), kind 3 applies the pending
 * managed configuration of the ConfigWorker in target on the IO dispatcher and reports it as a MessageResult.
 */
@Suppress("UNUSED_PARAMETER")
fun SyncCoroutine(target: Any?, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Any? = when (kind) {
    2 -> {
        { (target as Job?)?.join() }
    }
    3 -> {
        {
            val message = withContext(Dispatchers.IO) { (target as ConfigWorker).configRepository.applyPending(true) }
            // Only these three messages count as success; "No pending configuration" is reported as SYNCED too.
            if (message != "Configuration applied" && message != "Configuration partially applied" &&
                message != "No pending configuration"
            ) {
                throw IllegalStateException("Source synchronization failed")
            }
            AppLog.i("Encrypted source synchronization completed")
            MessageResult(if (message == "Configuration partially applied") "PARTIAL" else "SYNCED")
        }
    }
    else -> throw IllegalArgumentException("SyncCoroutine kind $kind is a library lambda")
}
