/*
 * Writes episodes into the catalog, creating series and season rows when needed and caching their
 * row ids in the caller's maps so later episodes reuse them without another insert. Each episode
 * goes through series, then season, then a free episode number in that season, then the upsert.
 * The caller's sets and counters carry state between calls: the seen sets prevent duplicate
 * episode rows, skipped counts episodes dropped at the series step, and added counts episodes
 * written. titleKeys is read at the same index as episodes.
 */
package app.sync4

import app.db.ContentDao
import app.db.EpisodeEntity
import app.db.SeasonEntity
import app.db.SeriesEntity
import com.gartatix.player.data.GartatixDatabase
import kotlin.jvm.internal.Ref

object EpisodeSyncer {

    suspend fun syncEpisodes(
        episodes: List<MissingEpisode>,
        seenContentFps: HashSet<String>,
        seenStableIds: HashSet<String>,
        seriesIds: HashMap<String, Long>,
        skipped: Ref.IntRef,
        createdAt: Long,
        catalog: ContentDao,
        sourceId: String,
        now: Long,
        db: GartatixDatabase,
        seriesCreatedAt: HashMap<String, Long>,
        seasonIds: HashMap<String, Long>,
        seasonEpisodes: HashMap<Long, HashSet<Int>>,
        titleKeys: List<String>,
        added: Ref.IntRef
    ) {
        for (index in 0 until episodes.size) {
            val episode = episodes[index]
            // Entries already written during this sync are skipped.
            if (episode.epStable in seenStableIds || episode.contentFp in seenContentFps) continue

            var seriesId = seriesIds[episode.seriesStable]
            if (seriesId == null) {
                // Only titles that look like series episodes get a series row.
                val looksLikeSeries = EpisodeTitles.parseEpisodeFromName(episode.title) != null ||
                    (SeriesTitleRules.seriesLike.containsMatchIn(episode.seriesTitle) &&
                        !SeriesTitleRules.excluded.containsMatchIn(episode.seriesTitle)) ||
                    episode.seriesTitle != episode.title
                // The check passes when the title parses as an episode, when seriesTitle matches
                // seriesLike but not excluded, or when seriesTitle differs from title. A title
                // equal to its seriesTitle, with no episode pattern and no seriesLike match, is
                // counted as skipped.
                if (!looksLikeSeries) { skipped.element++; continue }

                val series = SeriesEntity(
                    sourceId, episode.seriesStable, episode.seriesNorm,
                    episode.seriesTitle, episode.seriesNorm, episode.logo,
                    null, episode.groupTitle, "series|${episode.seriesNorm}",
                    episode.sortOrder, now, createdAt,
                    episode.seriesNorm, 0)
                var insertedId = catalog.insertSeries(series)
                if (insertedId <= 0L) {
                    // No row id from the insert: look the series up.
                    insertedId = seriesIds[episode.seriesStable]
                        ?: db.openHelper.writableDatabase.query(
                            "SELECT seriesRowId FROM series WHERE stableId=? LIMIT 1",
                            arrayOf(episode.seriesStable)
                        ).use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else -1L }
                }
                // If neither the map nor the table gives a positive id, the episode is counted as
                // skipped and nothing is written for it.
                if (insertedId <= 0L) { skipped.element++; continue }
                seriesIds[episode.seriesStable] = insertedId
                // Recording createdAt here lets the episode step below stamp every episode of this
                // new series with the same creation time.
                seriesCreatedAt[episode.seriesStable] = createdAt
                seriesId = insertedId
            }
            if (seriesId == null || seriesId <= 0L) { skipped.element++; continue }

            // The key is also stored as the season's stableId and used in the lookup query, so
            // both depend on this exact format.
            val seasonKey = "season:${episode.seriesStable}:${episode.seasonNum}"
            var seasonId = seasonIds[seasonKey]
            if (seasonId == null) {
                var insertedId = catalog.upsertSeason(
                    SeasonEntity(episode.seasonNum, seriesId, now,
                        sourceId, episode.seriesStable, seasonKey,
                        "Season ${episode.seasonNum}",
                        "season|${episode.seriesNorm}|${episode.seasonNum}"))
                if (insertedId <= 0L) {
                    // No row id from the insert: look the season up.
                    insertedId = seasonIds[seasonKey]
                        ?: db.openHelper.writableDatabase.query(
                            "SELECT seasonRowId FROM seasons WHERE stableId=? LIMIT 1",
                            arrayOf(seasonKey)
                        ).use { cursor -> if (cursor.moveToFirst()) cursor.getLong(0) else -1L }
                }
                // An unresolved season drops the episode without changing skipped.
                if (insertedId <= 0L) continue
                seasonId = insertedId
                seasonIds[seasonKey] = insertedId
            }

            // Episode numbers already used in this season, loaded once per season.
            val episodesInSeason = seasonEpisodes.getOrPut(seasonId) {
                val numbers = HashSet<Int>()
                // Only rows with a null removedAt count, so the numbers of removed episodes stay
                // free for reuse.
                db.openHelper.writableDatabase.query(
                    "SELECT episodeNumber FROM episodes WHERE seasonRowId=? AND removedAt IS NULL",
                    arrayOf(seasonId.toString())
                ).use { cursor ->
                    while (cursor.moveToNext()) {
                        numbers.add(cursor.getInt(0))
                    }
                }
                numbers
            }
            var episodeNumber = episode.episodeNum
            // A taken episode number moves past the highest one in the season.
            if (episodeNumber in episodesInSeason) {
                // With {1, 2, 5} already used, an incoming episode 2 becomes 6.
                episodeNumber = (episodesInSeason.maxOrNull() ?: 0) + 1
            }
            // Adding the number to the cached set makes later episodes of the same season in this
            // call treat it as taken.
            episodesInSeason += episodeNumber

            // The series' recorded creation time is used when it is positive, otherwise createdAt.
            val episodeCreatedAt = seriesCreatedAt[episode.seriesStable]?.takeIf { it > 0L } ?: createdAt
            catalog.upsertEpisodes(listOf(EpisodeEntity(
                sourceId, seasonId, episode.seriesStable,
                episode.seasonNum, episodeNumber,
                episode.epStable, episode.epExt, episode.title,
                null, null, episode.logo,
                titleKeys[index], episode.contentFp, episode.sortOrder,
                now, episodeCreatedAt, 0)))
            // Both ids are marked only after the upsert, so later copies of this episode in the
            // list hit the skip check.
            seenStableIds += episode.epStable
            seenContentFps += episode.contentFp
            added.element++
        }
    }
}
