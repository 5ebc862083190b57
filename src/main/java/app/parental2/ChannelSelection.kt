package app.parental2

import app.db.CategoryEntity
import app.db.ChannelEntity

/** Parental filtering of live channel lists: which of the given categories are locked, and what stays visible. */
object ChannelSelection {
    fun lockedCategories(store: ParentalControls, categoryIds: List<String>): Set<String> =
        categoryIds.filterTo(HashSet()) { store.isCategoryBlocked(it) }

    fun isLocked(locked: Set<String>, categoryId: String): Boolean = categoryId in locked

    fun filterUnlocked(locked: Set<String>, channels: List<ChannelEntity>): List<ChannelEntity> =
        if (locked.isEmpty()) channels else channels.filter { it.groupTitle == null || it.groupTitle !in locked }

    /** total less the channels of the locked categories. */
    fun subtractLocked(total: Int, categories: List<CategoryEntity>, locked: Set<String>): Int =
        (total - categories.filter { it.id in locked }.sumOf { it.channelCount }).coerceAtLeast(0)

    /** The locked group titles among the given ones (none without parental settings in force). */
    fun build(settings: ParentalControls?, groupTitles: List<String?>): Set<String> =
        if (settings == null) emptySet() else lockedCategories(settings, groupTitles.filterNotNull())

    /** The channels outside the locked groups. */
    fun filter(locked: Set<String>, channels: List<ChannelEntity>): List<ChannelEntity> = filterUnlocked(locked, channels)
}
