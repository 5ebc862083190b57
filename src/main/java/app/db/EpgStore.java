package app.db;

import app.config.UpsertAdapter;
import app.core.DatabaseHolder;
import app.epg.ChannelFlows;
import app.jobs.BatchWriteAction;

/**
 * Suspending EPG storage calls. Each runs one action through ChannelFlows.runInDatabase and passes
 * COROUTINE_SUSPENDED through unchanged.
 */
public final class EpgStore {
    public final InsertAdapter cleanupGate;
    public final DatabaseHolder database;
    public final InsertAdapter readGate;
    public final UpsertAdapter programFlow;
    public final InsertAdapter writeGate;

    public EpgStore(DatabaseHolder databaseHolder) {
        this.database = databaseHolder;
        this.writeGate = new InsertAdapter(5);
        this.readGate = new InsertAdapter(6);
        this.cleanupGate = new InsertAdapter(7);
        this.programFlow = new UpsertAdapter(new InsertAdapter(8), new UpdateAdapter(2));
    }

    public final Object deleteForSource(String sourceId, kotlin.coroutines.Continuation continuation) {
        Object result = ChannelFlows.runInDatabase(this.database, continuation, new CatalogQueries(sourceId, 6), false, true);
        // Any result that is not suspended is replaced by the unit value, so callers never see a
        // row count.
        return result == pa.a_2.COROUTINE_SUSPENDED ? result : ka.r_2.a;
    }

    public final Object removeEndedBefore(String sourceId, long cutoffMs, kotlin.coroutines.Continuation continuation) {
        Object result = ChannelFlows.runInDatabase(this.database, continuation, new EpgSqlAction(sourceId, cutoffMs, 5), false, true);
        return result == pa.a_2.COROUTINE_SUSPENDED ? result : ka.r_2.a;
    }

    public final Object removeStartedAfter(String sourceId, long cutoffMs, kotlin.coroutines.Continuation continuation) {
        Object result = ChannelFlows.runInDatabase(this.database, continuation, new EpgSqlAction(sourceId, cutoffMs, 3), false, true);
        return result == pa.a_2.COROUTINE_SUSPENDED ? result : ka.r_2.a;
    }

    public final Object pruneWindow(String sourceId, long timeMs, kotlin.coroutines.Continuation epgRefreshJob) {
        Object result = ChannelFlows.runInDatabase(this.database, epgRefreshJob, new EpgSqlAction(sourceId, timeMs, 2), false, true);
        return result == pa.a_2.COROUTINE_SUSPENDED ? result : ka.r_2.a;
    }

    /**
     * Unlike the writes, this passes the flags as true then false. The action's result is returned
     * as is, not replaced by unit.
     */
    public final Object countForSource(String sourceId, kotlin.coroutines.Continuation continuation) {
        return ChannelFlows.runInDatabase(this.database, continuation, new CatalogQueries(sourceId, 8), true, false);
    }

    public final Object replaceSchedule(SourceMediaMetaEntity sourceMediaMetaEntity, kotlin.coroutines.Continuation continuation) {
        // The whole schedule replacement runs as one database action, with this store passed to
        // the batch.
        Object result = ChannelFlows.runInDatabase(this.database, continuation, new BatchWriteAction(16, this, sourceMediaMetaEntity), false, true);
        return result == pa.a_2.COROUTINE_SUSPENDED ? result : ka.r_2.a;
    }
}
