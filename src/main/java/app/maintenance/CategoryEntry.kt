package app.maintenance

import android.content.Context
import app.catalog.reset.BusyGuard
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Startup storage step launched by GartatixApp, kind = StorageTaskContinuation's step (0 size report,
 * 1 WAL checkpoint, 2 and 3 browse database holder). The body is not in the sources: the pairing
 * with StorageTaskContinuation (the one storage job with steps 0-3 on a Context) is a guess.
 */
class CategoryEntry(private val context: Context, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        BusyGuard.storageStep(context, kind)
    }
}
