package app.sync2

import app.config.AuthMediaLoader
import app.db.SourceEntity
import app.player.CatalogViewModel
import app.player.ReloadResult
import kotlinx.coroutines.CoroutineScope
import sync.SourceGate

/**
 * The app's kinds of the CoroutineTask suspend lambda that the built callers create (CoroutineTask.kt stays out
 * of the build, see README), under their constructor forms: kind 25 (source, view model, list key) runs the list's
 * AuthMediaLoader through SourceGate and gives its ReloadResult; the default kind (view model, source id, items) runs
 * updateSourceChannels, the third of the live rail page's parallel loads (ParallelLoadTask).
 */
class CoroutineTask<out T> private constructor(
    private val kind: Int,
    private val resumeState: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
) : suspend (CoroutineScope) -> T {
    override suspend fun invoke(scope: CoroutineScope): T = invoke()

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): T = when (kind) {
        25 -> SourceGate.execute(AuthMediaLoader(resumeState as SourceEntity, arg1 as CatalogViewModel, arg2 as String))
        else -> (resumeState as CatalogViewModel).updateSourceChannels(arg1 as String, arg2 as List<*>)
    } as T

    companion object {
        operator fun invoke(source: SourceEntity, viewModel: CatalogViewModel, listKey: String): CoroutineTask<ReloadResult> =
            CoroutineTask(25, source, viewModel, listKey)

        operator fun invoke(viewModel: CatalogViewModel, sourceId: String?, items: List<*>): CoroutineTask<Long> =
            CoroutineTask(29, viewModel, sourceId, items)
    }
}

/**
 * The version of the source's channel page read with the items (its category ids): the view model's request stamp, which
 * a later category choice or source switch moves on.
 */
@Suppress("UNUSED_PARAMETER")
fun CatalogViewModel.updateSourceChannels(sourceId: String, items: List<*>): Long = sourceCounter.get()
