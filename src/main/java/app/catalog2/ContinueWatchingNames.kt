package app.catalog2

import app.db.CatalogRefresher
import app.db.ContentDao
import app.db.EpisodeEntity
import app.db.EpisodeQuery
import app.db.PlaybackProgressEntity
import app.db.SeriesEntity
import app.epg.ChannelFlows
import com.gartatix.player.data.GartatixDatabase

// The row fields under the names ContinueWatchingBuilder reads.
internal val PlaybackProgressEntity.contentType: String get() = mediaKind
internal val PlaybackProgressEntity.seriesId: String? get() = seriesStableId
internal val PlaybackProgressEntity.contentId: String get() = mediaStableId
internal val PlaybackProgressEntity.lastWatchedAt: Long get() = updatedAt
internal val PlaybackProgressEntity.id: Long get() = progressId
internal val EpisodeEntity.seriesId: String get() = seriesStableId
internal val EpisodeEntity.season: Int get() = seasonNumber
internal val EpisodeEntity.id: String get() = stableId
internal val EpisodeEntity.durationSeconds: Int? get() = durationSec
internal val EpisodeEntity.overview: String? get() = description
internal val SeriesEntity.coverUrl: String? get() = posterUrl
internal val SeriesEntity.overview: String? get() = description

/** The episodes played last, newest first (the progress rows of every list, as recentlyPlayed gives them). */
@Suppress("UNCHECKED_CAST")
internal suspend fun CatalogRefresher.recentEpisodes(): List<PlaybackProgressEntity> =
    (recentlyPlayed(null) as List<PlaybackProgressEntity>).filter { it.mediaKind == "EPISODE" }

/** The episode after (season, episode) in the series (EpisodeQuery kind 4, the player's next episode). */
internal suspend fun ContentDao.nextEpisode(seriesStableId: String, season: Int, episodeNumber: Int): EpisodeEntity? =
    ChannelFlows.runQuery(database, EpisodeQuery(seriesStableId, season, episodeNumber, 4), true, false) as EpisodeEntity?

/** Continue watching: the history rows, then the next episode of each series played (ContinueWatchingBuilder). */
suspend fun resolveContinueWatching(database: GartatixDatabase, history: List<PlaybackProgressEntity>): List<PlaybackProgressEntity> =
    ContinueWatchingBuilder(database, history).run()
