package app.sync4

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs suspend blocks one at a time under a single process-wide mutex. */
object LockedRunner {
    private val mutex = Mutex()

    /**
     * Kotlin's Mutex is not reentrant, so calling runLocked inside block never resumes.
     */
    suspend fun <T> runLocked(block: suspend () -> T): T =
        mutex.withLock { block() }
}
