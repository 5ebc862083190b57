/*
 * Runs the list import and refresh paths end to end against a local provider server that serves
 * files from a temp directory. setUp writes a guide with one programme on now and one next, an M3U
 * with a single channel tied to that guide, and a catalog, then starts the server. The write
 * helper lets a test replace any file while the server runs. Each test drives an import through a
 * dispatch lambda or a login validator and waits for the done callback to fill result. It then
 * checks the database with raw SQL through scalar and count. tearDown stops the server and closes
 * and clears the database singleton.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidkeystore.AndroidKeyStoreStandIn;
import app.authority.CatalogRefreshController;
import app.authority.CatalogRefreshSnapshot;
import app.authority.RefreshPhase;
import app.catalog.ComposeDispatchLambda;
import app.db.EpgChannelMatchEntity;
import app.db.EpgProgramEntity;
import app.db.EpgStore;
import app.db.SourceEntity;
import app.epg.GuideLoader;
import app.epg.ProgramNowNext;
import app.sync5.XtreamSyncJobTest;
import com.gartatix.player.data.GartatixDatabase;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A full list added through my_list's dialog against the provider stand-in: its guide, and its update's conditional GET. */
@RunWith(RobolectricTestRunner.class)
public class ListSyncJobsTest {
    /**
     * One channel, One, with tvg-id one.tv in the News group, under a header that names guide.xml
     * as its guide; its stream address points at port 1 on localhost.
     */
    static final String ONE = "#EXTM3U url-tvg=\"guide.xml\"\n#EXTINF:-1 tvg-id=\"one.tv\" group-title=\"News\",One\nhttp://127.0.0.1:1/live/1.ts\n";
    android.app.Application app;
    CatalogViewModel vm;
    provider.ProviderServer server;
    File dir;
    /**
     * Null until the done callback reports, which is what the waits poll for; JUnit makes a new
     * instance per test, so each test starts with it empty.
     */
    final AtomicReference<Object> result = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        app = RuntimeEnvironment.getApplication();
        GartatixDatabase.instance = null;
        vm = new CatalogViewModel(app);
        dir = Files.createTempDirectory("provider").toFile();
        long now = System.currentTimeMillis();
        // The programmes straddle the current time: Morning News runs from 30 min before now to 30
        // min after, and Weather runs the hour after that, so now and next are fixed whenever the
        // test runs.
        String guide = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv>\n<channel id=\"one.tv\"><display-name>One</display-name></channel>\n"
                + programme(now - 1800000L, now + 1800000L, "Morning News") + programme(now + 1800000L, now + 5400000L, "Weather") + "</tv>\n";
        write("guide.xml", guide);
        // The same guide text is also served as xmltv.xml, so a source that asks for either path
        // gets this guide.
        write("xmltv.xml", guide);
        write("list.m3u", ONE);
        write("catalog.json", XtreamSyncJobTest.CATALOG);
        server = new provider.ProviderServer(dir, 0).start();
    }

    /**
     * Keeps only the ok argument and ignores the message.
     */
    final xa.Function2 done = new xa.Function2() {
        @Override
        public Object invoke(Object ok, Object message) {
            result.set(ok);
            return kotlin.Unit.INSTANCE;
        }
    };

    /** my_list's add dialog: a full list (M3U URL). */
    void addFullList() throws InterruptedException {
        new ComposeDispatchLambda(7, vm).e("Mi lista", server.baseUrl() + "/list.m3u", done);
        BrowseJobsTest.await(() -> result.get() != null);
        assertEquals(Boolean.TRUE, result.get());
    }

    @After
    public void tearDown() {
        server.stop();
        GartatixDatabase.getInstance(app).close();
        GartatixDatabase.instance = null;
    }

    @Test
    public void importingAListLoadsItsGuideAndItsChannelsHaveNowAndNext() throws InterruptedException {
        addFullList();
        assertNowNext(source());
        // A new list is recorded as M3U-canonical after its import (the batch writer's RefreshM3uPlaylist).
        assertEquals("M3U_CANONICAL", scalar("SELECT authorityType FROM source_media_meta WHERE sourceId = ?", source().sourceId));
    }

    @Test
    public void aNewListWithNoSupportedEntryFailsAndKeepsNoChannels() throws Exception {
        // The only entry is an rtmp address with no tvg-id; the import must report FALSE and store
        // no channels, though source() still finds the source row.
        write("list.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nrtmp://127.0.0.1:1/live/1\n");
        new ComposeDispatchLambda(7, vm).e("Mi lista", server.baseUrl() + "/list.m3u", done);
        BrowseJobsTest.await(() -> result.get() != null);
        assertEquals(Boolean.FALSE, result.get());
        assertEquals(0, count(source().sourceId));
    }

    @Test
    public void importingAUserListLoadsItsAccountsGuide() throws InterruptedException {
        // A user login against the same server imports through the account path; the guide checks
        // are the same as for a list.
        new ServerLoginValidator(vm).invoke("Panel", server.baseUrl(), "alice", "pw", done);
        BrowseJobsTest.await(() -> result.get() != null);
        assertEquals(Boolean.TRUE, result.get());
        assertNowNext(source());
    }

    @Test
    public void aMoviesDetailsFillItsEmptyFieldsFromTheProvider() throws Exception {
        // Adds an info block to the catalog's movie entry with a plot, a duration of 9840 s and
        // the year 1999.
        write("catalog.json", XtreamSyncJobTest.CATALOG.replace("\"container_extension\":\"mkv\"}]",
                "\"container_extension\":\"mkv\",\"info\":{\"plot\":\"Officer K.\",\"duration_secs\":\"9840\",\"year\":\"1999\"}}]"));
        new ServerLoginValidator(vm).invoke("Panel", server.baseUrl(), "alice", "pw", done);
        BrowseJobsTest.await(() -> result.get() != null);
        String id = scalar("SELECT stableId FROM movies WHERE sourceId = ?", source().sourceId);
        androidx.activity.ComponentActivity a = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get();
        androidx.activity.compose.ComponentActivityKt.setContent(a, null, (kotlin.jvm.functions.Function2) new g1.e_2(3, true, (xa.e_2) (composer, changed) -> {
            // Opening the player for this movie brings in its details; waiting for the plot text
            // on screen shows they arrived.
            PlayerScreenKt.VodPlayer(id, () -> kotlin.Unit.INSTANCE, (xa.f_2) (m, pos, resume) -> kotlin.Unit.INSTANCE, (androidx.compose.runtime.Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        }));
        BrowseJobsTest.await(() -> ComposeTree.texts(a).contains("Officer K."));
        // The duration was empty before, so the provider's 9840 seconds fill it.
        assertEquals("9840", scalar("SELECT durationSec FROM movies WHERE stableId = ?", id));
        assertEquals("2049", scalar("SELECT year FROM movies WHERE stableId = ?", id)); // only empty fields are filled
    }

    void assertNowNext(SourceEntity row) throws InterruptedException {
        EpgStore epg = GartatixDatabase.getInstance(app).getChannelDao();
        // The channel's stable key is looked up by name because the import derives it.
        String key = scalar("SELECT stableChannelKey FROM channels WHERE sourceId = ? AND name = 'One'", row.sourceId);
        EpgChannelMatchEntity match = BrowseJobsTest.run(c -> epg.getForChannelSuspend(key, row.sourceId, c));
        assertEquals("one.tv", match.xmltvChannelId);
        long now = System.currentTimeMillis();
        // Both queries use the same now, and the 30-minute margins around Morning News keep the
        // result stable during the run.
        assertEquals("Morning News", ((EpgProgramEntity) BrowseJobsTest.run(c -> epg.getNowProgramSuspend(row.sourceId, "one.tv", now, c))).title);
        assertEquals("Weather", ((EpgProgramEntity) BrowseJobsTest.run(c -> epg.getNextProgramSuspend(row.sourceId, "one.tv", now, c))).title);
        // The guide's now/next (GuideLoader): the source's meta row carries the imported generation.
        ProgramNowNext guide = BrowseJobsTest.run(c -> GuideLoader.INSTANCE.loadNowNext(epg, row.sourceId + "|" + key, c));
        assertEquals("Morning News", guide.currentTitle);
        assertEquals("Weather", guide.nextTitle);
    }

    @Test
    public void anUpdateTheServerAnswersNotModifiedKeepsTheCatalogAndAChangedListIsImportedAgain() throws Exception {
        addFullList();
        String sourceId = source().sourceId;
        // The cache file name takes the first 12 characters of the source id; substring throws if
        // the id is shorter.
        File body = new File(app.getCacheDir(), "m3u_" + sourceId.substring(0, 12) + ".bin");
        assertEquals(ONE, new String(Files.readAllBytes(body.toPath()), StandardCharsets.UTF_8));
        // Backdating the file to 1000 ms after the epoch lets the check below tell whether the
        // update rewrote it.
        assertTrue(body.setLastModified(1000L));
        update(sourceId);
        assertEquals(1000L, body.lastModified()); // 304: the cached body is not written again
        assertEquals(1, count(sourceId));
        assertEquals("READY", source().importStatus);
        assertEquals("Mi lista", source().displayName);

        // Appending a second channel changes the body, so the next update downloads and imports it
        // and the count goes from 1 to 2.
        write("list.m3u", ONE + "#EXTINF:-1 group-title=\"News\",Two\nhttp://127.0.0.1:1/live/2.ts\n");
        update(sourceId);
        assertEquals(2, count(sourceId));
    }

    @Test
    public void reloadImportsTheActiveListAgainAndReportsTheRefresh() throws Exception {
        addFullList();
        String sourceId = source().sourceId;
        write("list.m3u", ONE + "#EXTINF:-1 group-title=\"News\",Two\nhttp://127.0.0.1:1/live/2.ts\n");
        AtomicReference<Object> ok = new AtomicReference<>();
        // The activation by addFullList started the cooldown, so the clock is moved past it before
        // the reload.
        cooldown();
        vm.refreshCatalog(r -> { ok.set(r); return kotlin.Unit.INSTANCE; }, false);
        BrowseJobsTest.await(() -> ok.get() != null);
        assertEquals(Boolean.TRUE, ok.get());
        assertEquals(2, count(sourceId));
        CatalogRefreshSnapshot snapshot = (CatalogRefreshSnapshot) CatalogRefreshController.state.getValue();
        assertEquals(RefreshPhase.COMPLETE, snapshot.phase);
        // The ui message must equal the controller's banner text, so both report the same refresh.
        assertEquals(snapshot.bannerMessage, vm.getUiState().reloadMessage);
        assertTrue(!vm.getUiState().reloadBusy);
    }

    /** A list's activation holds the load queue for its 3.2 s cooldown (a refresh meanwhile is refused): the clock passes it. */
    static void cooldown() {
        // idleFor moves the main looper's clock 3200 ms and runs every task that falls due in that
        // span.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(3200));
    }

    void update(String sourceId) throws InterruptedException {
        // Each update first moves past the cooldown, because the import or update before it may
        // have started one.
        cooldown();
        new ChannelListAction(vm, 2).invoke(sourceId); // my_list's update button
        BrowseJobsTest.await(() -> !vm.getUiState().sourceSwitching);
    }

    SourceEntity source() throws InterruptedException {
        // Takes the first row that getAll returns; each test adds a single source, so that row is
        // the one just imported.
        return ((java.util.List<SourceEntity>) BrowseJobsTest.run(GartatixDatabase.getInstance(app).getSourceDao()::getAll)).get(0);
    }

    int count(String sourceId) {
        return Integer.parseInt(scalar("SELECT COUNT(*) FROM channels WHERE sourceId = ?", sourceId));
    }

    String scalar(String sql, String sourceId) {
        // Opens a new cursor for each query and closes it with try-with-resources; the single
        // argument binds the one placeholder.
        try (android.database.Cursor c = GartatixDatabase.getInstance(app).getOpenHelper().getReadableDatabase().query(sql, new Object[]{sourceId})) {
            // Returns column 0 of the first row; each query used here yields one value.
            c.moveToFirst();
            return c.getString(0);
        }
    }

    void write(String name, String text) throws Exception {
        Files.write(new File(dir, name).toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    static String programme(long start, long stop, String title) {
        // Formats XMLTV timestamps as yyyyMMddHHmmss followed by a numeric zone offset, using the
        // US locale so the digits stay ASCII.
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyyMMddHHmmss Z", java.util.Locale.US);
        return "<programme channel=\"one.tv\" start=\"" + f.format(new java.util.Date(start)) + "\" stop=\"" + f.format(new java.util.Date(stop))
                + "\"><title>" + title + "</title></programme>\n";
    }
}
