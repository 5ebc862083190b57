/*
 * Runs a full series sync for each source from the catalog query unless that source qualifies to
 * skip it. A source skips only while fewer than three have skipped, it was updated within seven
 * days of appScope.store(), and the running weight stays within 300,000. Only skipped sources add
 * to that weight, so source order decides which ones skip.
 */
package app.sync4

import app.db.CatalogQueryTask
import app.epg.ChannelFlows
import app.series.SeriesSyncer
import app.sync3.CatalogHelper

suspend fun episodeSyncJob2(appScope: CatalogHelper) {
    val repo = appScope.cache
    val seriesDao = appScope.buffer.seriesDao()
    var totalWeight = 0L
    var refreshed = 0
    @Suppress("UNCHECKED_CAST")
    val sources = ChannelFlows.observeAll(repo.database, CatalogQueryTask(3), true, false) as List<app.db.SourceEntity>
    for (source in sources) {
        val weight = seriesDao.countSeriesBySource(source.sourceId) +
            source.channelCount +
            seriesDao.countRecentAddedEpisodes(source.sourceId) +
            seriesDao.countFavoriteWatchHistoryEpisodes(source.sourceId)
        // At most three sources updated within the last week that fit the weight budget skip the full sync
        val full = !(refreshed < 3 && appScope.store() - source.updatedAt <= 7 * 24 * 60 * 60_000L &&
            totalWeight + weight <= 300_000L)
        if (full) {
            SeriesSyncer(
                appScope.host,
                appScope.buffer,
                appScope.listeners,
            ).syncSeries(source.sourceId)
            continue
        }
        totalWeight += weight
        refreshed += 1
    }
}
