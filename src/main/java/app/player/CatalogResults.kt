package app.player

import app.db.CategoryEntity

/** What a reload of the active source gave (CatalogViewModel.reloadActiveSource and the imports it runs). */
data class ReloadResult(
    val channelCount: Int,
    val success: Boolean = true,
    val detail: String? = null,
    val reused: Boolean = false,
)

/** The live channel page a category selection asks for: source, category, search query and the loaded categories. */
data class ChannelPageKey(
    val sourceId: String,
    val category: String,
    val query: String,
    val categories: List<CategoryEntity>,
)
