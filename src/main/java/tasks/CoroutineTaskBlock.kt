package tasks

import app.player.CatalogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The view model's list jobs by kind (R8-merged; written from the call sites). Kind 26 (ChannelListAction kind 3, the
 * My list screen's remove action, whose confirm strings are my_list_delete_confirm_*): the list's rows leave the database,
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
        withContext(Dispatchers.IO) { viewModel.channelStore.removeSource(sourceId) }
        viewModel.refreshSources()
        onComplete.invoke()
    }
}
