/*
 * Starts a ProgressReportJob for one item. runSync builds the job from its arguments, including
 * MediaKind and the force flag. It runs the job through gb.c0_2.F with nb.d_2.N and gives back
 * either the suspension marker or a fixed value.
 */
package app.catalog2;

import com.gartatix.player.data.GartatixDatabase;

import app.db.CatalogRefresher;

public final class LibrarySyncer {
    public final CatalogRefresher repository;
    /**
     * Both fields are volatile, so a write on one thread is seen by reads on other threads without
     * locking; the job gets the syncer and can reach them.
     */
    public volatile String activeSyncKey;
    public volatile long lastSyncTime;

    public LibrarySyncer(GartatixDatabase database) {
        ya.j_2.e("db", database);
        // The repository comes from the database's getFavoriteDao, and its type is
        // CatalogRefresher.
        this.repository = database.getFavoriteDao();
    }

    public static Object runSync(LibrarySyncer syncer, String key, String sourceId, MediaKind kind, long position, long duration, String title, String imageUrl, String parentId, String label, boolean force, kotlin.coroutines.Continuation continuation) {
        // A null syncer throws NullPointerException here, before any job is built.
        syncer.getClass();
        nb.e_2 defaultDispatcher = gb.n0_2.a;
        Object result = gb.c0_2.F(nb.d_2.N, (kotlin.jvm.functions.Function2) (scope, cont) -> new ProgressReportJob(syncer, key, force, position, duration, sourceId, kind, title, imageUrl, parentId, label).run((kotlin.coroutines.Continuation) cont), continuation);
        // The job's own result is dropped. Only the pa.a_2.COROUTINE_SUSPENDED object passes
        // through, and anything else becomes ka.r_2.a.
        return result == pa.a_2.COROUTINE_SUSPENDED ? result : ka.r_2.a;
    }
}
