// Stand-in: Room's InvalidationTracker.addObserver block (runBlocking { syncTriggers() }) under its R8 name; kind 0 syncs the tracker's triggers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package i7

import androidx.room.InvalidationTracker
import kotlinx.coroutines.CoroutineScope

class g_2(private val tracker: InvalidationTracker, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = tracker.sync()
}
