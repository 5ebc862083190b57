package app.player

import app.db.SecureSchemaMigration
import app.log.RedactingLog as AppLog
import androidx.room.withTransaction
import com.gartatix.player.data.GartatixDatabase
import java.util.ArrayList
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import secret.store.SecureStore

/**
 * Finishes the secure schema migration: the secrets a schema step left in migration_pending_secrets
 * (ownerType, ownerId, plaintext) go into the SecureStore and their rows are repointed, in one Room transaction,
 * on Dispatchers.IO. This is the Kotlin form of app.sync2.CoroutineTask kind 4 (resumeSchemaMigration, its R8-merged
 * state machine, whose other 28 kinds keep that class out of the build); GartatixApp's start runs it through
 * PlayerSuspendTask kind 7. No table: nothing to do. A failure other than cancellation is only logged (class
 * name, never the message); the rows stay and the migration runs again on the next start.
 */
suspend fun migrateStoredCredentials(db: GartatixDatabase, store: SecureStore) {
    withContext(Dispatchers.IO) {
        val sqlite = db.openHelper.writableDatabase
        val exists = runCatching {
            sqlite.query("SELECT name FROM sqlite_master WHERE type='table' AND name='migration_pending_secrets'")
                .use { it.count > 0 }
        }.getOrDefault(false)
        if (!exists) return@withContext
        AppLog.info("Completing secure schema migration")
        // Every pending row is read and the cursor closed before the migration starts.
        val pending = ArrayList<Triple<String, String, String>>()
        sqlite.query("SELECT ownerType, ownerId, plaintext FROM migration_pending_secrets").use { cursor ->
            while (cursor.moveToNext()) pending.add(Triple(cursor.getString(0), cursor.getString(1), cursor.getString(2)))
        }
        try {
            val migration = SecureSchemaMigration(db, pending, store, sqlite)
            db.withTransaction { migration.migrate() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.warn("Secure schema migration pending: " + e.javaClass.simpleName)
        }
    }
}
