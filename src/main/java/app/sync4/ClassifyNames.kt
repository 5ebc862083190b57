/*
 * Lets ContentLoader.classifyIncremental use its own names for types and members defined
 * elsewhere, through type aliases and one-line forwarding extensions. It also adds a few raw
 * database helpers on ContentDao: stamps read the stable id and sort order of every non-removed
 * row of a source, and pruneOrphans deletes category memberships whose movie or series no longer
 * exists. parseInBatches keeps the parser's batching but filters each batch through accept before
 * onBatch sees it. ImportLog sends its messages through RedactingLog.
 */
package app.sync4

import app.db.CatalogQueries
import app.db.ChannelFingerprintRow
import app.db.ChannelRepository
import app.db.ContentDao
import app.db.ProviderCategoryEntity
import app.db.SourceMediaMetaEntity
import app.db.VodEpisodeFingerprintRow
import app.epg.ChannelFlows
import app.log.RedactingLog
import app.playlist.M3uParser
import app.playlist.StreamingParseStats
import java.io.InputStream

// Names ContentLoader.classifyIncremental uses for what stands elsewhere under other names.
typealias ImportTracker = ImportSupport
typealias ImportClassifier = StageCounters
typealias MetaAccumulator = GroupOrderCollector
typealias ClassifyResult = ImportResult
typealias DiffCounts = ChannelProfile
typealias ContentRow = VodEpisodeFingerprintRow

/**
 * The detail text goes to logStage's message parameter; count and detail are null when not given.
 */
fun ImportSupport.mark(stage: SyncStage, ok: Boolean, ms: Long, count: Int? = null, detail: String? = null) =
    logStage(stage, ok, ms, count = count, message = detail)

fun StageCounters.summary(): ClassificationMetrics = snapshot()
val ClassificationMetrics.count: Int get() = total()
val ClassificationMetrics.label: String get() = toDebugString()

/**
 * Only the row's group title and sort order are recorded; its other fields are not read.
 */
fun GroupOrderCollector.add(entry: ParsedChannelRow) = recordGroup(entry.groupTitle, entry.sortOrder)
fun GroupOrderCollector.build(sourceId: String): List<ProviderCategoryEntity> = toRows(sourceId)

val ParsedChannelRow.key: String get() = externalKey
val StreamingParseStats.elapsedMs: Long get() = parseMs
val ChannelFingerprintRow.storeKey: String? get() = streamSecretRef
val VodEpisodeFingerprintRow.storeKey: String? get() = streamSecretRef

/**
 * Added 3, updated 1, removed 0 and unchanged 12 gives "+3 ~1 -0 =12".
 */
fun ChannelProfile.describe() = "+$added ~$updated -$removed =$unchanged"

suspend fun ChannelRepository.loadMeta(sourceId: String) = loadCategories(sourceId)
suspend fun ChannelRepository.saveMeta(sourceId: String, rows: List<ProviderCategoryEntity>) = replaceAllCategories(sourceId, rows)

/**
 * The block body returns Unit and drops whatever the DAO call returns; the next line does the
 * same.
 */
suspend fun ContentDao.deleteMovies(sourceId: String, keys: List<String>) { deleteMoviesByStableIds(sourceId, keys) }
suspend fun ContentDao.deleteSeries(sourceId: String, keys: List<String>) { deleteEpisodesByStableIds(sourceId, keys) }

/** The stored secret of an episode whose fingerprint row carries none. */
fun ContentLoader.storeKeyFor(key: String): String? = getStreamSecretRef(key)

suspend fun ContentLoader.buildSeries(sourceId: String, source: SourceMediaMetaEntity?, summary: ClassificationMetrics, now: Long) =
    refreshStream(sourceId, source, summary, now)

/** Parses [input] in batches of [batchSize]; each batch holds only the entries [accept] lets through. */
suspend fun M3uParser.parseInBatches(
    input: InputStream, @Suppress("UNUSED_PARAMETER") sourceId: String, batchSize: Int,
    accept: (ParsedChannelRow) -> Boolean, onBatch: suspend (List<ParsedChannelRow>) -> Unit,
): StreamingParseStats = parsePlaylist(input, batchSize) { batch -> onBatch(batch.filter(accept)) }

/**
 * Each message is logged at info level through RedactingLog.
 */
object ImportLog {
    fun log(message: String) { RedactingLog.logInfo(message) }
}

/** A stored row's stable id and sort order. */
class StampRow(val key: String, val stamp: Int)

/**
 * Only this file can call it, and both callers pass a fixed table name, which is concatenated into
 * the SQL; sourceId is bound as a parameter. Rows with removedAt set are left out, and a source
 * with no rows gives an empty list.
 */
private fun ContentDao.stamps(table: String, sourceId: String): List<StampRow> {
    val rows = ArrayList<StampRow>()
    /**
     * The read runs directly on the writable database without suspending; use closes the cursor
     * even when reading a row throws.
     */
    database.openHelper.writableDatabase.query(
        "SELECT stableId, sortOrder FROM $table WHERE sourceId=? AND removedAt IS NULL", arrayOf<Any?>(sourceId),
    ).use { c -> while (c.moveToNext()) rows += StampRow(c.getString(0), c.getInt(1)) }
    return rows
}

/** The source's stored episodes. */
fun ContentDao.loadRowStamps(sourceId: String) = stamps("episodes", sourceId)

/** The source's stored series. */
fun ContentDao.loadEntryStamps(sourceId: String) = stamps("series", sourceId)

/** Memberships whose movie or series is gone. */
fun ContentDao.pruneOrphans(sourceId: String) {
    // sourceId is bound three times, once for each placeholder. A membership stays when its
    // stableId is still in movies or series for the same source; the subqueries ignore removedAt.
    // Memberships whose mediaKind is neither MOVIE nor SERIES are never deleted.
    database.openHelper.writableDatabase.execSQL(
        "DELETE FROM vod_category_memberships WHERE sourceId=? AND (" +
            "(mediaKind='MOVIE' AND stableId NOT IN (SELECT stableId FROM movies WHERE sourceId=?)) OR " +
            "(mediaKind='SERIES' AND stableId NOT IN (SELECT stableId FROM series WHERE sourceId=?)))",
        arrayOf<Any?>(sourceId, sourceId, sourceId),
    )
}

/** Seasons left with no episode (CatalogQueries kind 17). */
suspend fun ContentDao.pruneEmptyGroups(sourceId: String) {
    // Runs CatalogQueries kind 17 for the source through ChannelFlows.performSuspending on the
    // catalog database.
    ChannelFlows.performSuspending(database, CatalogQueries(sourceId, 17), false, true)
}
