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
}
