package app.sync4

import android.content.Context
import app.db.ChannelRepository
import app.db.ContentDao
import app.player.countRows
import app.sync.SeriesSyncer
import app.sync3.CatalogHelper
import com.gartatix.player.data.GartatixDatabase
import secret.store.SecureStore

// episodeSyncJob2's names for CatalogHelper's store form (context, database, secure store, clock, repository), the
// source clear and the series DAO's counts.

internal val CatalogHelper.host: Context get() = owner as Context
internal val CatalogHelper.buffer: GartatixDatabase get() = items as GartatixDatabase
internal val CatalogHelper.listeners: SecureStore get() = state as SecureStore
internal val CatalogHelper.cache: ChannelRepository get() = extra as ChannelRepository
internal fun CatalogHelper.store(): Long = ((target as xa.a_2).c() as Number).toLong()

/** Clears the source's catalog: its rows, then its secrets (SeriesSyncer.sync). */
internal suspend fun SeriesSyncer.syncSeries(sourceId: String): Int = sync(sourceId)

/** The source's episodes first seen after its novelty baseline (the "Recently added" rule). */
suspend fun ContentDao.countRecentAddedEpisodes(sourceId: String): Int = countRows(database,
    "SELECT COUNT(*) FROM episodes e INNER JOIN source_media_meta meta ON meta.sourceId = e.sourceId WHERE e.sourceId = ? " +
        "AND e.removedAt IS NULL AND meta.noveltyBaselineAt IS NOT NULL AND e.firstSeenAt > meta.noveltyBaselineAt", sourceId)

/** The source's episodes of series that are favourites or have watch progress. */
suspend fun ContentDao.countFavoriteWatchHistoryEpisodes(sourceId: String): Int = countRows(database,
    "SELECT COUNT(*) FROM episodes WHERE sourceId = ? AND removedAt IS NULL AND seriesStableId IN (" +
        "SELECT mediaStableId FROM vod_favorites WHERE sourceId = ? AND mediaKind = 'SERIES' " +
        "UNION SELECT seriesStableId FROM playback_progress WHERE sourceId = ? AND seriesStableId IS NOT NULL)", sourceId, sourceId, sourceId)
