package app.catalog

import app.sync5.CatalogRepository
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/** SyncWorker's item handler: counts into [count] each item of the category listing that has an id under [columns]. */
class CategoryItemCollector(
    private val repository: CatalogRepository, private val columns: Array<String>, private val count: Ref.IntRef,
) : suspend (JSONObject) -> Unit {
    override suspend fun invoke(item: JSONObject) {
        if (repository.optStringField(item, *columns) != null) count.element++
    }
}
