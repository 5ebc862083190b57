/*
 * Writes one series' seasons and episodes. It first loads the series' existing season row ids,
 * keyed by season stableId, into a map. It then goes through the normalized seasons: for each
 * season that has episodes, it reuses or inserts a season row and upserts that season's episodes
 * as channel rows in batches. Newly resolved ids are added to the map, so a season number that
 * repeats reuses the same row.
 */
package app.sync5

import app.db.ChannelEntity
import app.db.ContentDao
import app.db.SeasonEntity
import app.db.SeriesEntity
import com.gartatix.player.data.GartatixDatabase
import java.util.Locale

/**
 * Writes the seasons and episodes of one series to the database.
 */
private suspend fun SeasonEpisodeSync(
    database: GartatixDatabase,
    series: SeriesEntity,
    hierarchy: NormalizedHierarchy,
    episodesBySeason: Map<Int, List<CanonicalEpisode>>,
    episodeSink: ContentDao,
    seriesRowId: Long,
    defaultRowId: Long,
) {
    // Pre-load existing season row-IDs in one query.
    val existingSeasonRows = database.openHelper.writableDatabase.query(
        "SELECT stableId, seasonRowId FROM seasons WHERE sourceId=? AND seriesStableId=?",
        arrayOf(series.sourceId, series.stableId),
    ).use { cursor ->
        val map = mutableMapOf<String, Long>()
        // A duplicate stableId overwrites the earlier entry, so the last row read wins.
        while (cursor.moveToNext()) {
            map[cursor.getString(0)] = cursor.getLong(1)
        }
        map
    }

    for (season in hierarchy.seasons) {
        val episodes = episodesBySeason[season.seasonNumber].orEmpty()
        // Seasons without episodes get no season row.
        if (episodes.isEmpty()) continue

        // For example, series stableId "s1" and season 2 give "season:s1:2". The insert uses this
        // same key, so later lookups can find the row.
        val seasonStableId = "season:" + series.stableId + ":" + season.seasonNumber

        // Resolve or create the season row, returning its rowId.
        val seasonRowId = existingSeasonRows[seasonStableId] ?: run {
            val insertedId = episodeSink.insertSeason(
                SeasonEntity(
                    seasonNumber = season.seasonNumber,
                    seriesId = series.seriesRowId,
                    seriesRowId = seriesRowId,
                    sourceId = series.sourceId,
                    seriesStableId = series.stableId,
                    stableId = seasonStableId,
                    displayTitle = season.displayTitle,
                    contentFingerprint = season.contentFingerprint,
                ),
            )
            // A non-positive insert result is not used as an id; the row is looked up by sourceId
            // and stableId instead.
            val rowId = if (insertedId > 0) {
                insertedId
            } else {
                // Insert returned no row id — fetch the rowId from DB.
                var queriedRowId = -1L
                database.openHelper.writableDatabase.query(
                    "SELECT seasonRowId FROM seasons WHERE sourceId=? AND stableId=? LIMIT 1",
                    arrayOf(series.sourceId, seasonStableId)
                ).use { c ->
                    if (c.moveToFirst()) queriedRowId = c.getLong(0)
                }
                // This stays -1 if the lookup finds no row.
                queriedRowId
            }
            // Only positive ids are cached, so an unresolved season is tried again if its stableId
            // comes up again.
            if (rowId > 0) existingSeasonRows[seasonStableId] = rowId
            rowId
        }

        // Without a valid season row, this season's episodes are not written.
        if (seasonRowId <= 0) continue

        // Build episode entities directly from the canonical episodes for this season.
        val channels = episodes.map { episode ->
            val externalId = "native:" + series.externalSourceId + ":" + episode.providerEpisodeId
            // For example, sourceId 7, externalSourceId "A" and providerEpisodeId "X9" give
            // stableId "episode:7:native:a:x9". A blank extension becomes "mp4".
            ChannelEntity(
                sourceRowId = series.sourceId,
                seasonRowId = seasonRowId,
                channelGroupId = series.stableId,
                seasonNumber = episode.seasonNumber,
                episodeNumber = episode.episodeNumber,
                stableId = "episode:" + series.sourceId + ":" + externalId.trim().lowercase(Locale.US),
                externalId = externalId,
                displayTitle = episode.displayTitle,
                description = episode.description,
                durationSec = episode.durationSec,
                artworkUrl = episode.imageUrl,
                fileLocationSecretRef = "native_loc:series:${episode.providerEpisodeId}:${episode.containerExtension.takeIf { it.isNotBlank() } ?: "mp4"}",
                contentFingerprint = episode.contentFingerprint,
                sortOrder = episode.sortOrder,
                seriesId = seriesRowId,
                firstSeenAt = series.firstSeenAt.takeIf { it > 0 } ?: defaultRowId,
                syncGeneration = 1
            )
        }

        // Batches hold at most 200 rows, so 450 episodes give calls of 200, 200 and 50.
        channels.chunked(200).forEach { batch ->
            episodeSink.upsertChannels(batch)
        }
    }
}
