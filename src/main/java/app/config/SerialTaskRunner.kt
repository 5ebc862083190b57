package app.config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs submitted tasks one after another in its scope; activeJob is the task submitted last. */
class SerialTaskRunner(private val scope: CoroutineScope) {
    private val turn = Mutex()
    @Volatile var activeJob: Job? = null

    fun submit(block: suspend () -> Unit): Job = scope.launch { turn.withLock { block() } }.also { activeJob = it }
}
