package app.sync4

import app.queries.DeleteSinceQuery as QueryTask
import app.db.ContentDao
import app.db.SeriesEntity
import app.db.SeriesStableUpsertStatement
import app.db.SeriesUpsertStatement
import app.db2.BaseDao
import app.epg.ChannelFlows
import kotlin.jvm.internal.Ref

/**
 * Folds every stored row matching the given series into one canonical row keyed by providerKey,
 * adding one to stats for each duplicate handled.
 */
class EpisodeResolver(
    val series: List<SeriesEntity>,
    val identityRepair: SeriesIdentityRepair,
    val providerKey: String,
    val titleOverrides: Map<String, String>,
    val nameOverrides: Map<String, String>,
    val dao: ContentDao,
    val stats: Ref.IntRef,
) {

    suspend fun invokeSuspend() {
        // Rows are re-read by stableId and missing ones are dropped; deduping by row id keeps one
        // row reached through two stable ids from being merged into itself.
        val distinctSeries = series.mapNotNull { dao.findSeriesByStableId(it.stableId) }.distinctBy { it.seriesRowId }
        if (distinctSeries.isEmpty()) {
            // Nothing stored, so nothing is written and stats stays unchanged.
            return
        }
        // ── Step 2: Pick canonical (prefer the one matching providerKey) ──
        val canonical =
            distinctSeries.find { it.stableId == providerKey } ?: distinctSeries.minWith(compareBy<SeriesEntity> {
                // Rows without a first-seen time sort after rows that have one.
                val f = it.firstSeenAt
                if (f > 0L) f else Long.MAX_VALUE
            }.thenBy {
                // Rows that carry a poster win over rows without one.
                if (it.posterUrl.isNullOrBlank()) 1 else 0
            }.thenBy {
                // Row id as the last key makes the pick deterministic when time and poster tie.
                it.seriesRowId
            })
        val canonicalStable = canonical.stableId
        val canonicalTitle = canonical.title
        val titleOverride = titleOverrides.get(canonicalStable)
        val baseTitle = titleOverride ?: BaseDao.normalizeTitle(canonicalTitle)
        // The name override is keyed by baseTitle, so a title override also changes which name
        // override applies.
        val nameOverride = nameOverrides.get(baseTitle)
        val name =
            nameOverride ?: EpisodeTitles.parseEpisodeFromName(canonicalTitle)?.seriesTitle?.takeIf { it.isNotBlank() }
                ?: canonicalTitle
        // Use the smallest non-zero firstSeenAt of all duplicates. Zero values are treated as
        // Long.MAX_VALUE so any real value wins; if every duplicate is zero, the canonical row's
        // own value is kept.
        val firstSeenValues = distinctSeries.map { if (it.firstSeenAt > 0) it.firstSeenAt else Long.MAX_VALUE }
        // For firstSeenAt values 0, 500 and 300 this gives 300.
        val effectiveFirstSeenAt = firstSeenValues.fold(firstSeenValues.first()) { a, b ->
            if (a < b) a else b
        }.let { if (it == Long.MAX_VALUE) canonical.firstSeenAt else it }
        val sortOrderValues = distinctSeries.map { it.sortOrder }
        // For sortOrder values 4, 2 and 7 this gives 2.
        val effectiveSortOrder = sortOrderValues.fold(sortOrderValues.first()) { a, b -> if (a < b) a else b }
        // Take the poster from all duplicates, not just the canonical row.
        // Sort alphabetically for a deterministic pick across scans.
        val sortedCanonicalPosters =
            distinctSeries.sortedBy { it.posterUrl?.orEmpty().orEmpty() }.mapNotNull { it.posterUrl?.ifBlank { null } }
        // Null when no duplicate has a non-blank poster.
        val effectivePoster = sortedCanonicalPosters.firstOrNull()
        // Merge each duplicate into canonical and delete it
        for (dup in distinctSeries) {
            if (dup.seriesRowId == canonical.seriesRowId) continue
            identityRepair.repairSeasonIdentity(
                dao = dao,
                oldStableId = dup.stableId,
                newStableId = canonicalStable,
                canonicalId = canonical.seriesRowId,
            )
            // The duplicate must have no episodes left before it is deleted.
            val residual = dao.getChannelByInternalId(dup.seriesRowId)
            // A failed check throws, ending the merge; duplicates already deleted stay deleted.
            check(residual == 0) { "CASCADE guard: series still has $residual episodes" }
            try {
                ChannelFlows.perform(dao.db, QueryTask(3, dup.seriesRowId), false, true)
            } catch (e: Throwable) {
                // A failed delete does not stop the merge.
            }
            // Counted even when the delete above threw.
            stats.element++
        }
        val canonicalRowId = canonical.seriesRowId
        if (canonicalStable != providerKey) {
            // Canonical keeps its row; the normalized title, group key and poster are written onto it.
            ChannelFlows.perform(
                dao.db,
                SeriesStableUpsertStatement(
                    sortOrder = effectiveSortOrder,
                    firstSeenAt = effectiveFirstSeenAt,
                    seriesRowId = canonicalRowId,
                    providerKey = providerKey,
                    title = name,
                    normalizedTitle = baseTitle,
                    groupKey = baseTitle,
                    id = effectivePoster,
                ),
                false,
                true
            )
            // Re-key from `canonicalStable` over to `providerKey`.
            identityRepair.repairSeasonIdentity(
                dao = dao,
                oldStableId = canonicalStable,
                newStableId = providerKey,
                canonicalId = canonicalRowId,
            )
        } else {
            // Winner's stableId exactly equals providerKey — plain upsert is safe.
            ChannelFlows.perform(
                dao.db,
                SeriesUpsertStatement(
                    title = name,
                    normalizedTitle = baseTitle,
                    groupKey = baseTitle,
                    id = effectivePoster,
                    firstSeenAt = effectiveFirstSeenAt,
                    sortOrder = effectiveSortOrder,
                    seriesRowId = canonicalRowId
                ),
                false,
                true
            )
        }
        // Runs in both branches, after the canonical row is written.
        identityRepair.rebindSeasons(
            dao = dao,
            providerKey = providerKey
        )
    }
}
