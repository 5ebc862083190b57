/*
 * Exposes the EPG and per-source media-metadata queries as suspending calls. Each method wraps one
 * SQL action object and hands it, with the caller's continuation, to ChannelFlows.runInDatabase on
 * the shared database holder. The delete and replace methods pass the flag pair false, true, and
 * the lookups pass true, false. Several methods only forward to another one unchanged, so callers
 * using different names reach the same query.
 */
package app.db;

import app.config.UpsertAdapter;
import app.core.DatabaseHolder;
import app.epg.ChannelFlows;
import app.tasks.EntityWriteTask;

public final class EpgStore {
    /**
     * The adapters are built once per store with fixed codes. No method here reads them directly,
     * but replaceSchedule hands the whole store to its write task.
     */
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
        // When the database call suspends, the COROUTINE_SUSPENDED marker is returned as it is, so
        // the caller suspends too. Otherwise the action's own result is dropped and replaced with
        // ka.r_2.a. The same shape repeats in the other delete and replace methods.
        return result == pa.a_2.COROUTINE_SUSPENDED ? result : ka.r_2.a;
    }

    public final Object removeEndedBefore(String sourceId, long cutoffMs, kotlin.coroutines.Continuation continuation) {
        // Builds the sweep as EpgSqlAction kind 5 with the cutoff; the two sibling methods below
        // differ only in the kind, 3 and 2.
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

    public final Object countForSource(String sourceId, kotlin.coroutines.Continuation<? super SourceMediaMetaEntity> continuation) {
        // Builds exactly the same query as findMeta, CatalogQueries kind 8, and returns its result
        // unchanged.
        return ChannelFlows.runInDatabase(this.database, continuation, new CatalogQueries(sourceId, 8), true, false);
    }

    public final Object replaceSchedule(SourceMediaMetaEntity sourceMediaMetaEntity, kotlin.coroutines.Continuation continuation) {
        // Hands the store itself and the entity to an EntityWriteTask of kind 16, run with the
        // write flag pair.
        Object result = ChannelFlows.runInDatabase(this.database, continuation, new EntityWriteTask(16, this, sourceMediaMetaEntity), false, true);
        return result == pa.a_2.COROUTINE_SUSPENDED ? result : ka.r_2.a;
    }

    // Members that callers use under these names, each on the query body that holds its SQL.
    public final Object findMeta(String sourceId, kotlin.coroutines.Continuation<? super SourceMediaMetaEntity> continuation) {
        // The lookups return whatever runInDatabase yields, either the row or the suspension
        // marker, without rewriting it.
        return ChannelFlows.runInDatabase(this.database, continuation, new CatalogQueries(sourceId, 8), true, false);
    }

    public final Object upsert(SourceMediaMetaEntity sourceMediaMetaEntity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return replaceSchedule(sourceMediaMetaEntity, continuation);
    }

    // The EPG match of a channel in the source's current EPG generation, or null.
    public final Object getForChannelSuspend(String stableChannelKey, String sourceId, kotlin.coroutines.Continuation<? super EpgChannelMatchEntity> continuation) {
        // Note the argument order: DbOperation takes sourceId before stableChannelKey, the reverse
        // of this method's parameters.
        return ChannelFlows.runInDatabase(this.database, continuation, new DbOperation(4, sourceId, stableChannelKey), true, false);
    }

    // The programme airing at nowMs on an XMLTV channel of the source's current generation, or null.
    public final Object getNowProgramSuspend(String sourceId, String xmltvChannelId, long nowMs, kotlin.coroutines.Continuation<? super EpgProgramEntity> continuation) {
        // The query object carries nowMs before the two ids. Only its kind code tells the two
        // lookups apart: 1 here and 2 for the next programme.
        return ChannelFlows.runInDatabase(this.database, continuation, new EpgProgramQuery(1, nowMs, sourceId, xmltvChannelId), true, false);
    }

    // The first programme starting after nowMs, or null.
    public final Object getNextProgramSuspend(String sourceId, String xmltvChannelId, long nowMs, kotlin.coroutines.Continuation<? super EpgProgramEntity> continuation) {
        return ChannelFlows.runInDatabase(this.database, continuation, new EpgProgramQuery(2, nowMs, sourceId, xmltvChannelId), true, false);
    }

    public final Object programmesBetween(String sourceId, String xmltvChannelId, long fromMs, long toMs, kotlin.coroutines.Continuation<? super java.util.List<EpgProgramEntity>> continuation) {
        // Both bounds are passed through unchecked; a fromMs above toMs is not rejected here.
        return ChannelFlows.runInDatabase(this.database, continuation, new DatabaseTransaction(sourceId, xmltvChannelId, fromMs, toMs), true, false);
    }

    // The database, as callers name it.
    public final androidx.room.RoomDatabase getDb() {
        // The holder is returned as it is, typed as RoomDatabase.
        return this.database;
    }

    public final Object summaries(String sourceId, kotlin.coroutines.Continuation<? super SourceMediaMetaEntity> continuation) {
        return findMeta(sourceId, continuation);
    }

    public final Object replacePlaylist(SourceMediaMetaEntity sourceMediaMetaEntity, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return replaceSchedule(sourceMediaMetaEntity, continuation);
    }

    // The generation sweeps under the names EpgRefreshJob uses (the second value is the generation kept).
    public final Object deleteProgramsEndingBefore(String sourceId, long generation, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The second value goes through unchanged as the cutoff of removeEndedBefore; the two
        // methods below forward the same way.
        return removeEndedBefore(sourceId, generation, continuation);
    }

    public final Object deleteProgramsStartingAfter(String sourceId, long generation, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return removeStartedAfter(sourceId, generation, continuation);
    }

    public final Object deleteProgramsOutsideWindow(String sourceId, long generation, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return pruneWindow(sourceId, generation, continuation);
    }

    public final Object get(String sourceId, kotlin.coroutines.Continuation<? super SourceMediaMetaEntity> continuation) {
        return findMeta(sourceId, continuation);
    }

    public final Object getAll(kotlin.coroutines.Continuation<? super java.util.List<SourceMediaMetaEntity>> continuation) {
        // Takes no source id; CatalogQueryTask kind 4 is the only query here built without one.
        return ChannelFlows.runInDatabase(this.database, continuation, new CatalogQueryTask(4), true, false);
    }

    public final Object deleteSourceMeta(String sourceId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Unlike the other delete methods, this one returns the runInDatabase result unchanged
        // instead of mapping it to ka.r_2.a.
        return ChannelFlows.runInDatabase(this.database, continuation, new CatalogQueries(sourceId, 3), false, true);
    }

    // The stableChannelKey of every channel of the source.
    public final Object stableIdsForSource(String sourceId, kotlin.coroutines.Continuation<? super java.util.List<String>> continuation) {
        // Built as CatalogQueries kind 2, the same class as the metadata lookups but with a
        // different code.
        return ChannelFlows.runInDatabase(this.database, continuation, new CatalogQueries(sourceId, 2), true, false);
    }
}
