/*
 * Builds a "continue watching" list of at most 40 playback entries. It first copies the given
 * history in order, dropping repeated content ids, and notes the series of every episode in that
 * history. It then walks recently watched episodes. For each series not yet noted, it looks up the
 * following episode and adds that episode's in-progress record, or a fresh entry at position zero
 * that carries the watched episode's timestamp. addUnique applies the cap and the content-id check
 * to both passes, and the result is sorted newest first.
 */
package app.catalog2

import app.db.PlaybackProgressEntity
import com.gartatix.player.data.GartatixDatabase

internal class ContinueWatchingBuilder(
    private val database: GartatixDatabase,
    private val history: List<PlaybackProgressEntity>,
) {
    suspend fun run(): List<PlaybackProgressEntity> {
        val progressDao = database.playbackProgressDao()
        val contentDao = database.contentDao()
        val result = ArrayList<PlaybackProgressEntity>(40)
        // A series is noted here even when the cap keeps its history item out of the result, so it
        // still gets no suggestion.
        val seriesIds = HashSet<String>()
        val contentIds = HashSet<String>()
        for (item in history) {
            if (item.contentType == "EPISODE") {
                item.seriesId?.let { seriesIds.add(it) }
            }
            addUnique(result, contentIds, item)
        }
        // Suggest the next episode of each series that is not already on the list.
        for (watched in progressDao.recentEpisodes()) {
            // Once the list is full, addUnique would reject everything, so further DAO lookups are
            // skipped.
            if (result.size >= 40) break
            val episode = contentDao.findEpisode(watched.contentId) ?: continue
            val seriesId = episode.seriesId
            // Each suggestion adds its series here too, so a series gets at most one suggested
            // episode.
            if (seriesId in seriesIds) continue
            val next = contentDao.nextEpisode(seriesId, episode.season, episode.episodeNumber) ?: continue
            if (next.id in contentIds) continue
            val progress = progressDao.findByContentId(next.id)
            // A next episode already watched for at least 15 seconds keeps its real record and
            // position.
            if (progress != null && !progress.completed && progress.positionMs >= 15000L) {
                seriesIds.add(seriesId)
                addUnique(result, contentIds, progress)
            } else if (progress == null || !progress.completed) {
                val series = contentDao.findSeries(next.seriesId)
                seriesIds.add(seriesId)
                addUnique(
                    result,
                    contentIds,
                    PlaybackProgressEntity(
                        progress?.id ?: 0L,
                        next.id,
                        next.sourceId,
                        "EPISODE",
                        0L,
                        (next.durationSeconds ?: 0) * 1000L,
                        false,
                        watched.lastWatchedAt,
                        next.title,
                        next.overview ?: series?.overview,
                        series?.coverUrl ?: next.imageUrl,
                        next.seriesId,
                    ),
                )
            }
        }
        return result.sortedWith(compareByDescending { it.lastWatchedAt }).take(40)
    }
}

private fun addUnique(
    list: ArrayList<PlaybackProgressEntity>,
    contentIds: HashSet<String>,
    item: PlaybackProgressEntity,
) {
    // The size check runs first, so a full list leaves contentIds unchanged. add returns false for
    // an id already present.
    if (list.size >= 40 || !contentIds.add(item.contentId)) return
    list.add(item)
}
