package sync

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Source loads pass one at a time: a load waits until the one before it has ended. */
object SourceGate {
    private val gate = Mutex()

    suspend fun <T> execute(load: suspend () -> T): T = gate.withLock { load() }
}
