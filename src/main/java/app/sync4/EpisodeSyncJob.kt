/*
 * Inserts a batch of missing episodes for one source into the episodes table, first finding or
 * creating the series and season rows each one belongs to. For each item, invoke skips
 * fingerprints already stored, resolves the series from the in-memory maps and then two database
 * lookups, finds or inserts the season, picks a free episode number and runs an INSERT OR IGNORE.
 * The id maps, the first-seen map, the per-season number sets and the three counters are updated
 * in place, so later items reuse rows found or created by earlier ones. streamSecretRefs is read
 * by the same index as items, so it must be at least as long.
 */
package app.sync4

import com.gartatix.player.data.GartatixDatabase
import app.db.ContentDao
import app.db.SeasonEntity
import app.db.SeriesEntity
import app.log.AppLog
import app.db2.BaseDaoTitles.extractTitle
import app.db2.BaseDaoTitles.normalizeTitle
import app.sync4.EpisodeTitles.parseEpisodeFromName
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import kotlin.jvm.internal.Ref

/** Re-inserts missing episodes, creating their parent series and season rows where needed. */
class EpisodeSyncJob(
    private val items: List<MissingEpisode>,
    private val database: GartatixDatabase,
    private val sourceId: String,
    private val existingCount: Ref.IntRef,
    private val seriesRowIds: HashMap<String, Long>,
    private val skippedCount: Ref.IntRef,
    private val episodeStore: ContentDao,
    private val generation: Long,
    private val firstSeenAt: Long,
    private val seriesFirstSeenAt: HashMap<String, Long>,
    private val seasonKeyRowIds: HashMap<String, Long>,
    private val seasonEpisodeNumbers: HashMap<Long, HashSet<Int>>,
    private val insertedCount: Ref.IntRef,
    private val streamSecretRefs: List<String>
) : suspend () -> Unit {
    /**
     * Processes items in order. A skipped or failed item only bumps a counter or writes a log
     * line, and the loop goes on to the next item.
     */
    override suspend operator fun invoke() {
        for (idx in items.indices) {
            // idx is kept rather than iterating values because the same position selects this
            // item's entry in streamSecretRefs.
            val m = items.get(idx)

            // ── Skip episodes whose fingerprint is already stored ──
            val fingerprintKnown = database.openHelper.readableDatabase.query(
                "SELECT 1 FROM episodes WHERE sourceId=? AND contentFingerprint=? LIMIT 1",
                arrayOf<String?>(sourceId, m.contentFp)
            ).use { cur -> cur.moveToFirst() }
            // A fingerprint match for this source counts as already present, and nothing further
            // is looked up or written for the item.
            if (fingerprintKnown) {
                existingCount.element++
                continue
            }

            // ── Resolve the parent series ──
            var effectiveSeriesNorm: String = normalizeTitle(extractTitle(m.title))
            // If the extracted title normalizes to blank, the item's own seriesNorm is used
            // instead, so the lookups and keys below always get some normalized title.
            if (effectiveSeriesNorm.isBlank()) {
                effectiveSeriesNorm = m.seriesNorm
            }
            // The display name falls back to the raw title when extraction leaves nothing, so a
            // new series row never gets a blank name.
            val strippedSeriesName = extractTitle(m.title)
            val effectiveSeriesName =
                if (strippedSeriesName.isBlank()) m.title else strippedSeriesName

            // The item's own stable key is tried first, then the key derived from source and
            // normalized title, e.g. "series:" + sourceId + ":" + lowercased title.
            var resolvedSeriesRowId: Long? = seriesRowIds.get(m.seriesStable)
            if (resolvedSeriesRowId == null) {
                resolvedSeriesRowId = seriesRowIds.get(buildSeriesKey(sourceId, effectiveSeriesNorm))
            }
            // This must match the key that produced the cache hit above; the database lookups
            // below may replace it with the stored row's stableId.
            var seriesStableId: String =
                if (seriesRowIds.containsKey(m.seriesStable)) m.seriesStable
                else buildSeriesKey(sourceId, effectiveSeriesNorm)

            if (resolvedSeriesRowId == null) {
                // A live series (removedAt IS NULL) with the same normalized title in this source
                // is reused. Its id is cached under its stored stableId, so later items with that
                // key skip this query.
                val found = database.openHelper.readableDatabase.query(
                    "SELECT seriesRowId, stableId FROM series\n" +
                        "WHERE sourceId=? AND removedAt IS NULL AND normalizedTitle=?\n" +
                        "LIMIT 1",
                    arrayOf<String?>(sourceId, effectiveSeriesNorm)
                ).use { cur ->
                    if (cur.moveToFirst()) Pair(cur.getLong(0), cur.getString(1)) else null
                }
                if (found != null) {
                    resolvedSeriesRowId = found.first
                    seriesStableId = found.second
                    seriesRowIds[found.second] = found.first
                }
            }
            val posterUrl = m.logo
            // A second fallback is tried only when the item has a poster: a live series in the
            // same category with the same posterUrl. A null category is compared as an empty
            // string on both sides.
            if (resolvedSeriesRowId == null && posterUrl != null) {
                val found = database.openHelper.readableDatabase.query(
                    "SELECT seriesRowId, stableId FROM series\n" +
                        "WHERE sourceId=? AND removedAt IS NULL\n" +
                        "  AND IFNULL(category,'')=? AND posterUrl=?\n" +
                        "LIMIT 1",
                    arrayOf<String?>(sourceId, m.category ?: "", posterUrl)
                ).use { cur ->
                    if (cur.moveToFirst()) Pair(cur.getLong(0), cur.getString(1)) else null
                }
                if (found != null) {
                    resolvedSeriesRowId = found.first
                    seriesStableId = found.second
                    seriesRowIds[found.second] = found.first
                }
            }

            val seriesRowId: Long
            // Past this point seriesRowId is set on every path; the else branch either assigns it
            // or skips the item with continue.
            if (resolvedSeriesRowId != null) {
                seriesRowId = resolvedSeriesRowId
            } else {
                // Only titles that look like series episodes get a new series row
                if (!((parseEpisodeFromName(m.title) != null ||
                        SeriesTitleRules.seriesLike.matches(effectiveSeriesName) &&
                        !SeriesTitleRules.excluded.matches(effectiveSeriesName)) &&
                        !SeriesTitleRules.excluded.matches(effectiveSeriesName))
                ) {
                    // The condition keeps an item only if its title is not excluded and either
                    // parses as an episode or matches the series-like rule. Anything else is
                    // counted as skipped and no series row is created.
                    skippedCount.element++
                    continue
                }
                var insertedRowId: Long? = episodeStore.insertSeries(
                    SeriesEntity(
                        sourceId,
                        seriesStableId,
                        effectiveSeriesNorm,
                        effectiveSeriesName,
                        effectiveSeriesNorm,
                        m.logo,
                        null,
                        m.category,
                        "series|" + effectiveSeriesNorm,
                        m.sortOrder,
                        generation,
                        firstSeenAt,
                        effectiveSeriesNorm,
                        1
                    )
                )
                // A null or non-positive result is not treated as failure yet. The row may already
                // exist, so its id is looked up first in the cache and then by stableId in the
                // table.
                if (insertedRowId == null || insertedRowId <= 0L) {
                    insertedRowId = seriesRowIds.get(seriesStableId)
                    if (insertedRowId == null) {
                        insertedRowId = database.openHelper.readableDatabase.query(
                            "SELECT seriesRowId FROM series WHERE stableId=? LIMIT 1",
                            arrayOf<String?>(seriesStableId)
                        ).use { cur -> if (cur.moveToFirst()) cur.getLong(0) else null }
                    }
                }
                // Only when neither the insert nor either lookup yields a positive id is the item
                // dropped.
                if (insertedRowId == null || insertedRowId <= 0L) {
                    skippedCount.element++
                    continue
                }
                // Caching the new id and its first-seen time lets later items in the batch attach
                // to this series without another insert.
                seriesRowIds[seriesStableId] = insertedRowId
                seriesFirstSeenAt[seriesStableId] = firstSeenAt
                seriesRowId = insertedRowId
            }

            // ── Resolve the season ──
            val seasonKey = buildSeasonKey(seriesStableId, m.seasonNum)
            // The season key joins the resolved series key and the season number. On a cache miss
            // the season is inserted once, and whatever id comes back is cached for later items.
            val seasonRowId: Long = seasonKeyRowIds.get(seasonKey)
                ?: episodeStore.insertSeason(
                    SeasonEntity(
                        m.seasonNum,
                        seriesRowId,
                        generation,
                        sourceId,
                        seriesStableId,
                        seasonKey,
                        "Season " + m.seasonNum,
                        "season|" + effectiveSeriesNorm + "|" + m.seasonNum
                    )
                ).also { seasonKeyRowIds[seasonKey] = it }

            // ── Pick an episode number not yet used in this season ──
            val usedEpisodeNumbers = seasonEpisodeNumbers.getOrPut(seasonRowId) {
                // The set of episode numbers used in the season is loaded lazily, once per season
                // row, and only counts episodes that are not removed.
                val numbers = HashSet<Int>()
                database.openHelper.readableDatabase.query(
                    "SELECT episodeNumber FROM episodes WHERE seasonRowId=? AND removedAt IS NULL",
                    arrayOf<String?>(seasonRowId.toString())
                ).use { cur ->
                    while (cur.moveToNext()) {
                        numbers.add(cur.getInt(0))
                    }
                }
                numbers
            }
            var episodeNumber = m.episodeNum
            // On a clash the number becomes one past the highest in use, e.g. used {1, 2, 5} and
            // incoming 2 gives 6. Numbers are not reused to fill gaps.
            if (usedEpisodeNumbers.contains(episodeNumber)) {
                episodeNumber = (usedEpisodeNumbers.maxOrNull() ?: 0) + 1
            }
            // The chosen number is recorded before the insert, so later items in the same season
            // never choose it, even if this insert is ignored or fails.
            usedEpisodeNumbers.add(episodeNumber)

            // The episode takes its series' first-seen time, tried under the resolved key and then
            // the item's own key, and falls back to this job's firstSeenAt.
            val episodeFirstSeenAt = seriesFirstSeenAt.get(seriesStableId)
                ?: seriesFirstSeenAt.get(m.seriesStable)
                ?: firstSeenAt

            // ── Persist ──
            var externalSourceId = m.epExt
            var stableId = EpisodeTitles.buildEpisodeId(sourceId, externalSourceId)
            val stableIdTaken = database.openHelper.readableDatabase.query(
                "SELECT 1 FROM episodes WHERE sourceId=? AND stableId=? LIMIT 1",
                arrayOf<String?>(sourceId, stableId)
            ).use { cur -> cur.moveToFirst() }
            // When the stable id built from epExt is already taken in this source, a new one is
            // built from the content fingerprint instead.
            if (stableIdTaken) {
                // Stable id already in use: derive a new one from the fingerprint
                externalSourceId = "g3recover|" + m.contentFp
                stableId = EpisodeTitles.buildEpisodeId(sourceId, externalSourceId)
            }

            // Any exception from preparing or running the insert is caught here. The item is
            // logged and the loop goes on, with no counter changed for that item.
            runCatching {
                database.openHelper.writableDatabase.compileStatement(
                    "INSERT OR IGNORE INTO episodes(\n" +
                        "  sourceId, seasonRowId, seriesStableId, seasonNumber, episodeNumber,\n" +
                        "  stableId, externalSourceId, title, description, durationSec, imageUrl,\n" +
                        "  streamSecretRef, contentFingerprint, sortOrder, generation,\n" +
                        "  firstSeenAt, removedAt\n" +
                        ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
                ).use { stmt ->
                    stmt.bindString(1, sourceId)
                    // Bindings follow the column order of the INSERT. Description, duration and
                    // removedAt are always bound as NULL.
                    stmt.bindLong(2, seasonRowId)
                    stmt.bindString(3, seriesStableId)
                    stmt.bindLong(4, m.seasonNum.toLong())
                    stmt.bindLong(5, episodeNumber.toLong())
                    stmt.bindString(6, stableId)
                    stmt.bindString(7, externalSourceId)
                    stmt.bindString(8, m.title)
                    stmt.bindNull(9)
                    stmt.bindNull(10)
                    val imageUrl = m.logo
                    if (imageUrl == null) {
                        stmt.bindNull(11)
                    } else {
                        stmt.bindString(11, imageUrl)
                    }
                    // This reads the secret reference at the item's own index, so the two lists
                    // must line up position by position.
                    stmt.bindString(12, streamSecretRefs.get(idx))
                    stmt.bindString(13, m.contentFp)
                    stmt.bindLong(14, m.sortOrder.toLong())
                    stmt.bindLong(15, generation)
                    stmt.bindLong(16, episodeFirstSeenAt)
                    stmt.bindNull(17)
                    val rowId = stmt.executeInsert()
                    // Android's executeInsert returns -1 when OR IGNORE drops the row because of a
                    // conflict. That case is counted as already existing, not as inserted.
                    if (rowId >= 0L) insertedCount.element++ else existingCount.element++
                }
            }.exceptionOrNull()?.let { e ->
                val message = e.message
                // The log line keeps only the exception's class name and the first 80 characters
                // of its message.
                AppLog.w(
                    "EpisodeCascadeRecovery insert skip: " + e.javaClass.simpleName + ":" +
                        (if (message != null) message.take(80) else "")
                )
            }
        }
    }

    /**
     * The title is trimmed and lowercased with Locale.US so keys are the same on every device
     * locale. For example, source "s1" and title " Foo " give "series:s1:foo".
     */
    private fun buildSeriesKey(sourceId: String, normalizedTitle: String): String =
        "series:" + sourceId + ":" + normalizedTitle.trim().lowercase(Locale.US)

    /**
     * Season keys nest under the series key, so the same season number under two series gives two
     * different keys.
     */
    private fun buildSeasonKey(seriesStableId: String, seasonNumber: Int): String =
        "season:" + seriesStableId + ":" + seasonNumber
}
