/*
 * Recovers episode rows for one source that are missing from the database, either from a prepared
 * JSON-lines payload (applyPayload) or by rescanning a plain or gzipped playlist file
 * (recoverEpisodes), and offers row counters for user snapshots. Both paths first load the
 * source's series and season row ids into in-memory maps, then split the missing episodes into
 * batches of 80, encrypt each batch's URLs through SecureStore and insert the batch inside its own
 * Room transaction. Counters are IntRef or shared objects that the insert helpers mutate, and the
 * totals are folded into a ReconcileStats. An encryption failure ends the batch loop, while
 * batches already committed stay in place.
 */
package app.sync4

import androidx.room.withTransaction
import app.log.RedactingLog
import app.playlist.M3uParser
import app.util.MiscUtils
import com.gartatix.player.data.GartatixDatabase
import kotlin.jvm.internal.Ref.IntRef
import org.json.JSONObject
import secret.store.ApiSuccess
import secret.store.SecureStore
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.zip.GZIPInputStream

object EpisodeRecovery {
  /** The startup's one-shot episode recovery (EpisodeCascadeRecoveryJob, flag episode_cascade_recovery_g3_v3). */
  suspend fun recoverCascade(context: android.content.Context, database: GartatixDatabase, secureStore: SecureStore) =
    EpisodeCascadeRecoveryJob(context, database, secureStore).run()


  @JvmField
  val yearPattern = Regex("""\(\d{4}\)""")

  @JvmField
  val seasonPattern = Regex("""(?i)\bS\d{1,3}\b""")

  @JvmStatic
  fun getStats(
    db: GartatixDatabase,
  ): UserSnapshot {
    // Each count is run independently, so one failing query yields 0 for that slot without
    // affecting the other four.
    return UserSnapshot( // (favorites, progressRows, episodeProgress, completed, cwLike)
      countRows(db, "SELECT COUNT(*) FROM vod_favorites"),
      countRows(db, "SELECT COUNT(*) FROM playback_progress"),
      countRows(db, "SELECT COUNT(*) FROM playback_progress WHERE mediaKind='EPISODE'"),
      countRows(db, "SELECT COUNT(*) FROM playback_progress WHERE completed=1"),
      countRows(db, "SELECT COUNT(*) FROM playback_progress WHERE positionMs>0"),
    )
  }

  @JvmStatic
  fun countRows(
    db: GartatixDatabase,
    sql: String,
  ): Int =
    runCatching {
      db.getDatabaseHolder().getEpisodeDao().rawQuery(sql, emptyArray()).use { c ->
        c.moveToFirst()
        c.getInt(0)
      }
    }.getOrDefault(0)

  /**
   * Inserts the episodes of a JSON-lines payload whose content fingerprint is not yet stored.
   */
  suspend fun applyPayload(
    startMs: Long,
    database: GartatixDatabase,
    tmp: File,
    sourceId: String,
    secureStore: SecureStore,
  ): ReconcileStats {
    val recentDao = database.getRecentChannelDao()
    val episodeDao = database.getDatabaseHolder().getEpisodeDao()
    RedactingLog.logInfo("EpisodeCascadeRecovery applying payload (activeBefore deferred)")

    // Maps are keyed by series stableId and hold only series not marked removed, so episodes of
    // removed series find no parent row.
    val seriesRowById = HashMap<String, Long>(16384)
    val seriesFirstSeenByStable = HashMap<String, Long>(16384)
    episodeDao.rawQuery(
      "SELECT stableId, seriesRowId, firstSeenAt FROM series WHERE sourceId=? AND removedAt IS NULL",
      arrayOf(sourceId),
    ).use { c ->
      while (c.moveToNext()) {
        seriesRowById[c.getString(0)] = c.getLong(1)
        seriesFirstSeenByStable[c.getString(0)] = c.getLong(2)
      }
    }

    // Seasons are loaded without a removedAt filter, unlike series.
    val seasonRowIds = HashMap<String, Long>(32768)
    episodeDao.rawQuery(
      "SELECT stableId, seasonRowId FROM seasons WHERE sourceId=?",
      arrayOf(sourceId),
    ).use { c ->
      while (c.moveToNext()) {
        seasonRowIds[c.getString(0)] = c.getLong(1)
      }
    }

    val missingList = ArrayList<MissingEpisode>(4096)
    tmp.bufferedReader().useLines { lines ->
      for (line in lines) {
        if (line.isBlank()) continue
        // Each non-blank line must be one JSON object; a missing required key or malformed line
        // throws out of applyPayload before any insert happens. Optional keys that are absent or
        // blank become null.
        val o = JSONObject(line)
        missingList.add(
          MissingEpisode(
            o.getString("seriesStable"),
            o.getString("seriesTitle"),
            o.getString("seriesNorm"),
            o.optString("category").ifBlank { null },
            o.optString("logo").ifBlank { null },
            o.getInt("seasonNum"),
            o.getInt("episodeNum"),
            o.getString("epExt"),
            o.getString("title"),
            o.optString("groupTitle").ifBlank { null },
            o.getInt("sortOrder"),
            o.optString("tvgId").ifBlank { null },
            o.getString("plainUrl"),
            o.getString("normalizedName"),
            o.getString("contentFp"),
            o.getString("epStable"),
          ),
        )
      }
    }

    RedactingLog.logInfo("EpisodeCascadeRecovery payload rows=" + missingList.size)

    val nowMs = System.currentTimeMillis()
    // IntRef counters are passed by reference so EpisodeSyncJob can increment them inside the
    // transaction.
    val recovered = IntRef()
    val skippedNoSeries = IntRef()
    val skippedExists = IntRef()
    // Shared across all batches, so the insert job sees rows added by earlier batches of this
    // call.
    val insertedRows = HashMap<Long, HashSet<Int>>()
    // The active episode count is not queried up front.
    val activeBefore = 0

    // Batches of 80 keep the IN list small: the query below binds 81 parameters, sourceId plus one
    // per fingerprint. For 200 rows the batches are 80, 80 and 40.
    for (batch in missingList.chunked(80)) {
      RedactingLog.logInfo("EpisodeCascadeRecovery batch start size=" + batch.size + " recovered=" + recovered.element)
      val existingFp = HashSet<String>()
      val placeholders = batch.joinToString(",") { "?" }
      val params = ArrayList<String>(batch.size + 1).apply {
        add(sourceId)
        batch.forEach { add(it.contentFp) }
      }
      // If the lookup fails it is only logged; existingFp stays empty and every row of the batch
      // goes on to encryption and insertion.
      runCatching {
        episodeDao.rawQuery(
          "SELECT contentFingerprint FROM episodes WHERE sourceId=? AND contentFingerprint IN ($placeholders)",
          params.toTypedArray(),
        ).use { c ->
          while (c.moveToNext()) existingFp.add(c.getString(0))
        }
      }.onFailure { MiscUtils.logThrowable("EpisodeCascadeRecovery exists-batch fail: ", it) }

      val toEnc = ArrayList<MissingEpisode>()
      // Rows whose fingerprint already exists for this source are counted as skippedExists and
      // left out of encryption.
      for (ep in batch) {
        when {
          !existingFp.contains(ep.contentFp) -> toEnc.add(ep)
          else -> skippedExists.element++
        }
      }
      if (toEnc.isEmpty()) continue

      RedactingLog.logInfo("EpisodeCascadeRecovery encrypting n=" + toEnc.size)
      // Only the plain URL is sent for encryption, paired with a null first element; the returned
      // list is handed to the insert job together with toEnc.
      val encRes = secureStore.encrypt(
        toEnc.map { ep -> Pair<String?, String>(null, ep.plainUrl) },
      )
      if (encRes !is ApiSuccess) {
        RedactingLog.logWarning("EpisodeCascadeRecovery encrypt batch failed")
        // break, not continue: the remaining batches are not attempted, and the returned stats
        // cover only the batches processed so far.
        break
      }
      @Suppress("UNCHECKED_CAST") val results = encRes.value as List<String>
      RedactingLog.logInfo("EpisodeCascadeRecovery inserting n=" + toEnc.size)
      // Each batch is written in its own transaction; an exception thrown inside rolls that batch
      // back and propagates out of this method.
      database.withTransaction(
        EpisodeSyncJob(
          toEnc,
          database,
          sourceId,
          skippedExists,
          seriesRowById,
          skippedNoSeries,
          recentDao,
          startMs,
          nowMs,
          seriesFirstSeenByStable,
          seasonRowIds,
          insertedRows,
          recovered,
          results,
        ),
      )
      // Logged only when the running total lands exactly on a multiple of 400 after a batch, so
      // totals that step over 400 without hitting it print nothing.
      if (recovered.element % 400 == 0 && recovered.element > 0) {
        RedactingLog.logInfo("EpisodeCascadeRecovery progress recovered=" + recovered.element)
      }
    }

    val rec = recovered.element
    // activeAfter ends up equal to the number of recovered rows.
    var activeAfter = activeBefore + rec
    if (activeAfter < rec) {
      activeAfter = rec
    }
    RedactingLog.logInfo(
      MiscUtils.builderWithInts(rec, skippedExists.element, "EpisodeCascadeRecovery payload apply recovered=", " skippedExists=", " skippedNoSeries=").append(skippedNoSeries.element).toString(),
    )
    // Rows not accounted for by any counter. Example: 100 payload rows with 60 recovered, 30
    // already present and 5 without a series gives 5; a negative difference is clamped to 0.
    val unresolved = missingList.size - recovered.element - skippedExists.element - skippedNoSeries.element
    val unresolvedCount = if (unresolved < 0) 0 else unresolved
    return ReconcileStats(
      missingList.size,
      activeAfter + unresolvedCount,
      if (activeBefore < 0) 0 else activeBefore,
      rec,
      rec,
      skippedExists.element,
      0,
      skippedNoSeries.element,
      skippedNoSeries.element,
      activeAfter,
      0,
      unresolvedCount,
      0,
      missingList.size,
      null,
      0x80001, // not skipped, userBefore empty
    )
  }

  suspend fun recoverEpisodes(
    startMs: Long,
    database: GartatixDatabase,
    tmp: File,
    sourceId: String,
    secureStore: SecureStore,
  ): ReconcileStats {
    val recentDao = database.getRecentChannelDao()
    RedactingLog.logInfo("EpisodeCascadeRecovery load fingerprints (skip COUNT)")
    // Fingerprints and episode stableIds of active episodes for this source; a playlist entry is
    // treated as already present when it matches either set.
    val existingFps = HashSet<String>(280000)
    val existingEpStables = HashSet<String>(280000)
    val fpLoaded = IntRef()
    val episodeDao = database.getDatabaseHolder().getEpisodeDao()
    episodeDao.rawQuery("SELECT contentFingerprint, stableId FROM episodes WHERE sourceId=? AND removedAt IS NULL", arrayOf(sourceId)).use { c ->
      while (c.moveToNext()) {
        existingFps.add(c.getString(0))
        existingEpStables.add(c.getString(1))
        fpLoaded.element++
        if (fpLoaded.element % 25000 == 0) {
          RedactingLog.logInfo("EpisodeCascadeRecovery fpLoaded=" + fpLoaded.element)
        }
      }
    }
    // Captured before the insert loop, because the reported starting count must not include rows
    // added later.
    val fpLoadedAtStart = fpLoaded.element
    RedactingLog.logInfo("EpisodeCascadeRecovery fpLoadedDone=" + fpLoadedAtStart)

    RedactingLog.logInfo("EpisodeCascadeRecovery load series/season maps")
    val seriesRowById = HashMap<String, Long>(16384)
    val seriesFirstSeenByStable = HashMap<String, Long>(16384)
    episodeDao.rawQuery(
      "SELECT stableId, seriesRowId, firstSeenAt FROM series WHERE sourceId=? AND removedAt IS NULL",
      arrayOf(sourceId),
    ).use { c ->
      while (c.moveToNext()) {
        seriesRowById[c.getString(0)] = c.getLong(1)
        seriesFirstSeenByStable[c.getString(0)] = c.getLong(2)
      }
    }
    val seasonRowIds = HashMap<String, Long>(32768)
    episodeDao.rawQuery(
      "SELECT stableId, seasonRowId FROM seasons WHERE sourceId=?",
      arrayOf(sourceId),
    ).use { c ->
      while (c.moveToNext()) {
        seasonRowIds[c.getString(0)] = c.getLong(1)
      }
    }
    RedactingLog.logInfo("EpisodeCascadeRecovery maps series=" + seriesRowById.size + " seasons=" + seasonRowIds.size)

    val seenMissingFp = HashSet<String>(280000)
    val seriesCache = HashMap<String, LogoStickyKey>()
    val missingList = ArrayList<MissingEpisode>(4096)
    // Scan counters are filled by the parse callback and read back through their L field when
    // building the log line and the result.
    val candidates = ya.q_2()
    val uniqueCount = ya.q_2()
    val dupInPlaylistCollapsed = ya.q_2()
    val dupInPlaylistByIdentity = ya.q_2()
    val skippedNoSeries = ya.q_2()
    val skippedInvalidEpNum = ya.q_2()
    // The classifier cache is cleared so the scan starts with an empty cache.
    StreamClassifier.classCache.clear()
    val parser = M3uParser
    RedactingLog.logInfo("EpisodeCascadeRecovery scan playlist bytes=" + tmp.length())
    // This stream is the one parsed; the separate stream opened below only peeks at the header.
    var input: InputStream = FileInputStream(tmp)
    // A gzip stream starts with the magic bytes 0x1f 0x8b.
    val isGz = runCatching {
      FileInputStream(tmp).use {
        val b1 = it.read()
        val b2 = it.read()
        b1 == 0x1f && b2 == 0x8b
      }
    }.getOrDefault(false)
    // If the gzip header cannot be read, the raw stream is closed before rethrowing, so the file
    // handle is not left open.
    if (isGz) input = try { GZIPInputStream(input) } catch (e: Throwable) { input.close(); throw e }
    // The callback appends entries absent from both existing sets to missingList, updating the
    // shared counters and seriesCache as it goes.
    input.use { ins ->
      parser.parsePlaylist(
        ins,
        1000,
        EpisodeCascadeRecovery(
          seenMissingFp,
          dupInPlaylistCollapsed,
          skippedNoSeries,
          dupInPlaylistByIdentity,
          candidates,
          missingList,
          seriesCache,
          sourceId,
          uniqueCount,
          existingFps,
          existingEpStables,
          skippedInvalidEpNum, null,
        ) as suspend (List<ParsedChannelRow>) -> Unit,
      )
    }
    RedactingLog.logInfo(
      MiscUtils.builderWithInts(candidates.L, uniqueCount.L, "EpisodeCascadeRecovery scanDone cand=", " unique=", " missing=").append(missingList.size).append(" dupCollapse=").append(dupInPlaylistCollapsed.L).toString(),
    )

    val syncStartMs = System.currentTimeMillis()
    val recovered = IntRef()
    val insertSkippedNoSeries = IntRef()
    val insertedRows = HashMap<Long, HashSet<Int>>()
    // Unlike applyPayload, no per-batch existence query is made here; the batch is passed to
    // syncEpisodes together with the loaded fingerprint and stableId sets.
    for (batch in missingList.chunked(80)) {
      val encRes = secureStore.encrypt(
        batch.map { ep -> Pair<String?, String>(null, ep.plainUrl) },
      )
      if (encRes !is ApiSuccess) {
        RedactingLog.logWarning("EpisodeCascadeRecovery encrypt batch failed")
        break
      }
      @Suppress("UNCHECKED_CAST") val results = encRes.value as List<String>
      database.withTransaction(
        { EpisodeSyncer.syncEpisodes(
          batch,
          existingFps,
          existingEpStables,
          seriesRowById,
          insertSkippedNoSeries,
          syncStartMs,
          recentDao,
          sourceId,
          startMs,
          database,
          seriesFirstSeenByStable,
          seasonRowIds,
          insertedRows,
          results,
          recovered,
        ) },
      )
      if (recovered.element % 400 == 0 && recovered.element > 0) {
        RedactingLog.logInfo("EpisodeCascadeRecovery progress recovered=" + recovered.element)
      }
    }

    // If the count query fails, the fallback estimates it as the rows loaded at start plus the
    // rows recovered.
    val statEpsAfter = runCatching {
      database.getDatabaseHolder().getEpisodeDao().rawQuery(
        "SELECT COUNT(*) FROM episodes WHERE sourceId=? AND removedAt IS NULL",
        arrayOf(sourceId),
      ).use { c -> c.moveToFirst(); c.getInt(0) }
    }.getOrDefault(fpLoaded.element + recovered.element)
    // Counts active episodes whose seriesStableId is null or names no active series of this
    // source.
    val statOrph = runCatching {
      val seriesStable = HashSet<String>(16384)
      database.getDatabaseHolder().getEpisodeDao().rawQuery(
        "SELECT stableId FROM series WHERE sourceId=? AND removedAt IS NULL",
        arrayOf(sourceId),
      ).use { c -> while (c.moveToNext()) seriesStable.add(c.getString(0)) }
      var o = 0
      database.getDatabaseHolder().getEpisodeDao().rawQuery(
        "SELECT seriesStableId FROM episodes WHERE sourceId=? AND removedAt IS NULL",
        arrayOf(sourceId),
      ).use { c ->
        while (c.moveToNext()) if (c.getString(0)?.let { return@let seriesStable.contains(it) } != true) o++
      }
      o
    }.getOrDefault(0)
    // Counts (category, normalizedTitle) groups holding more than one active series: three series
    // sharing one pair add 1, not 3.
    val statDupSeries = runCatching {
      database.getDatabaseHolder().getEpisodeDao().rawQuery(
        """
        SELECT COUNT(*) FROM (
          SELECT category, normalizedTitle, COUNT(*) c
          FROM series
          WHERE sourceId=? AND removedAt IS NULL
          GROUP BY category, normalizedTitle
          HAVING c > 1
        )
                """.trimIndent(),
        arrayOf(sourceId),
      ).use { c -> c.moveToFirst(); c.getInt(0) }
    }.getOrDefault(0)
    // Uses the same set instances passed to syncEpisodes, so any entries added there during
    // insertion are reflected in this count.
    val statStillMissing = missingList.count { ep -> ep.contentFp !in existingFps && ep.epStable !in existingEpStables }
    return ReconcileStats(
      candidates.L,
      uniqueCount.L,
      fpLoadedAtStart,
      recovered.element,
      recovered.element,
      dupInPlaylistCollapsed.L,
      dupInPlaylistByIdentity.L,
      skippedNoSeries.L + insertSkippedNoSeries.element,
      insertSkippedNoSeries.element,
      statEpsAfter,
      statOrph,
      statStillMissing,
      statDupSeries,
      MiscUtils.sum(candidates.L, skippedInvalidEpNum.L, skippedNoSeries.L, dupInPlaylistCollapsed.L),
      null,
      0x80001, // not skipped, userBefore empty
    )
  }
}
