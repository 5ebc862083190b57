/*
 * Replaces each movie's stream secret reference with the value the secure store resolves for it,
 * then saves the movies 200 at a time. Rows with id 0 go to upsertMovies, and the rest run as a
 * StoreDispatchTask through performSuspending.
 */
package app.catalog2

import app.db.copy
import app.db.MovieEntity
import app.db.StoreDispatchTask
import app.dbutil.performSuspending
import com.gartatix.player.data.GartatixDatabase
import secret.store.ApiSuccess
import secret.store.SecureStore
import secret.store.UnavailableCredentials

class CredentialBatchSync(
    private val credentialProvider: SecureStore,
    private val sourceItems: List<MovieEntity>,
    private val sourceValues: List<String>,
    private val database: GartatixDatabase,
) {
    suspend fun run() {
        // Blank refs become null. sourceValues is read at the same index, so a shorter list
        // throws.
        val secretRefs = sourceItems.mapIndexed { index, entity -> entity.streamSecretRef?.takeIf { it.isNotBlank() } to sourceValues[index] }
        // An unavailable result throws before any row is written.
        val resolved = when (val result = credentialProvider.resolveCredentials(secretRefs)) {
            is ApiSuccess -> result.value
            is UnavailableCredentials -> throw IllegalStateException("Source credentials unavailable")
        }
        val protected = sourceItems.mapIndexed { index, entity ->
            entity.copy(streamSecretRef = resolved[index])
        }
        // New rows (id 0) are inserted, existing rows are updated in a transaction.
        protected.chunked(200).forEach { chunk ->
            val inserts = chunk.filter { it.movieRowId == 0L }
            val updates = chunk.filter { it.movieRowId != 0L }
            // With 450 movies the chunks hold 200, 200 and 50 rows, and each chunk writes its
            // inserts before its updates.
            if (inserts.isNotEmpty()) database.recentChannelDao.upsertMovies(inserts)
            if (updates.isNotEmpty()) {
                val dao = database.recentChannelDao
                performSuspending(dao.database, StoreDispatchTask(dao, updates, 2), false, true)
            }
        }
    }
}
