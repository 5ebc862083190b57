package app.sync5

import app.db.SeriesEntity
import com.gartatix.player.data.GartatixDatabase
import secret.store.SecureStore

/** One series' seasons and episodes fetched on demand (get_series_info) and stored; see [XtreamParser.importSeries]. */
object ImportDetailClient {
    suspend fun importSeries(
        series: SeriesEntity, seriesId: String, database: GartatixDatabase, secretStore: SecureStore,
        version: Long, displayName: String,
    ): RecoveryOutcome = XtreamParser().importSeries(series, seriesId, database, secretStore, version, displayName)
}
