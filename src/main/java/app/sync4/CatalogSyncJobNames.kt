/*
 * Gives CatalogSyncJob the names it expects for members the build defines under other names.
 * Read-only extension properties expose parsed-row and identity fields, mutable ones route timing
 * writes onto MatchTimings' own fields, and one-line functions forward to the real methods.
 * StreamRules and SectionOrder hold the small rules the incremental import applies inline. The
 * ContentLoader companion's flush and finish functions pass the caller's Ref holders through
 * unchanged, so every flush adds to the same counters and timers and finish reports the totals.
 */
package app.sync4

import java.util.Locale
import kotlin.jvm.internal.Ref

// CatalogSyncJob's names for what the build holds under other names: the parsed row's fields (as
// SeriesImportCoroutine reads them), the timings, the series and season keys, the episode spill
// (EpisodeDeltaWriter) and the batch writer's flushes (ContentLoader's companion).

val ParsedChannelRow.streamId: String? get() = tvgId
/**
 * Each property reads the row's current field on every access and stores no copy; streamId is
 * nullable because tvgId is.
 */
val ParsedChannelRow.url: String get() = streamUrl
val ParsedChannelRow.title: String get() = name
val ParsedChannelRow.displayTitle: String get() = normalizedName
val ParsedChannelRow.orderHint: Int get() = sortOrder

/**
 * Reading or writing rowBuildNanos reads or writes idNanos, so time added under either name lands
 * in the same counter; the two lines below work the same way.
 */
var MatchTimings.rowBuildNanos: Long get() = idNanos; set(value) { idNanos = value }
var MatchTimings.episodeParseNanos: Long get() = epTokNanos; set(value) { epTokNanos = value }
var MatchTimings.seriesStageNanos: Long get() = hierNanos; set(value) { hierNanos = value }

val LogoStickySeriesKey.name: String get() = norm
val SeriesEpisodeIdentity.seriesName: String? get() = normalizedSeriesTitle
val SeriesEpisodeIdentity.season: Int get() = seasonNumber
val SeriesEpisodeIdentity.episode: Int get() = episodeNumber

/**
 * seriesKey forwards to buildSeriesId, and seasonKey builds on its result: series key "abc" with
 * season 2 gives "season:abc:2", the same form syncLibrary uses for its season rows.
 */
fun EpisodeTitles.seriesKey(sourceId: String, seriesName: String): String = buildSeriesId(sourceId, seriesName)
fun EpisodeTitles.seasonKey(seriesKey: String, season: Int): String = "season:$seriesKey:$season"

fun GroupOrderCollector.record(group: String?, order: Int) = recordGroup(group, order)
/**
 * The receiver is ignored; the call goes to the static StreamClassifier.classify with the same
 * three arguments.
 */
fun StreamClassifier.classify(group: String?, title: String, extension: String): StreamKind =
    StreamClassifier.classify(group, title, extension)
fun KindCounter.count(kind: StreamKind) = increment(kind)

typealias EpisodeSpillBuffer = EpisodeDeltaWriter
fun EpisodeDeltaWriter.append(episode: SpilledEpisode) = appendEpisode(episode)

/** The group, extension and live rules the incremental import applies inline. */
object StreamRules {
    // Null, empty and whitespace-only groups all become "(No group)"; any other group comes back
    // unchanged and untrimmed.
    fun normalizeGroup(group: String?): String = group?.takeIf { it.isNotBlank() } ?: "(No group)"
    // Lowercasing uses Locale.US so the result does not depend on the device locale; it lowercases
    // whatever StreamClassifier.pathOf returns for the URL.
    fun extensionOf(url: String): String = StreamClassifier.pathOf(url).lowercase(Locale.US)
    fun isLive(kind: StreamKind): Boolean = StreamClassifier.isLiveLike(kind)
}

/** The order the catalog's sections are written in: the one the user is viewing first (CatalogIntentStore). */
object SectionOrder {
    /**
     * The list from otherSectionsFor is cast without checking its elements, so a wrong element
     * type only fails later, when an element is read as a CatalogSection.
     */
    @Suppress("UNCHECKED_CAST")
    fun forSource(sourceId: String): List<CatalogSection> = CatalogIntentStore.otherSectionsFor(sourceId) as List<CatalogSection>
}

val ContentLoader.Companion.SERIES_TITLE_PATTERN: Regex get() = YEAR_PATTERN
val ContentLoader.Companion.NON_SERIES_TITLE_PATTERN: Regex get() = SEASON_PATTERN

/**
 * Heap the JVM has allocated minus what is free in it, not the maximum heap: total 256 MB with 100
 * MB free gives 156 MB.
 */
fun ContentLoader.Companion.usedMemoryBytes(): Long = Runtime.getRuntime().let { it.totalMemory() - it.freeMemory() }

/**
 * Arguments go to syncLiveChannels in the same order; because the Ref holders are shared, written,
 * flushCount and the millisecond totals grow across successive flushes.
 */
suspend fun ContentLoader.Companion.flushLive(
    rows: ArrayList<StagedLive>, written: Ref.IntRef, writer: ContentLoader, dbMillis: Ref.LongRef, readyMillis: Ref.LongRef,
    startNanos: Long, peakMemory: Ref.LongRef, flushCount: Ref.IntRef, flushMillis: Ref.LongRef, writeMillis: Ref.LongRef,
    sourceId: String,
) = syncLiveChannels(rows, written, writer, dbMillis, readyMillis, startNanos, peakMemory, flushCount, flushMillis, writeMillis, sourceId)

suspend fun ContentLoader.Companion.flushMovies(
    rows: ArrayList<StagedMovie>, written: Ref.IntRef, writer: ContentLoader, dbMillis: Ref.LongRef, readyMillis: Ref.LongRef,
    startNanos: Long, peakMemory: Ref.LongRef, flushCount: Ref.IntRef, flushMillis: Ref.LongRef, writeMillis: Ref.LongRef,
    sourceId: String, generation: Long, now: Long,
) = syncMovieItems(rows, written, writer, dbMillis, readyMillis, startNanos, peakMemory, flushCount, flushMillis, writeMillis,
    sourceId, generation, now)

/**
 * seriesRowIds is handed on as the same map object, cast to HashMap<String, Any?> without copying
 * or checking its values.
 */
@Suppress("UNCHECKED_CAST")
suspend fun ContentLoader.Companion.flushSeries(
    newKeys: LinkedHashSet<String>, writer: ContentLoader, dbMillis: Ref.LongRef, peakMemory: Ref.LongRef, readyMillis: Ref.LongRef,
    flushedKeys: HashSet<String>, startNanos: Long, meta: app.db.SourceMediaMetaEntity?, liveWritten: Ref.IntRef,
    moviesWritten: Ref.IntRef, sourceId: String, now: Long, liveMillis: Ref.LongRef, movieMillis: Ref.LongRef,
    homeMillis: Ref.LongRef, counters: StageCounters, seriesByKey: LinkedHashMap<String, StagedSeries>,
    seriesRowIds: HashMap<String, String>, generation: Long,
) = syncSeriesBrowse(newKeys, writer, dbMillis, peakMemory, readyMillis, flushedKeys, startNanos, meta, liveWritten, moviesWritten,
    sourceId, now, liveMillis, movieMillis, homeMillis, counters, seriesByKey, seriesRowIds as HashMap<String, Any?>, generation)

/**
 * Forwards to reportStats, which receives the totals the flushes accumulated in the shared Ref
 * holders.
 */
suspend fun ContentLoader.Companion.finish(
    liveWritten: Ref.IntRef, moviesWritten: Ref.IntRef, seriesKeys: HashSet<String>, lastCount: Ref.IntRef, lastTime: Ref.LongRef,
    firstMillis: Ref.LongRef, startNanos: Long, meta: app.db.SourceMediaMetaEntity?, writer: ContentLoader, sourceId: String,
    now: Long, liveMillis: Ref.LongRef, movieMillis: Ref.LongRef, seriesMillis: Ref.LongRef, counters: StageCounters,
) = reportStats(liveWritten, moviesWritten, seriesKeys, lastCount, lastTime, firstMillis, startNanos, meta, writer, sourceId, now,
    liveMillis, movieMillis, seriesMillis, counters)
