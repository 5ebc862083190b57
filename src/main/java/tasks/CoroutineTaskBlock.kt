package tasks

import app.player.CatalogViewModel
import app.player.restoreLastSource
import app.sources.deleteSourceInTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The view model's list jobs by kind (R8-merged; written from the call sites). Kind 26 (ChannelListAction kind 3, the
 * My list screen's remove action, whose confirm strings are my_list_delete_confirm_*): the list leaves the database,
 * the sources are read again, then [onComplete] runs. Other kinds are their callers' to add.
 */
class CoroutineTaskBlock(
    private val viewModel: CatalogViewModel,
    private val sourceId: String,
    private val onComplete: Function0<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 26) { "CoroutineTaskBlock kind $kind" }
        // The list as a whole (its row, content, guide and secrets: SeriesSyncer.deleteSource); removeSource only empties its channels.
        withContext(Dispatchers.IO) { viewModel.sourceResolver.deleteSourceInTransaction(sourceId) }
        // The last selected source is dropped, and what was loaded from it reset, when it was this one (restoreLastSource).
        viewModel.restoreLastSource()
        viewModel.refreshSources()
        onComplete.invoke()
    }
}
