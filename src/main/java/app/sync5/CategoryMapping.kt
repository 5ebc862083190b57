package app.sync5

import androidx.compose.ui.layout.Placeable
import app.sources.SourceAdapterContext
import k2.c1_2
import k2.m0_2
import k2.p0_2
import z.n_2
import z.p_2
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
        // Counted before the id check, so rows without a readable id raise received but never
        // accepted.
        funnel.catsRaw++
        val id = repository.optStringField(json, "category_id", "id") ?: return
        val name = CatalogRepository.optNonBlankString(json, "category_name", "name")?.trim() ?: ""
        // A blank name always gets the same placeholder label; the status only records whether the
        // id itself was blank.
        val (label, status) = if (name.isNotEmpty()) {
            name to CategoryNameStatus.VALID_NAME
        } else if (id.trim().isEmpty()) {
            "Sin categor\u00eda" to CategoryNameStatus.MISSING_NAME
        } else {
            "Sin categor\u00eda" to CategoryNameStatus.INVALID_NAME
        }
        // Positions advance only for accepted rows. A repeated id replaces the earlier entry but
        // still takes a new position.
        categories[id] = CategoryEntry(context.sourceId, section, id, label, status, position.element++)
        funnel.catsOk++
    }
}

/** Places every child of a box within the measured box size using the policy's alignment. */
internal fun placeBoxChildren(
    scope: c1_2,
    placeables: Array<Placeable?>,
    measurables: List<m0_2>,
    measureScope: p0_2,
    boxWidth: Ref.IntRef,
    boxHeight: Ref.IntRef,
    policy: p_2,
) {
    for ((index, placeable) in placeables.withIndex()) {
        // Every slot must already hold a measured placeable, or this cast fails.
        n_2.b(
            scope,
            placeable as Placeable,
            measurables[index],
            measureScope.layoutDirection,
            boxWidth.element,
            boxHeight.element,
            policy.a,
        )
    }
}
