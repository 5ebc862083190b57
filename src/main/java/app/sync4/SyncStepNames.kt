/*
 * Gives the sync step and its neighbours the names they call: aliases and forwarding extensions
 * over the catalog helper, the channel repository and the series statements. Two parts have real
 * logic. replaceVodCategoriesFromSeries rebuilds a source's SERIES memberships inside one SQLite
 * transaction, deleting them and then re-inserting them from the series table. NetProbeCollector
 * walks the sources, probes at most eight movies and reduces their stages and timings into a JSON
 * report. The metadata probe's lock is one file-level Mutex, and every MetadataProbe.cache read
 * returns that same instance.
 */
package app.sync4

import android.content.Context
import app.db.ChannelRepository
import app.db.ContentDao
import app.db.SourceEntity
import app.epg.ChannelFlows
import app.db.MediaCatalogQuery
import app.sync3.CatalogHelper
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// SyncStep's names: the catalog helper that moves rows to a new source id, and its category store.
typealias CatalogSchemaFactory = CatalogHelper
typealias CategoryDao = ChannelRepository

/**
 * extra is cast to ChannelRepository when read, so any other value stored there throws
 * ClassCastException.
 */
internal val CatalogHelper.categoryDao: ChannelRepository get() = extra as ChannelRepository

internal suspend fun CatalogHelper.remapSourceIds(oldId: String, newId: String) = CatalogHelper.migrateSourceId(this, oldId, newId)

/**
 * The repository receives a new ArrayList copy of names, not the caller's list.
 */
internal suspend fun ChannelRepository.saveCategoryNames(categoryType: String, keys: List<String>, names: List<String>, chunkSize: Int) =
    saveCategoryNames(categoryType, keys, ArrayList(names), chunkSize)

/** Rebuilds the source's series category memberships from the series rows' categories. */
internal suspend fun ChannelRepository.replaceVodCategoriesFromSeries(source: SourceEntity) = withContext(Dispatchers.IO) {
    val db = database.openHelper.writableDatabase
    // The delete and the insert share one transaction on the writable database. If either throws,
    // setTransactionSuccessful is skipped and endTransaction rolls both back, so the source never
    // keeps its series memberships deleted without their replacements.
    db.beginTransaction()
    try {
        db.execSQL("DELETE FROM vod_category_memberships WHERE sourceId = ? AND mediaKind = 'SERIES'", arrayOf<Any?>(source.sourceId))
        // Each series row of the source that has no removedAt and has a non-empty category yields
        // one membership. Its key is 'vod:SERIES:<stableId>:<category>:0', the category fills both
        // nativeCategoryId and groupTitle, sortOrder becomes providerItemOrder and the source type
        // becomes catalogAuthority. Example: stableId abc in category 12 gives the key
        // vod:SERIES:abc:12:0. Removed series get no row back after the delete.
        db.execSQL(
            "INSERT OR REPLACE INTO vod_category_memberships (sourceId, membershipKey, mediaKind, stableId, externalSourceId, " +
                "nativeCategoryId, groupTitle, providerItemOrder, occurrence, catalogAuthority) " +
                "SELECT sourceId, 'vod:SERIES:' || stableId || ':' || category || ':0', 'SERIES', stableId, externalSourceId, " +
                "category, category, sortOrder, 0, ? FROM series WHERE sourceId = ? AND removedAt IS NULL " +
                "AND category IS NOT NULL AND category != ''",
            arrayOf<Any?>(source.sourceType, source.sourceId),
        )
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
    }
}

/** The network side of the VOD metadata probe: up to 8 movie fetches, their outcome and timings. */
object NetProbeCollector {
    val logSink = Mutex()

    /**
     * Sources are read in the order getAllSources returns them, and probing stops once eight
     * samples exist.
     */
    suspend fun collectReport(context: Context): JSONObject {
        val db = GartatixDatabase.getInstance(context)
        val stages = ArrayList<String>()
        val samples = ArrayList<SampleResult>()
        val timings = ArrayList<Long>()
        for (src in db.sourceDao.getAllSources()) {
            val movies = ChannelFlows.queryCatalog(db.recentChannelDao.database, MediaCatalogQuery(pageSize = 80, virtualFilterMode = 4, cursor = src.sourceId), searchUsesFts = true, false)
                .take(8 - samples.size)
            for (movie in movies) {
                // Each timing covers one probeMovie call, converted from nanoseconds to whole
                // milliseconds by integer division.
                val started = System.nanoTime()
                val sample = MetadataProbe.probeMovie(context, movie.sourceId, movie.stableId)
                timings += (System.nanoTime() - started) / 1_000_000
                samples += sample
                stages += sample.stage
            }
            if (samples.size >= 8) break
        }
        // PARSE_OK and CACHE_HIT count as passes. The failure is the most frequent of the other
        // stages; on a tie, maxByOrNull keeps the one that appears first.
        val passed = stages.count { it == "PARSE_OK" || it == "CACHE_HIT" }
        val failure = stages.filterNot { it == "PARSE_OK" || it == "CACHE_HIT" }.groupingBy { it }.eachCount().maxByOrNull { it.value }?.key
        timings.sort()
        // Nearest rank on the sorted timings, at index (size-1)*p/100 rounded down. With 8
        // timings, p50 reads index 3 and p95 reads index 6; with no timings both are 0.
        fun percentile(p: Int) = if (timings.isEmpty()) 0L else timings[(timings.size - 1) * p / 100]
        // rootCause is NO_SAMPLES when nothing was probed. Otherwise it is the dominant failure
        // stage, or NONE when every sample passed. A cache hit counts as a cache-write pass even
        // when cacheWritten is false.
        return JSONObject()
            .put("rootCause", if (samples.isEmpty()) "NO_SAMPLES" else failure ?: "NONE")
            .put("failureCategory", failure ?: "NONE")
            .put("vodSamples", samples.size)
            .put("vodRequestPass", passed)
            .put("vodCacheWritePass", samples.count { it.cacheWritten || it.stage == "CACHE_HIT" })
            .put("withSynopsis", samples.count { it.hasSynopsis })
            .put("withRating", samples.count { it.hasRating })
            .put("fetchP50Ms", percentile(50))
            .put("fetchP95Ms", percentile(95))
    }
}

private val metaProbeLock = Mutex()

/** The lock the meta probe report is built under (ProbeReportJob). */
internal val MetadataProbe.cache: Mutex get() = metaProbeLock

// EpisodeResolver's names for the series identity repair and the series row writes.
internal suspend fun SeriesIdentityRepair.repairSeasonIdentity(dao: ContentDao, oldStableId: String, newStableId: String, canonicalId: Long) =
    repairSeasonIdentity(dao, oldStableId, newStableId, canonicalId)

/**
 * Both statement factories forward to app.db with the arguments in the same order.
 */
internal fun SeriesStableUpsertStatement(sortOrder: Int, firstSeenAt: Long, seriesRowId: Long, providerKey: String, title: String,
    normalizedTitle: String, groupKey: String, id: String?) =
    app.db.SeriesStableUpsertStatement(sortOrder, firstSeenAt, seriesRowId, providerKey, title, normalizedTitle, groupKey, id)

internal fun SeriesUpsertStatement(title: String, normalizedTitle: String, groupKey: String, id: String?, firstSeenAt: Long, sortOrder: Int,
    seriesRowId: Long) = app.db.SeriesUpsertStatement(title, normalizedTitle, groupKey, id, firstSeenAt, sortOrder, seriesRowId)

/** Job.join with its continuation handed in, as the raw lambda bodies call it (CollectContinuation). */
internal fun gb.f1_2.G(completion: oa.c_2): Any? {
    // The receiver is cast to Job only when the lambda runs. The lambda is started on the given
    // continuation without interception, so the call returns the suspension marker while join
    // waits, or returns at once if join completes without suspending.
    val join: suspend () -> Unit = { (this as kotlinx.coroutines.Job).join() }
    return join.startCoroutineUninterceptedOrReturn(completion)
}

/** A series row under the names ChunkedSizeSync writes (no backdrop, category or generation; searched by its normalized title). */
internal fun SeriesEntity(sourceId: String, stableId: String, externalSourceId: String, title: String, normalizedTitle: String, posterUrl: String?,
    description: String?, contentFingerprint: String, sortOrder: Int, firstSeenAt: Long, removedAt: Long?) =
    app.db.SeriesEntity(0L, sourceId, stableId, externalSourceId, title, normalizedTitle, posterUrl, null, description, null,
        contentFingerprint, sortOrder, 0L, firstSeenAt, removedAt, normalizedTitle)

/** A DAO batch write (BatchWriteAction's app kinds run as app.tasks.EntityWriteTask); kind 20 inserts series rows and gives their ids. */
@Suppress("UNCHECKED_CAST")
internal fun BatchWriteAction(kind: Int, dao: ContentDao, rows: List<*>): Function1<Any?, List<Long>> =
    app.tasks.EntityWriteTask(kind, dao, rows) as Function1<Any?, List<Long>>
