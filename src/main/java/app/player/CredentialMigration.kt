package app.player

import app.sync2.CoroutineTask
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import secret.store.SecureStore

/**
 * Finishes the secure schema migration (CoroutineTask kind 4: the secrets left in migration_pending_secrets) on
 * Dispatchers.IO; GartatixApp's start runs the same task through PlayerSuspendTask kind 7.
 */
@Suppress("UNCHECKED_CAST")
suspend fun migrateStoredCredentials(db: GartatixDatabase, store: SecureStore) {
    withContext(Dispatchers.IO, CoroutineTask(db, store, null, 4) as suspend CoroutineScope.() -> Any?)
}
