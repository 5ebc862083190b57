/*
 * Suspends for a fixed pause chosen by variant, 16 ms for 0 and 80 ms for any other value, then
 * calls r1.z_2.b on target inside runCatching and discards the Result.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits briefly, then calls [r1.z_2.b] on [target], ignoring any failure. */
class TimedReleaseCoroutine(
    val target: r1.z_2,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                delay(16L)
                runCatching { r1.z_2.b(target) }
            }
            else -> {
                delay(80L)
                runCatching { r1.z_2.b(target) }
            }
        }
    }
}
