package app.player

import app.sync2.CoroutineTask
import com.gartatix.player.data.GartatixDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import secret.store.SecureStore

/**
 * Finishes the secure schema migration on Dispatchers.IO: app.sync2.CoroutineTask kind 4, the task GartatixApp's
 * start runs through PlayerSuspendTask kind 7.
 */
suspend fun migrateStoredCredentials(db: GartatixDatabase, store: SecureStore) {
    withContext(Dispatchers.IO, CoroutineTask<Unit>(db, store, null, 4))
}
