package app.player

import android.content.Context
import androidx.compose.runtime.MutableState
import app.db.SeriesEntity
import app.sync4.SeriesOverlay
import app.sync4.NativeVodMetadataEnricher
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.CoroutineScope

// The blocks SearchTask runs, under the names it builds them by.

/** The global search itself (SearchTask's search block): SyncAllTask, the channel search over the three source lists. */
typealias GlobalSearchTask = SyncAllTask

/** The live catalogue's reload after a restored selection: the category rail and the page (PlaylistMaintenance's kind 0). */
class CatalogReloadTask(private val viewModel: CatalogViewModel, @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { PlaylistMaintenance(0, viewModel).invoke(scope) }
}

/** A series' detail overlay (its stored provider details, else fetched); [loading] is true while it loads. */
class DetailLoadTask(private val context: Context, private val series: SeriesEntity, private val loading: MutableState<*>,
                     @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (CoroutineScope) -> SeriesOverlay {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): SeriesOverlay {
        (loading as MutableState<Any?>).value = true
        try {
            return NativeVodMetadataEnricher.fetchSeriesSource(context, series, false)
        } finally {
            loading.value = false
        }
    }
}

/** The series row stored under [stableId] now (null once it is gone). */
class DetailRefreshTask(private val database: GartatixDatabase, private val stableId: String,
                        @Suppress("UNUSED_PARAMETER") series: SeriesEntity, @Suppress("UNUSED_PARAMETER") kind: Int) : suspend (CoroutineScope) -> SeriesEntity? {
    override suspend fun invoke(scope: CoroutineScope): SeriesEntity? = database.contentDao().findSeriesByStableId(stableId)
}
