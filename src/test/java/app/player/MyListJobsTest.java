/*
 * Drives My list's add, update, delete and update-all jobs through the callbacks the screen
 * builds: ComposeDispatchLambda kind 7 for a full list URL, ServerLoginValidator for a server
 * account, ChannelListAction kinds 2 and 3, and ViewModelActions kind 5. Each add reports through
 * done, which keeps its ok flag and message in result. Tests then read the stored sources and
 * count rows per source straight from SQLite. Tests that need a server start a ProviderServer on a
 * temporary folder holding the Xtream catalog and a two-entry M3U, and stop it in finally. Each
 * test gets a new CatalogViewModel over a fresh database, which is closed and reset afterwards.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidkeystore.AndroidKeyStoreStandIn;
import app.catalog.ComposeDispatchLambda;
import app.db.ChannelRepository;
import app.db.SourceEntity;
import app.sync5.XtreamSyncJobTest;
import com.gartatix.player.data.GartatixDatabase;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My list's add-list jobs (StatusPanelLambda's validators: FULL_LIST = ComposeDispatchLambda kind 7, USER = ServerLoginValidator). */
@RunWith(RobolectricTestRunner.class)
public class MyListJobsTest {
    android.app.Application app;
    CatalogViewModel vm;
    /**
     * result holds the last ok flag and message a job passed to done; it stays null until a job
     * reports, and the awaits on result != null rely on that.
     */
    final AtomicReference<Object[]> result = new AtomicReference<>();
    final xa.Function2 done = new xa.Function2() {
        @Override
        public Object invoke(Object ok, Object message) {
            // The two arguments are kept in call order, so index 0 is the ok flag and index 1 the
            // message.
            result.set(new Object[]{ok, message});
            return kotlin.Unit.INSTANCE;
        }
    };

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
        app = RuntimeEnvironment.getApplication();
        // The instance is reset before the view model is built, so the view model opens a new
        // database rather than one left by an earlier test.
        GartatixDatabase.instance = null;
        vm = new CatalogViewModel(app);
    }

    @After
    public void tearDown() {
        GartatixDatabase.getInstance(app).close();
        GartatixDatabase.instance = null;
    }

    /**
     * Returns every stored source, read through the repository on BrowseJobsTest.run.
     */
    List<SourceEntity> stored() throws InterruptedException {
        ChannelRepository repo = GartatixDatabase.getInstance(app).getSourceDao();
        return BrowseJobsTest.run(repo::getAll);
    }

    @Test
    public void aFullListWithoutAnHttpSchemeIsRefusedAndNothingIsSaved() throws InterruptedException {
        // The URL has spaces around it and an ftp scheme; the refusal comes back through done
        // before this call returns, so no await is needed.
        new ComposeDispatchLambda(7, vm).e("Mi lista", "  ftp://example.org/list.m3u ", done);
        assertEquals(Boolean.FALSE, result.get()[0]);
        assertEquals("URL must start with http:// or https://", result.get()[1]);
        assertTrue(stored().isEmpty());
    }

    @Test
    public void aUserListNeedsAllFields() throws InterruptedException {
        // The password is empty, so the add is refused with the fill-all-fields message and
        // nothing is stored.
        new ServerLoginValidator(vm).invoke("Mi lista", "example.org", "user", "", done);
        assertEquals(Boolean.FALSE, result.get()[0]);
        assertEquals("Completa todos los campos.", result.get()[1]);
        assertTrue(stored().isEmpty());
    }

    @Test
    public void atMostTenListsMayBeAdded() throws InterruptedException {
        ChannelRepository repo = GartatixDatabase.getInstance(app).getSourceDao();
        // Ten sources are stored directly, which fills the limit the adds below must respect.
        for (int i = 0; i < 10; i++) {
            SourceEntity s = BrowseJobsTest.source("src" + i, 0);
            BrowseJobsTest.run(c -> repo.upsertSyncState(s, c));
        }
        // The view model's source list is refreshed and awaited at ten before the adds, so both
        // add paths see the full list.
        vm.refreshSources();
        BrowseJobsTest.await(() -> vm.getUiState().sources.size() == 10);
        // A server account at the limit is refused with the maximum-of-ten message.
        new ServerLoginValidator(vm).invoke("Otra", "example.org", "user", "pass", done);
        assertEquals("Has alcanzado el máximo de 10 listas.", result.get()[1]);
        // A full list URL at the limit gets the same refusal, and the stored count stays at ten.
        new ComposeDispatchLambda(7, vm).e("Otra", "http://example.org/list.m3u", done);
        assertEquals(Boolean.FALSE, result.get()[0]);
        assertEquals("Has alcanzado el máximo de 10 listas.", result.get()[1]);
        assertEquals(10, stored().size());
    }

    @Test
    public void aUserListIsSavedAsAnAuthenticatedSourceUnderItsName() throws InterruptedException {
        // 127.0.0.1:9 (discard) refuses the import; the list is saved before its first import.
        new ServerLoginValidator(vm).invoke("  Mi servidor ", "127.0.0.1:9", "user", "pass", done);
        // Unlike the refusals above, this add reports only later, so the test waits for done to be
        // called.
        BrowseJobsTest.await(() -> result.get() != null);
        List<SourceEntity> rows = stored();
        assertEquals(1, rows.size());
        // The spaces around the given name are trimmed in the stored displayName.
        assertEquals("Mi servidor", rows.get(0).displayName);
        assertEquals("AUTHENTICATED_MEDIA", rows.get(0).sourceType);
        // The stored secretRef does not contain the password text itself.
        assertFalse(rows.get(0).secretRef.contains("pass"));
    }

    @Test
    public void aUserListImportsItsLiveChannelsMoviesAndSeriesFromTheServer() throws Exception {
        provider.ProviderServer server = providerServer();
        try {
            SourceEntity row = addUserList(server);
            // addUserList has already waited for done to report success, so the import has
            // finished by the time its status is read.
            assertEquals("READY", row.importStatus);
            assertEquals(2, count("channels", row.sourceId));
            assertEquals(1, count("movies", row.sourceId));
            assertEquals(1, count("series", row.sourceId));
            // The subquery keeps only source_media_meta rows whose movie and series counts are
            // both 1; one such row for this source means the summary matches the imported film and
            // series.
            assertEquals(1, count("(SELECT * FROM source_media_meta WHERE movieCount = 1 AND seriesCount = 1)", row.sourceId));
        } finally {
            server.stop();
        }
    }

    @Test
    public void updatingAUserListImportsItAgainThroughItsAccount() throws Exception {
        provider.ProviderServer server = providerServer();
        try {
            SourceEntity row = addUserList(server);
            ListSyncJobsTest.cooldown();
            new ChannelListAction(vm, 2).invoke(row.sourceId); // my_list's update button
            // The update counts as finished once sourceSwitching turns false again.
            BrowseJobsTest.await(() -> !vm.getUiState().sourceSwitching);
            SourceEntity again = stored().get(0);
            assertEquals("AUTHENTICATED_MEDIA", again.sourceType);
            assertEquals("READY", again.importStatus);
            // The re-import leaves no error and still one series row, not a doubled one.
            assertEquals(null, again.lastError);
            assertEquals(1, count("series", row.sourceId));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFullListImportsItsChannelsAndMoviesFromTheServer() throws Exception {
        provider.ProviderServer server = providerServer();
        try {
            new ComposeDispatchLambda(7, vm).e("Mi lista", server.baseUrl() + "/list.m3u", done);
            BrowseJobsTest.await(() -> result.get() != null);
            assertEquals(Boolean.TRUE, result.get()[0]);
            SourceEntity row = stored().get(0);
            assertEquals("READY", row.importStatus);
            // The M3U has two entries: the News entry lands in channels and the Films entry in
            // movies, one row each.
            assertEquals(1, count("channels", row.sourceId));
            assertEquals(1, count("movies", row.sourceId));
            // The activation's outcome line, cleared once its cooldown has passed.
            assertEquals("Contenido listo", vm.getUiState().reloadMessage);
            ListSyncJobsTest.cooldown();
            // After the cooldown wait the outcome line is gone from the view state.
            assertNull(vm.getUiState().reloadMessage);
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFullListTheServerDoesNotHaveEndsImportFailed() throws Exception {
        provider.ProviderServer server = providerServer();
        try {
            new ComposeDispatchLambda(7, vm).e("Mi lista", server.baseUrl() + "/missing.m3u", done);
            BrowseJobsTest.await(() -> result.get() != null);
            // A list the server does not have fails its import, but the source row is still stored
            // with no channels.
            assertEquals("Import failed", result.get()[1]);
            assertEquals(0, count("channels", stored().get(0).sourceId));
        } finally {
            server.stop();
        }
    }

    @Test
    public void updatingAFullListKeepsItsFavourites() throws Exception {
        provider.ProviderServer server = providerServer();
        try {
            new ComposeDispatchLambda(7, vm).e("Mi lista", server.baseUrl() + "/list.m3u", done);
            // The wait also needs channels in the view state, because the first channel is
            // favourited next.
            BrowseJobsTest.await(() -> result.get() != null && !vm.getUiState().channels.isEmpty());
            String sourceId = stored().get(0).sourceId;
            vm.toggleFavorite((app.db.ChannelEntity) vm.getUiState().channels.get(0));
            // The favourite is written asynchronously, so the test waits for its row before
            // updating.
            BrowseJobsTest.await(() -> count("favorites", sourceId) == 1);
            ListSyncJobsTest.cooldown();
            new ChannelListAction(vm, 2).invoke(sourceId); // my_list's update button
            BrowseJobsTest.await(() -> !vm.getUiState().sourceSwitching);
            assertEquals("READY", stored().get(0).importStatus);
            // The re-import keeps the favourite row under the same sourceId.
            assertEquals(1, count("favorites", sourceId));
        } finally {
            server.stop();
        }
    }

    @Test
    public void deletingAListRemovesItWithItsChannels() throws Exception {
        provider.ProviderServer server = providerServer();
        try {
            new ComposeDispatchLambda(7, vm).e("Mi lista", server.baseUrl() + "/list.m3u", done);
            BrowseJobsTest.await(() -> result.get() != null && !vm.getUiState().channels.isEmpty());
            String sourceId = stored().get(0).sourceId;
            // Opening a channel records it in recent_channels, which the delete must clear as
            // well.
            vm.openChannel((app.db.ChannelEntity) vm.getUiState().channels.get(0));
            BrowseJobsTest.await(() -> count("recent_channels", sourceId) == 1 && !vm.getUiState().recentChannels.isEmpty());
            new ChannelListAction(vm, 3).invoke(sourceId); // my_list's Delete, confirmed in its dialog
            // All three conditions are awaited together: no sources left, no selected source and
            // no channel rows.
            BrowseJobsTest.await(() -> vm.getUiState().sources.isEmpty() && vm.getUiState().selectedSourceId == null && count("channels", sourceId) == 0);
            assertTrue(stored().isEmpty());
            assertEquals(0, count("channels", sourceId));
            // The deleted list was the last one chosen: it and what was shown from it are dropped.
            assertNull(vm.settingsStore.getLastSourceId());
            assertNull(vm.getUiState().selectedSourceId);
            assertTrue(vm.getUiState().channels.isEmpty());
            assertEquals(0, count("recent_channels", sourceId));
            BrowseJobsTest.await(() -> vm.getUiState().recentChannels.isEmpty()); // home's Recent channels row
        } finally {
            server.stop();
        }
    }

    @Test
    public void updateAllReportsAFailedManagedSyncAndListsOnlyTheShownLists() throws InterruptedException {
        ChannelRepository repo = GartatixDatabase.getInstance(app).getSourceDao();
        for (String id : new String[]{"shown", "hidden"}) {
            SourceEntity s = BrowseJobsTest.source(id, 0);
            BrowseJobsTest.run(c -> repo.upsertSyncState(s, c));
        }
        // Marks hidden as hidden in the config preferences; commit writes the change
        // synchronously, so the update-all sees it.
        app.getSharedPreferences("gartatix_config", 0).edit().putStringSet("hidden_sources", java.util.Set.of("hidden")).commit();
        new ViewModelActions(vm, 5).c(); // My list's update all: no device token, so the managed sync fails
        BrowseJobsTest.await(() -> "No se pudieron actualizar las listas".equals(vm.getUiState().listSyncMessage));
        // Only the shown source stays in the view state's list after update-all.
        assertEquals(1, vm.getUiState().sources.size());
        assertEquals("shown", ((SourceEntity) vm.getUiState().sources.get(0)).sourceId);
    }

    /**
     * Writes catalog.json from XtreamSyncJobTest.CATALOG and a list.m3u into a new temporary
     * folder, then starts a ProviderServer on it. Callers reach the server through baseUrl and
     * must stop it.
     */
    static provider.ProviderServer providerServer() throws Exception {
        java.io.File dir = java.nio.file.Files.createTempDirectory("provider").toFile();
        java.nio.file.Files.write(new java.io.File(dir, "catalog.json").toPath(), XtreamSyncJobTest.CATALOG.getBytes("UTF-8"));
        // The M3U has one entry in group News and one in group Films, which the import tests count
        // as one channel and one movie.
        java.nio.file.Files.write(new java.io.File(dir, "list.m3u").toPath(), ("#EXTM3U\n#EXTINF:-1 group-title=\"News\",One\nhttp://127.0.0.1:1/live/1.ts\n"
            + "#EXTINF:-1 group-title=\"Films\",Blade Runner 2049 (2017)\nhttp://127.0.0.1:1/movie/2.mkv\n").getBytes("UTF-8"));
        return new provider.ProviderServer(dir, 0).start();
    }

    /**
     * Adds a server account named Panel for alice, waits for done, asserts success and returns the
     * single stored source.
     */
    SourceEntity addUserList(provider.ProviderServer server) throws InterruptedException {
        new ServerLoginValidator(vm).invoke("Panel", server.baseUrl(), "alice", "pw", done);
        BrowseJobsTest.await(() -> result.get() != null);
        assertEquals(Boolean.TRUE, result.get()[0]);
        return stored().get(0);
    }

    /**
     * Counts rows with the given sourceId in table. The table text goes into the SQL unchanged, so
     * a caller may pass a parenthesised subquery as one test does.
     */
    int count(String table, String sourceId) {
        try (android.database.Cursor c = GartatixDatabase.getInstance(app).getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM " + table + " WHERE sourceId = ?", new Object[]{sourceId})) {
            // COUNT(*) always yields one row, so moving to the first row and reading column 0
            // gives the count, 0 when nothing matches.
            c.moveToFirst();
            return c.getInt(0);
        }
    }
}
