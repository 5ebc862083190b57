/*
 * Runs one of two database count queries for a key, chosen by kind, and caps the result so callers
 * never see more than 200.
 */
package app.browse

import app.dbutil.performSuspending
import app.db.CountingDao
import app.db.QueryBlock
import kotlinx.coroutines.CoroutineScope

/**
 * Counts from the database, capped at 200.
 */
class CappedCount(
    private val dao: CountingDao,
    private val key: String,
    private val kind: Int,
) {
    suspend fun run(scope: CoroutineScope): Int {
        // kind selects the query variant
        val query = if (kind == 0) QueryBlock(key, 13) else QueryBlock(key, 14)
        val count = (performSuspending(dao.db, true, false, query) as Number).toInt()
        // Example: a count of 350 returns 200, while 120 returns 120 unchanged.
        return if (count > 200) 200 else count
    }
}
