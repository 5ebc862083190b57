/*
 * Migrates favorite and catalog-state rows by running a keyed statement for the row's sourceId and
 * stableChannelKey, then writing a copy of the entity with id 0L. The companion's handleEntry and
 * handleState start migrateSource and migrateChannel on a continuation supplied by the caller.
 * They return whatever startCoroutineUninterceptedOrReturn returns: the result, or a suspension
 * marker. Every database call goes through performSuspending on the shared database; reads pass
 * true, false and writes pass false, true. The instance methods expose the same statements under
 * the names callers use.
 */
package app.db

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.room.RoomDatabase
import app.dbutil.performSuspending
import app.common.EntityWrite

class CredentialMigrator(
    val database: RoomDatabase,
) {
    @JvmField
    val sourceSecretStore = ChannelQueries(9)
    @JvmField
    val channelSecretStore = ChannelQueries(10)

    companion object {
        /** ViewTask kinds 2/3's call forms (the continuation passed): migrateSource, migrateChannel. */
        @JvmStatic fun handleEntry(migrator: CredentialMigrator, favorite: Favorite, cont: kotlin.coroutines.Continuation<Any?>): Any? =
            (suspend { migrateSource(migrator, favorite) }).startCoroutineUninterceptedOrReturn(cont)
        @JvmStatic fun handleState(migrator: CredentialMigrator, state: CatalogState, index: Int, cont: kotlin.coroutines.Continuation<Any?>): Any? =
            (suspend { migrateChannel(migrator, state, index) }).startCoroutineUninterceptedOrReturn(cont)

        @JvmStatic
        suspend fun migrateSource(
            migrator: CredentialMigrator,
            favorite: Favorite,
        ) {
            // Fields are read once from favorite and reused for both the keyed statement and the
            // copy, so both calls see the same sourceId and stableChannelKey.
            val sourceId = favorite.sourceId
            val stableChannelKey = favorite.stableChannelKey
            migrator.updateSourceSecret(sourceId, stableChannelKey)
            val channelInternalId = favorite.channelInternalId
            val favoritedAt = favorite.favoritedAt
            // The copy keeps every field except the id, which becomes 0L; for example, a favorite
            // with id 42 is written again as Favorite(0L, sourceId, stableChannelKey,
            // channelInternalId, favoritedAt).
            performSuspending(
                migrator.database, false, true,
                EntityWrite(18, migrator, Favorite(0L, sourceId, stableChannelKey, channelInternalId, favoritedAt))
            )
        }

        @JvmStatic
        suspend fun migrateChannel(
            migrator: CredentialMigrator,
            state: CatalogState,
            index: Int,
        ) {
            val sourceId = state.sourceId
            val stableChannelKey = state.stableChannelKey
            migrator.updateChannelSecret(sourceId, stableChannelKey)
            val channelInternalId = state.channelInternalId
            val lastPlayedAt = state.lastPlayedAt
            // Same pattern as migrateSource: the copy keeps lastPlayedAt and the other fields,
            // with the id reset to 0L.
            performSuspending(
                migrator.database, false, true,
                EntityWrite(17, migrator, CatalogState(0L, sourceId, stableChannelKey, channelInternalId, lastPlayedAt))
            )
            // A separate write after the entity copy runs SourceIndexStatement with the caller's
            // index, the value 1 and the same sourceId.
            performSuspending(migrator.database, false, true, SourceIndexStatement(index, 1, sourceId))
        }
    }

    /**
     * Returns the untyped query result unchanged, so callers must cast it themselves.
     */
    suspend fun readSecret(sourceId: String): Any? =
        performSuspending(database, true, false, SourceIdQuery(sourceId, 10))

    suspend fun updateSourceSecret(sourceId: String, value: String) {
        performSuspending(database, false, true, SourceKeyStatement(6, sourceId, value))
    }

    suspend fun updateChannelSecret(sourceId: String, value: String) {
        performSuspending(database, false, true, SourceKeyStatement(7, sourceId, value))
    }

    // The database, as callers name it.
    val db: RoomDatabase get() = database

    // Members that callers use under these names, each on the query body that holds its SQL.
    suspend fun insertFavorite(favorite: FavoriteEntity) {
        performSuspending(database, false, true, EntityWrite(18, this, favorite))
    }

    /**
     * Delegates to updateSourceSecret, passing stableChannelKey as the value, so it runs the same
     * statement.
     */
    suspend fun removeFavorite(sourceId: String, stableChannelKey: String) = updateSourceSecret(sourceId, stableChannelKey)

    /**
     * Delegates to updateChannelSecret in the same way, with stableChannelKey as the value.
     */
    suspend fun deleteRecentByKey(sourceId: String, stableChannelKey: String) = updateChannelSecret(sourceId, stableChannelKey)

    /**
     * The cast throws ClassCastException if the query result is not an Int.
     */
    suspend fun countFavorites(sourceId: String, stableChannelKey: String): Int =
        performSuspending(database, true, false, SourceKeyStatement(5, sourceId, stableChannelKey)) as Int

    /** The series an episode belongs to, by the series' stable id (SourceLookupJob's lookup). */
    suspend fun findBySeriesStableId(seriesStableId: String): SeriesEntity? =
        (database as com.gartatix.player.data.GartatixDatabase).contentDao().findSeriesByStableId(seriesStableId)
}
