/*
 * Maps branch to one of four series operations and returns the result as Any?. Only the detail
 * load switches to the IO dispatcher; the other operations run on the caller's dispatcher.
 */
package app.player

import android.content.Context
import app.db.SeriesEntity
import app.sync4.NativeVodMetadataEnricher
import app.sync4.loadSeriesDetail
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.browse.hasCachedCategories
import app.browse.saveCategoryLabels

// Background tasks for a series, selected by branch: category lookups, detail loading on the IO dispatcher
// and source metadata enrichment.
internal class StreamLoadJob(private val context: Context, private val target: SeriesEntity, private val branch: Int) {
    suspend fun run(): Any? = when (branch) {
        0 -> hasCachedCategories(context, target.sourceId, "SERIES", target.stableId)
        1 -> {
            // The database instance is obtained on the caller's dispatcher; only loadSeriesDetail
            // runs on IO.
            val database = GartatixDatabase.getInstance(context)
            withContext(Dispatchers.IO) { loadSeriesDetail(database, target, context) }
        }
        2 -> saveCategoryLabels(context, target.sourceId, "SERIES", target.stableId)
        // Branch 3 discards the summary and returns Unit, while any unmatched branch returns the
        // summary result.
        3 -> {
            NativeVodMetadataEnricher.loadSeriesSummary(context, target, true)
            Unit
        }
        else -> NativeVodMetadataEnricher.loadSeriesSummary(context, target, true)
    }
}
