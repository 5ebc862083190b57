package app.sync4;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.Cursor;
import androidkeystore.AndroidKeyStoreStandIn;
import app.db.ChannelRepository;
import app.db.SourceEntity;
import app.playlist.M3uParser;
import com.gartatix.player.data.GartatixDatabase;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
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

/** An M3U list through ContentLoader.classifyImport (cold import) into the channels, movies, series and episodes tables. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ContentLoaderImportTest {
    static final String SRC = "m3u1";
    Context context;
    GartatixDatabase db;

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T run(Function1<Continuation, Object> body) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke(cont));
    }

    int count(String sql) {
        return Integer.parseInt(value(sql, SRC));
    }

    String value(String sql, Object arg) {
        try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql, new Object[] {arg})) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    @Before
    public void open() throws Exception {
        AndroidKeyStoreStandIn.install();
        context = RuntimeEnvironment.getApplication();
        GartatixDatabase.instance = null;
        db = GartatixDatabase.getInstance(context);
        ChannelRepository sources = db.getSourceDao();
        SourceEntity source = new SourceEntity(SRC, "List", "M3U", "hash", "URL", null, null, false, "NONE", 1L, 1L, 0, "READY", 1L, null, null, null, null, 0, "USER");
        run(c -> sources.upsertSyncState(source, c));
    }

    @After
    public void close() {
        db.close();
        GartatixDatabase.instance = null;
    }

    @Test
    public void m3uListFillsChannelsAndMovies() throws Exception {
        String m3u = "#EXTM3U url-tvg=\"http://127.0.0.1/guide.xml\"\n"
                + "#EXTINF:-1 tvg-id=\"bbc1.uk\" group-title=\"News\",BBC One\nhttp://127.0.0.1/live/u/p/1.ts\n"
                + "#EXTINF:-1 tvg-id=\"cnn.us\" group-title=\"News\",CNN\nhttp://127.0.0.1/live/u/p/2.ts\n"
                + "#EXTINF:-1 group-title=\"Movies\",Heat (1995)\nhttp://127.0.0.1/movie/u/p/10.mp4\n"
                + "#EXTINF:-1 group-title=\"Shows\",Dark S01E02\nhttp://127.0.0.1/series/u/p/20.mkv\n";
        byte[] bytes = m3u.getBytes(StandardCharsets.UTF_8);
        ContentLoader loader = new ContentLoader(context, db, new SecureStore(context, db), db.getSourceDao(), db.getChannelDao(),
                M3uParser.INSTANCE, r -> { }, db.getRecentChannelDao());
        // The import runs off the main thread, as PlaylistLoader runs it on Dispatchers.IO.
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> loader.classifyImport(SRC, new ByteArrayInputStream(bytes), bytes.length, true, c));
        assertEquals(2, count("SELECT COUNT(*) FROM channels WHERE sourceId=?"));
        assertEquals(1, count("SELECT COUNT(*) FROM movies WHERE sourceId=? AND removedAt IS NULL"));
        // The cold import's batch handler stages the series row; its episode comes in through the spill's deep index.
        assertEquals(1, count("SELECT COUNT(*) FROM series WHERE sourceId=?"));
        assertEquals(1, count("SELECT COUNT(*) FROM episodes e JOIN seasons s ON s.seasonRowId = e.seasonRowId WHERE e.sourceId=? AND s.seasonNumber = 1"));
        // A second, incremental import of the list without CNN keeps BBC One and drops CNN.
        byte[] second = m3u.replace("#EXTINF:-1 tvg-id=\"cnn.us\" group-title=\"News\",CNN\nhttp://127.0.0.1/live/u/p/2.ts\n", "")
                .getBytes(StandardCharsets.UTF_8);
        String cnnRef = value("SELECT streamSecretRef FROM channels WHERE sourceId=? AND tvgId='cnn.us'", SRC);
        assertEquals("1", value("SELECT COUNT(*) FROM secret_blobs WHERE secretRef=?", cnnRef));
        BuildersKt.runBlocking(Dispatchers.getIO(), (scope, c) -> loader.classifyImport(SRC, new ByteArrayInputStream(second), second.length, false, c));
        assertEquals(1, count("SELECT COUNT(*) FROM channels WHERE sourceId=?"));
        // The dropped channel's stored stream secret goes with it.
        assertEquals("0", value("SELECT COUNT(*) FROM secret_blobs WHERE secretRef=?", cnnRef));
        assertEquals(1, count("SELECT COUNT(*) FROM movies WHERE sourceId=? AND removedAt IS NULL"));
        // The incremental import finds the episode the cold import wrote under the same stable id.
        assertEquals(1, count("SELECT COUNT(*) FROM episodes WHERE sourceId=?"));
    }
}
