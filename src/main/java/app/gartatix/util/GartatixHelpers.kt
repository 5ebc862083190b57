package app.gartatix.util

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import app.authority.SampleCompare

/** Small shared helpers of the import engine. */
object GartatixHelpers {
    /** Runs [block] in one database transaction. */
    suspend fun <T> runInTransaction(database: RoomDatabase, block: suspend () -> T): T = database.withTransaction(block)

    /** Up to [limit] category ids spread evenly over the categories ordered by their stream count. */
    fun selectBalancedCategoryIds(keys: Collection<String>, counts: Map<String, Int>, limit: Int): List<String> {
        val ordered = keys.sortedByDescending { counts[it] ?: 0 }
        if (ordered.size <= limit) return ordered
        return (0 until limit).map { ordered[it * ordered.size / limit] }
    }

    /** Whether every comparable sample agrees with the bulk listing; null when none is comparable. */
    fun allReady(samples: List<SampleCompare>): Boolean? {
        val comparable = samples.filter { it.comparable }
        if (comparable.isEmpty()) return null
        return comparable.none { it.isSignificantShift() }
    }
}
