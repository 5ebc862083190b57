// Stand-in: a Compose R8 suspend lambda under the name SessionAction kind 1 launches, in its (arity, completion, kind) form:
// kind 18 waits for a frame on every turn while its scope is active. app/sync/SyncCoroutine kind 18 holds the same body;
// that merged class can't join (its Kotlin skeleton and ~45 names in no file).
package app.tasks

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class BackgroundTask(@Suppress("UNUSED_PARAMETER") arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (scope.isActive) withFrameNanos { }
    }
}
