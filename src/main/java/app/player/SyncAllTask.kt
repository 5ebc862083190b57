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
) {
    /**
     * Runs the channel search on the IO dispatcher, so callers can invoke it from the main thread.
     */
    suspend operator fun invoke(): app.search.SearchResult =
        withContext(Dispatchers.IO) {
            ChannelSearch.search(context, query, phoneIds, tvIds, extraIds)
        }
}
