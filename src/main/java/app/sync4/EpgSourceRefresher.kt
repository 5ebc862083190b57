/*
 * Adds or updates a URL-backed source row, and loads a series' episodes into Compose state.
 * refresh first runs ImportStatusUnsticker, then looks up the stored source by id. If that
 * source's reference hash or id differs, it hands the id to SeriesSyncer and drops it. It then
 * reuses a matching URL source or builds a new PENDING one, loads the secret from SecureStore and
 * writes the row inside a Room transaction. refreshEpisodes does its DAO work on Dispatchers.IO
 * and reports through the MutableState arguments. After a failed fetch it queues the series id on
 * SyncCoroutine.pendingQueue.
 */
package app.sync4

import app.db.copy
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.room.withTransaction
import app.db.SeriesEntity
import app.db.SourceDao
import app.db.SourceEntity
import app.log.RedactingLog
import app.series.SeriesSyncer
import com.gartatix.player.data.GartatixDatabase
import jb.e_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import secret.store.ApiSuccess
import secret.store.SecureStore
import java.net.URI

internal class EpgSourceRefresher(
    private val context: Context,
    private val database: GartatixDatabase,
    private val credentialStore: SecureStore,
    private val clock: () -> Long,
    private val sourceDao: SourceDao
) {
    /**
     * Uses wall-clock milliseconds as the clock and the database's own source DAO.
     */
    constructor(context: Context, database: GartatixDatabase, credentialStore: SecureStore, kind: Int) :
        this(context, database, credentialStore, System::currentTimeMillis, database.getSourceDao())

    /** ManagedSourceSync's call: a relayed URL source stored under its id and name. */
    suspend fun parseUrlSource(url: String, sourceId: String, sourceType: String, displayName: String, isProtected: Boolean): SourceEntity =
        refresh(url, displayName, sourceType, sourceId, isProtected)!!

    private suspend fun prepareSources() = ImportStatusUnsticker.unstick(context, database)

    private suspend fun storeSource(entity: SourceEntity, match: SourceEntity?, username: String) = sourceDao.updateSource(entity)

    private suspend fun isSeriesAvailable(context: Context, series: SeriesEntity) = sourceDao.findSource(series.sourceId) != null

    private suspend fun fetchSeriesEpisodes(context: Context, series: SeriesEntity) = loadSeriesDetail(database, series, context)

    /**
     * Returns the built or updated entity, or throws IllegalStateException through error() when
     * the credential load is not ApiSuccess.
     */
    suspend fun refresh(sourceUrl: String, username: String, password: String, epgId: String, isProtected: Boolean): SourceEntity? {
        withContext(Dispatchers.IO) { prepareSources() }
        val hash = GartatixDatabase.sourceReferenceHash(sourceUrl)
        var current = sourceDao.findById(epgId)
        // A stored source that points elsewhere is cleared before it is replaced.
        if (current != null && (current.sourceReferenceHash != hash || current.sourceId != epgId)) {
            SeriesSyncer(context, database, credentialStore).sync(epgId)
            current = null
        }
        // A row whose uiAudience is "CATALOG_CACHE" counts as absent, so it is never reused and
        // the fallback search below runs.
        current = current?.takeUnless { it.uiAudience == "CATALOG_CACHE" }
        val match = if (current == null) {
            // Scans every stored source, and only when no current row survived. If several rows
            // share the hash, the id and origin "URL", the first one wins.
            sourceDao.getAll().firstOrNull {
                it.sourceReferenceHash == hash && it.sourceId == epgId && it.originKind == "URL"
            }
        } else {
            null
        }
        val source = current ?: match
        // An existing row passes its secretRef to the store. A brand-new source passes null.
        val result = credentialStore.load(sourceUrl, source?.secretRef)
        if (result !is ApiSuccess) error("Source credentials unavailable")
        val secret = result.value
        val entity = source?.copy(
            displayName = username, sourceType = password, secretRef = secret, protectedFlag = isProtected, credentialsStatus = "USER"
        ) ?: SourceEntity(
            displayName = username,
            sourceType = password,
            sourceId = epgId,
            sourceReferenceHash = hash,
            originKind = "URL",
            secretRef = secret,
            protectedFlag = isProtected,
            originLabel = try {
                // Keeps only host, port and path, dropping scheme, user info and query. Host h,
                // port 8080 and path /g give "h:8080/g". A URI without a port reports -1, so no
                // port suffix is added. A missing host becomes "local".
                URI(sourceUrl).let { "${it.host ?: "local"}${if (it.port > 0) ":${it.port}" else ""}${it.path ?: "/"}" }
            } catch (e: Exception) {
                // A malformed URI throws URISyntaxException. The label then falls back to "epg",
                // and the warning leaves the URL out.
                RedactingLog.logWarning("Unable to sanitize EPG origin hint")
                "epg"
            },
            createdAtMs = clock(),
            updatedAtMs = clock(),
            syncStatus = "PENDING"
        )
        // storeSource writes through updateSource, and the match and username arguments go unused
        // there.
        database.withTransaction { storeSource(entity, match, username) }
        return entity
    }

    suspend fun refreshEpisodes(
        context: Context,
        database: GartatixDatabase,
        seriesId: String,
        seriesState: MutableState<SeriesEntity?>,
        availableState: MutableState<Boolean>,
        loadingState: MutableState<Boolean>,
        indexEvents: e_2,
        doneState: MutableState<Boolean>
    ) {
        val series = withContext(Dispatchers.IO) { database.seriesDao.find(seriesId) }
        seriesState.value = series
        // An unknown series id ends the load at once, with no fetch and no loading flag.
        if (series == null) {
            doneState.value = true
            return
        }
        availableState.value = withContext(Dispatchers.IO) { isSeriesAvailable(context, series) }
        // Episodes already stored skip the network fetch.
        if (withContext(Dispatchers.IO) { database.episodeDao.hasEpisodes(seriesId, series) }) {
            doneState.value = true
            return
        }
        loadingState.value = true
        try {
            val result = withContext(Dispatchers.IO) { fetchSeriesEpisodes(context, series) }
            // A failed fetch hands the series to the deep index.
            if (result !is SeriesFetchSuccess && result != SeriesFetchSkipped) {
                if (!seriesId.isBlank()) {
                    // The contains check keeps one series id from being queued twice. The log
                    // shows at most 24 characters of the id.
                    if (!SyncCoroutine.pendingQueue.contains(seriesId)) {
                        SyncCoroutine.pendingQueue.offer(seriesId)
                        RedactingLog.logInfo("SeriesDeepIndex priority queued id=${seriesId.take(24)}\u2026")
                    }
                }
                if (SyncCoroutine.running.get() && SyncCoroutine.activeSourceId.get() != null) {
                    // Waits only while a deep-index run is active, for at most 90 seconds. On
                    // timeout it returns null and carries on.
                    withTimeoutOrNull(90_000L) { awaitDeepIndex(indexEvents) }
                }
            }
        } finally {
            // Clears the loading flag even when the fetch throws. doneState is then left unset,
            // because the exception propagates.
            loadingState.value = false
        }
        doneState.value = true
    }
}
