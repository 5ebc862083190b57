/*
 * Gathers import helpers: row counts read straight from the database, the choice between
 * reconciling and skipping an unchanged provider, stage log lines, a freshness test, and turning
 * stored stream data into a playback URL. resolvePlayback takes the stream id, type and extension
 * from a native_loc locator when one parses, otherwise from its own arguments, then reads the
 * source's credential and hands the values to a source adapter. The renamed overloads at the end
 * forward to the first logStage and resolvePlayback.
 */
package app.sync4

import app.log.RedactingLog
import app.sources.SourceAdapterContext
import com.gartatix.player.data.GartatixDatabase
import secret.store.ApiSuccess
import secret.store.SecureStore

object ImportSupport {

    /**
     * A failed query and a cursor with no first row both give 0, so callers cannot tell an error
     * from an empty count.
     */
    fun countWhere(db: GartatixDatabase, sql: String, arg: String): Int =
        runCatching {
            db.openHelper.readableDatabase.query(sql, arrayOf(arg))
                .use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }
        }.getOrDefault(0)

    fun countRows(db: GartatixDatabase, sql: String): Int =
        runCatching {
            db.openHelper.readableDatabase.query(sql)
                .use { c -> if (c.moveToFirst()) c.getInt(0) else 0 }
        }.getOrDefault(0)

    fun countSummary(db: GartatixDatabase) = UserStateSnapshot(
        favorites = countRows(db, "SELECT COUNT(*) FROM vod_favorites"),
        playbackProgress = countRows(db, "SELECT COUNT(*) FROM playback_progress"),
        episodeProgress = countRows(db, "SELECT COUNT(*) FROM playback_progress WHERE mediaKind='EPISODE'"),
        seriesFavorites = countRows(db, "SELECT COUNT(*) FROM vod_favorites WHERE mediaKind='SERIES'"),
        movieFavorites = countRows(db, "SELECT COUNT(*) FROM vod_favorites WHERE mediaKind='MOVIE'"),
    )

    /** Only when [allowUnchanged] is set can equal, non-blank fingerprints skip reconciliation. */
    fun resolveMode(
        storedProviderFp: String?,
        currentProviderFp: String?,
        allowUnchanged: Boolean,
    ): ReconcileMode =
        when {
            // Without allowUnchanged the fingerprints are never looked at: stored "a" and current
            // "a" still give RECONCILE.
            !allowUnchanged -> ReconcileMode.RECONCILE
            !storedProviderFp.isNullOrBlank() && !currentProviderFp.isNullOrBlank()
                && storedProviderFp == currentProviderFp -> ReconcileMode.UNCHANGED
            else -> ReconcileMode.RECONCILE
        }

    fun logStage(
        stage: SyncStage,
        pass: Boolean,
        ms: Long = 0L,
        estBytes: Long? = null,
        recordCount: Int? = null,
        err: String? = null,
    ) {
        // Used heap in whole MiB, rounded down by integer division: 50,000,000 bytes used gives
        // 47.
        val heapMb = runCatching {
            val rt = Runtime.getRuntime()
            (rt.totalMemory() - rt.freeMemory()) / (1024 * 1024)
        }.getOrNull()
        val parts = mutableListOf<String>()
        parts.add("stage=${stage.name}")
        parts.add(if (pass) "PASS" else "FAIL")
        parts.add("ms=$ms")
        if (estBytes != null) parts.add("bytes~$estBytes")
        if (recordCount != null) parts.add("records=$recordCount")
        if (err != null) parts.add("err=$err")
        if (heapMb != null) parts.add("heapMb=$heapMb")
        // Example line: "ImportStage stage=ROOM_TRANSACTION PASS ms=0 records=6000". Optional
        // parts appear only when given, and heapMb comes last.
        RedactingLog.logInfo("ImportStage ${parts.joinToString(" ")}")
    }

    /** True when [scannedAt] is later than a positive [baselineAt] and at most 14 days old. */
    fun isFresh(scannedAt: Long, baselineAt: Long?): Boolean {
        val now = System.currentTimeMillis()
        // 1_209_600_000 ms is 14 days. A null or non-positive baseline always gives false,
        // whatever scannedAt is.
        return baselineAt != null && baselineAt > 0L && scannedAt > baselineAt && (now - scannedAt) <= 1_209_600_000L
    }

    suspend fun resolvePlayback(
        sourceId: String,
        nativeLocator: String?,
        streamId: String?,
        containerExt: String?,
        type: ContentType?,
        db: GartatixDatabase,
        secrets: SecureStore,
    ): String? {
        val native = parseNativeLocation(nativeLocator)
        // Values from the native locator win over the separate arguments, and a blank streamId
        // argument counts as missing and returns null.
        val effectiveStreamID = native?.streamId ?: streamId.takeIf { !it.isNullOrBlank() } ?: return null
        val effectiveType = native?.type ?: type ?: return null
        // Extension order: the locator, then a non-blank containerExt, then ts for LIVE and mp4
        // otherwise.
        val effectiveExtension = native?.extension
            ?: containerExt.takeIf { !it.isNullOrBlank() }
            ?: if (effectiveType == ContentType.LIVE) "ts" else "mp4"
        // Each missing link gives null: no source row, no secret ref, a failed secret read or no
        // adapter.
        val source = db.sourceDao.queryByName(sourceId) ?: return null
        val secretRef = source.secretRef ?: return null
        val credential = when (val result = secrets.readSecret(secretRef)) {
            is ApiSuccess -> result.value
            else -> return null
        }
        val adapter = CacheLookup.adapterFor(
            SourceAdapterContext(
                sourceId,
                source.displayName,
                credential,
            )
        ) ?: return null
        // The when has no else branch, so a new ContentType value needs its own branch here.
        return when (effectiveType) {
            ContentType.LIVE -> adapter.liveStreamUrl(effectiveStreamID, effectiveExtension)
            ContentType.MOVIE -> adapter.movieStreamUrl(effectiveStreamID, effectiveExtension)
            ContentType.SERIES -> adapter.seriesStreamUrl(effectiveStreamID, effectiveExtension)
        }
    }

    // Locators look like "native_loc:<kind>:<streamId>" with an optional ":<extension>" suffix.
    private fun parseNativeLocation(raw: String?): NativeLocation? {
        if (raw == null) return null
        return when {
            // Example: "native_loc:movie:123" gives MOVIE with stream id 123 and extension mp4. An
            // unknown kind gives null, so the plain arguments are used.
            raw.startsWith("native_loc:live:") -> parseNative(
                type = ContentType.LIVE,
                remainder = raw.removePrefix("native_loc:live:"),
                defaultExt = "ts",
            )
            raw.startsWith("native_loc:movie:") -> parseNative(
                type = ContentType.MOVIE,
                remainder = raw.removePrefix("native_loc:movie:"),
                defaultExt = "mp4",
            )
            raw.startsWith("native_loc:series:") -> parseNative(
                type = ContentType.SERIES,
                remainder = raw.removePrefix("native_loc:series:"),
                defaultExt = "mp4",
            )
            else -> null
        }
    }

    private fun parseNative(type: ContentType, remainder: String, defaultExt: String): NativeLocation {
        val colon = remainder.indexOf(':')
        // When there is no colon, or the colon comes first, the whole remainder is the stream id:
        // ":mkv" gives stream id ":mkv" with the default extension.
        if (colon <= 0) return NativeLocation(type, remainder, defaultExt)
        val streamId = remainder.substring(0, colon)
        // Only the first colon splits: "123:a:b" gives extension "a:b", and "123:" falls back to
        // the default.
        val extension = remainder.substring(colon + 1).ifBlank { defaultExt }
        return NativeLocation(type, streamId, extension)
    }

    /** The stage log as ContentLoader, the import screens and a list's activation (channelCount) name its arguments. */
    fun logStage(
        stage: SyncStage, ok: Boolean = true, durationMs: Long = 0L, count: Int? = null, message: String? = null,
        immediate: Boolean = false, errorCode: String? = null, elapsedMs: Long = durationMs, visibleCount: Int? = count, reason: String? = null,
        rows: Int? = visibleCount, channelCount: Int? = rows,
    ) = logStage(stage, ok, elapsedMs, null, channelCount, errorCode ?: message ?: reason)

    /** resolvePlayback as resolveChannel names its arguments (the channel's stored ref may be a native_loc locator). */
    suspend fun resolvePlayback(
        sourceId: String, credentialsRef: String?, nativeStreamId: String?, containerExtension: String?, contentType: ContentType?,
        xtreamClient: GartatixDatabase, xtreamAuthStore: SecureStore, @Suppress("UNUSED_PARAMETER") named: Unit = Unit,
    ): String? = resolvePlayback(sourceId, credentialsRef, nativeStreamId, containerExtension, contentType, xtreamClient, xtreamAuthStore)
}
