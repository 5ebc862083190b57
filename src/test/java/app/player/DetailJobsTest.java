/*
 * Runs the movie and series detail screens and two browse loaders against a fresh app database
 * holding one source, "src1". show puts VodPlayer or SeriesDetailScreen into a new
 * ComponentActivity. Every play callback's arguments go into a calls list, which the tests compare
 * after clicking. The screens load off the main thread, so waitFor and awaitFocus sleep in real
 * time between looper idles. texts forces a measure and layout before reading semantics. The
 * prefetch and search tests skip the UI and call NeighborPrefetchJob and ItemLoader directly
 * through run.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import app.db.ContentDao;
import app.db.EpisodeEntity;
import app.db.MovieEntity;
import app.db.PlaybackProgressEntity;
import app.db.SeasonEntity;
import app.db.SeriesEntity;
import app.db.SourceEntity;
import com.gartatix.player.data.GartatixDatabase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The movie and series detail jobs (routes movie/{id}, series/{id}) on their screens over the app's database: play, resume,
 * start over of a movie; a series' seasons and episodes, its first episode focused, and playing one. The routes' own lambdas (ComposeLambdaWrapper 6,
 * RouteContentLambda 2) are recorded here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w1280dp-h720dp-land-television")
public class DetailJobsTest {
    Context context;
    GartatixDatabase db;

    /**
     * Same blocking bridge as elsewhere: the body passes the continuation to a suspend DAO or
     * loader call, and the result is cast to the caller's type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T run(Function1<Continuation, Object> body) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke(cont));
    }

    @Before
    public void open() throws Exception {
        // Re-posts the UI dispatcher's pending callback in case the previous test's looper reset
        // dropped it; otherwise this test's compositions could wait forever.
        ComposeTree.wakeUiDispatcher();
        context = RuntimeEnvironment.getApplication();
        GartatixDatabase.instance = null;
        db = GartatixDatabase.getInstance(context);
        // Every movie, series, episode and cache row below refers to this sourceId.
        SourceEntity src = new SourceEntity("src1", "Source", "M3U", "hash-src1", "URL", null, null, false, "NONE", 1L, 1L, 0, "OK", 1L, null, null, null, null, 0, "USER");
        run(c -> db.getSourceDao().upsertSyncState(src, c));
    }

    @After
    public void close() {
        db.close();
        GartatixDatabase.instance = null;
    }

    @Test
    public void movieDetailPlaysResumesAndStartsOver() throws Exception {
        ContentDao dao = db.contentDao();
        // A movie with stableId "movie:1" and provider id "1" and no saved progress, so the screen
        // offers Play only.
        run(c -> dao.upsertMovies(Collections.singletonList(new MovieEntity(0L, "src1", "movie:1", "1", "Noticias del Sur", "noticias del sur",
                "http://img/p.jpg", null, "A film.", 2020, 5400, "Drama", "ref-m1", "fp", 0, 1L, 1L, null, "")), c));
        List<Object> calls = new ArrayList<>();
        ComponentActivity a = show(true, calls);
        waitFor(a, "Play");
        click(a, "Play");
        // Each play call appends stableId, position and a flag; Play gives position 0 and false.
        assertEquals(Arrays.asList("movie:1", 0L, false), calls);

        // Saved progress of 60000 ms out of 5400000 ms (one minute into ninety) makes the screen
        // offer Resume and Start over.
        run(c -> db.progressDao().upsert(new PlaybackProgressEntity(0L, "movie:1", "src1", "MOVIE", 60000L, 5400000L, false, 1L, "Noticias del Sur", null, null, null), c));
        // The provider's details (cached) give a trailer: a bare video id opens as a watch link.
        run(c -> db.getProviderCacheRepository().upsert(new app.db.VodMetadataCacheEntity("src1", "MOVIE", "1", "movie:1", "Noticias del Sur", null, null,
                null, null, null, null, null, "abc_123", null, "Ann Lee", null, null, System.currentTimeMillis()), c));
        calls.clear();
        // A new activity makes the screen read the new progress and cache rows again.
        a = show(true, calls);
        waitFor(a, "Resume");
        click(a, "Resume");
        click(a, "Start over");
        // Resume appends 60000 with false, and Start over appends 0 with true, in click order.
        assertEquals(Arrays.asList("movie:1", 60000L, false, "movie:1", 0L, true), calls);
        waitFor(a, "Trailer");
        click(a, "Trailer");
        // Trailer starts an activity whose data is a watch link built from the cached video id;
        // Robolectric records that intent for getNextStartedActivity.
        assertEquals("https://www.youtube.com/watch?v=abc_123", org.robolectric.Shadows.shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void seriesDetailListsSeasonEpisodesAndPlaysOne() throws Exception {
        ContentDao dao = db.contentDao();
        // The row id returned here becomes the season's parent key, and the season's row id
        // becomes the episodes' key.
        long seriesRow = run(c -> dao.insertSeries(new SeriesEntity(0L, "src1", "series:1", "", "Show", "show", null, null, null, "Shows", "fp", 0, 1L, 1L, null, "show"), c));
        long seasonRow = run(c -> dao.insertSeason(new SeasonEntity(1, seriesRow, 1L, "src1", "series:1", "season:1:1", "Season 1", "fp"), c));
        // The second episode has an empty title, so the screen shows it as "Episode 2", while the
        // first shows "E1 · Pilot".
        run(c -> dao.upsertEpisodes(Arrays.asList(
                new EpisodeEntity(0L, "src1", seasonRow, "series:1", 1, 1, "episode:1", "e1", "Pilot", null, null, null, "ref-e1", "fp", 0, 1L, 1L, null),
                new EpisodeEntity(0L, "src1", seasonRow, "series:1", 1, 2, "episode:2", "e2", "", null, null, null, "ref-e2", "fp", 1, 1L, 1L, null)), c));
        // This cache row supplies the plot "About." and the cast that the series row leaves null.
        run(c -> db.getProviderCacheRepository().upsert(new app.db.VodMetadataCacheEntity("src1", "SERIES", "1", "series:1", "Show", "About.", null, null,
                null, null, null, null, null, 1, "Ann Lee, Bo Ray", null, null, System.currentTimeMillis()), c));
        List<Object> calls = new ArrayList<>();
        ComponentActivity a = show(false, calls);
        waitFor(a, "E1 · Pilot");
        waitFor(a, "Ann Lee, Bo Ray");
        waitFor(a, "About."); // the plot the series row lacks: the provider details'
        assertTrue(texts(a).contains("Season 1"));
        assertTrue(texts(a).contains("Episode 2"));
        awaitFocus(a, "E1 · Pilot"); // the first episode takes the focus once its row is there
        // A single-entry list means only the first episode's card holds focus.
        assertEquals(Collections.singletonList("E1 · Pilot"), ComposeTree.focusedTexts(a));
        click(a, "E1 · Pilot");
        // An episode play appends episode id, series id, position 0 and false.
        assertEquals(Arrays.asList("episode:1", "series:1", 0L, false), calls);
    }

    @Test
    public void pickingASeasonFocusesItsFirstEpisode() throws Exception {
        ContentDao dao = db.contentDao();
        long seriesRow = run(c -> dao.insertSeries(new SeriesEntity(0L, "src1", "series:1", "", "Show", "show", null, null, "About.", "Shows", "fp", 0, 1L, 1L, null, "show"), c));
        // Two seasons with two episodes each ("Part n", "End n"). n is copied because the lambda
        // needs an effectively final value.
        for (int s = 1; s <= 2; s++) {
            int n = s;
            long seasonRow = run(c -> dao.insertSeason(new SeasonEntity(n, seriesRow, 1L, "src1", "series:1", "season:1:" + n, "Season " + n, "fp"), c));
            run(c -> dao.upsertEpisodes(Arrays.asList(
                    new EpisodeEntity(0L, "src1", seasonRow, "series:1", n, 1, "episode:" + n + ":1", "e1", "Part " + n, null, null, null, "ref-e1", "fp", 0, 1L, 1L, null),
                    new EpisodeEntity(0L, "src1", seasonRow, "series:1", n, 2, "episode:" + n + ":2", "e2", "End " + n, null, null, null, "ref-e2", "fp", 1, 1L, 1L, null)), c));
        }
        ComponentActivity a = show(false, new ArrayList<>());
        waitFor(a, "E1 · Part 1");
        awaitFocus(a, "E1 · Part 1");
        // Each key idles afterwards, so focusedTexts reads the settled focus.
        key(a, android.view.KeyEvent.KEYCODE_DPAD_DOWN); // E2 of Season 1
        assertEquals(Collections.singletonList("E2 · End 1"), ComposeTree.focusedTexts(a));
        key(a, android.view.KeyEvent.KEYCODE_DPAD_LEFT); // the picked season's row
        key(a, android.view.KeyEvent.KEYCODE_DPAD_DOWN);
        key(a, android.view.KeyEvent.KEYCODE_DPAD_CENTER); // Season 2 picked
        waitFor(a, "E1 · Part 2");
        awaitFocus(a, "E1 · Part 2");
        assertEquals(Collections.singletonList("E1 · Part 2"), ComposeTree.focusedTexts(a));
    }

    @Test
    public void filmCardTakesTheCachedDetailsWhenTheProviderFetchFails() throws Exception {
        MovieEntity movie = new MovieEntity(0L, "src1", "movie:1", "1", "Night Drive", "night drive", null, null, null, 2020, 5400, "Drama", "ref-m1", "fp", 0, 1L, 1L, null, "");
        run(c -> db.getProviderCacheRepository().upsert(new app.db.VodMetadataCacheEntity("src1", "MOVIE", "1", "movie:1", "Night Drive", "From the provider.",
                null, null, null, null, null, 7.5f, null, null, null, null, null, System.currentTimeMillis()), c));
        app.browse.VodBrowseItem card = new app.browse.VodBrowseItem("movie:1", "Night Drive", null, null, null, 2020, 5400, "Drama", false, null, null, null, "k");
        // The queue holds the single card, whose description and rating start as null; the job
        // writes the filled card back into it.
        androidx.compose.runtime.MutableState queue = (androidx.compose.runtime.MutableState) v0.p_2.y(Collections.singletonList(card));
        androidx.compose.runtime.MutableState upcoming = (androidx.compose.runtime.MutableState) v0.p_2.y(null);
        NeighborPrefetchJob job = new NeighborPrefetchJob(card, Collections.singletonList(card),
                (androidx.compose.runtime.MutableState) v0.p_2.y(Collections.singletonMap("movie:1", movie)), context, queue, upcoming, 0);
        // After the job the card must carry the cached row's description "From the provider." and
        // rating 7.5, which the assertions read from the queue.
        run(c -> job.run(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), c));
        idle(); // the state writes' apply notice runs on the main looper, which the next test's compositions wait on
        app.browse.VodBrowseItem shown = (app.browse.VodBrowseItem) ((List<?>) queue.getValue()).get(0);
        assertEquals("From the provider.", shown.description);
        assertEquals(Float.valueOf(7.5f), shown.ratingOutOf10);
    }

    @Test
    public void seriesFavouriteToggleIsStoredAndShownOnReopen() throws Exception {
        ContentDao dao = db.contentDao();
        // The series row already has its plot, so the screen can show its buttons without a
        // provider cache row.
        run(c -> dao.insertSeries(new SeriesEntity(0L, "src1", "series:1", "", "Show", "show", null, null, "About.", "Shows", "fp", 0, 1L, 1L, null, "show"), c));
        ComponentActivity a = show(false, new ArrayList<>());
        waitFor(a, "Add to favorites");
        click(a, "Add to favorites");
        waitFor(a, "Remove from favorites");
        // Reopening in a new activity shows that the favourite state was read back from storage,
        // not kept in the first screen's state.
        a = show(false, new ArrayList<>());
        waitFor(a, "Remove from favorites");
        click(a, "Remove from favorites");
        waitFor(a, "Add to favorites");
        // After the favourite is removed, this lookup for src1, SERIES, series:1 must report
        // false.
        assertEquals(Boolean.FALSE, run(c -> app.browse.BrowseKt.hasCachedCategories(context, "src1", "SERIES", "series:1", c)));
    }

    @Test
    public void searchLeavesOutFilmsOfALockedCategory() throws Exception {
        ContentDao dao = db.contentDao();
        // Both films match "night"; the second is in the "XXX Adults" category, which the search
        // is expected to leave out.
        run(c -> dao.upsertMovies(Arrays.asList(
                new MovieEntity(0L, "src1", "movie:1", "1", "Night Drive", "night drive", null, null, null, 2020, 5400, "Drama", "ref-m1", "fp", 0, 1L, 1L, null, ""),
                new MovieEntity(0L, "src1", "movie:2", "2", "Night Club", "night club", null, null, null, 2020, 5400, "XXX Adults", "ref-m2", "fp", 1, 1L, 1L, null, "")), c));
        // The loader returns a pair: the first part lists the shown items, the second is keyed by
        // stableId.
        kotlin.Pair<List<?>, java.util.Map<?, ?>> found = run(c -> new ItemLoader(context, "night", (androidx.compose.runtime.MutableState) v0.p_2.y("src1"),
                app.parental2.ParentalControls.Companion.getInstance(context), 0).invoke(c));
        assertEquals(Collections.singletonList("movie:1"), new ArrayList<>(found.getSecond().keySet()));
        assertEquals("Night Drive", ((app.browse.VodBrowseItem) found.getFirst().get(0)).title);
    }

    /**
     * Builds a new activity on each call; back does nothing, and both callbacks append to the
     * caller's calls list. The idle after setContent runs the first composition before callers
     * read the screen.
     */
    private ComponentActivity show(boolean movie, List<Object> calls) {
        ComponentActivity a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(a, null, (kotlin.jvm.functions.Function2) new g1.e_2(3, true, (xa.e_2) (composer, changed) -> {
            xa.a_2 back = () -> kotlin.Unit.INSTANCE;
            if (movie) {
                PlayerScreenKt.VodPlayer("movie:1", back, (xa.f_2) (m, pos, resume) -> {
                    calls.addAll(Arrays.asList(((MovieEntity) m).stableId, pos, resume));
                    return kotlin.Unit.INSTANCE;
                }, (androidx.compose.runtime.Composer) composer, 0);
            } else {
                PlayerScreenKt.SeriesDetailScreen("series:1", back, (xa.g_2) (ep, series, pos, resume) -> {
                    calls.addAll(Arrays.asList(((EpisodeEntity) ep).stableId, ((SeriesEntity) series).stableId, pos, resume));
                    return kotlin.Unit.INSTANCE;
                }, (androidx.compose.runtime.Composer) composer, 0);
            }
            return kotlin.Unit.INSTANCE;
        }));
        idle();
        return a;
    }

    /** The screens load on the IO dispatcher: idles the main looper until the text shows (at most 5 s). */
    private static void waitFor(android.app.Activity a, String label) throws InterruptedException {
        // At most 250 rounds of 20 ms (5 s). The assertion then fails with every text on screen in
        // its message.
        for (int i = 0; i < 250 && !texts(a).contains(label); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(label + " not in " + texts(a), texts(a).contains(label));
    }

    private static void idle() {
        // Five 20 ms idles move Robolectric's looper clock 100 ms per call, so delayed posts also
        // run.
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static List<String> texts(android.app.Activity a) {
        ComposeTree.root(a.getWindow().getDecorView()).measureAndLayoutForTest(); // Robolectric draws no frames once its clock moved
        return ComposeTree.texts(a);
    }

    /** Lets up to 2 s of real time pass until the label is focused (the first episode's focus request waits with real time). */
    private static void awaitFocus(android.app.Activity a, String label) throws InterruptedException {
        // At most 100 rounds of 20 ms (2 s). There is no assertion here; callers check focus
        // themselves after.
        for (int i = 0; i < 100 && !ComposeTree.focusedTexts(a).contains(label); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /**
     * Sends a full press, down then up, then idles so the focus change and recomposition have
     * happened before the caller reads focus.
     */
    private static void key(android.app.Activity a, int code) {
        a.getWindow().getDecorView().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, code));
        a.getWindow().getDecorView().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, code));
        idle();
    }

    /**
     * Idles after the click so the click's state changes and any play callback have run before
     * assertions.
     */
    private static void click(android.app.Activity a, String label) {
        ComposeTree.click(a, label);
        idle();
    }
}
