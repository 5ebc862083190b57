package app.sync4;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.Cursor;
import androidkeystore.AndroidKeyStoreStandIn;
import app.db.SourceEntity;
import app.playlist.M3uParser;
import com.gartatix.player.data.GartatixDatabase;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import secret.store.SecureStore;

/** CatalogRepairJob kind 2's episode cascade: a series episode lost from the catalogue comes back from the cached playlist. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EpisodeCascadeRecoveryTest {
    static final String SRC = "m3u-series";
    static final String M3U = "#EXTM3U\n"
            + "#EXTINF:-1 group-title=\"Series\",Show S01E01\nhttp://127.0.0.1/series/u/p/101.mkv\n"
            + "#EXTINF:-1 group-title=\"Series\",Show S01E02\nhttp://127.0.0.1/series/u/p/102.mkv\n";
    Context context;
    GartatixDatabase db;
    SecureStore store;

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T run(Function1<Continuation, Object> body) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke(cont));
    }

    int count(String sql) {
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql, new Object[] {SRC})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Before
    public void open() throws Exception {
        AndroidKeyStoreStandIn.install();
        context = RuntimeEnvironment.getApplication();
        GartatixDatabase.instance = null;
        db = GartatixDatabase.getInstance(context);
        store = new SecureStore(context, db);
        SourceEntity source = new SourceEntity(SRC, "List", "M3U", "hash", "URL", null, null, false, "NONE", 1L, 1L, 0, "READY", 1L, null, null, null, null, 0, "USER");
        run(c -> db.getSourceDao().upsertSyncState(source, c));
        byte[] bytes = M3U.getBytes(StandardCharsets.UTF_8);
        ContentLoader loader = new ContentLoader(context, db, store, db.getSourceDao(), db.getChannelDao(),
                M3uParser.INSTANCE, r -> { }, db.getRecentChannelDao());
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> loader.classifyImport(SRC, new ByteArrayInputStream(bytes), bytes.length, true, c));
        Files.write(new File(context.getCacheDir(), "m3u_" + SRC + ".bin").toPath(), bytes);
    }

    @After
    public void close() {
        db.close();
        GartatixDatabase.instance = null;
    }

    @Test
    public void lostEpisodeIsRecoveredOnce() throws Exception {
        assertEquals(2, count("SELECT COUNT(*) FROM episodes WHERE sourceId=? AND removedAt IS NULL"));
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM episodes WHERE episodeNumber=2");
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> EpisodeRecovery.INSTANCE.recoverCascade(context, db, store, c));
        assertEquals(2, count("SELECT COUNT(*) FROM episodes WHERE sourceId=? AND removedAt IS NULL"));
        assertEquals(1, count("SELECT COUNT(*) FROM series WHERE sourceId=? AND removedAt IS NULL"));
        // The episode that was still there is found by its fingerprint and not written twice; the
        // recovered one has its stream stored as a secret ref, not as the plain URL.
        assertEquals(1, count("SELECT COUNT(*) FROM episodes WHERE sourceId=? AND episodeNumber=2 AND streamSecretRef<>'' AND streamSecretRef NOT LIKE 'http%'"));
        assertTrue(context.getSharedPreferences("gartatix_repairs", 0).getBoolean("episode_cascade_recovery_g3_v3", false));
        // One-shot: with the flag set, a later start leaves a new loss alone.
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM episodes WHERE episodeNumber=2");
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> EpisodeRecovery.INSTANCE.recoverCascade(context, db, store, c));
        assertEquals(1, count("SELECT COUNT(*) FROM episodes WHERE sourceId=? AND removedAt IS NULL"));
    }
}
