package app.sync4

import androidx.room.withTransaction
import app.db.ChannelRepository
import app.db.ContentDao
import app.db.EpgStore
import app.db.SourceMediaMetaEntity
import app.playlist.M3uParser
import com.gartatix.player.data.GartatixDatabase
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.yield
import secret.store.SecureStore

class CatalogBatchWriter(
    val database: GartatixDatabase,
    val mediaScanner: SecureStore,
    val cacheStore: M3uParser,
    val cacheStore2: RecoveryDecision,
    val api: ChannelRepository,
    val episodeStore: ContentDao,
    val channelSync: EpgStore,
)
{
    companion object
    {
        // Matches a season marker such as "S01" (case-insensitive)
        @JvmField
        val SEASON_PATTERN = Regex("(?i)\\bS\\d{1,3}\\b")

        // Syncs the live, movie and series rows, adds a season entry for every row and
        // stores the season and episode data in two database transactions.
        @JvmStatic
        suspend fun syncSeasons(
            seriesByKey: LinkedHashMap<String, SeriesInfo>,
            plannerKnowledge: LinkedHashMap<String, Any?>,
            writer: CatalogBatchWriter,
            writePhaseMs: Ref.LongRef,
            diffPhaseMs: Ref.LongRef,
            liveRows: ArrayList<Any?>,
            entriesRef: Ref.IntRef,
            reusePhaseMs: Ref.LongRef,
            startedAt: Long,
            itemsRef: Ref.IntRef,
            transferNs: Ref.LongRef,
            transferOps: Ref.LongRef,
            sourceKey: String,
            movieRows: ArrayList<Any?>,
            autoReuseRef: Ref.IntRef,
            itemCount: Ref.LongRef,
            importedAt: Long,
            generation: Long,
            seriesKeys: LinkedHashSet<String>,
            insertCount: Ref.LongRef,
            skippedKeys: HashSet<String>,
            mediaMeta: SourceMediaMetaEntity,
            updateCount: Ref.LongRef,
            seriesContext: SeriesSyncContext,
            seasonIds: HashMap<String, Any?>,
            knownSeasonKeys: HashSet<String>,
            episodeIds: HashMap<String, Any?>,
            removeSignal: Ref.IntRef,
            groupedChannels: List<EpisodeRow>,
        ) {
            // An empty list returns before the live and movie sync too, so nothing is written and
            // no timing is recorded.
            if (groupedChannels.isEmpty()) {
                return
            }
            // Sync live items
            syncLiveChannels(liveRows, entriesRef, writer, writePhaseMs, reusePhaseMs, startedAt, diffPhaseMs, itemsRef, transferNs, transferOps, sourceKey)
            // Sync movie items
            syncMovieItems(movieRows, autoReuseRef, writer, writePhaseMs, itemCount, startedAt, diffPhaseMs, itemsRef, transferNs, transferOps, sourceKey, importedAt, generation)
            // Register a season entry for every row
            var index = plannerKnowledge
            // index aliases plannerKnowledge, so the caller's map gains these season entries.
            for (metadata in groupedChannels) {
                val seriesId = metadata.seriesStable
                val seasonNumber = metadata.seasonNum
                // Without series info the category is the id up to the first colon: "abc:42" gives
                // "abc", and an id with no colon is kept whole.
                val category = seriesByKey[seriesId]
                    ?.norm ?: seriesId.substringBefore(':', seriesId)
                // putIfAbsent keeps the first row's layout for each series and season, so repeated
                // rows add nothing.
                index.putIfAbsent("season:$seriesId:$seasonNumber", EpisodeLayout(seasonNumber, seriesId, category))
            }
            // Sync series items
            syncSeriesBrowse(seriesKeys, writer, writePhaseMs, diffPhaseMs, insertCount, skippedKeys, startedAt, mediaMeta, entriesRef, autoReuseRef, sourceKey, generation, reusePhaseMs, itemCount, updateCount, seriesContext, seriesByKey, seasonIds, importedAt)
            // There is one URL per row, in row order, and duplicates are kept.
            val streamIds = ArrayList<Any?>(groupedChannels.size)
            for (metadata in groupedChannels) {
                streamIds.add(metadata.plainUrl)
            }
            val allEpisodes =
                fetchInBatches(itemsRef, transferNs, writer, diffPhaseMs, transferOps, streamIds) as List<Any?>
            // Save the season entries that are not known yet
            val fetchStartTime = System.nanoTime()
            val unfetchedSeasons = LinkedHashMap<String, Any?>()
            // Entries already in plannerKnowledge before this call are also checked against
            // knownSeasonKeys.
            for ((key, value) in index.entries) {
                if (key !in knownSeasonKeys) {
                    unfetchedSeasons[key] = value
                }
            }
            // When every season key is already known, no transaction is opened.
            if (unfetchedSeasons.isNotEmpty()) {
                val pending = unfetchedSeasons.entries.toList()
                val db = writer.database
                // This runs in its own transaction before SeasonSaveStep and gets the same
                // episodeIds map.
                db.withTransaction(
                    SeasonFetchStep(pending, writer, episodeIds, knownSeasonKeys, seasonIds, sourceKey, importedAt),
                )
            }
            val db = writer.database
            db.withTransaction(
                SeasonSaveStep(
                    groupedChannels,
                    episodeIds,
                    sourceKey,
                    allEpisodes,
                    importedAt,
                    generation,
                    removeSignal,
                    writer,
                ),
            )
            // Nanoseconds become whole milliseconds, so 2,500,000 ns adds 2.
            writePhaseMs.element += (System.nanoTime() - fetchStartTime) / 1000000L
            diffPhaseMs.element = maxOf(diffPhaseMs.element, writer.usedMemoryMb())
            // yield lets other coroutines run and throws if this one was cancelled.
            yield()
        }
    }

}
