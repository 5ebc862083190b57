package app.sync4

/** A group title with the lowest sortOrder its rows have (ProviderCategoryOrderRepair's database fallback). */
data class GroupMinOrder(val title: String, val minSortOrder: Int)
