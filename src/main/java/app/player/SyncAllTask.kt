/*
 * Wraps a channel search so it can be passed as a suspend function of a CoroutineScope, and always
 * runs that search on the IO dispatcher.
 */
package app.player

import android.content.Context
import app.search.ChannelSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncAllTask(
    private val context: Context,
    private val query: String,
    private val phoneIds: List<String>,
    private val tvIds: List<String>,
    private val extraIds: List<String>,
) : suspend (kotlinx.coroutines.CoroutineScope) -> app.search.SearchResult {
    /** The form SearchTask's global search builds (kind 1). */
    constructor(context: Context, query: String, phoneIds: List<String>, tvIds: List<String>, extraIds: List<String>,
                @Suppress("UNUSED_PARAMETER") kind: Int) : this(context, query, phoneIds, tvIds, extraIds)

    /**
     * The scope argument is ignored, and the call goes straight to the no-argument invoke.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): app.search.SearchResult = invoke()

    /**
     * Forwards the query and the three id lists to ChannelSearch.search unchanged.
     */
    suspend operator fun invoke(): app.search.SearchResult =
        withContext(Dispatchers.IO) {
            ChannelSearch.search(context, query, phoneIds, tvIds, extraIds)
        }
}
