/*
 * Runs source deletion inside a Room transaction and reads a source's URL from the secure store.
 */
package app.sources

import androidx.room.withTransaction
import app.sync.SeriesSyncer
import secret.store.ApiSuccess
import secret.store.UnavailableCredentials

suspend fun SeriesSyncer.deleteSourceInTransaction(sourceId: String): Int =
        database.withTransaction {
            deleteSource(sourceId)
        }

    suspend fun SeriesSyncer.resolveSourceUrl(sourceId: String): UrlResolveResult {
        val source = channelRepository.queryByName(sourceId) ?: return NoSourceUrl
        // A source without a secretRef gives NoSourceUrl, the same result as a missing source.
        val ref = source.secretRef ?: return NoSourceUrl
        return when (val r = secureStore.fetchSecret(ref)) {
            is UnavailableCredentials -> UnavailableSource
            is ApiSuccess -> UrlResult(r.value)
        }
    }
