/*
 * Process-wide static state for the current GartatixDatabase: two caches, a revision counter
 * wrapped in revision, an invalidations channel and a table observer. setDatabase swaps the
 * database under the INSTANCE lock. It bumps the counter, writes a field on both caches and hands
 * the observer to the old and then the new database's tracker, so anything reading the revision
 * can tell one installed database from the next.
 */
package app.browse;

import com.gartatix.player.data.GartatixDatabase;

import java.util.ArrayList;

public final class BrowseDatabaseHolder {
    public static GartatixDatabase database;
    public static final BrowseDatabaseHolder INSTANCE = new BrowseDatabaseHolder();
    public static final BrowseDatabaseHolder instance = INSTANCE;
    public static final sd.a_2 keyCache = new sd.a_2(17, false);
    public static final sd.a_2 snapshotCache = new sd.a_2(17, false);
    public static final jb.h0_2 revisionCounter = jb.h_2.b(0L);
    public static final jb.u_2 revision = new jb.u_2(BrowseDatabaseHolder.revisionCounter);
    public static final ib.c_2 invalidations = ib.j_2.a(-1, 6, null);
    public static final b0.w observer;

    static {
        gb.c0_2.v(gb.c0_2.b(k9.d_2.I(gb.c0_2.c(), gb.n0_2.a)), null, new c0.y_2(2, null, 8), 3);
        // The observer's table list puts movies first and these three after it: movies, series,
        // vod_category_memberships, sources.
        String[] tables = {"series", "vod_category_memberships", "sources"};
        j5.d_2 spread = new j5.d_2(2);
        ArrayList names = spread.a;
        names.add("movies");
        spread.g(tables);
        String[] observedTables = (String[]) names.toArray(new String[names.size()]);
        observer = new b0.w(observedTables);
    }

    public final synchronized void setDatabase(GartatixDatabase db) {
        i7.u_2 prev = BrowseDatabaseHolder.database;
        // Setting the same database again returns before anything changes, so the revision is not
        // bumped.
        if (prev == db) {
            return;
        }
        if (prev != null) {
            prev.e().b(BrowseDatabaseHolder.observer);
        }
        // database still holds the old value at this point, so the first install from null leaves
        // the revision at 0. Each later switch adds one, 0 to 1, then 1 to 2.
        if (BrowseDatabaseHolder.database != null) {
            jb.h0_2 counter = BrowseDatabaseHolder.revisionCounter;
            Object value;
            // Retry until the increment is applied
            while (!counter.i(value = counter.getValue(), ((Number) value).longValue() + 1L)) {}
        }
        BrowseDatabaseHolder.database = db;
        sd.a_2 keys = BrowseDatabaseHolder.keyCache;
        synchronized (keys) {
            keys.M = null;
        }
        sd.a_2 snapshots = BrowseDatabaseHolder.snapshotCache;
        synchronized (snapshots) {
            snapshots.M = null;
        }
        i7.h_2 tracker = db.e();
        b0.w tableObserver = BrowseDatabaseHolder.observer;
        ya.j_2.e("observer", tableObserver);
        if (tracker.a(tableObserver)) {
            xb.l_2.S(new i7.g_2(tracker, null, 0));
        }
    }
}
