package player

import app.player.CatalogViewModel
import app.player.PlaylistMaintenance
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ActionDispatcher's refresh block (kind 1, the only kind built): once the load tracker reports new live items for the
 * selected source, the live groups and the current page are read again.
 */
class CatalogRefreshTask(private val viewModel: CatalogViewModel, completion: Continuation<*>?, private val kind: Int) :
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (CatalogRefreshTask::run as Function2<CatalogRefreshTask, Continuation<Any?>, Any?>)(this, completion)

    suspend fun run() {
        kotlinx.coroutines.coroutineScope { PlaylistMaintenance(0, viewModel).invoke(this) }
    }
}
