/*
 * Exercises the home screen's data jobs and the live page's actions on a real CatalogViewModel
 * over the app database. setUp resets the database singleton and creates the view model, and
 * tearDown closes and clears it, so each test seeds its own rows. activeSource stores a source
 * with numbered channels and waits until switchSource reports. The tests cover continue watching
 * and its card's size, a favourite toggled on a film's page showing on home, paging the channel
 * list, and stepping to the next and previous channel. Most checks read the view model's ui state
 * after waiting for each asynchronous job.
 */
package app.player;

import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidkeystore.AndroidKeyStoreStandIn;
import androidx.navigation.NavController;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.lifecycle.ViewModelProvider;
import app.browse.PlaybackSnapshot;
import com.gartatix.player.MainActivity;
import app.db.ChannelEntity;
import app.focus.EpgDownloadJob;
import app.db.ChannelRepository;
import app.db.MovieEntity;
import app.db.PlaybackProgressEntity;
import com.gartatix.player.data.GartatixDatabase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlinx.coroutines.GlobalScope;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import playback.ContentKind;

/** The home's jobs (rows, continue watching) and the live page jobs of ViewModelActions, through CatalogViewModel. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    Application app;
    CatalogViewModel vm;

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
        app = RuntimeEnvironment.getApplication();
        GartatixDatabase.instance = null;
        vm = new CatalogViewModel(app);
    }

    @After
    public void tearDown() {
        GartatixDatabase.getInstance(app).close();
        GartatixDatabase.instance = null;
    }

    /** src1 with n channels Ch 1..n (sort order = number), made the active source. */
    void activeSource(int n) throws InterruptedException {
        ChannelRepository repo = GartatixDatabase.getInstance(app).getSourceDao();
        List<ChannelEntity> rows = new ArrayList<>();
        for (int i = 1; i <= n; i++) rows.add(BrowseJobsTest.stored("k" + i, "Ch " + i, "News", i));
        BrowseJobsTest.run(c -> repo.upsertSyncState(BrowseJobsTest.source("src1", n), c));
        BrowseJobsTest.run(c -> repo.insertChannels(rows, c));
        // result[0] records that the callback ran and result[1] what it reported, so the wait ends
        // even on failure and the assertion then shows the failure.
        boolean[] result = {false, false};
        vm.switchSource("src1", false, ok -> { result[0] = true; result[1] = ok; return kotlin.Unit.INSTANCE; });
        BrowseJobsTest.await(() -> result[0]);
        assertTrue(result[1]);
    }

    /**
     * Only the stable id, title and sort order vary; the external id, reference, fingerprint and
     * lowercase title fields are all derived from them, and every film is Drama on src1.
     */
    static MovieEntity movie(String stableId, String title, int sort) {
        return new MovieEntity(0L, "src1", stableId, "x-" + stableId, title, title.toLowerCase(), null, null, null, null, null, "Drama",
                "ref-" + stableId, "fp-" + stableId, sort, 1L, 1L, null, title.toLowerCase());
    }

    @Test
    public void continueWatchingShowsTheUnfinishedMovie() throws InterruptedException {
        activeSource(2);
        GartatixDatabase db = GartatixDatabase.getInstance(app);
        BrowseJobsTest.run(c -> db.vodRepository().upsertMovies(Arrays.asList(movie("m1", "Film One", 1), movie("m2", "Film Two", 2)), c));
        // Film Two is 20 s into 60 s and not finished, which makes it the continue-watching entry.
        BrowseJobsTest.run(c -> db.progressDao().upsert(new PlaybackProgressEntity(0L, "m2", "src1", "MOVIE", 20000L, 60000L, false,
                System.currentTimeMillis(), "Film Two", null, null, null), c));
        // Under 15 s in: left out of continue watching (LibrarySyncJob's progress rows).
        BrowseJobsTest.run(c -> db.progressDao().upsert(new PlaybackProgressEntity(0L, "m1", "src1", "MOVIE", 5000L, 60000L, false,
                System.currentTimeMillis(), "Film One", null, null, null), c));
        // The player's exit (ActionTask kind 3's job, after the progress is saved) asks for home's rows again.
        long asked = vm.getUiCollector().getRequests().getValue();
        // Runs the job to completion through the suspend helper; the request counter read just
        // above must then rise by exactly one, so the job asked for home's rows once.
        BrowseJobsTest.run(c -> new EpgDownloadJob(app, new PlaybackSnapshot(ContentKind.LIVE, "src1", null, null, null), vm,
                new NavController(app), null, null, 11).invoke(GlobalScope.INSTANCE, c));
        assertEquals(asked + 1, (long) vm.getUiCollector().getRequests().getValue());
        BrowseJobsTest.await(() -> !vm.getUiState().featured.isEmpty());
        // featured holds progress rows and lineups holds movie rows; only m2 qualifies for
        // featured, while Film One, sort order 1, comes first in lineups.
        assertEquals("m2", ((PlaybackProgressEntity) vm.getUiState().featured.get(0)).mediaStableId);
        assertEquals(1, vm.getUiState().featured.size());
        assertEquals("Film One", ((MovieEntity) vm.getUiState().lineups.get(0)).title);
        // Home's row card (MovieTitleRow kind 0, showWatchProgress, ContentLambda kind 11) shows the title; a click hands on the
        // row, which opens its film.
        PlaybackProgressEntity row = (PlaybackProgressEntity) vm.getUiState().featured.get(0);
        List<Object> opened = new ArrayList<>();
        ComponentActivity a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Composes the row on its own in a bare activity; the click callback records whatever the
        // card hands on.
        ComponentActivityKt.setContent(a, null, (kotlin.jvm.functions.Function2) new g1.e_2(3, true, (xa.e_2) (composer, changed) ->
                new MovieTitleRow(vm.getUiState().featured, it -> opened.add(it), null, 0).l(null, 0, composer, 0)));
        shadowOf(Looper.getMainLooper()).idle();
        ComposeTree.click(a, "Film Two");
        assertEquals(Arrays.asList(row), opened);
        // progressTarget turns the clicked progress row back into the movie row whose stableId is
        // m2.
        assertEquals("m2", ((MovieEntity) BrowseJobsTest.run(c -> CatalogViewModelStepsKt.progressTarget(db, row, c))).stableId);
    }

    /** Home on a TV screen with one film in progress: its Continue watching card is its 16:9 poster over two lines, and the row below is in view. */
    @Test
    @Config(qualifiers = "w1280dp-h720dp-land-television")
    public void continueWatchingCardLeavesTheNextRowInView() throws Exception {
        // The rows are seeded without activeSource because the source is switched below through
        // the activity's own view model, which the screen observes.
        GartatixDatabase db = GartatixDatabase.getInstance(app);
        BrowseJobsTest.run(c -> db.getSourceDao().upsertSyncState(BrowseJobsTest.source("src1", 1), c));
        BrowseJobsTest.run(c -> db.getSourceDao().insertChannels(Arrays.asList(BrowseJobsTest.stored("k1", "Ch 1", "News", 1)), c));
        BrowseJobsTest.run(c -> db.vodRepository().upsertMovies(Arrays.asList(movie("m2", "Film Two", 2)), c));
        BrowseJobsTest.run(c -> db.progressDao().upsert(new PlaybackProgressEntity(0L, "m2", "src1", "MOVIE", 20000L, 600000L, false,
                System.currentTimeMillis(), "Film Two", null, null, null), c));
        // Sets the first_run_done flag before the activity starts, so the launch reads it as
        // already set.
        app.getSharedPreferences("gartatix_product", 0).edit().putBoolean("first_run_done", true).commit();
        try (licence.LicenceServer backend = new licence.LicenceServer(403, "FORBIDDEN")) {
            // For the try block's lifetime, the backend URL property points at a local server that
            // answers 403 FORBIDDEN.
            System.setProperty("gartatix.backend.url", backend.url());
            org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            BrowseStartJobsTest s = new BrowseStartJobsTest(); // its tree helpers
            s.decor = main.get().getWindow().getDecorView();
            // ViewModelProvider returns the activity's own view model, so the switch reaches the
            // screen being measured.
            new ViewModelProvider(main.get()).get(CatalogViewModel.class).switchSource("src1", false, ok -> kotlin.Unit.INSTANCE);
            s.await(() -> s.texts().contains("Continue watching"));
            s.idle();
            Rect card = null, next = null;
            // card takes the bounds of the first clickable ancestor of a Film Two text; next takes
            // the bounds of the last node whose text holds Ch 1, since each later match overwrites
            // it.
            for (SemanticsNode n : s.nodes()) {
                if (card == null && ComposeTree.text(n).contains("Film Two")) {
                    for (SemanticsNode p = n; card == null && p != null; p = p.getParent()) {
                        if (p.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) card = p.getBoundsInRoot();
                    }
                }
                if (ComposeTree.text(n).contains("Ch 1")) next = n.getBoundsInRoot();
            }
            // The poster is the 16:9 share of the card width. For example, a 320 px card gives a
            // 180 px poster, so the card must be taller than 180 px but under 180 px plus 100 dp,
            // which leaves room for about two text lines.
            float poster = card.getWidth() * 9 / 16, dp = main.get().getResources().getDisplayMetrics().density;
            assertTrue("card " + card, card.getHeight() > poster && card.getHeight() < poster + 100 * dp); // the poster and two lines
            assertTrue("Ch 1 at " + next, next != null && next.getBottom() <= s.decor.getHeight()); // Recent channels, in view
            // Takes the activity through to destroyed before the local server closes at the end of
            // the try.
            main.pause().stop().destroy();
        }
    }

    @Test
    public void homeEntryShowsAFilmFavouriteToggledOnItsPage() throws InterruptedException {
        activeSource(1);
        GartatixDatabase db = GartatixDatabase.getInstance(app);
        MovieEntity film = movie("m1", "Film One", 1);
        BrowseJobsTest.run(c -> db.vodRepository().upsertMovies(Arrays.asList(film), c));
        // The favourite flag that the page action flips; it starts false.
        androidx.compose.runtime.MutableState favorite = (androidx.compose.runtime.MutableState) v0.p_2.y(false);
        // The details page's "Add to favorites" (PinEventTask 3), then home's entry effect (PlayerScreenContent's, kind 5).
        BrowseJobsTest.run(c -> new actions.EntityCoroutine(app, film, favorite, null, 20).run(c));
        // One run of the page action turned the flag on; the same call run again below turns it
        // off.
        assertEquals(Boolean.TRUE, favorite.getValue());
        BrowseJobsTest.run(c -> new SuspendActionLambda(vm, null, 5).invoke(gb.z_2.wrap(GlobalScope.INSTANCE), c));
        // Home's favourites appear in seriesSearchResults; the wait covers the load that finishes
        // after the entry effect returns.
        BrowseJobsTest.await(() -> vm.getUiState().seriesSearchResults.size() == 1);
        assertEquals("Film One", ((MovieEntity) vm.getUiState().seriesSearchResults.get(0)).title);
        // Removed on the page: gone from the row at the next entry.
        BrowseJobsTest.run(c -> new actions.EntityCoroutine(app, film, favorite, null, 20).run(c));
        BrowseJobsTest.run(c -> new SuspendActionLambda(vm, null, 5).invoke(gb.z_2.wrap(GlobalScope.INSTANCE), c));
        BrowseJobsTest.await(() -> vm.getUiState().seriesSearchResults.isEmpty());
    }

    @Test
    public void loadMoreAppendsTheNextPageOnce() throws InterruptedException {
        // 70 channels exceed the first page, which the next assertion shows holds 60.
        activeSource(70);
        assertEquals(60, vm.getUiState().channels.size());
        assertEquals(70, vm.getUiState().channelTotal);
        // One load-more fetches the remaining 10, since 60 plus 10 reaches channelTotal 70.
        new ViewModelActions(vm, 9).c();
        BrowseJobsTest.await(() -> vm.getUiState().channels.size() == 70);
        assertEquals("Ch 70", vm.getUiState().channels.get(69).name);
        // The whole list is loaded: a further load-more asks for nothing.
        new ViewModelActions(vm, 9).c();
        // Checked at once without waiting: since nothing was requested, the size stays 70.
        assertEquals(70, vm.getUiState().channels.size());
    }

    @Test
    public void nextChannelPlaysTheFollowingOneAndPreviousGoesBack() throws InterruptedException {
        activeSource(3);
        // Sort orders 1 to 3 put Ch 1 first and Ch 2 second.
        long first = vm.getUiState().channels.get(0).internalId, second = vm.getUiState().channels.get(1).internalId;
        vm.selectChannel(first);
        // Kind 14 returns TRUE when it moves on, and it records the channel it left as
        // previousChannelId.
        assertEquals(Boolean.TRUE, new ViewModelActions(vm, 14).c());
        assertEquals(Long.valueOf(second), vm.getUiState().selectedChannelId);
        assertEquals(Long.valueOf(first), vm.getUiState().previousChannelId);
        // Kind 13 returns to the previous channel, which restores the first selection.
        new ViewModelActions(vm, 13).c();
        assertEquals(Long.valueOf(first), vm.getUiState().selectedChannelId);
    }
}
