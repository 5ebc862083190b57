package app.sync5;

import static org.junit.Assert.*;

import android.content.Context;
import androidkeystore.AndroidKeyStoreStandIn;
import app.catalog2.ParsedMovie;
import app.catalog2.ParsedSeries;
import app.db.EpisodeEntity;
import app.db.SeasonEntity;
import app.db.SeriesEntity;
import app.db.SourceEntity;
import app.sources.ContentFilter;
import app.sources.SourceAdapterContext;
import app.sync4.ParsedChannelRow;
import com.gartatix.player.data.GartatixDatabase;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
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
import provider.ProviderServer;
import secret.store.ApiSuccess;
import secret.store.SecureStore;

/** The Xtream account sync and the series loaded on demand, through CatalogRepository against the provider stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class XtreamSyncJobTest {
    public static final String CATALOG = "{\"users\":[{\"username\":\"alice\",\"password\":\"pw\",\"status\":\"Active\",\"max_connections\":\"9\"}],"
        + "\"live_categories\":[{\"category_id\":\"1\",\"category_name\":\"News\"},{\"category_id\":\"2\",\"category_name\":\"\"}],"
        + "\"vod_categories\":[{\"category_id\":\"10\",\"category_name\":\"Films\"}],"
        + "\"series_categories\":[{\"category_id\":\"20\",\"category_name\":\"Shows\"}],"
        + "\"live_streams\":[{\"stream_id\":101,\"name\":\"One\",\"category_id\":\"1\"},{\"stream_id\":102,\"name\":\"Two\",\"category_id\":\"2\"}],"
        + "\"vod_streams\":[{\"stream_id\":201,\"name\":\"Blade Runner 2049\",\"category_id\":\"10\",\"container_extension\":\"mkv\"}],"
        + "\"series\":[{\"series_id\":301,\"name\":\"Show\",\"category_id\":\"20\",\"episodes\":{"
        + "\"1\":[{\"id\":\"9001\",\"episode_num\":1,\"title\":\"Pilot\",\"container_extension\":\"mp4\"},{\"id\":\"9002\",\"episode_num\":2,\"container_extension\":\"mkv\"}],"
        + "\"2\":[{\"id\":\"9003\",\"episode_num\":1}]}}]}";
    ProviderServer server;
    SourceAdapterContext ctx;

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T run(Function1<Continuation, Object> body) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke(cont));
    }

    @Before
    public void start() throws Exception {
        File dir = Files.createTempDirectory("provider").toFile();
        Files.write(new File(dir, "catalog.json").toPath(), CATALOG.getBytes("UTF-8"));
        server = new ProviderServer(dir, 0).start();
        ctx = new SourceAdapterContext("xt1", "Panel", server.baseUrl(), "alice", "pw");
    }

    @After
    public void stop() { server.stop(); }

    @SuppressWarnings("unchecked")
    @Test
    public void accountSyncReadsCapabilitiesCategoriesAndStreams() throws Exception {
        CatalogRepository repo = new CatalogRepository();
        ContentFilter caps = run(c -> repo.fetchCapabilities(ctx, c));
        assertTrue(caps.hasLive() && caps.hasMovies() && caps.hasSeries());
        assertEquals(Integer.valueOf(4), repo.getMaxConnections());
        List<ParsedChannelRow> live = new ArrayList<>();
        List<CanonicalCategory> cats = new ArrayList<>();
        run(c -> repo.syncLiveCatalog(ctx, (b, k) -> { live.addAll((List<ParsedChannelRow>) b); return Unit.INSTANCE; },
            (b, k) -> { cats.addAll((List<CanonicalCategory>) b); return Unit.INSTANCE; }, c));
        assertEquals(2, live.size());
        assertEquals("News", live.get(0).groupTitle);
        assertEquals("Sin categoría", live.get(1).groupTitle);
        assertEquals(server.baseUrl() + "/live/alice/pw/101.ts", live.get(0).streamUrl);
        assertEquals(NameStatus.INVALID_NAME, cats.get(1).nameStatus);
        List<ParsedMovie> movies = new ArrayList<>();
        IngestFunnel vod = run(c -> repo.syncVodCatalog(ctx, (b, k) -> { movies.addAll((List<ParsedMovie>) b); return Unit.INSTANCE; }, (b, k) -> Unit.INSTANCE, c));
        assertEquals(IngestOutcome.COMPLETE_BULK, vod.ingestOutcome);
        assertEquals(Integer.valueOf(2049), movies.get(0).year);
        assertTrue(movies.get(0).streamUrl.endsWith("/movie/alice/pw/201.mkv"));
        List<ParsedSeries> series = new ArrayList<>();
        run(c -> repo.syncSeriesCatalog(ctx, (b, k) -> { series.addAll((List<ParsedSeries>) b); return Unit.INSTANCE; }, (b, k) -> Unit.INSTANCE, c));
        assertEquals("Shows", series.get(0).category);
        assertEquals(Integer.valueOf(4), repo.snapshot(ctx, caps, null).maxConnections);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aFilmNamedInfinityKeepsTheFilmsAfterIt() throws Exception {
        File dir = Files.createTempDirectory("provider").toFile();
        Files.write(new File(dir, "catalog.json").toPath(), CATALOG.replace("\"vod_streams\":[",
            "\"vod_streams\":[{\"stream_id\":200,\"name\":\"Infinity\",\"category_id\":\"10\"},").getBytes("UTF-8"));
        ProviderServer other = new ProviderServer(dir, 0).start();
        try {
            SourceAdapterContext films = new SourceAdapterContext("xt1", "Panel", other.baseUrl(), "alice", "pw");
            List<ParsedMovie> movies = new ArrayList<>();
            run(c -> new CatalogRepository().syncVodCatalog(films, (b, k) -> { movies.addAll((List<ParsedMovie>) b); return Unit.INSTANCE; }, (b, k) -> Unit.INSTANCE, c));
            assertEquals(2, movies.size());
            assertEquals("Infinity", movies.get(0).title);
        } finally {
            other.stop();
        }
    }

    @Test
    public void wrongPasswordBlocksEveryLaterRequest() throws Exception {
        CatalogRepository repo = new CatalogRepository();
        SourceAdapterContext bad = new SourceAdapterContext("xt1", "Panel", server.baseUrl(), "alice", "nope");
        ContentFilter caps = run(c -> repo.fetchCapabilities(bad, c));
        assertFalse(caps.hasLive() || caps.hasMovies() || caps.hasSeries());
        IngestFunnel live = run(c -> repo.syncLiveCatalog(bad, (b, k) -> Unit.INSTANCE, (b, k) -> Unit.INSTANCE, c));
        assertEquals(IngestOutcome.FAILED, live.ingestOutcome);
    }

    @Test
    public void credentialsInTheAddressKeepTheirPlus() throws Exception {
        File dir = Files.createTempDirectory("provider").toFile();
        Files.write(new File(dir, "catalog.json").toPath(), CATALOG.replace("\"pw\"", "\"p+w\"").getBytes("UTF-8"));
        ProviderServer plus = new ProviderServer(dir, 0).start();
        try {
            SourceAdapterContext inUrl = new SourceAdapterContext("xt1", "Panel", "http://alice:p+w@127.0.0.1:" + plus.port());
            ContentFilter caps = run(c -> new CatalogRepository().fetchCapabilities(inUrl, c));
            assertTrue(caps.hasLive());
        } finally {
            plus.stop();
        }
    }

    @Test
    public void accountSyncCountsItsNewFilm() throws Exception {
        AndroidKeyStoreStandIn.install();
        Context context = RuntimeEnvironment.getApplication();
        GartatixDatabase.instance = null;
        GartatixDatabase db = GartatixDatabase.getInstance(context);
        try {
            SecureStore store = new SecureStore(context, db);
            run(c -> db.getSourceDao().upsertSyncState(new SourceEntity("xt1", "Panel", "XTREAM", "hash", "URL", null, null, false, "OK", 1L, 1L, 0, "READY", 3L, null, null, null, null, 0, "USER"), c));
            app.catalog2.CatalogImporter importer = new app.catalog2.CatalogImporter(context, db, store);
            Object done = run(c -> importer.importCatalog(ctx, 3L, c));
            assertEquals(1, ((app.catalog2.SyncSuccess) done).newVisibleMovies);
        } finally {
            db.close();
            GartatixDatabase.instance = null;
        }
    }

    @Test
    public void seriesOnDemandStoresSeasonsAndEpisodes() throws Exception {
        AndroidKeyStoreStandIn.install();
        Context context = RuntimeEnvironment.getApplication();
        GartatixDatabase.instance = null;
        GartatixDatabase db = GartatixDatabase.getInstance(context);
        try {
            SecureStore store = new SecureStore(context, db);
            String login = ((ApiSuccess<String>) run(c -> store.store(server.baseUrl() + "/get.php?username=alice&password=pw", null, c))).value;
            SourceEntity src = new SourceEntity("xt1", "Panel", "XTREAM", "hash", "URL", null, login, false, "OK", 1L, 1L, 0, "READY", 3L, null, null, null, null, 0, "USER");
            run(c -> db.getSourceDao().upsertSyncState(src, c));
            SeriesEntity s = new SeriesEntity(0L, "xt1", "series:xt1:301", "301", "Show", "show", null, null, null, "Shows", "fp", 0, 3L, 1L, null, "show");
            run(c -> db.getEpisodeDao().insertSeries(s, c));
            SeriesEntity stored = run(c -> db.getEpisodeDao().findSeriesByStableId("series:xt1:301", c));
            assertEquals(RecoveryOutcome.RECOVERED, run(c -> ImportDetailClient.INSTANCE.importSeries(stored, "301", db, store, 3L, "Panel", c)));
            List<SeasonEntity> seasons = run(c -> db.getEpisodeDao().findSeasonsBySeries("series:xt1:301", c));
            assertEquals(2, seasons.size());
            List<EpisodeEntity> eps = run(c -> db.getEpisodeDao().episodesOfSeason("series:xt1:301", 1, c));
            assertEquals(2, eps.size());
            assertEquals("Pilot", eps.get(0).title);
            assertEquals("native_loc:series:9002:mkv", eps.get(1).streamSecretRef);
            // A film whose provider details give no year or duration keeps them absent (no "0").
            app.db.MovieEntity film = new app.db.MovieEntity(0L, "xt1", "movie:xt1:201", "201", "Film", "film", null, null, null, null, null, "Films", login, "fp", 0, 3L, 1L, null, "");
            run(c -> db.contentDao().upsertMovies(java.util.Collections.singletonList(film), c));
            assertNotNull(run(c -> app.sync4.NativeVodMetadataEnricher.INSTANCE.refreshMovieSource(context, film, c)));
            assertNull(((app.db.MovieEntity) run(c -> db.contentDao().findMovieByStableId("movie:xt1:201", c))).year);
            // An episode whose details give no duration keeps it absent too.
            app.sync4.NativeVodMetadataEnricher.INSTANCE.saveEpisodes(db, stored, new org.json.JSONObject("{\"episodes\":{\"1\":[{\"episode_num\":\"1\",\"info\":{\"movie_image\":\"http://i/1.jpg\"}}]}}"));
            assertNull(((List<EpisodeEntity>) run(c -> db.getEpisodeDao().episodesOfSeason("series:xt1:301", 1, c))).get(0).durationSec);
        } finally {
            db.close();
            GartatixDatabase.instance = null;
        }
    }
}
