/*
 * Checks a channel's availability with two lookups on the recent-channel DAO, and swaps a series
 * row for its stored copy by stable id when one exists.
 */
package app.player

import app.db.SeriesEntity
import com.gartatix.player.data.GartatixDatabase

internal suspend fun isChannelStatusAvailable(
    database: GartatixDatabase,
    channelId: String,
    channel: SeriesEntity,
): Boolean {
    val favorite =
        database.getRecentChannelDao()
            .findRecentChannels(channelId)
            .isNotEmpty()
    // The row-id count query runs only when the stable-id lookup found rows.
    if (!favorite) return false
    val recent =
        database.getRecentChannelDao()
            .getChannelByInternalId(channel.seriesRowId) > 0
    return recent
}

internal suspend fun resolveChannelStatus(
    database: GartatixDatabase,
    channelId: String,
    fallback: SeriesEntity,
): SeriesEntity = database.getRecentChannelDao().findSeriesByStableId(channelId) ?: fallback
