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
        // Passes the suspension marker through so the caller suspends; otherwise the work has
        // completed and Unit is returned.
        return runInDatabase == CoroutineSingletons.COROUTINE_SUSPENDED ? runInDatabase : Unit.INSTANCE;
    }

    public final Object removeSource(String str, kotlin.coroutines.Continuation continuation) {
        SourceConnectionLambda sourceConnectionLambda = new SourceConnectionLambda(str, 13);
        // Unlike refreshCatalog, this returns the database call's result as is, and the two flags
        // are passed the other way round.
        return ReadCoroutineDispatcher.runInDatabase(this.database, continuation, sourceConnectionLambda, true, false);
    }
}
