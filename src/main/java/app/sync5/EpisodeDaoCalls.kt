package app.sync5

import androidx.room.util.performSuspending
import app.db.ContentDao
import app.db.EpisodeEntity
import app.db.SeasonEntity
import com.gartatix.player.data.GartatixDatabase

// The episode DAO calls XtreamParser.writeSeriesDetail makes, over the schema's episodes/seasons tables: a hidden
// episode is one with removedAt set (every reader skips those); ids are the provider's episode ids (externalSourceId).

/** Hides the season's live episodes whose provider id matches [pattern]. */
suspend fun ContentDao.hideStaleGuestEpisodes(seriesStableId: String, seasonNumber: Int, pattern: Regex, now: Long) {
    val stale = episodesOfSeason(seriesStableId, seasonNumber).filter { pattern.matches(it.externalSourceId) }
    for (e in stale) execute("UPDATE episodes SET removedAt = ? WHERE episodeRowId = ?", now, e.episodeRowId)
}

/** Shows again the episodes with this provider id. */
suspend fun ContentDao.unhideEpisodeById(id: String) {
    execute("UPDATE episodes SET removedAt = NULL WHERE externalSourceId = ? AND removedAt IS NOT NULL", id)
}

/** Hides the season's live episodes whose provider id is not in [keep]. */
suspend fun ContentDao.hideEpisodesNotIn(seriesStableId: String, seasonNumber: Int, keep: List<String>, now: Long) {
    val notIn = if (keep.isEmpty()) "" else " AND externalSourceId NOT IN (" + keep.joinToString(",") { "?" } + ")"
    execute("UPDATE episodes SET removedAt = ? WHERE seriesStableId = ? AND seasonNumber = ? AND removedAt IS NULL$notIn",
        now, seriesStableId, seasonNumber, *keep.toTypedArray())
}

/**
 * Stores the episode under its season row ("season:<seriesStableId>:<n>", the key the other importers use), made
 * under the series row when the series has none yet.
 */
suspend fun ContentDao.upsertEpisode(e: EpisodeEntity) {
    val key = "season:${e.seriesStableId}:${e.seasonNumber}"
    val seasonRowId = findSeasonByStableId(key)?.seasonRowId ?: run {
        val series = findSeriesByStableId(e.seriesStableId) ?: return
        upsertSeason(SeasonEntity(e.seasonNumber, series.seriesRowId, e.generation, e.sourceId, e.seriesStableId, key,
            "Season ${e.seasonNumber}", GartatixDatabase.sha256Hex("${e.seriesStableId}|${e.seasonNumber}")))
        findSeasonByStableId(key)?.seasonRowId ?: return
    }
    upsertChannels(listOf(EpisodeEntity(e.episodeRowId, e.sourceId, seasonRowId, e.seriesStableId, e.seasonNumber,
        e.episodeNumber, e.stableId, e.externalSourceId, e.title, e.description, e.durationSec, e.imageUrl, e.streamSecretRef,
        e.contentFingerprint, e.sortOrder, e.generation, e.firstSeenAt, null)))
}

private suspend fun ContentDao.execute(sql: String, vararg args: Any) {
    performSuspending(database, false, true) { conn ->
        conn.prepare(sql).use { st ->
            args.forEachIndexed { i, a -> if (a is String) st.bindText(i + 1, a) else st.bindLong(i + 1, (a as Number).toLong()) }
            st.step()
        }
    }
}
