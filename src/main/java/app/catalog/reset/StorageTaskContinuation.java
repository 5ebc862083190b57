/*
 * Runs one of four storage jobs against the app's files and database, chosen by step. Step 0
 * measures cache, user and database bytes into a StorageSizeReport. Step 1 reads page stats and
 * the WAL size, may run a passive checkpoint, and returns a DbMaintenanceResult. Steps 2 and 3
 * both hand a database instance to BrowseDatabaseHolder. h builds a copy through n, which keeps
 * context and step, and runs r on that copy, so each start works on a new object.
 */
package app.catalog.reset;

import android.content.Context;

import app.browse.BrowseDatabaseHolder;
import app.log.RedactingLog;

import com.gartatix.player.data.GartatixDatabase;

import eb.q_2;

import gb.z_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.resources.r_2;

// Runs one storage task picked by step: size report, database checkpoint, or database holder refresh.
public final class StorageTaskContinuation extends qa.j_2 implements xa.e_2 {

    @Override
    public final Object h(Object obj, Object obj2) {
        // Each branch runs r, with r_2.a, on a copy made by n; steps 0 and 1 return r's result,
        // while steps 2 and 3 drop it and return r_2.a themselves.
        int step = this.step;
        z_2 scope = (z_2) obj;
        oa.c_2 completion = (oa.c_2) obj2;
        switch (step) {
            case 0:
                return ((StorageTaskContinuation) n(scope, completion)).r(r_2.a);
            case 1:
                return ((StorageTaskContinuation) n(scope, completion)).r(r_2.a);
            case 2:
                StorageTaskContinuation storageTaskContinuation = (StorageTaskContinuation) n(scope, completion);
                kotlin.Unit unit = r_2.a;
                storageTaskContinuation.r(unit);
                return unit;
            default:
                StorageTaskContinuation storageTaskContinuation2 = (StorageTaskContinuation) n(scope, completion);
                kotlin.Unit unit2 = r_2.a;
                storageTaskContinuation2.r(unit2);
                return unit2;
        }
    }

    @Override
    public final oa.c_2 n(Object obj, oa.c_2 continuation) {
        // The copy keeps this object's context and step and takes the given continuation, so r
        // later takes the same branch that was started.
        switch (this.step) {
            case 0:
                return new StorageTaskContinuation(this.context, continuation, 0);
            case 1:
                return new StorageTaskContinuation(this.context, continuation, 1);
            case 2:
                return new StorageTaskContinuation(this.context, continuation, 2);
            default:
                return new StorageTaskContinuation(this.context, continuation, 3);
        }
    }

    @Override
    public final Object r(Object obj) {
        // Stays 0 unless step 1 checkpoints and the WAL file still exists afterwards, so a WAL
        // file that is gone after the checkpoint is reported as 0 bytes.
        long walBytesAfter = 0L;
        kotlin.Unit unit = r_2.a;
        Context context = this.context;
        switch (this.step) {
            case 0:
                ka.m_2.c0(obj);
                File cacheDir = context.getCacheDir();
                final File imageCacheDir = new File(cacheDir, "image_cache");
                final File seriesSpillDir = new File(cacheDir, "series_spill");
                BusyGuard busyGuard = BusyGuard.INSTANCE;
                final long imageCacheBytes = BusyGuard.directorySize(imageCacheDir);
                // Counts plain files lying directly in the cache directory that pass both name
                // checks, against m3u_ and .bin; isFile skips subdirectories, and a null listing
                // adds nothing.
                File[] cacheFiles = cacheDir.listFiles();
                long m3uCacheBytes = 0;
                if (cacheFiles != null) {
                    ArrayList arrayList = new ArrayList();
                    for (File cacheFile : cacheFiles) {
                        if (cacheFile.isFile()) {
                            String name = cacheFile.getName();
                            ya.j_2.d("getName(...)", name);
                            if (q_2.x0(name, "m3u_", false)) {
                                String name2 = cacheFile.getName();
                                ya.j_2.d("getName(...)", name2);
                                if (q_2.q0(name2, ".bin", false)) {
                                    arrayList.add(cacheFile);
                                }
                            }
                        }
                    }
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        m3uCacheBytes += ((File) it.next()).length();
                    }
                }
                BusyGuard busyGuard2 = BusyGuard.INSTANCE;
                final long seriesSpillBytes = BusyGuard.directorySize(seriesSpillDir);
                // Lists the cache directory a second time; a file joins arrayList2 as soon as one
                // of the four name checks passes, and reaches continue only when all four fail.
                File[] tempFiles = cacheDir.listFiles();
                long looseTempBytes = 0;
                if (tempFiles != null) {
                    ArrayList arrayList2 = new ArrayList();
                    for (File tempFile : tempFiles) {
                        if (tempFile.isFile()) {
                            String name3 = tempFile.getName();
                            ya.j_2.d("getName(...)", name3);
                            if (!q_2.x0(name3, "gartatix_asset_", false)) {
                                String name4 = tempFile.getName();
                                ya.j_2.d("getName(...)", name4);
                                if (!q_2.x0(name4, "gartatix_m3u_", false)) {
                                    String name5 = tempFile.getName();
                                    ya.j_2.d("getName(...)", name5);
                                    if (!eb.j_2.B0(name5, "ephemeral", false) && !ya.j_2.a(tempFile.getName(), "r5c_user_state_snap.json")) {
                                        continue;
                                    }
                                }
                            }
                            arrayList2.add(tempFile);
                        }
                    }
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        looseTempBytes += ((File) it2.next()).length();
                    }
                }
                // Series spill directory plus loose files; for example 4,000 plus 1,000 gives
                // otherTempBytes 5,000.
                final long otherTempBytes = seriesSpillBytes + looseTempBytes;
                BusyGuard busyGuard3 = BusyGuard.INSTANCE;
                // Sizes the whole directory holding gartatix_catalog.db, not only that file.
                final long databaseBytes = BusyGuard.directorySize(context.getDatabasePath("gartatix_catalog.db").getParentFile());
                // User bytes are the size of live_user_state_snap.json, or 0 if it is absent, plus
                // the length of each shared_prefs entry.
                File userStateSnap = new File(context.getFilesDir(), "live_user_state_snap.json");
                long length = userStateSnap.exists() ? userStateSnap.length() : 0L;
                File[] prefsFiles = new File(context.getApplicationInfo().dataDir, "shared_prefs").listFiles();
                if (prefsFiles != null) {
                    for (File prefsFile : prefsFiles) {
                        length += prefsFile.length();
                    }
                }
                // User data counts as at least 256 KiB.
                final long userBytes = length < 262144 ? 262144L : length;
                // catalogBytes subtracts userBytes from the database directory size and clamps at
                // 0; for example, database 200,000 and user 262,144, the 256 KiB floor, give 0.
                return new StorageSizeReport(imageCacheBytes + m3uCacheBytes + otherTempBytes, databaseBytes - userBytes < 0 ? 0L : databaseBytes - userBytes, userBytes, imageCacheBytes, m3uCacheBytes, otherTempBytes, databaseBytes);
            case 1:
                ka.m_2.c0(obj);
                BusyGuard busyGuard4 = BusyGuard.INSTANCE;
                // When stats are skipped, the step returns an all-zero result with ranCheckpoint
                // false and never fetches the database.
                if (!BusyGuard.shouldSkipDbStats()) {
                    File databasePath = context.getDatabasePath("gartatix_catalog.db");
                    // The WAL path is the database path with -wal appended, and its size is read
                    // before the page stats.
                    final File walFile = new File(databasePath.getPath() + "-wal");
                    long walBytesBefore = walFile.exists() ? walFile.length() : 0L;
                    GartatixDatabase database = GartatixDatabase.typeConverters.getDatabase(context);
                    // readPageStats yields the page count first and the freelist count second; the
                    // same order is read again after the checkpoint.
                    kotlin.Pair statsBefore = BusyGuard.readPageStats(database);
                    final long pageCountBefore = ((Number) statsBefore.getFirst()).longValue();
                    final long freelistBefore = ((Number) statsBefore.getSecond()).longValue();
                    // Checkpoint only once the freelist reaches 32 MiB or the WAL reaches 16 MiB.
                    if (freelistBefore * 4096 < 33554432L && walBytesBefore < 16777216L) {
                        // No checkpoint: the after fields repeat the before readings. For example,
                        // a freelist of 8,191 pages (33,550,336 bytes) with a 1 MiB WAL stays
                        // below both limits.
                        return new DbMaintenanceResult(pageCountBefore, freelistBefore, walBytesBefore, pageCountBefore, freelistBefore, walBytesBefore, false);
                    }
                    // PASSIVE checkpoints as much of the WAL as it can without waiting on other
                    // connections; the returned cursor is closed at once because only the side
                    // effect is needed.
                    database.f().getWritableDatabase().query("PRAGMA wal_checkpoint(PASSIVE)").close();
                    kotlin.Pair statsAfter = BusyGuard.readPageStats(database);
                    final long pageCountAfter = ((Number) statsAfter.getFirst()).longValue();
                    final long freelistAfter = ((Number) statsAfter.getSecond()).longValue();
                    if (walFile.exists()) {
                        walBytesAfter = walFile.length();
                    }
                    List list = RedactingLog.sensitiveKeys;
                    RedactingLog.logInfo("PERF-C db checkpoint freelist " + freelistBefore + "->" + freelistAfter + " pages " + pageCountBefore + "->" + pageCountAfter + " wal " + walBytesBefore + "->" + walBytesAfter);
                    return new DbMaintenanceResult(pageCountBefore, freelistBefore, walBytesBefore, pageCountAfter, freelistAfter, walBytesAfter, true);
                }
                return new DbMaintenanceResult(0L, 0L, 0L, 0L, 0L, 0L, false);
            case 2:
                ka.m_2.c0(obj);
                // Steps 2 and 3 run the same code: each gets the database for this context, stores
                // it in BrowseDatabaseHolder and returns r_2.a.
                BrowseDatabaseHolder.instance.setDatabase(GartatixDatabase.typeConverters.getDatabase(context));
                return unit;
            default:
                ka.m_2.c0(obj);
                BrowseDatabaseHolder.instance.setDatabase(GartatixDatabase.typeConverters.getDatabase(context));
                return unit;
        }
    }

    /**
     * Chooses the branch in h, n and r; any value other than 0, 1 or 2 takes the default branch,
     * and n rebuilds such an object with step 3.
     */
    public final int step;
    public final Context context;
    public StorageTaskContinuation(Context context, oa.c_2 continuation, int step) {
        super(2, continuation);
        this.step = step;
        this.context = context;
    }
}
