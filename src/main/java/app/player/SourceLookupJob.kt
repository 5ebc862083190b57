/*
 * With complete 0, returns the saved position for the episode's stable id, or 0L if none is found;
 * any other value returns the category record for its series.
 */
package app.player

import app.db.EpisodeEntity
import com.gartatix.player.data.GartatixDatabase

class SourceLookupJob(
    private val database: GartatixDatabase,
    private val source: EpisodeEntity,
    private val complete: Int
) {
    suspend fun run(): Any? {
        return when (complete) {
            0 -> database.getFavoriteDao().findByStableId(source.stableId)?.positionMs ?: 0L
            else -> database.getCategoryDao().findBySeriesStableId(source.seriesStableId)
        }
    }
}
