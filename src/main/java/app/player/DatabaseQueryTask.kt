/*
 * Thin suspend wrappers over the recent-channel DAO that look up a series, movie or episode by
 * stable id; two of them reduce a lookup to a Boolean by testing the result for null.
 */
package app.player

import app.db.SeriesEntity
import com.gartatix.player.data.GartatixDatabase

internal suspend fun findSeries(
    database: GartatixDatabase,
    stableId: String,
): SeriesEntity? =
    database
        .getRecentChannelDao()
        .findSeriesByStableId(stableId)

internal suspend fun findMovie(
    database: GartatixDatabase,
    stableId: String,
): Any? =
    database
        .getRecentChannelDao()
        .findMovieByStableId(stableId)

internal suspend fun hasMatchingMovieOrSeries(
    database: GartatixDatabase,
    stableId: String,
): Boolean =
    database
        .getRecentChannelDao()
        .findMovieByStableId(stableId) != null

internal suspend fun findEpisodeOrMovie(
    database: GartatixDatabase,
    stableId: String,
): Any? =
    database
        .getRecentChannelDao()
        .findEpisodeByStableId(stableId)

/**
 * Presence test only: the matched row is discarded, so callers that need the row should use
 * findSeries.
 */
internal suspend fun findSeriesHasItems(
    database: GartatixDatabase,
    stableId: String,
): Boolean =
    database
        .getRecentChannelDao()
        .findSeriesByStableId(stableId) != null
