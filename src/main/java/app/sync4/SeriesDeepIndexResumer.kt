/*
 * Resumes an interrupted episode-indexing job from the state saved in preferences, reading
 * episodes from a spill file in batches of 4000. Records up to the saved offset are skipped. Each
 * later batch goes to indexSeasons, which creates missing season rows, fetches source entries for
 * the batch's URLs and upserts the episodes in one transaction. The offset is saved after every
 * batch, so after an error a later resume restarts at the last finished batch. Two stable-id
 * caches are filled from the DAO before the loop and grown by indexSeasons, which saves repeated
 * series and season lookups.
 */
package app.sync4

import android.content.Context
import androidx.room.withTransaction
import app.db.ContentDao
import app.db.SeasonEntity
import app.log.RedactingLog
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.yield
import secret.store.ApiSuccess
import secret.store.SecureStore
import secret.store.UnavailableCredentials
import java.io.File

/**
 * SEASON PHASE 2 RESUMER: Completes episode indexing from the saved checkpoint.
 * 
 * Only processes the records past the saved offset.
 */
suspend fun resumeSeriesDeepIndex(appContext: Context): Boolean {
    val prefs = SpillState.getPrefs(appContext)
    val status = prefs.getString("status", "NONE") ?: "NONE"
    
    // Only a pending or running job is resumed
    if (status != "PENDING" && status != "RUNNING") return false
    
    val sourceId = prefs.getString("sourceId", null) ?: return false
    val spillPath = prefs.getString("spillPath", null) ?: return false
    val spillFile = File(spillPath)
    // Without the spill file the checkpoint cannot be resumed, so the in-memory job state and
    // every saved preference are cleared before giving up.
    if (!spillFile.exists()) {
        SpillState.running.set(false); SpillState.activeSourceId.set(null); SpillState.pendingQueue.clear()
        SpillState.getPrefs(appContext).edit().clear().apply()
        return false
    }
    
    val savedOffset = prefs.getInt("spillOffset", 0)
    val savedGeneration = prefs.getLong("generation", 0L)
    
    // Only the first 12 characters of the source id are logged.
    RedactingLog.logInfo("SeriesDeepIndex resume source=" + sourceId.take(12) + "… offset=" + savedOffset + " status=" + status)
    
    val db = GartatixDatabase.getInstance(appContext)
    val sourceClient = SecureStore(appContext)
    val contentDao = db.getRecentChannelDao()
    val startTime = System.currentTimeMillis()
    // Rows written while resuming carry the generation saved for the interrupted run, not a new
    // one.
    val generation = savedGeneration
    
    SpillState.markRunning(appContext, sourceId, spillPath, generation)
    
    val seriesRowIdCache = HashMap<String, Long>()
    val seasonKeyCache = HashMap<String, Long>()
    
    contentDao.getSeriesRowIds(sourceId).forEach { s ->
        seriesRowIdCache[s.stableId] = s.seriesRowId
    }
    contentDao.getSeasonRowIds(sourceId).forEach { s ->
        seasonKeyCache[s.stableId] = s.seasonRowId
    }
    
    // Stream records from disk; records before `savedOffset` are skipped
    var processed = 0
    val reader = SpillReader(spillFile, sourceClient.sourceCredentials)
    reader.use { r ->
        while (processed < r.recordCount) {
            val batch = r.readRecords(4000)
            if (batch.isEmpty()) break
            // A batch that ends at or before the offset is skipped whole. With offset 10000, the
            // batches ending at 4000 and 8000 are skipped. The batch covering 8000–12000 drops its
            // first 2000 records, indexes the other 2000 and leaves processed at 12000.
            if (processed + batch.size <= savedOffset) {
                processed += batch.size
                continue
            }
            // This is never negative, and it is below the batch size here, because whole-skip
            // batches were already handled above.
            val skipInBatch = (savedOffset - processed).coerceAtLeast(0)
            val processIt = if (skipInBatch > 0 && skipInBatch < batch.size) {
                batch.drop(skipInBatch)
            } else {
                batch
            }
            // processed counts every record read, skipped ones too, so the saved offset stays a
            // record position in the spill file.
            processed += batch.size
            if (processIt.isNotEmpty()) {
                indexSeasons(
                    seasonKeyCache,
                    seriesRowIdCache,
                    contentDao,
                    sourceId,
                    generation,
                    db,
                    sourceClient,
                    startTime,
                    processIt
                )
            }
            // Checkpoint after every batch for resume
            SpillState.saveOffset(appContext, processed)
        }
    }
    
    // All episode batches indexed successfully — delete spill and mark complete
    spillFile.delete()
    SpillState.markComplete(appContext)
    logStage(
        name = SyncStage.EPISODE_DEEP_COMPLETE,
        success = true,
        episodesIndexed = processed
    )
    RedactingLog.logInfo("SeriesDeepIndex resume COMPLETE processed=" + processed)
    return true
}

/**
 * Requests source entries for the given episode URLs; fails when no source credentials are available.
 */
private suspend fun fetchSourceList(sourceClient: SecureStore, urls: List<String>): List<*> {
    // An empty batch returns early and makes no network request.
    if (urls.isEmpty()) return emptyList<Any?>()
    val requests = urls.map {
        // Each request pairs a null first element with the episode URL.
        Pair(null, it)
    }
    // A credentials failure throws out of indexSeasons before the batch's offset is saved, so a
    // later resume repeats that batch.
    return when (val sourceResult = sourceClient.fetchSources(requests)) {
        is ApiSuccess -> sourceResult.value
        is UnavailableCredentials -> throw IllegalStateException("Source credentials unavailable")
    }
}

/**
 * Creates missing season rows for a batch of episodes, then stores the batch in one transaction.
 */
private suspend fun indexSeasons(
    seasonKeyCache: HashMap<String, Long>,
    seriesRowIdCache: HashMap<String, Long>,
    contentDao: ContentDao,
    sourceId: String,
    generation: Long,
    db: GartatixDatabase,
    sourceClient: SecureStore,
    startTime: Long,
    episodes: List<SpilledEpisode>
) {
    if (episodes.isEmpty()) return
    for (ep in episodes) {
        // The key has the form "season:<seriesStable>:<seasonNum>". It is also the stable id of
        // the season row that is created.
        val sk = "season:" + ep.seriesStable + ":" + ep.seasonNum
        if (seasonKeyCache.containsKey(sk)) continue
        // The series row id comes from the cache first, then from the DAO. If the series is
        // unknown, no season row is made for this episode.
        val srId = seriesRowIdCache[ep.seriesStable] ?: contentDao.findSeriesByStableId(ep.seriesStable)?.seriesRowId ?: continue
        seriesRowIdCache[ep.seriesStable] = srId
        // Season upserts run outside the episode transaction, so they stay in place even if the
        // episode write fails.
        seasonKeyCache[sk] = contentDao.upsertSeason(
            SeasonEntity(
                stableId = sk,
                seriesStableId = ep.seriesStable,
                seriesRowId = srId,
                seasonNumber = ep.seasonNum,
                name = "Season " + ep.seasonNum,
                sourceId = sourceId,
                contentFingerprint = "season|" + ep.seriesStable + "|" + ep.seasonNum,
                generation = generation
            ))
    }
    val sourceList = fetchSourceList(sourceClient, episodes.map { it.plainUrl })
    db.withTransaction {
        upsertEpisodes(episodes, seasonKeyCache, sourceId, sourceList, generation, startTime, contentDao)
    }
    // Yielding after each batch lets other coroutines run during a long resume.
    yield()
}
