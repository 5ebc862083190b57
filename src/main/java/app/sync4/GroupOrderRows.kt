package app.sync4

/** A group title with the lowest sortOrder its rows have (ProviderCategoryOrderRepair's database fallback). */
data class GroupMinOrder(val title: String, val minSortOrder: Int)

/** GroupOrderCollector's order: groups by their first-seen position, then by title. */
class EntryComparator(@Suppress("UNUSED_PARAMETER") kind: Int) : Comparator<Map.Entry<String, Int>> {
    override fun compare(a: Map.Entry<String, Int>, b: Map.Entry<String, Int>): Int =
        compareValuesBy(a, b, { it.value }, { it.key })
}
