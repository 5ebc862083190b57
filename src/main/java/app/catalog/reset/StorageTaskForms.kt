package app.catalog.reset

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The storage step [levelId] (0 size report, 1 database checkpoint, 2 and 3 database holder) run in the caller's coroutine. */
@Suppress("UNCHECKED_CAST")
suspend fun StorageTaskContinuation(context: Context, levelId: Int): Any? =
    coroutineScope(StorageTaskContinuation(context, null, levelId) as suspend CoroutineScope.() -> Any?)
