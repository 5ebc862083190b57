package app.sync

import app.config.MessageResult
import app.log.AppLog
import app.work.ConfigWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The app's kinds of the SyncCoroutine suspend lambda (SyncCoroutine.kt stays out of the build, see README),
 * under its constructor forms: kind 2 waits for the job in target (none: null), kind 3 applies the pending managed
 * configuration of the ConfigWorker in target on the IO dispatcher and reports it as a MessageResult, kind 12 invokes
 * the suspend block in target with this coroutine's continuation.
 */
class SyncCoroutine private constructor(private val target: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNUSED_PARAMETER")
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : this(target, kind)

    @Suppress("UNUSED_PARAMETER")
    constructor(completion: Continuation<*>?, block: Function1<Any?, Any?>) : this(block, 12)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        2 -> (target as Job?)?.join()
        3 -> {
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
        12 -> {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> (target as Function1<Any?, Any?>).invoke(continuation) }
            Unit
        }
        else -> throw IllegalArgumentException("SyncCoroutine kind $kind is a library lambda")
    }
}
