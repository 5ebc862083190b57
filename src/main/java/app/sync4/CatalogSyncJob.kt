/*
 * Sorts each parsed playlist row by stream kind into live, movie or series staging buffers, and
 * hands those buffers to CatalogBatchWriter to be written. All counters, timers, buffers and
 * lookup maps are passed in from outside and changed in place, so their values carry over from one
 * batch to the next. Live rows are flushed before any movie is staged, and both live and movie
 * rows are flushed before any series row is staged. After the loop, each section is flushed in the
 * order SectionOrder gives for the source, and then finish runs.
 */
package app.sync4

import com.gartatix.player.data.GartatixDatabase
import app.channels.ChannelSyncValidator.buildCacheKey as contentFingerprint
import app.channels.ChannelSyncValidator.hashStreamUrl as idFromUrl
import app.channels.ChannelSyncValidator.buildStreamUrlKey as streamIdentity
import app.db.SourceMediaMetaEntity as ImportContext
import app.sync4.EpisodeTitles as SeriesKeys
import kotlinx.coroutines.yield
import app.sync4.EpisodeTitles.parseEpisodeFromName as parseEpisodeInfo
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

/**
 * Sorts one batch of parsed playlist rows into live, movie and series buffers
 * and flushes them through [CatalogBatchWriter].
 */
class CatalogSyncJob(
    private val timings: MatchTimings,
    private val groupOrders: GroupOrderCollector,
    private val minOrderByGroup: LinkedHashMap<String, Int>,
    private val classifier: StreamClassifier,
    private val kindCounter: KindCounter,
    private val liveRows: ArrayList<StagedLive>,
    private val parseMillis: Ref.LongRef,
    private val movieRows: ArrayList<StagedMovie>,
    private val sourceId: String,
    private val stickySeriesByLogo: HashMap<String, LogoStickySeriesKey>,
    private val seriesByKey: LinkedHashMap<String, StagedSeries>,
    private val newSeriesKeys: LinkedHashSet<String>,
    private val seasonsByKey: LinkedHashMap<String, StagedSeason>,
    private val episodeSpill: EpisodeSpillBuffer,
    private val episodeCount: Ref.IntRef,
    private val flushedSeriesKeys: HashSet<String>,
    private val seriesFlushMark: Ref.IntRef,
    private val peakMemory: Ref.LongRef,
    private val writer: CatalogBatchWriter,
    private val liveWritten: Ref.IntRef,
    private val dbMillis: Ref.LongRef,
    private val liveMillis: Ref.LongRef,
    private val sessionId: Long,
    private val flushCount: Ref.IntRef,
    private val flushMillis: Ref.LongRef,
    private val writeMillis: Ref.LongRef,
    private val moviesWritten: Ref.IntRef,
    private val movieMillis: Ref.LongRef,
    private val flushThreshold: Long,
    private val startedAtMillis: Long,
    private val seriesMillis: Ref.LongRef,
    private val importContext: ImportContext,
    private val episodeMillis: Ref.LongRef,
    private val seriesMeta: HashMap<String, String>,
    private val finalCount: Ref.IntRef,
    private val finalMillis: Ref.LongRef,
) {

    // Rows are handled in batch order, and that order matters: the first row for a series key
    // fixes its metadata, and the first sticky entry for a logo wins. lapStart marks the start of
    // the current parse lap, so that time spent inside flush calls is left out of parseMillis.
    suspend operator fun invoke(batch: List<ParsedChannelRow>) {
        var lapStart = System.nanoTime()

        for (row in batch) {
            val rowStart = System.nanoTime()
            val displayTitle = row.displayTitle
            val group = row.groupTitle
            val url = row.url
            val title = row.title
            val order = row.orderHint
            // The identity is built for every row, including rows that are later skipped as
            // invalid or unsupported.
            val identity = streamIdentity(row.streamId, url, title, group)
            timings.rowBuildNanos += System.nanoTime() - rowStart

            val groupStart = System.nanoTime()
            val groupKey = StreamRules.normalizeGroup(group)
            timings.groupNormNanos += System.nanoTime() - groupStart

            // groupOrders gets the raw group title, while minOrderByGroup is keyed by the
            // normalized group.
            groupOrders.record(group, order)
            // keep the lowest order hint seen for each normalized group
            val knownOrder = minOrderByGroup[groupKey]
            // An absent group compares against Int.MAX_VALUE, so its first hint is stored as is.
            // For example, a group seen with hints 7, then 3, then 9 keeps 3.
            minOrderByGroup[groupKey] = min(knownOrder ?: Int.MAX_VALUE, order)

            val kind = classifier.classify(group, title, StreamRules.extensionOf(url))
            kindCounter.count(kind)
            // Skipped rows have already been counted by kindCounter and recorded in the group
            // orders above.
            if (kind == StreamKind.INVALID || kind == StreamKind.UNSUPPORTED || kind == StreamKind.UNKNOWN) {
                continue
            }

            // Live rows are only staged here; they are written by the flushLive calls that come
            // before movie or series rows, or at the end of the batch.
            if (StreamRules.isLive(kind)) {
                val buildStart = System.nanoTime()
                liveRows.add(
                    StagedLive(
                        row.orderHint,
                        identity,
                        row.streamId,
                        title,
                        displayTitle,
                        idFromUrl(url),
                        contentFingerprint(identity, row.streamId, displayTitle, row.groupTitle, row.logoUrl, row.url),
                        row.logoUrl,
                        row.groupTitle,
                        row.url,
                        kind.name,
                    )
                )
                timings.rowBuildNanos += System.nanoTime() - buildStart
                continue
            }

            if (kind == StreamKind.MOVIE || kind == StreamKind.VOD_OTHER) {
                // The parse lap is closed before flushing, so the flush time is not counted as
                // parse time.
                parseMillis.element += (System.nanoTime() - lapStart) / 1_000_000
                CatalogBatchWriter.flushLive(
                    liveRows, liveWritten, writer, dbMillis, liveMillis, sessionId, peakMemory,
                    flushCount, flushMillis, writeMillis, sourceId,
                )
                lapStart = System.nanoTime()

                val buildStart = System.nanoTime()
                // The stream id takes precedence when it is not blank; otherwise the id is derived
                // from the URL.
                var movieId = idFromUrl(row.url)
                val streamId = row.streamId
                if (streamId != null && !streamId.isBlank()) {
                    movieId = streamId
                }
                // Only the staged key is trimmed and lowercased with Locale.US; the raw id is
                // still passed as the second field. For example, stream id " AB12 " with source
                // "s1" gives the key "movie:s1:ab12" but keeps " AB12 ".
                val normalizedId = movieId.trim()
                movieRows.add(
                    StagedMovie(
                        "movie:$sourceId:${normalizedId.lowercase(Locale.US)}",
                        movieId,
                        row.title,
                        row.displayTitle,
                        row.logoUrl,
                        row.groupTitle,
                        contentFingerprint(identity, row.streamId, row.displayTitle, row.groupTitle, row.logoUrl, row.url),
                        row.orderHint,
                        row.url,
                    )
                )
                timings.rowBuildNanos += System.nanoTime() - buildStart
                continue
            }

            // Any kind that reaches this point and is not SERIES is dropped without being staged.
            if (kind != StreamKind.SERIES) {
                continue
            }

            // Live and movie buffers are flushed before series staging starts, so this section's
            // timing covers only series work.
            parseMillis.element += (System.nanoTime() - lapStart) / 1_000_000
            CatalogBatchWriter.flushLive(
                liveRows, liveWritten, writer, dbMillis, liveMillis, sessionId, peakMemory,
                flushCount, flushMillis, writeMillis, sourceId,
            )
            CatalogBatchWriter.flushMovies(
                movieRows, moviesWritten, writer, dbMillis, movieMillis, sessionId, peakMemory,
                flushCount, flushMillis, writeMillis, sourceId, flushThreshold, startedAtMillis,
            )

            // seriesStart is also used below as the start of the next parse lap when no series
            // flush happens.
            val seriesStart = System.nanoTime()
            val parseStart = System.nanoTime()
            val parsed = parseEpisodeInfo(row.title)
            timings.episodeParseNanos += System.nanoTime() - parseStart

            val stageStart = System.nanoTime()
            var logo = row.logoUrl
            // A blank logo is treated as no logo, so the row neither creates nor reads a sticky
            // entry.
            if (logo == null || logo.isBlank()) {
                logo = null
            }
            // The key combines group and logo, so the same logo under two groups gives two keys; a
            // null group becomes an empty prefix.
            val logoKey = if (logo != null) "${row.groupTitle ?: ""}\u0000$logo" else null

            // When parsing fails, the row's own title and display title stand in for the series
            // title and name.
            var seriesTitle = parsed?.seriesTitle ?: row.title
            var seriesName = parsed?.seriesName ?: row.displayTitle
            // rows without a parsable episode pattern reuse the series seen earlier with the same logo
            if (parsed == null && logoKey != null) {
                val sticky = stickySeriesByLogo[logoKey]
                if (sticky != null) {
                    seriesTitle = sticky.title
                    seriesName = sticky.name
                }
            }
            // Unparsed rows default to season 1, episode 1.
            val season = parsed?.season ?: 1
            val episode = parsed?.episode ?: 1

            // Without a stream id, the id is composed from name, season, episode and URL key. For
            // example, series "Show", season 2, episode 5 gives "Show|s2e5|" followed by the URL
            // key.
            var episodeId = row.streamId
            if (episodeId == null || episodeId.isBlank()) {
                episodeId = "$seriesName|s${season}e$episode|${GartatixDatabase.urlKey(row.url)}"
            }

            // The key is built from the series name, not the title, so rows with the same name
            // share one series.
            val seriesKey = SeriesKeys.seriesKey(sourceId, seriesName)
            // Because && binds tighter than ||, a logo becomes sticky either when the episode
            // pattern parsed, or when the title matches the series pattern and not the non-series
            // pattern. putIfAbsent keeps the first series registered for a logo.
            if (logoKey != null &&
                (parsed != null ||
                    CatalogBatchWriter.SERIES_TITLE_PATTERN.containsMatchIn(seriesTitle) &&
                    !CatalogBatchWriter.NON_SERIES_TITLE_PATTERN.containsMatchIn(seriesTitle))
            ) {
                stickySeriesByLogo.putIfAbsent(logoKey, LogoStickySeriesKey(seriesTitle, seriesName))
            }

            // Only the first row for a key sets the series' title, group, logo and order; later
            // rows with the same key leave it unchanged.
            val isNewSeries = seriesByKey.putIfAbsent(
                seriesKey,
                StagedSeries(seriesKey, seriesTitle, seriesName, row.groupTitle, row.logoUrl, row.orderHint),
            ) == null
            if (isNewSeries) {
                newSeriesKeys.add(seriesKey)
            }

            val seasonKey = SeriesKeys.seasonKey(seriesKey, season)
            // A season is staged once per series key and season number.
            seasonsByKey.putIfAbsent(seasonKey, StagedSeason(season, seriesKey, seriesName))
            // Every series row is spilled as one episode, whether or not its series is new.
            episodeSpill.append(
                SpilledEpisode(
                    seriesKey,
                    season,
                    episode,
                    episodeId,
                    row.title,
                    row.logoUrl,
                    row.groupTitle,
                    row.orderHint,
                    row.streamId,
                    row.url,
                    row.displayTitle,
                )
            )
            episodeCount.element++
            timings.seriesStageNanos += System.nanoTime() - stageStart

            // The flushed count cancels out, so seen equals seriesByKey.size. For example, with a
            // mark of 0, the 200th distinct series triggers a flush.
            if (isNewSeries) {
                val flushed = flushedSeriesKeys.size
                val seen = seriesByKey.size - flushedSeriesKeys.size + flushed
                // flush series once 200 have been added since the last flush
                if (seen - seriesFlushMark.element >= 200) {
                    // Time from seriesStart is charged here because the laps before it were
                    // already closed before the live and movie flushes.
                    parseMillis.element += (System.nanoTime() - seriesStart) / 1_000_000
                    CatalogBatchWriter.flushSeries(
                        newSeriesKeys, writer, dbMillis, peakMemory, seriesMillis, flushedSeriesKeys,
                        sessionId, importContext, liveWritten, moviesWritten, sourceId, startedAtMillis,
                        liveMillis, movieMillis, episodeMillis, kindCounter, seriesByKey, seriesMeta,
                        flushThreshold,
                    )
                    // The mark is taken from flushedSeriesKeys after the flush, and the next
                    // threshold is measured against it.
                    seriesFlushMark.element = flushedSeriesKeys.size
                    lapStart = System.nanoTime()
                    // The lap restarts after the flush, so this continue skips the lapStart reset
                    // below.
                    continue
                }
            }
            // Time spent staging this row is carried into the next parse lap, while the earlier
            // flushes stay excluded.
            lapStart = seriesStart
        }

        // This closes the last lap, covering the rows processed since the most recent flush or
        // series row.
        parseMillis.element += (System.nanoTime() - lapStart) / 1_000_000

        // Sections are dispatched by ordinal 0, 1 and 2; any other ordinal throws
        // NoWhenBranchMatchedException.
        for (section in SectionOrder.forSource(sourceId)) {
            when (section.ordinal) {
                0 -> CatalogBatchWriter.flushLive(
                    liveRows, liveWritten, writer, dbMillis, liveMillis, sessionId, peakMemory,
                    flushCount, flushMillis, writeMillis, sourceId,
                )
                1 -> CatalogBatchWriter.flushMovies(
                    movieRows, moviesWritten, writer, dbMillis, movieMillis, sessionId, peakMemory,
                    flushCount, flushMillis, writeMillis, sourceId, flushThreshold, startedAtMillis,
                )
                // This final series flush runs regardless of the 200-series threshold, so series
                // staged after the last threshold flush are written here.
                2 -> CatalogBatchWriter.flushSeries(
                    newSeriesKeys, writer, dbMillis, peakMemory, seriesMillis, flushedSeriesKeys,
                    sessionId, importContext, liveWritten, moviesWritten, sourceId, startedAtMillis,
                    liveMillis, movieMillis, episodeMillis, kindCounter, seriesByKey, seriesMeta,
                    flushThreshold,
                )
                else -> throw NoWhenBranchMatchedException()
            }
        }

        // finish runs only after every section has been flushed in order.
        CatalogBatchWriter.finish(
            liveWritten, moviesWritten, flushedSeriesKeys, finalCount, finalMillis, episodeMillis,
            sessionId, importContext, writer, sourceId, startedAtMillis, liveMillis, movieMillis,
            seriesMillis, kindCounter,
        )
        // Suspends briefly so other coroutines can run, and lets a cancelled job stop here.
        yield()
        // Keeps the largest memory reading seen, never a lower one.
        peakMemory.element = max(peakMemory.element, CatalogBatchWriter.usedMemoryBytes())
    }
}
