/*
 * Runs the app's startup jobs against an application object that is attached to Robolectric's
 * context but never started, with a database opened fresh for each test. Most tests seed source
 * rows through the source DAO, run a CatalogRepairJob of one kind twice, and read the rows and the
 * repair preference flags back to see what the second run did. The last test launches
 * PerfMaintenanceJob on the main looper and steps virtual time. open() must run before any helper,
 * and close() releases the database and clears the singleton so the next test rebuilds it.
 */
package app.maintenance;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import androidkeystore.AndroidKeyStoreStandIn;
import app.db.SourceEntity;
import app.sync4.RepairGeneration;
import com.gartatix.player.GartatixApp;
import com.gartatix.player.data.GartatixDatabase;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** GartatixApp's startup jobs (CatalogRepairJob kinds 0-2, PerfMaintenanceJob) in the form the app launches them, each once as its flag says. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StartupJobsOnceTest {
    GartatixApp app;
    GartatixDatabase db;
    SharedPreferences repairs;

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T run(Function1<Continuation, Object> body) throws InterruptedException {
        // runBlocking holds the test thread until the suspend body returns, and the body gets the
        // coroutine's continuation so DAO suspend functions can be called from Java. The result is
        // cast unchecked to whatever type the caller assigns it to.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke(cont));
    }

    static SourceEntity source(String id, String status, int channels) {
        return new SourceEntity(id, "List " + id, "M3U", "hash-" + id, "URL", null, null, false, "NONE", 1L, 1L, channels, status, 1L, null, null, null, null, 0, "USER");
    }

    void start(int kind) throws InterruptedException {
        // A new job is built on every call, so any once-only behaviour the tests see must come
        // from the persisted flags, not from state inside the job object.
        CatalogRepairJob job = new CatalogRepairJob(app, db, null, kind);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> job.invoke(scope, cont));
    }

    SourceEntity find(String id) throws InterruptedException {
        return run(c -> db.getSourceDao().findSource(id, c));
    }

    @Before
    public void open() {
        AndroidKeyStoreStandIn.install();
        Context base = RuntimeEnvironment.getApplication();
        app = new GartatixApp(); // not started: only the jobs run
        // Gives the bare app a base context by reflection; without it, getCacheDir,
        // getDatabasePath and getSharedPreferences on the app have nothing to delegate to.
        ReflectionHelpers.callInstanceMethod(android.app.Application.class, app, "attach", ReflectionHelpers.ClassParameter.from(Context.class, base));
        // Clears the singleton so getInstance opens a database for this test's app instead of
        // returning one left by an earlier test.
        GartatixDatabase.instance = null;
        db = GartatixDatabase.getInstance(app);
        repairs = app.getSharedPreferences("gartatix_repairs", 0);
    }

    @After
    public void close() {
        db.close();
        GartatixDatabase.instance = null;
    }

    @Test
    public void importUnstickSetsItsFlagButScansOnEveryStart() throws Exception {
        run(c -> db.getSourceDao().upsertSyncState(source("stuck-1", "IMPORTING", 5), c));
        start(0);
        assertEquals("READY", find("stuck-1").importStatus);
        assertTrue(repairs.getBoolean("import_status_unstick_g2b_v1", false));
        // The flag guards nothing: a source stuck later is freed on the next start.
        run(c -> db.getSourceDao().upsertSyncState(source("stuck-2", "importing", 3), c));
        // The second row's status is lowercase, so freeing it also shows that the stuck-status
        // check ignores case.
        start(0);
        assertEquals("READY", find("stuck-2").importStatus);
    }

    @Test
    public void fingerprintAdoptRunsOnce() throws Exception {
        File cache = new File(app.getCacheDir(), "m3u_src-one.bin");
        Files.write(cache.toPath(), "#EXTM3U\n#EXTINF:-1,A\nhttp://127.0.0.1/1.ts\n".getBytes(StandardCharsets.UTF_8));
        run(c -> db.getSourceDao().upsertSyncState(source("src-one", "FAILED", 0), c));
        start(1);
        assertEquals(1, find("src-one").catalogEntryCount);
        assertTrue(repairs.getBoolean("catalog_fingerprint_adopt_g2b_v1", false));
        Files.write(cache.toPath(), "#EXTM3U\n#EXTINF:-1,A\nhttp://127.0.0.1/1.ts\n#EXTINF:-1,B\nhttp://127.0.0.1/2.ts\n".getBytes(StandardCharsets.UTF_8));
        run(c -> db.getSourceDao().upsertSyncState(source("src-one", "FAILED", 0), c));
        // The second run gets a two-entry playlist and a reset row, but the flag is already set,
        // so the row keeps FAILED and no fingerprint is adopted.
        start(1);
        SourceEntity row = find("src-one");
        assertEquals("FAILED", row.importStatus);
        assertNull(row.catalogInputFingerprint);
    }

    @Test
    public void seriesRepairAndEpisodeCascadeRunOnce() throws Exception {
        run(c -> db.getSourceDao().upsertSyncState(source("m3u-1", "READY", 0), c));
        // The counter is static and outlives single tests, so it is compared with the value read
        // here, not with a fixed number.
        long generation = RepairGeneration.counter.get();
        start(2);
        assertTrue(repairs.getBoolean("series_identity_repair_v12_g3", false));
        assertTrue(repairs.getBoolean("episode_cascade_recovery_g3_v3", false));
        assertEquals(generation + 1, RepairGeneration.counter.get());
        start(2);
        assertEquals(generation + 1, RepairGeneration.counter.get());
    }

    @Test
    public void perfMaintenanceWaits45SecondsAndWhilePlayingThenChecksTheDatabase() throws Exception {
        db.close();
        GartatixDatabase.instance = null;
        File file = app.getDatabasePath("gartatix_catalog.db");
        file.delete();
        PerfMaintenanceJob perf = new PerfMaintenanceJob(app, null);
        // Launched on the main dispatcher rather than with runBlocking, so the job only moves
        // forward as the test idles Robolectric's main looper by virtual time.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> perf.invoke(scope, (Continuation) c));
        ShadowLooper.idleMainLooper(44, TimeUnit.SECONDS);
        assertTrue(job.isActive());
        assertFalse(file.exists());
        // Playback counts as busy: maintenance waits, checking every 5 s, until it stops.
        playback.Media3PlaybackSession session = new playback.Media3PlaybackSession(app);
        session.playerState.setValue(model.PlaybackState.PLAYING);
        playback.LiveSessionManager.session = session;
        // That makes 55 s in all, past the initial wait, but the session reports PLAYING, so the
        // job keeps waiting.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertTrue(job.isActive());
        assertFalse(file.exists());
        session.playerState.setValue(model.PlaybackState.IDLE);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // The database work may finish off the main thread, so the loop sleeps and drains the
        // looper again, up to 500 × 10 ms.
        for (int i = 0; i < 500 && !job.isCompleted(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(job.isCompleted());
        assertTrue(file.exists());
        // Clears the shared session so later tests see no playback, and reopens the database so
        // close() in @After has an instance to close.
        playback.LiveSessionManager.session = null;
        db = GartatixDatabase.getInstance(app);
    }
}
