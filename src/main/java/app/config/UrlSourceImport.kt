package app.config

import android.content.Context
import app.db.copy
import app.db.SourceEntity
import app.log.RedactingLog
import com.gartatix.player.data.GartatixDatabase
import secret.store.ApiSuccess
import secret.store.SecureStore

/** The result ManagedSourceSync reads: the source's id and its import status. */
class UrlSourceResult(@JvmField val sourceId: String, @JvmField val importStatus: String)

/**
 * Adds or updates a URL source as the add-source screen does (CatalogViewModelSteps.persistNewSource): the URL goes into
 * the secure store, the row keeps its reference and PENDING; the catalogue's load of the source runs the import.
 */
class UrlSourceImport(private val context: Context, private val db: GartatixDatabase, private val store: SecureStore, private val kind: Int) {
    suspend fun parseUrlSource(url: String, sourceId: String, sourceType: String, displayName: String, protectSource: Boolean): UrlSourceResult {
        val dao = db.sourceDao()
        val current = dao.getByName(sourceId)
        val stored = store.store(url, current?.secretRef)
        if (stored !is ApiSuccess) error("Source credentials unavailable")
        val now = System.currentTimeMillis()
        val hash = GartatixDatabase.sourceReferenceHash(url)
        val entity = current?.copy(displayName = displayName, sourceType = sourceType, sourceReferenceHash = hash, originKind = "URL",
            originHint = RedactingLog.redact(url), secretRef = stored.value as String, protectedFlag = protectSource, updatedAt = now,
            importStatus = "PENDING")
            ?: SourceEntity(sourceId, displayName, sourceType, hash, "URL", RedactingLog.redact(url), stored.value as String, protectSource,
                "AVAILABLE", 0L, now, 0, "PENDING", 0L, null, null, null, null, 0, "USER")
        dao.updateSource(entity)
        return UrlSourceResult(entity.sourceId, entity.importStatus)
    }
}
