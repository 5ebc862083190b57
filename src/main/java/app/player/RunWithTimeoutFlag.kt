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

/** TaskDispatcher kind 9's launch form: variant 1 runs once (its caller checks the guard first), others retry (a guess from the caller). */
internal class RunWithTimeoutFlag(private val block: suspend () -> Boolean, private val guard: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, private val variant: Int) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = if (variant == 1) runExclusive(guard, block) else runWithTimeoutFlag(guard, block)
}
