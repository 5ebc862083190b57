/*
 * Appends each batch of categories to the shared items list, then passes the same batch to the
 * repository to replace the stored categories for this source and kind.
 */
package app.catalog2

import app.sync3.ChannelSyncRepository
import app.sync5.ContentKind

class CategoryRefresher(
    private val items: ArrayList<Any>,
    private val source: ChannelSyncRepository,
    private val sourceId: String,
    private val category: ContentKind,
) {
    suspend operator fun invoke(items: List<Any>) {
        this.items.addAll(items)
        source.replaceCategories(this.sourceId, items as List<app.sync5.CanonicalCategory>, this.category)
    }
}
