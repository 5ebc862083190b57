package app.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.catalog.reset.BusyGuard;
import app.catalog.reset.DbMaintenanceResult;
import app.catalog.reset.StorageSizeReport;
import app.catalog.reset.TempCleanResult;
import app.epg.TempCacheCleanup;
import com.gartatix.player.data.GartatixDatabase;
import java.io.File;
import java.io.FileOutputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Storage jobs of the settings screen and the startup maintenance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MaintenanceJobsTest {
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T run(Function1<Continuation, Object> body) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke(cont));
    }

    static File file(File dir, String name, int bytes) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) { out.write(new byte[bytes]); }
        return f;
    }

    @Test
    public void sizeReportAndTempCleanup() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File cache = ctx.getCacheDir();
        file(new File(cache, "image_cache"), "a.img", 1000);
        file(new File(cache, "series_spill"), "s.json", 300);
        File staleM3u = file(cache, "m3u_gone.bin", 50);
        File kept = file(cache, "m3u_" + "lastsource12".substring(0, 12) + ".bin", 70);
        file(cache, "gartatix_asset_1", 5);
        File other = file(cache, "notes.txt", 9);
        ctx.getSharedPreferences("gartatix_product", 0).edit().putString("last_source_id", "lastsource12345").commit();

        StorageSizeReport report = run(c -> BusyGuard.INSTANCE.computeStorageSizeReport(ctx, c));
        assertEquals(1000, report.imageCacheBytes);
        assertEquals(120, report.m3uCacheBytes);
        assertEquals(305, report.otherTempBytes);
        assertEquals(1425, report.temporaryBytes);
        assertTrue(report.userBytes >= 262144);

        TempCleanResult result = run(c -> TempCacheCleanup.INSTANCE.cleanTempFiles(ctx, c));
        assertEquals(4, result.removedFiles);
        assertEquals(1425, result.bytesBefore);
        // What stays: the kept m3u cache and the journal that clearing Coil's disk cache (in image_cache) writes anew.
        assertEquals(70 + BusyGuard.directorySize(new File(cache, "image_cache")), result.bytesAfter);
        assertTrue(result.bytesAfter < 1425);
        assertTrue(new File(cache, "image_cache").isDirectory());
        assertFalse(new File(cache, "series_spill").exists());
        assertFalse(staleM3u.exists());
        assertTrue(kept.exists() && other.exists());
    }

    @Test
    public void checkpointRunsOnlyOverItsThresholds() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        GartatixDatabase.instance = null;
        GartatixDatabase db = GartatixDatabase.getInstance(ctx);
        db.getOpenHelper().getWritableDatabase();
        DbMaintenanceResult small = run(c -> BusyGuard.INSTANCE.runMaintenance(ctx, c));
        assertFalse(small.ranCheckpoint);
        assertTrue(small.pageCountBefore > 0);
        assertEquals(small.pageCountBefore, small.pageCountAfter);
        db.close();
        GartatixDatabase.instance = null;
    }

    static long count(GartatixDatabase db, String sql) {
        try (android.database.Cursor c = db.getOpenHelper().getWritableDatabase().query(sql)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    static void channel(androidx.sqlite.db.SupportSQLiteDatabase w, long id, String key) {
        w.execSQL("INSERT INTO channels (internalId, sourceId, stableChannelKey, name, normalizedName, urlFingerprint,"
                + " contentFingerprint, streamSecretRef, sortOrder) VALUES (" + id + ", 'src1', '" + key + "', 'N', 'n', 'u', 'c', 's', 0)");
    }

    @Test
    public void catalogueResetKeepsFavouritesAndRecentsByKey() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        GartatixDatabase.instance = null;
        GartatixDatabase db = GartatixDatabase.getInstance(ctx);
        androidx.sqlite.db.SupportSQLiteDatabase w = db.getOpenHelper().getWritableDatabase();
        w.execSQL("INSERT INTO sources (sourceId, displayName, sourceType, sourceReferenceHash, originKind, protectedFlag,"
                + " credentialsStatus, importedAt, updatedAt, channelCount, importStatus, activeGeneration, catalogInputFingerprint,"
                + " catalogEntryCount) VALUES ('src1', 'One', 'M3U', 'h', 'URL', 0, 'OK', 1, 1, 2, 'READY', 1, 'fp', 2)");
        channel(w, 10, "k-fav");
        channel(w, 11, "k-gone");
        w.execSQL("INSERT INTO favorites (sourceId, stableChannelKey, channelInternalId, favoritedAt) VALUES ('src1', 'k-fav', 10, 500)");
        w.execSQL("INSERT INTO favorites (sourceId, stableChannelKey, channelInternalId, favoritedAt) VALUES ('src1', 'k-gone', 11, 400)");
        w.execSQL("INSERT INTO recent_channels (sourceId, stableChannelKey, channelInternalId, lastPlayedAt) VALUES ('src1', 'k-fav', 10, 700)");

        app.catalog.reset.CatalogResetResult result =
                run(c -> new app.catalog.reset.CatalogResetCoroutine(ctx).reset(c));
        assertTrue(result.ok);
        assertEquals(1, result.sourcesPreserved);
        assertEquals(2, result.liveFavoritesSnapCount);
        assertTrue(new File(ctx.getFilesDir(), "live_user_state_snap.json").exists());
        assertEquals(0, count(db, "SELECT COUNT(*) FROM channels"));
        assertEquals(0, count(db, "SELECT COUNT(*) FROM favorites"));
        assertEquals(1, count(db, "SELECT COUNT(*) FROM sources WHERE importStatus = 'IDLE' AND catalogInputFingerprint IS NULL"));

        // The re-import brings k-fav back under a new id; k-gone stays gone.
        channel(w, 20, "k-fav");
        run(c -> new app.catalog.reset.UserStateRestorer(ctx, "src1").restore(c));
        assertEquals(1, count(db, "SELECT COUNT(*) FROM favorites WHERE stableChannelKey = 'k-fav' AND channelInternalId = 20 AND favoritedAt = 500"));
        assertEquals(1, count(db, "SELECT COUNT(*) FROM favorites"));
        assertEquals(1, count(db, "SELECT COUNT(*) FROM recent_channels WHERE channelInternalId = 20 AND lastPlayedAt = 700"));
        // A second restore adds nothing twice.
        run(c -> new app.catalog.reset.UserStateRestorer(ctx, "src1").restore(c));
        assertEquals(1, count(db, "SELECT COUNT(*) FROM favorites"));
        assertEquals(1, count(db, "SELECT COUNT(*) FROM recent_channels"));
    }
}
