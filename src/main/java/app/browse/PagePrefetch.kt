package app.browse

import app.db.CatalogQueries
import app.db.CatalogRefresher
import app.storage.performQuery
import kotlinx.coroutines.CoroutineScope

internal class PagePrefetch(
    private val variant: Int,
    private val state: CatalogRefresher,
    private val key: String,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // Variant 0 and the other variant build the query with different arguments.
        val pageSize = if (variant == 0) 16 else 12
        return performQuery(state.database, CatalogQueries(key, pageSize), true, false)
    }
}
