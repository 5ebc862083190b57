package app.db

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The Java DAOs' suspend methods (continuation last) as Kotlin callers call them.
internal suspend inline fun call(crossinline body: (Continuation<Any?>) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { c -> body(c) }

suspend fun ContentDao.purgeChannelsForSource(sourceId: String): Any? = call { purgeChannelsForSource(sourceId, it) }
suspend fun ContentDao.purgeCategoriesForSource(sourceId: String): Any? = call { purgeCategoriesForSource(sourceId, it) }
suspend fun ContentDao.purgeSeasonsForSource(sourceId: String): Any? = call { purgeSeasonsForSource(sourceId, it) }
suspend fun ContentDao.purgeSeriesForSource(sourceId: String): Any? = call { purgeSeriesForSource(sourceId, it) }
suspend fun ContentDao.deleteEpisodesForSource(sourceId: String): Any? = call { deleteEpisodesForSource(sourceId, it) }
suspend fun ContentDao.deleteMoviesForSource(sourceId: String): Any? = call { deleteMoviesForSource(sourceId, it) }
suspend fun ContentDao.deleteEpisodesByStableIds(sourceId: String, stableIds: List<String>): Any? = call { deleteEpisodesByStableIds(sourceId, stableIds, it) }
suspend fun ContentDao.deleteMoviesByStableIds(sourceId: String, stableIds: List<String>): Any? = call { deleteMoviesByStableIds(sourceId, stableIds, it) }
suspend fun ContentDao.loadSourceSnapshot(sourceId: String): Any? = call { loadSourceSnapshot(sourceId, it) }
suspend fun ContentDao.getChannelByInternalId(internalId: Long): Any? = call { getChannelByInternalId(internalId, it) }
suspend fun ContentDao.getChannelRowById(id: Long): Any? = call { getChannelRowById(id, it) }
suspend fun ContentDao.findEpisodeByStableId(stableId: String): Any? = call { findEpisodeByStableId(stableId, it) }
suspend fun ContentDao.findMovieByStableId(stableId: String): Any? = call { findMovieByStableId(stableId, it) }
suspend fun ContentDao.findSeriesByStableId(stableId: String): Any? = call { findSeriesByStableId(stableId, it) }
suspend fun ContentDao.upsertChannels(list: List<*>): Any? = call { upsertChannels(list, it) }
suspend fun ContentDao.upsertMovies(list: List<*>): Any? = call { upsertMovies(list, it) }
suspend fun ContentDao.upsertSeason(seasonEntity: SeasonEntity): Any? = call { upsertSeason(seasonEntity, it) }
suspend fun ContentDao.findSeasonsBySeriesId(seriesId: String): Any? = call { findSeasonsBySeriesId(seriesId, it) }
suspend fun ContentDao.observeChannelsBySource(sourceId: String): Any? = call { observeChannelsBySource(sourceId, it) }
suspend fun ContentDao.updateRecentPlayback(id: Long, timestamp: Long, progress: Int, duration: Int): Any? = call { updateRecentPlayback(id, timestamp, progress, duration, it) }
suspend fun ContentDao.searchMovies(sourceIds: List<String>, query: String, limit: Int): Any? = call { searchMovies(sourceIds, query, limit, it) }
suspend fun ContentDao.searchSeries(sourceIds: List<String>, query: String, limit: Int): Any? = call { searchSeries(sourceIds, query, limit, it) }
suspend fun ContentDao.findRecentChannels(sourceId: String): Any? = call { findRecentChannels(sourceId, it) }
suspend fun ContentDao.findVodFavorites(sourceId: String): Any? = call { findVodFavorites(sourceId, it) }
suspend fun ContentDao.updateLastPlayedAt(sourceId: String, id: Long, timestamp: Long): Any? = call { updateLastPlayedAt(sourceId, id, timestamp, it) }
suspend fun ContentDao.updateFavoritedAt(sourceId: String, id: Long, timestamp: Long): Any? = call { updateFavoritedAt(sourceId, id, timestamp, it) }
suspend fun EpgStore.deleteForSource(sourceId: String): Any? = call { deleteForSource(sourceId, it) }
suspend fun EpgStore.removeEndedBefore(sourceId: String, cutoffMs: Long): Any? = call { removeEndedBefore(sourceId, cutoffMs, it) }
suspend fun EpgStore.removeStartedAfter(sourceId: String, cutoffMs: Long): Any? = call { removeStartedAfter(sourceId, cutoffMs, it) }
suspend fun EpgStore.pruneWindow(sourceId: String, timeMs: Long): Any? = call { pruneWindow(sourceId, timeMs, it) }
suspend fun EpgStore.countForSource(sourceId: String): Any? = call { countForSource(sourceId, it) }
suspend fun EpgStore.replaceSchedule(sourceMediaMetaEntity: SourceMediaMetaEntity): Any? = call { replaceSchedule(sourceMediaMetaEntity, it) }
suspend fun CatalogRefresher.refreshCatalog(): Any? = call { refreshCatalog(it) }
suspend fun CatalogRefresher.removeSource(str: String): Any? = call { removeSource(str, it) }
suspend fun ProviderCacheRepository.fetchChannels(cid: String, cidNew: String, nativeStreamIdRaw: String): Any? = call { fetchChannels(cid, cidNew, nativeStreamIdRaw, it) }
suspend fun ProviderCacheRepository.saveMetadata(vodMetadataCacheEntity: VodMetadataCacheEntity): Any? = call { saveMetadata(vodMetadataCacheEntity, it) }
suspend fun secret.store.SecretBlobDeleter.deleteBlobs(refs: List<*>): Any? = call { deleteBlobs(refs, it) }
