/*
 * Merges series rows of one source that stand for the same show onto one canonical
 * "series:{sourceId}:{key}" id, and moves their seasons, episodes, watch history and favorites
 * onto it. Two groupers build the groups: groupAndAssignSeries clusters rows by category and
 * poster and picks a representative title, while mapEpisodesToSeries clusters rows by their
 * redacted title. Both pass a map of canonical id to rows to repairSeriesGroups. For each group,
 * repairSeriesGroups renames one target row inside a database transaction, rebinds every member's
 * seasons through repairSeasonIdentity, and then folds seasons that share a number. Rows whose
 * stable ids the channel DAO lists for the source keep their own stable id.
 */
package app.sync4

import app.db.copy
import androidx.room.withTransaction
import com.gartatix.player.data.GartatixDatabase
import app.db.ContentDao
import app.db.SeriesEntity
import app.log.RedactingLog as AppLog
import app.db2.BaseDao
import java.util.Locale
import kotlin.math.abs
import kotlin.coroutines.cancellation.CancellationException

/**
 * Merges series rows of one source that describe the same show under a single canonical
 * stable id ("series:{sourceId}:{name}") and moves their seasons and episodes along.
 */
object SeriesIdentityRepair {
    /** The one-shot startup repair: app.sync2.CoroutineTask kind 1 (the flag series_identity_repair_v12_g3 guards it). */
    suspend fun repair(context: android.content.Context, database: GartatixDatabase) {
        app.sync2.CoroutineTask<Unit>(context, database, null, 1).invoke()
    }

    /** Regroups every source's series (after the episode recovery may have added rows). */
    suspend fun repairAfterRecovery(database: GartatixDatabase) {
        // Calls recordCount once per source from getAllSources, one after another; an exception
        // from one source ends the loop for the sources after it.
        for (source in database.getSourceDao().getAllSources()) recordCount(database, source.sourceId)
    }


    /**
     * Matches a four-digit number in parentheses, such as "(2019)" in "Dark (2019)".
     */
    private val yearPattern = Regex("\\(\\d{4}\\)")
    /**
     * Matches a case-insensitive, whole-word S plus one to three digits: "S02" and "s1" match, but
     * "S2024" does not, because the fourth digit removes the word boundary.
     */
    private val seasonPattern = Regex("(?i)\\bS\\d{1,3}\\b")

    // Preferred row of a group: shortest title first, then the oldest row.
    private val preferredOrder: Comparator<SeriesEntity> =
        compareBy<SeriesEntity> { it.title.length } then compareBy { it.seriesRowId }

    /**
     * Exposes the object as a static field named instance for Java callers.
     */
    @JvmField
    val instance: SeriesIdentityRepair = this

    /** A title that is not a season or episode label names the series itself (SortComparator puts it first). */
    @JvmStatic
    fun isPreferredTitle(title: String): Boolean = !isSeasonLabel(title)

    /**
     * Returns true for a title that has a year in parentheses, or has "(LAT" or "(DUAL" in any
     * case and no S-tag, or that parseEpisodeFromName parses. For example, "Lost (2004)" gives
     * true, while "Lost S01" gives false unless the episode parser accepts it.
     */
    fun isSeasonLabel(title: String): Boolean {
        val hasSeasonTag = seasonPattern.containsMatchIn(title)
        if (!hasSeasonTag) {
            if (yearPattern.containsMatchIn(title)) return true
            if (title.contains("(LAT", true) ||
                title.contains("(DUAL", true)
            ) {
                if (title.length in 8..90) return true
            }
        }
        // This check runs whatever tags the title has, so an S-tagged title still counts when the
        // episode parser finds an episode in it.
        if (EpisodeTitles.parseEpisodeFromName(title) != null) return true
        if (yearPattern.containsMatchIn(title) &&
            !seasonPattern.containsMatchIn(title)
        ) {
            return true
        }
        if ((title.contains("(LAT", true) || title.contains("(DUAL", true)) &&
            !seasonPattern.containsMatchIn(title)
        ) {
            return true
        }
        return false
    }

    /**
     * Groups the series of a source by category and poster and merges each group under one
     * canonical stable id. Returns the number of repaired groups.
     */
    suspend fun groupAndAssignSeries(
        contentDao: ContentDao,
        database: GartatixDatabase,
        sourceId: String,
        allSeries: List<SeriesEntity>
    ): Int {
        // Series whose stable id is listed here keep their identity.
        val channelIds: Set<String> = database.channelDao().stableIdsForSource(sourceId).toHashSet()

        // Rows sharing category and poster are candidates for the same show.
        val grouped = allSeries.filter { it.stableId !in channelIds }
            .mapNotNull { series ->
                val art = series.posterUrl?.takeIf { !it.isBlank() } ?: return@mapNotNull null
                val cat = (series.category ?: "").trim()
                ("$cat\u0000$art" to series)
            }
            .groupBy({ it.first }, { it.second })

        var mergedSeries = 0
        grouped.forEach { (_, members) ->
            if (members.size < 2) return@forEach
            // Keeps the rows whose titles carry a year, a language tag or an episode marker. They
            // are grouped by redacted title, or by normalizedTitle when that is blank, and blank
            // names are dropped, so canonical holds one list per distinct name.
            val looseOnly = members.filter { isSeasonLabel(it.title) }
            val canonical = looseOnly.groupBy {
                BaseDao.redactSecrets(it.title).ifBlank { it.normalizedTitle }
            }.filterKeys { !it.isBlank() }
            // When one poster group has several distinct names, each name becomes its own
            // canonical group and every untagged row is attached to one of them.
            if (canonical.size > 1) {
                val realSeries = members.filter { m ->
                    looseOnly.none { it.seriesRowId == m.seriesRowId }
                }
                // If there is no untagged row to attach, the group is left untouched.
                if (realSeries.isEmpty()) return@forEach
                // Takes one representative per name: the shortest title, then the lowest row id.
                val byLooseOrder = canonical.values
                    .map { sameTitle -> sameTitle.minWith(preferredOrder) }
                val preferredSeries = LinkedHashMap<String, MutableList<SeriesEntity>>()
                val canonicalPerTitle = HashMap<String, String>()
                for (sr in byLooseOrder) {
                    val slugSrc = BaseDao.redactSecrets(sr.title).ifBlank { sr.normalizedTitle }
                    if (!slugSrc.isBlank()) {
                        val stableKey = "series:${sourceId}:${slugSrc.trim().lowercase(Locale.US)}"
                        // Two names that differ only in case or surrounding spaces map to the same
                        // key, and the first representative keeps the slot.
                        if (preferredSeries[stableKey] == null) {
                            preferredSeries[stableKey] = mutableListOf(sr)
                        }
                        // canonicalPerTitle maps the untrimmed name to the representative's title;
                        // repairSeriesGroups reads it to rename the target row.
                        canonicalPerTitle[slugSrc] = sr.title
                    }
                }
                // Every untagged row joins the closest canonical row.
                for (loose in realSeries) {
                    // Picks the representative nearest by row id: a row 10 with representatives at
                    // rows 7 and 15 joins row 7 (distance 3 against 5).
                    val finalEntry = byLooseOrder.minWith(compareBy { abs(it.seriesRowId - loose.seriesRowId) })
                    val canonSlug = BaseDao.redactSecrets(finalEntry.title).ifBlank { finalEntry.normalizedTitle }
                    if (!canonSlug.isBlank()) {
                        val stableKey = "series:${sourceId}:${canonSlug.trim().lowercase(Locale.US)}"
                        // getOrPut seeds a missing key with the representative before adding the
                        // loose row, so the group still starts with the representative.
                        preferredSeries.getOrPut(stableKey) { mutableListOf(finalEntry) }.add(loose)
                        canonicalPerTitle.putIfAbsent(canonSlug, finalEntry.title)
                    }
                }
                for ((stableKey, group) in preferredSeries) {
                    // A representative that attracted no untagged row is not merged.
                    if (group.size < 2) continue
                    // Every member is mapped to the first row's name, so repairSeriesGroups looks
                    // up the target's new title through canonicalPerTitle under that name.
                    val name = BaseDao.redactSecrets(group.first().title).ifBlank { group.first().normalizedTitle }
                    val nameByStableId = group.associateBy({ it.stableId }, { name })
                    // Drops repeated row ids so that no row is processed twice within a group.
                    val distinct = group.distinctBy { it.seriesRowId }
                    mergedSeries += repairSeriesGroups(
                        contentDao,
                        database,
                        mapOf(stableKey to distinct),
                        canonicalPerTitle,
                        nameByStableId
                    )
                }
                // Ends this poster group, so the single-name path below does not run for it.
                return@forEach
            }

            val key: String
            val chosen: SeriesEntity
            // With exactly one tagged name, that name becomes the key and its shortest, oldest row
            // becomes the chosen one.
            if (canonical.size == 1) {
                val entry = canonical.entries.first()
                key = entry.key
                chosen = entry.value.minWith(preferredOrder)
            } else {
                // No usable tagged title: fall back to short, title-like names without a season tag.
                val candidates = members.filter { m ->
                    val title = m.title
                    // S-tagged titles never qualify as fallback candidates.
                    if (seasonPattern.containsMatchIn(title)) return@filter false
                    // Tagged rows without an S-tag pass. Untagged rows must look like a bare show
                    // name: 4 to 28 characters after trimming, an upper-case first letter and at
                    // most four words, so "Dark" qualifies and "the office" does not.
                    if (!isSeasonLabel(title)) {
                        val trimmed = title.trim()
                        if (trimmed.length !in 4..28 || !trimmed[0].isUpperCase() ||
                            trimmed.contains(' ') && trimmed.split(' ').size > 4
                        ) {
                            return@filter false
                        }
                    }
                    true
                }
                chosen = if (candidates.isNotEmpty()) {
                    candidates.minWith(preferredOrder)
                } else {
                    // With no candidate, a pair of rows is left alone, while three or more rows
                    // fall back to the shortest, oldest member.
                    if (members.size < 3) return@forEach
                    members.minWith(preferredOrder)
                }
                key = BaseDao.redactSecrets(chosen.title).ifBlank { chosen.normalizedTitle }
                // A blank name cannot form a key, so the group is skipped.
                if (key.isBlank()) return@forEach
            }
            // The chosen row goes first so that repairSeriesGroups picks it as the target, unless
            // another member already holds the canonical id.
            val ordered = ArrayList<SeriesEntity>(members.size)
            ordered.add(chosen)
            for (m in members) {
                if (m.seriesRowId != chosen.seriesRowId) ordered.add(m)
            }
            if (ordered.size < 2) return@forEach
            // For source "s1" and key " Dark ", the id is "series:s1:dark".
            val stableKey = "series:${sourceId}:${key.trim().lowercase(Locale.US)}"
            // Every member maps to key and key maps to the chosen title, so the target is renamed
            // to the chosen row's title.
            mergedSeries += repairSeriesGroups(
                contentDao,
                database,
                mapOf(stableKey to ordered),
                mapOf(key to chosen.title),
                ordered.associateBy({ it.stableId }, { key })
            )
        }
        // Returns the sum, over all poster groups, of the groups that repairSeriesGroups reported
        // as repaired.
        return mergedSeries
    }

    /**
     * Groups the series of a source by their normalized title and merges each group under
     * "series:{sourceId}:{name}". Series listed by the source keep their own stable id.
     * Returns the number of repaired groups.
     */
    suspend fun mapEpisodesToSeries(
        contentDao: ContentDao,
        database: GartatixDatabase,
        sourceId: String,
        allSeries: List<SeriesEntity>
    ): Int {
        val channelIds: Set<String> = database.channelDao().stableIdsForSource(sourceId).toHashSet()
        val canonicalIdByKey = HashMap<String, String>(allSeries.size)
        val redactedTitles = HashMap<String, String>()
        allSeries.forEach { series ->
            if (series.stableId in channelIds) return@forEach
            // The title first goes through extractTitle, then redactSecrets. A blank result falls
            // back to normalizedTitle, and rows that are still blank are left out of every group.
            val raw = BaseDao.extractTitle(series.title)
            val redacted = BaseDao.redactSecrets(raw).ifBlank { series.normalizedTitle }
            if (!redacted.isBlank()) {
                canonicalIdByKey[series.stableId] = redacted
                // The first raw title seen for a name wins; later rows with the same name do not
                // replace it.
                redactedTitles.putIfAbsent(redacted, raw)
            }
        }

        val byCanonical = LinkedHashMap<String, MutableList<SeriesEntity>>()
        allSeries.forEach { series ->
            if (series.stableId in channelIds) {
                // Listed rows form groups keyed by their own stable id, so repairSeriesGroups
                // leaves a lone listed row alone unless its title parses as an episode.
                byCanonical.getOrPut(series.stableId) { ArrayList() }.add(series)
                return@forEach
            }
            val canon = canonicalIdByKey[series.stableId] ?: return@forEach
            // The name is trimmed and lower-cased with Locale.US, so " Lost " and "lost" both end
            // up under "series:{sourceId}:lost".
            val canonKey = "series:${sourceId}:${canon.trim().lowercase(Locale.US)}"
            byCanonical.getOrPut(canonKey) { ArrayList() }.add(series)
        }
        // canonicalIdByKey maps each stable id to its name, and redactedTitles maps that name to a
        // raw title; together they give repairSeriesGroups the target's new title.
        return repairSeriesGroups(contentDao, database, byCanonical, redactedTitles, canonicalIdByKey)
    }

    /**
     * For each canonical id, picks a target row, gives it the canonical id and a title, moves
     * every member's dependants onto it and folds duplicate seasons. Each group runs in its own
     * transaction, so a failing group is rolled back and logged while the other groups still
     * commit. The return value counts the groups whose transaction block ran to the end.
     */
    private suspend fun repairSeriesGroups(
        contentDao: ContentDao,
        database: GartatixDatabase,
        byCanonical: Map<String, List<SeriesEntity>>,
        redactedTitles: Map<String, String>,
        canonicalIdByKey: Map<String, String>
    ): Int {
        var repaired = 0
        byCanonical.forEach { (canon, epLs) ->
            if (epLs.isEmpty()) return@forEach
            // A single row already on its canonical id only needs work when its title still carries an episode marker.
            if (epLs.size <= 1 && epLs.all { it.stableId == canon } &&
                epLs.none { EpisodeTitles.parseEpisodeFromName(it.title) != null }
            ) {
                return@forEach
            }
            try {
                database.withTransaction {
                    // The row already on the canonical id wins; otherwise the first row takes it over.
                    val target = epLs.firstOrNull { it.stableId == canon } ?: epLs.first()
                    // The title lookup goes from stable id to name to raw title; if either map
                    // lacks its entry, the target keeps its current title.
                    val title = canonicalIdByKey[target.stableId]?.let { redactedTitles[it] } ?: target.title
                    contentDao.updateSeriesIdentity(target.seriesRowId, canon, title)
                    for (member in epLs) {
                        // Uses each member's stable id as read before the update. A member whose
                        // id already equals canon returns at once inside repairSeasonIdentity.
                        repairSeasonIdentity(contentDao, member.stableId, canon, target.seriesRowId)
                    }
                    // Runs after all members have been moved, folding seasons that landed on the
                    // canonical series with the same number.
                    mergeDuplicateSeasons(contentDao, canon)
                    repaired++
                }
            } catch (t: Throwable) {
                // Cancellation is rethrown so the coroutine stops; any other failure only skips
                // this group.
                if (t is CancellationException) throw t
                val msg = t.message?.take(100)
                val exName = t::class.java.simpleName
                // The log line keeps 40 characters of the id and 100 characters of the message.
                AppLog.e("SeriesIdentityRepair group fail canon=${canon.take(40)}\u2026 ${exName}:$msg")
            }
        }
        return repaired
    }

    /** Folds the seasons of the series keyed providerKey that share a season number (EpisodeResolver's name). */
    suspend fun rebindSeasons(dao: ContentDao, providerKey: String) = mergeDuplicateSeasons(dao, providerKey)

    /** Folds seasons of one series that share a season number into the first of them. */
    private suspend fun mergeDuplicateSeasons(contentDao: ContentDao, seriesStableId: String) {
        val seasons = contentDao.findSeasonsBySeries(seriesStableId)
        val keptByNumber = HashMap<Int, Long>()
        // Sorting by row id makes the oldest season of each number the one that is kept; later
        // seasons with that number are emptied into it.
        for (season in seasons.sortedBy { it.seasonRowId }) {
            val keptRowId = keptByNumber[season.seasonNumber]
            if (keptRowId == null) {
                keptByNumber[season.seasonNumber] = season.seasonRowId
                val expectedStableId = "season:$seriesStableId:${season.seasonNumber}"
                if (season.stableId != expectedStableId) {
                    // Renames a kept season to "season:{series}:{number}"; a failing update is
                    // swallowed and the merge continues.
                    runCatching { contentDao.updateSeasonStableId(season.seasonRowId, expectedStableId) }
                }
                continue
            }
            val usedNumbers = contentDao.findEpisodesBySeason(keptRowId).map { it.episodeNumber }.toHashSet()
            // The next free number starts after the highest one in the kept season, or at 1 when
            // that season is empty.
            var nextNumber = (usedNumbers.maxOrNull() ?: 0) + 1
            for (episode in contentDao.findEpisodesBySeason(season.seasonRowId)) {
                var number = episode.episodeNumber
                // Colliding episode numbers are appended after the highest one in use.
                if (number in usedNumbers) {
                    // For example, if the kept season holds episodes 1, 2 and 3 and the donor
                    // holds 2 and 3, the donor episodes become 4 and 5.
                    usedNumbers.add(nextNumber)
                    number = nextNumber
                    nextNumber++
                } else {
                    usedNumbers.add(number)
                }
                contentDao.moveEpisode(episode.episodeRowId, keptRowId, season.seasonNumber, number)
            }
            // The donor season is deleted only once it counts zero episodes; otherwise check
            // throws, which rolls the group back when called from repairSeriesGroups.
            check(contentDao.countEpisodesInSeason(season.seasonRowId) == 0) {
                "CASCADE guard: donor season not empty after rebind"
            }
            contentDao.deleteSeason(season.seasonRowId)
        }
    }

    /** Moves everything that belongs to [titleSourceSeriesId] over to [canonicalSeriesId]. */
    suspend fun repairSeasonIdentity(
        contentDao: ContentDao,
        titleSourceSeriesId: String,
        canonicalSeriesId: String,
        oldSeriesRowId: Long
    ) {
        // When both ids are the same, there is nothing to move.
        if (titleSourceSeriesId == canonicalSeriesId) return
        contentDao.retargetWatchHistory(titleSourceSeriesId, canonicalSeriesId)
        contentDao.retargetFavorites(titleSourceSeriesId, canonicalSeriesId)
        // Seasons are rebound before retargetEpisodes runs on the old id.
        rebindSeasonEpisodes(contentDao, titleSourceSeriesId, canonicalSeriesId, oldSeriesRowId)
        contentDao.retargetEpisodes(titleSourceSeriesId, canonicalSeriesId)
        // (v19 has no downloads table: the best-effort retargetDownloads is left out.)
    }

    /**
     * Moves each season of the old series under the canonical one. When the canonical series
     * already has that season number, the episodes move into the existing season instead, and the
     * emptied season is deleted.
     */
    private suspend fun rebindSeasonEpisodes(
        contentDao: ContentDao,
        titleSourceSeriesId: String,
        canonicalSeriesId: String,
        oldSeriesRowId: Long
    ) {
        val oldSeasons = contentDao.findSeasonsBySeries(titleSourceSeriesId)
        if (oldSeasons.isEmpty()) return
        // Maps canonical seasons by number. The map is updated as seasons move, so a later old
        // season with the same number merges into the one just moved.
        val byNumber = contentDao.findSeasonsBySeries(canonicalSeriesId)
            .associateBy { it.seasonNumber }
            .toMutableMap()
        for (old in oldSeasons) {
            val newSid = byNumber[old.seasonNumber]
            // The row-id test stops a season from being merged into itself.
            if (newSid != null && newSid.seasonRowId != old.seasonRowId) {
                // Same season number on both series: move the episodes over, then drop the empty season.
                val taken = contentDao.findEpisodesBySeason(newSid.seasonRowId).map { it.episodeNumber }.toHashSet()
                // Colliding episode numbers are appended past the highest taken number, as in
                // mergeDuplicateSeasons.
                var nextNumber = (taken.maxOrNull() ?: 0) + 1
                for (episode in contentDao.findEpisodesBySeason(old.seasonRowId)) {
                    if (episode.episodeNumber in taken) {
                        contentDao.moveEpisode(episode.episodeRowId, newSid.seasonRowId, newSid.seasonNumber, nextNumber)
                        taken.add(nextNumber)
                        nextNumber++
                    } else {
                        contentDao.moveEpisode(
                            episode.episodeRowId,
                            newSid.seasonRowId,
                            newSid.seasonNumber,
                            episode.episodeNumber
                        )
                        taken.add(episode.episodeNumber)
                    }
                }
                val remaining = contentDao.countEpisodesInSeason(old.seasonRowId)
                // Deletion waits for an empty count; any leftover episode makes check throw here.
                check(remaining == 0) { "CASCADE guard: season still has $remaining episodes" }
                contentDao.deleteSeason(old.seasonRowId)
                continue
            }
            // stableId form is season:{seriesStableId}:{seasonNumber}.
            val seasonStableId = "season:$canonicalSeriesId:${old.seasonNumber}"
            // oldSeriesRowId is the target row passed in by repairSeriesGroups, so the moved
            // season points at the surviving series row.
            contentDao.moveSeasonToSeries(old.seasonRowId, canonicalSeriesId, oldSeriesRowId, seasonStableId)
            // Mirrors the move in memory so that byNumber matches the database for the following
            // iterations.
            byNumber[old.seasonNumber] = old.copy(
                seriesId = oldSeriesRowId,
                seriesStableId = canonicalSeriesId,
                stableId = seasonStableId
            )
        }
    }
}
