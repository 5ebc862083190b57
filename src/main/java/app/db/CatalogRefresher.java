/*
 * Exposes catalog and playback-progress database work as suspending calls. Each call builds a
 * connection lambda, picked by a number, and hands it with two flags to
 * ReadCoroutineDispatcher.runInDatabase on the held database. findByContentId, recentlyPlayed and
 * removeSource pass true then false, while refreshCatalog and upsert pass false then true. get,
 * findByStableId and findProgress all delegate to findByContentId, so they share one query and one
 * result.
 */
package app.db;

import app.config.ActionTracker;
import app.dbutil.ReadCoroutineDispatcher;
import app.storage.DatabaseHolder;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CatalogRefresher {
    public final ActionTracker changes;
    public final DatabaseHolder database;

    public CatalogRefresher(DatabaseHolder databaseHolder) {
        this.database = databaseHolder;
        this.changes = new ActionTracker(new ChangeTrackerLambda(11), new ChangeTrackerCallback(3));
    }

    public final Object refreshCatalog(kotlin.coroutines.Continuation catalogImporter) {
        ConnectionLambda connectionLambda = new ConnectionLambda(6);
        Object runInDatabase = ReadCoroutineDispatcher.runInDatabase(this.database, catalogImporter, connectionLambda, false, true);
        // A suspended call returns the COROUTINE_SUSPENDED marker, which must pass back unchanged
        // for the coroutine to resume later. Any finished result is dropped and replaced by Unit.
        return runInDatabase == CoroutineSingletons.COROUTINE_SUSPENDED ? runInDatabase : Unit.INSTANCE;
    }

    public final Object removeSource(String str, kotlin.coroutines.Continuation<? super PlaybackProgressEntity> continuation) {
        SourceConnectionLambda sourceConnectionLambda = new SourceConnectionLambda(str, 13);
        // Unlike refreshCatalog, this returns the lambda's result as it is.
        return ReadCoroutineDispatcher.runInDatabase(this.database, continuation, sourceConnectionLambda, true, false);
    }

    // Members that callers use under these names, each on the query body that holds its SQL.
    public final Object upsert(PlaybackProgressEntity entity, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // The write task receives this refresher as well as the entity.
        return ReadCoroutineDispatcher.runInDatabase(this.database, continuation, new app.tasks.EntityWriteTask(19, this, entity), false, true);
    }

    // The progress row of one media stableId, or null.
    public final Object findByContentId(String mediaStableId, kotlin.coroutines.Continuation<? super PlaybackProgressEntity> continuation) {
        return ReadCoroutineDispatcher.runInDatabase(this.database, continuation, new CatalogQueries(mediaStableId, 13), true, false);
    }

    public final Object get(String mediaStableId, kotlin.coroutines.Continuation<? super PlaybackProgressEntity> continuation) {
        return findByContentId(mediaStableId, continuation);
    }

    public final Object findByStableId(String mediaStableId, kotlin.coroutines.Continuation<? super PlaybackProgressEntity> continuation) {
        return findByContentId(mediaStableId, continuation);
    }

    public final Object findProgress(String mediaStableId, kotlin.coroutines.Continuation<? super PlaybackProgressEntity> continuation) {
        return findByContentId(mediaStableId, continuation);
    }

    // The newest progress rows (at most 18) of a source, or of every source for null.
    public final Object recentlyPlayed(String sourceId, kotlin.coroutines.Continuation<? super java.util.List<PlaybackProgressEntity>> continuation) {
        return ReadCoroutineDispatcher.runInDatabase(this.database, continuation, new CatalogQueries(sourceId, 14), true, false);
    }

    // The database, as callers name it.
    public final androidx.room.RoomDatabase getDb() {
        // Returning the holder as a RoomDatabase requires DatabaseHolder to extend RoomDatabase.
        // Callers get the same instance that the queries run on.
        return this.database;
    }
}
