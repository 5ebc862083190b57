package app.sync4;

import static org.junit.Assert.*;

import android.content.Context;
import app.db.ChannelRepository;
import app.db.ProviderCategoryEntity;
import app.db.SourceEntity;
import com.gartatix.player.data.GartatixDatabase;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The one-shot catalog repairs GartatixApp's startup runs, on a cached M3U body as the import leaves it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StartupRepairJobsTest {
    static final String PLAYLIST = "#EXTM3U\n"
            + "#EXTINF:-1 group-title=\"News\",Alpha\nhttp://127.0.0.1/live/u/p/1.ts\n"
            + "#EXTINF:-1 group-title='Sports',Beta\nhttp://127.0.0.1/live/u/p/2.ts\n"
            + "#EXTINF:-1,No Group\nhttp://127.0.0.1/live/u/p/3.ts\n"
            + "#EXTINF:-1 group-title=\"News\",Gamma\nhttp://127.0.0.1/live/u/p/4.ts\n";
    Context context;
    GartatixDatabase db;
    ChannelRepository sources;

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T run(Function1<Continuation, Object> body) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke(cont));
    }

    static SourceEntity source(String id, String status, int channels) {
        return new SourceEntity(id, "List " + id, "M3U", "hash-" + id, "URL", null, null, false, "NONE", 1L, 1L, channels, status, 1L, null, null, null, null, 0, "USER");
    }

    @Before
    public void open() throws Exception {
        context = RuntimeEnvironment.getApplication();
        GartatixDatabase.instance = null;
        db = GartatixDatabase.getInstance(context);
        sources = db.getSourceDao();
        Files.write(new File(context.getCacheDir(), "m3u_src-one.bin").toPath(), PLAYLIST.getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void close() {
        db.close();
        GartatixDatabase.instance = null;
    }

    @Test
    public void categoryOrderComesFromTheCachedPlaylistOnce() throws Exception {
        run(c -> sources.upsertSyncState(source("src-one", "READY", 4), c));
        run(c -> ProviderCategoryOrderRepair.Companion.repair(context, db, c));
        List<ProviderCategoryEntity> rows = run(c -> sources.loadCategories("src-one", c));
        assertEquals(3, rows.size());
        ProviderCategoryEntity news = rows.stream().filter(r -> r.rawTitle.equals("News")).findFirst().get();
        ProviderCategoryEntity sports = rows.stream().filter(r -> r.rawTitle.equals("Sports")).findFirst().get();
        ProviderCategoryEntity none = rows.stream().filter(r -> r.rawTitle.equals("(No group)")).findFirst().get();
        assertEquals(0, news.providerGroupOrdinal);
        assertEquals(0, news.firstSeenSortOrder);
        assertEquals(1, sports.providerGroupOrdinal);
        assertEquals(2, none.providerGroupOrdinal);
        assertEquals("M3U_FIRST_SEEN", news.orderAuthority);
        assertTrue(context.getSharedPreferences("gartatix_repairs", 0).getBoolean("provider_category_order_g2a_v2", false));
        // The flag stands: a second start leaves the rows as they are.
        run(c -> sources.replaceAllCategories("src-one", java.util.Collections.emptyList(), c));
        run(c -> ProviderCategoryOrderRepair.Companion.repair(context, db, c));
        assertTrue(((List<?>) run(c -> sources.loadCategories("src-one", c))).isEmpty());
    }

    @Test
    public void fingerprintIsAdoptedFromTheCachedBody() throws Exception {
        run(c -> sources.upsertSyncState(source("src-one", "FAILED", 0), c));
        run(c -> CatalogFingerprintAdopter.INSTANCE.adopt(context, db, c));
        SourceEntity row = run(c -> sources.findSource("src-one", c));
        assertEquals("READY", row.importStatus);
        assertEquals(4, row.catalogEntryCount);
        assertEquals(64, row.catalogInputFingerprint.length());
        assertTrue(row.lastError.endsWith("UNC4"));
    }

    @Test
    public void stuckImportWithRowsBecomesReady() throws Exception {
        run(c -> sources.upsertSyncState(source("stuck", "IMPORTING", 12), c));
        run(c -> sources.upsertSyncState(source("empty", "IMPORTING", 0), c));
        run(c -> ImportStatusUnsticker.INSTANCE.unstick(context, db, c));
        assertEquals("READY", ((SourceEntity) run(c -> sources.findSource("stuck", c))).importStatus);
        assertEquals("IMPORTING", ((SourceEntity) run(c -> sources.findSource("empty", c))).importStatus);
    }
}
