/*
 * Keeps categories with a positive channelCount and, when native categories exist, sorts them by
 * the native order whose rawTitle equals the category id. It also counts the empty categories
 * skipped, the unmatched native titles and the unmatched categories kept.
 */
package app.rail

import app.db.CategoryEntity
import app.db.ProviderCategoryEntity

/** The live category rail: non-empty groups, in the provider's native order where it gives one. */
object CategoryRail {
    class Reconciled(val visible: List<CategoryEntity>, val emptySkipped: Int, val unmatchedGroupsExcluded: Int, val unmatchedItemsKept: Int)

    fun reconcile(native: List<ProviderCategoryEntity>, categories: List<CategoryEntity>): Reconciled {
        val filled = categories.filter { it.channelCount > 0 }
        if (native.isEmpty()) return Reconciled(filled, categories.size - filled.size, 0, 0)
        /**
         * A native entry without liveNativeOrder sorts at MAX_VALUE - 1, just ahead of unmatched
         * categories; sortedBy is stable, so ties keep their input order.
         */
        val order = native.associate { it.rawTitle to (it.liveNativeOrder ?: (Int.MAX_VALUE - 1)) }
        val ids = filled.mapTo(HashSet()) { it.id }
        return Reconciled(
            filled.sortedBy { order[it.id] ?: Int.MAX_VALUE }, categories.size - filled.size,
            native.count { it.rawTitle !in ids }, filled.count { it.id !in order },
        )
    }
}
