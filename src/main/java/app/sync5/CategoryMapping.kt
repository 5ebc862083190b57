/*
 * Builds a display label and status for each category JSON row and stores the result in a shared
 * insertion-ordered map. Position numbers come from a shared counter.
 */
package app.sync5

import app.sources.SourceAdapterContext
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * Maps one category row (`category_id`/`id`, `category_name`/`name`) to a [CategoryEntry] keyed by
 * its id, counting received and accepted rows in [funnel].
 */
internal class CategoryMapper(
    private val funnel: IngestFunnel,
    private val repository: CatalogRepository,
    private val categories: LinkedHashMap<String, CategoryEntry>,
    private val context: SourceAdapterContext,
    private val section: CategorySection,
    private val position: Ref.IntRef,
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        // Counted before the id check, so rows that return early for lacking an id never reach
        // catsOk.
        funnel.catsRaw++
        val id = repository.optStringField(json, "category_id", "id") ?: return
        val name = CatalogRepository.optNonBlankString(json, "category_name", "name")?.trim() ?: ""
        // A blank name gets the fallback label; a blank id yields MISSING_NAME, otherwise
        // INVALID_NAME.
        val (label, status) = if (name.isNotEmpty()) {
            name to CategoryNameStatus.VALID_NAME
        } else if (id.trim().isEmpty()) {
            "Sin categor\u00eda" to CategoryNameStatus.MISSING_NAME
        } else {
            "Sin categor\u00eda" to CategoryNameStatus.INVALID_NAME
        }
        // Post-increment: if the ref holds 0, this row gets 0 and the next gets 1. A duplicate id
        // replaces the earlier entry but still uses up a position.
        categories[id] = CategoryEntry(context.sourceId, section, id, label, status, position.element++)
        funnel.catsOk++
    }
}
