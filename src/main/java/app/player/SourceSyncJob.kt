/*
 * Runs one of three sync tasks chosen by sourceId. 0 watches the sources table, 1 starts a catalog
 * section and refreshes the live category rail, and any other value runs the config sync on the IO
 * dispatcher.
 */
package app.player

import app.db.CatalogQueryTask
import app.db2.RangeUtils
import app.sync.SyncCoroutine
import app.sync2.SourceLoaderJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SourceSyncJob(
    private val viewModel: CatalogViewModel,
    private val sourceId: Int
) {
    suspend fun run(scope: CoroutineScope): Any? {
        return when (sourceId) {
            0 -> {
                val flow = RangeUtils.observeTables(viewModel.database.sources, arrayOf("sources"), CatalogQueryTask(2))
                val collector = SourceLoaderJob(viewModel, scope, null, 4)
                // collectLatest cancels loader work for an older emission when a newer one
                // arrives, and suspends until the flow ends.
                flow.collectLatest(collector)
                Unit
            }

            1 -> {
                // Launched without awaiting, so the rail refresh runs alongside it.
                scope.launch(block = CatalogSection(viewModel, null, 0))
                viewModel.refreshLiveCategoryRail()
                Unit
            }

            else -> runCatching {
                val configWorker = viewModel.configWorker
                withContext(Dispatchers.IO, SyncCoroutine(configWorker, null, 3))
            }
        }
    }
}
