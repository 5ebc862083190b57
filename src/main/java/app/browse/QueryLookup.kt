package app.browse

import app.dbutil.performSuspending
import app.db.LookupDao
import app.db.QueryBlock
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a read-only lookup for [key].
 */
class QueryLookup(
    private val dao: LookupDao,
    private val key: String,
    private val kind: Int,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        // kind selects the query variant
        val query = if (kind == 0) QueryBlock(key, 17) else QueryBlock(key, 18)
        // The result is untyped; the caller casts it to what the variant returns.
        return performSuspending(dao.db, true, false, query)
    }
}
