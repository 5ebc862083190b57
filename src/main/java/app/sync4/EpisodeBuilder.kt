/*
 * Turns episode rows into episode entities, writes them in batches, and adds the number written to
 * a shared counter. The season id of each row comes from ad, looked up by series and season; a row
 * with no entry there is skipped and not counted. The external id is epExt if it is not blank,
 * otherwise tvgId, otherwise a composite of series, season, episode and normalized stream URL.
 */
package app.sync4

import app.db.EpisodeEntity
import app.catalog.seriesSeasonKey
import app.catalog.sourceStableId
import app.util.contentFingerprint
import app.util.episodeFingerprint
import app.util.normalizeStreamUrl
import kotlin.jvm.internal.Ref

suspend fun buildEpisodes(items: List<EpisodeRow2>, ad: HashMap<String, Long>, org: String, lang: List<String?>, pl: Long, ul: Long, done: Ref.IntRef, repo: CatalogBatchWriter) {

    val episodes = ArrayList<EpisodeEntity>(items.size)
    for (position in items.indices) {
        val item = items[position]
        // lang is read by the row's position, so it must be at least as long as items.
        val ep = EpisodeEntity(
            org,
            ad[seriesSeasonKey(item.seriesId, item.seasonNum)] ?: continue,
            item.seriesId,
            item.seasonNum,
            item.episodeNum,
            sourceStableId(org, (item.epExt.takeUnless { it.isBlank() } ?: item.tvgId?.takeUnless { it.isBlank() } ?: "${item.seriesId}|s${item.seasonNum}e${item.episodeNum}|${normalizeStreamUrl(item.plainUrl)}")),
            (item.epExt.takeUnless { it.isBlank() } ?: item.tvgId?.takeUnless { it.isBlank() } ?: "${item.seriesId}|s${item.seasonNum}e${item.episodeNum}|${normalizeStreamUrl(item.plainUrl)}"),
            item.title,
            null,
            null,
            item.logo,
            lang[position],
            episodeFingerprint(contentFingerprint(item.tvgId, item.plainUrl, item.title, item.groupTitle), item.tvgId, item.normalizedName, item.groupTitle, item.logo, item.plainUrl),
            item.sortOrder,
            pl,
            ul,
            1,
        )

        episodes.add(ep)
    }
    // At most 6000 per chunk, so 13000 episodes are written as 6000, 6000 and 1000. done grows
    // only after every chunk is written.
    for (chunk in episodes.chunked(6000)) repo.episodeStore.upsertChannels(chunk)
    done.element += episodes.size
}
