/*
 * Runs three independent loads on the IO dispatcher inside one coroutine scope and returns their
 * results as a Triple. Because coroutineScope is used, a failure in any load cancels the others
 * and is rethrown to the caller.
 */
package app.player

import app.sync2.CoroutineTask
import app.sync4.ImportStatusUnsticker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class ParallelLoadTask(
    private val repository: CatalogViewModel,
    private val source: ChannelRequest,
    private val id: String,
    private val query: ya.s_2,
    private val offset: Int,
    private val limit: Int,
    private val categories: ArrayList<LiveLocalCategoryEntity>,
    private val filters: String?,
    private val ids: List<String>,
) {
    // Starts the three loads in parallel, then awaits them in order
    suspend operator fun invoke() =
        coroutineScope {
            val lastFetchResult = async(Dispatchers.IO) {
                // RefreshRunner is built with requestId set to true, and its result becomes the
                // Triple's first element.
                RefreshRunner(repository, source, requestId = true).invoke()
            }
            val importResult = async(Dispatchers.IO) {
                ImportStatusUnsticker(
                    repository,
                    source,
                    id,
                    query,
                    offset,
                    limit,
                    categories,
                ).invoke()
            }
            val taskResult = async(Dispatchers.IO) {
                CoroutineTask(repository, filters, ids).invoke()
            }
            // Results come back as (refresh, import, task) no matter which load finished first.
            Triple(lastFetchResult.await(), importResult.await(), taskResult.await())
        }
}
