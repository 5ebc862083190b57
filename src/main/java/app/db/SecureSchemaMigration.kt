/*
 * For each pending (kind, id, secret) triple, stores the secret in the secure store and writes the
 * returned reference back. For "source", the row is updated through the source DAO; for "channel",
 * a raw UPDATE swaps the old reference for the new one. A store failure throws
 * IllegalStateException and ends the loop early, so the pending-secrets table is dropped only
 * after every triple succeeds. Triples of any other kind are skipped.
 */
package app.db

import androidx.sqlite.db.SupportSQLiteDatabase
import app.log.RedactingLog as AppLog
import app.security.ApiFailure
import secret.store.ApiSuccess
import secret.store.SecureStore
import com.gartatix.player.data.GartatixDatabase
import java.util.ArrayList

/**
 * Secure schema migration — moves pending plaintext secrets into the secure store
 * and replaces them with references in the source and channel tables.
 */
class SecureSchemaMigration(
    private val database: GartatixDatabase,
    private val sources: ArrayList<kotlin.Triple<String, String, String>>, // (sourceKind, source id or channel secret reference, secret)
    private val credentials: SecureStore,
    private val resolver: SupportSQLiteDatabase,
) {

    suspend fun migrate(): Int {
        val repository = database.getSourceDao()
        for ((sourceKind, sourceId, secret) in sources) {
            when (sourceKind) {
                "source" -> {
                    // On success, data carries the new reference and is cast to String. If
                    // findSource returns null, the secret is still stored, but no row is written.
                    when (val result = credentials.storeSecret(secret, null)) {
                        is ApiSuccess<*> -> {
                            val source = repository.findSource(sourceId)
                            source?.let {
                                val type = it.sourceType
                                // URL sources get the redacted secret, all others null.
                                var location: String? = AppLog.redact(secret)
                                if (type != "URL") location = null
                                repository.updateSource(
                                    it.copy(
                                        originHint = location,
                                        secretRef = result.data as String,
                                    )
                                )
                            }
                        }
                        is ApiFailure -> throw IllegalStateException("Source credentials migration unavailable; retry on next open")
                    }
                }
                "channel" -> {
                    // The UPDATE matches only rows whose streamSecretRef still equals the id from
                    // the triple; if no row matches, nothing changes.
                    when (val result = credentials.storeSecret(secret, null)) {
                        is ApiSuccess<*> -> resolver.execSQL(
                            "UPDATE channels SET streamSecretRef=? WHERE streamSecretRef=?",
                            arrayOf(result.data as String, sourceId)
                        )
                        is ApiFailure -> throw IllegalStateException("Channel credentials migration unavailable; retry on next open")
                    }
                }
            }
        }

        // Drop migration table
        resolver.execSQL("DROP TABLE IF EXISTS migration_pending_secrets")

        return AppLog.info("Secure schema migration complete")
    }
}
