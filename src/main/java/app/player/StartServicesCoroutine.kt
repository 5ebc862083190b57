package app.player

import android.content.Context
import app.catalog.reset.StorageTaskContinuation
import app.pelnero.PelneRoCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both run on the IO dispatcher; startStorageTask discards its result, startPelneRo returns it.
 */
suspend fun startStorageTask(ctx: Context, levelId: Int) { withContext(Dispatchers.IO) { StorageTaskContinuation(ctx, levelId = levelId) } }
suspend fun startPelneRo(ctx: Context) = withContext(Dispatchers.IO) { PelneRoCoroutine(ctx) }
