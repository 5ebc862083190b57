package app.sync4

import app.db.ContentDao
import app.db.SeriesEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

// The names EpgSourceRefresher gives classes and members that stand here under another name.
typealias SeriesFetchSuccess = HierarchyReady
typealias SeriesFetchSkipped = LoadOutcome.Skipped

suspend fun ContentDao.find(seriesStableId: String): SeriesEntity? = findSeriesByStableId(seriesStableId)

/** True when the series' first season holds episodes. */
suspend fun ContentDao.hasEpisodes(seriesId: String, series: SeriesEntity) = episodesOfSeason(series.stableId, 1).isNotEmpty()

/** Waits for the deep index's next event. */
@Suppress("UNCHECKED_CAST")
suspend fun awaitDeepIndex(indexEvents: jb.e_2) = (indexEvents as Flow<Any?>).first()

/** The deep index's events as a series page awaits them: one, once the running index ends. */
object DeepIndexEvents : jb.e_2, Flow<Any?> by kotlinx.coroutines.flow.flow({
    while (SpillState.running.get()) kotlinx.coroutines.delay(500L)
    emit(Unit)
})

// The names ProbeReportJob gives the metadata probe and its lock.
typealias MetaProbeCollector = MetadataProbe
