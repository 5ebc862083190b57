/*
 * Runs a blocking step under a mutex, so only one fetchLocked call enters it at a time.
 * runInterruptible lets cancellation interrupt the blocked thread, and the result is cast to
 * ContinuationMergeEpg.
 */
package app.io

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import coil.request.Options

class LockedFetcher(
    val responseBody: ResponseBody,
    val options: Options,
    val mutex: Mutex,
    val signer: DeviceSigner,
) {
    suspend fun fetchLocked(): ContinuationMergeEpg =
        mutex.withLock {
            runInterruptible(block = androidx.lifecycle.l0_2(10, this)) as ContinuationMergeEpg
        }
}
