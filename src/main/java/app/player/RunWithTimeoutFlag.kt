package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Retries every 30 seconds until the block reports success, skipping rounds while the guard is held.
private suspend fun runWithTimeoutFlag(
    guard: MutableState<Boolean>,
    block: suspend () -> Boolean,
) {
    while (true) {
        delay(30000L)
        if (guard.value) continue
        guard.value = true
        val done = try {
            block()
        } finally {
            // A throwing block still frees the guard, and the exception ends the retry loop.
            guard.value = false
        }
        if (done) return
    }
}

/**
 * Runs once, without checking whether the guard is already held; the block's result is discarded.
 */
private suspend fun runExclusive(guard: MutableState<Boolean>, block: suspend () -> Boolean) {
    guard.value = true
    try {
        block()
    } finally {
        guard.value = false
    }
}
