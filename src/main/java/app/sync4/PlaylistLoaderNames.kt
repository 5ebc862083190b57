package app.sync4

import android.content.Context
import app.db.SourceEntity
import app.importer.PlaylistImporter
import app.importer.queryByUrl
import app.log.RedactingLog
import app.sync3.CatalogHelper
import com.gartatix.player.data.GartatixDatabase
import secret.store.ApiSuccess
import secret.store.SecureStore

// The names PlaylistLoader.load uses for what the build holds under other names.

typealias PlaylistSource = app.source.SourceLocation
typealias M3uUrlSource = StreamUrl
typealias PlaylistImportResult = CatalogResult

val PlaylistImporter.repository get() = PlaylistImporter.getRepository(this)

fun PlaylistImporter.getSourceId(source: PlaylistSource): String = PlaylistImporter.getSourceId(source)

suspend fun app.db.ChannelRepository.queryByName(sourceId: String): SourceEntity? = queryByUrl(sourceId)

val SourceEntity.sourceHash: String? get() = sourceReferenceHash

fun SourceHealthCache.invalidate(sourceId: String) = evict(sourceId)

/** The store form of CatalogHelper (context, database, secure store). */
fun CatalogHelper(context: Context, database: GartatixDatabase, store: SecureStore) = CatalogHelper(context, database, store, 0)

/** A success that carries the given counts; fullRefreshDone is its fullyRefreshed. */
fun ImportSuccess(sourceId: String, metrics: ImportMetrics, fullRefreshDone: Boolean) =
    ImportSuccess(sourceId, metrics, false, fullRefreshDone, 0)

/** The counts of a reused catalog: every channel kept unchanged. */
fun CatalogRepository(channelCount: Int, totalCount: Int) =
    ImportMetrics(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, totalCount, 0, channelCount, 0, 0, 0)

/**
 * Records a list not stored yet: its address goes into the helper's secure store and a source row of [type] keeps its
 * reference, name and [protectedFlag] (the flag load compares when it reuses a cached catalog).
 */
suspend fun M3uFetchTask(helper: CatalogHelper, url: String, sourceId: String, type: String, displayName: String, protectedFlag: Boolean) {
    val database = helper.items as GartatixDatabase
    val stored = (helper.state as SecureStore).store(url, null)
    if (stored !is ApiSuccess) throw IllegalStateException("Could not store the list address")
    val now = System.currentTimeMillis()
    database.channelRepository().updateSource(
        SourceEntity(sourceId, displayName, type, GartatixDatabase.sourceReferenceHash(url), "URL", RedactingLog.redact(url),
            stored.value as String, protectedFlag, "AVAILABLE", 0L, now, 0, "PENDING", 0L, null, null, null, null, 0, "USER"),
    )
}

/** Imports the list into [sourceId] (PlaylistImporter.importPlaylist) and reports the outcome's status. */
suspend fun runCatalogPipeline(
    @Suppress("UNUSED_PARAMETER") forceRefresh: Boolean?, sourceId: String, displayName: String, importer: PlaylistImporter,
    source: PlaylistSource, onProgress: (CatalogSnapshot) -> Unit,
): PlaylistImportResult {
    val result = importer.importPlaylist(displayName, source, sourceId, false) as PlaylistImportResult
    onProgress(if (result is ImportSuccess) CatalogSnapshot.READY else CatalogSnapshot.FAILED)
    return result
}
