package c0

import app.browse.BrowseDatabaseHolder
import kotlinx.coroutines.CoroutineScope

/**
 * R8-merged suspend block (subject, continuation, kind). Kind 8 is BrowseDatabaseHolder's collector, launched once
 * when the holder loads: each invalidation of the observed tables bumps the revision and empties both caches, as
 * setDatabase does on a swap (inferred: the sources show only the launch, the channel the observer fills and the
 * state this updates). Only kind 8 is built here; DownloadFunctionReference's kind 14 is not.
 */
class y_2(private val subject: Any?, completion: kotlin.coroutines.Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind != 8) throw UnsupportedOperationException("c0.y_2 kind $kind")
        for (event in BrowseDatabaseHolder.invalidations) {
            val counter = BrowseDatabaseHolder.revisionCounter
            while (true) {
                val value = counter.value
                if (counter.i(value, (value as Number).toLong() + 1L)) break
            }
            synchronized(BrowseDatabaseHolder.keyCache) { BrowseDatabaseHolder.keyCache.M = null }
            synchronized(BrowseDatabaseHolder.snapshotCache) { BrowseDatabaseHolder.snapshotCache.M = null }
        }
    }
}
