package app.browse

import app.dbutil.performSuspending
import app.db.CountingDao
import app.db.QueryBlock
import kotlinx.coroutines.CoroutineScope

/**
 * Returns [limit] when positive, otherwise counts from the database.
 */
class LimitedCount(
    private val limit: Int,
    private val dao: CountingDao,
    private val key: String,
    private val kind: Int,
) {
    suspend fun run(scope: CoroutineScope): Int {
        // Zero or negative limits fall through to the database count.
        if (limit > 0) return limit
        // kind selects the query variant
        val query = if (kind == 0) QueryBlock(key, 13) else QueryBlock(key, 14)
        // toInt on a Long wraps, so counts beyond Int range come back wrong.
        return (performSuspending(dao.db, true, false, query) as Number).toInt()
    }
}
