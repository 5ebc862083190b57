/*
 * Exercises CatalogViewModel against the app's database. It covers first-run state, channel
 * stepping and selection on a page set into the UI state, and Live TV loaded from a stored source
 * with its categories, favourites, locked groups, search, the ten-list limit and recents. setUp
 * builds the view model after clearing the database singleton, and tearDown closes and clears it
 * again. Background work started by the view model is awaited by polling its UI state while
 * draining the main looper, and DAO suspend calls run through runBlocking.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import androidkeystore.AndroidKeyStoreStandIn;
import app.db.ChannelEntity;
import java.util.Arrays;
import android.os.Looper;
import app.db.ChannelRepository;
import app.db.SourceEntity;
import com.gartatix.player.data.GartatixDatabase;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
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

/**
 * Browse jobs through CatalogViewModel (the view model every browse screen calls).
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {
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
        // Closed and cleared so the next test's view model opens a fresh database.
        GartatixDatabase.instance = null;
    }

    static ChannelEntity channel(long id, String name) {
        // Builds a channel whose id, name and derived keys and URLs vary; every channel is in
        // News, with its sort value equal to its id.
        return new ChannelEntity(id, "src1", "key" + id, null, name, name.toLowerCase(), "u" + id, "c" + id, "ref" + id, null, "News", (int) id, "LIVE", 0);
    }

    @Test
    public void firstRunIsCompletedAndRemembered() {
        assertFalse(vm.getUiState().firstRunCompleted);
        vm.completeFirstRun();
        assertTrue(vm.getUiState().firstRunCompleted);
        assertTrue(app.getSharedPreferences("gartatix_product", 0).getBoolean("first_run_done", false));
        // A new view model reads the flag back from preferences, so completion outlives the
        // object.
        assertTrue(new CatalogViewModel(app).getUiState().firstRunCompleted);
    }

    @Test
    public void channelUpDownAndPreviousWithinTheLoadedPage() {
        // CatalogUiState.copy$default: a set mask bit keeps the field; only channels (bit 0x4) is taken.
        vm.setUiState(CatalogUiState.copy$default(vm.getUiState(), null, null, Arrays.asList(channel(1, "One"), channel(2, "Two"), channel(3, "Three")),
            null, null, null, null, 0, false, null, 0, 0, null, null, null, null, 0, null, null, 0, null, false, null, null, null,
            null, null, null, null, null, null, null, false, null, false, false, null, 0, 0, ~0x4, 0x1FF));
        // Steps within the loaded list: +1 from 2 gives 3, and -1 from 2 gives 1.
        assertEquals(Long.valueOf(3), vm.adjacentChannelId(1, 2L));
        assertEquals(Long.valueOf(1), vm.adjacentChannelId(-1, 2L));
        // Stepping forward from the last channel gives null, so the list does not wrap.
        assertNull(vm.adjacentChannelId(1, 3L));
        vm.rememberChannel(2L);
        assertEquals(Long.valueOf(2), vm.currentState().previousChannelId);
        int generation = vm.getUiState().selectionGeneration;
        vm.clearSelection();
        assertNull(vm.getUiState().selectedChannelId);
        // Clearing the selection bumps selectionGeneration by exactly one.
        assertEquals(generation + 1, vm.getUiState().selectionGeneration);
    }

    @Test
    public void previewRecordsThePendingChannelOnce() {
        vm.previewChannel(7L);
        assertEquals(Long.valueOf(7), vm.getPendingChannelId().getValue());
        vm.selectChannel(7L);
        assertEquals(Long.valueOf(7), vm.getUiState().selectedChannelId);
        // Selecting the previewed channel sets both the selected id and the current id.
        assertEquals(Long.valueOf(7), vm.getUiState().currentChannelId);
    }

    // ---- Live TV from a stored source: rail, pages, favourites, locks, search ----

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T run(Function1<Continuation, Object> body) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke(cont));
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            // Each turn drains the main looper so work posted there runs, then sleeps so
            // background threads can progress; the wait fails after 10 s.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    static SourceEntity source(String id, int channels) {
        // Builds a READY list with its channel count, used both as the active source and to fill
        // the source list.
        return new SourceEntity(id, "List " + id, "M3U", "hash-" + id, "URL", null, "ref-" + id, false, "AVAILABLE", 1L, 1L, channels, "READY", 1L,
                null, null, null, null, 0, "USER");
    }

    static ChannelEntity stored(String key, String name, String group, int sort) {
        // The channel id is 0; the key sets the derived URL and ref values, the group sets its
        // category and the sort value sets its position.
        return new ChannelEntity(0L, "src1", key, null, name, name.toLowerCase(), "u-" + key, "c-" + key, "ref-" + key, null, group, sort, "", "LIVE", key, "", "", "");
    }

    /** src1 with Alpha News (News), Beta Sports (Sports), Canal Noticias (News), made the active source. */
    void liveSource(ChannelEntity... extra) throws InterruptedException {
        ChannelRepository repo = GartatixDatabase.getInstance(app).getSourceDao();
        List<ChannelEntity> rows = new ArrayList<>(Arrays.asList(stored("a", "Alpha News", "News", 2), stored("b", "Beta Sports", "Sports", 1),
                stored("c", "Canal Noticias", "News", 3)));
        rows.addAll(Arrays.asList(extra));
        // The row's channel count includes any extra channels.
        run(c -> repo.upsertSyncState(source("src1", rows.size()), c));
        run(c -> repo.insertChannels(rows, c));
        boolean[] result = {false, false};
        // The callback records that it ran and whether the switch succeeded; the wait ends on the
        // first flag, then the second must be true.
        vm.switchSource("src1", false, ok -> { result[0] = true; result[1] = ok; return kotlin.Unit.INSTANCE; });
        await(() -> result[0]);
        assertTrue(result[1]);
    }

    static List<String> names(List<ChannelEntity> channels) {
        List<String> out = new ArrayList<>();
        for (ChannelEntity c : channels) out.add(c.name);
        return out;
    }

    @Test
    public void liveTvShowsTheGroupsAndTheFirstPageOfTheActiveSource() throws InterruptedException {
        liveSource();
        assertEquals("src1", vm.getUiState().selectedSourceId);
        // Channels come in sort order: Beta 1, Alpha 2, Canal 3.
        assertEquals(Arrays.asList("Beta Sports", "Alpha News", "Canal Noticias"), names(vm.getUiState().channels));
        assertEquals(3, vm.getUiState().channelTotal);
        // Each group carries its channel count: Sports 1, News 2.
        assertEquals(Arrays.asList(new app.db.CategoryEntity("Sports", 1), new app.db.CategoryEntity("News", 2)), vm.getUiState().groups);
        boolean[] done = {false};
        // The cast gives the lambda its Kotlin function type.
        vm.selectCategory("News", (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { done[0] = true; return kotlin.Unit.INSTANCE; });
        await(() -> done[0]);
        assertEquals("News", vm.getUiState().liveCategory);
        assertEquals(Arrays.asList("Alpha News", "Canal Noticias"), names(vm.getUiState().channels));
    }

    @Test
    public void aFavouriteChannelIsListedUnderFavourites() throws InterruptedException {
        liveSource();
        // Index 1 is Alpha News, by the sort order above.
        ChannelEntity alpha = vm.getUiState().channels.get(1);
        vm.toggleFavorite(alpha);
        // Favourites are held by channel key, here "a".
        await(() -> vm.getUiState().favoriteKeys.contains("a"));
        assertEquals(1, vm.getUiState().favoriteCount);
        boolean[] done = {false};
        vm.selectCategory("__favorites__", (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { done[0] = true; return kotlin.Unit.INSTANCE; });
        await(() -> done[0]);
        assertEquals(Arrays.asList("Alpha News"), names(vm.getUiState().channels));
        // Toggling again removes the favourite.
        vm.toggleFavorite(alpha);
        await(() -> vm.getUiState().favoriteKeys.isEmpty());
    }

    @Test
    public void aLockedGroupIsEmptyAndLeftOutOfAllChannels() throws InterruptedException {
        // Adult groups are locked whether or not parental controls are on.
        liveSource(stored("d", "Late Show", "Adult", 4), stored("e", "Late Show 2", "Adult", 5));
        boolean[] done = {false};
        vm.selectCategory("Adult", (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { done[0] = true; return kotlin.Unit.INSTANCE; });
        await(() -> done[0]);
        // Selecting the locked group yields an empty page.
        assertTrue(vm.getUiState().channels.isEmpty());
        ChannelPageKey all = new ChannelPageKey("src1", "__all__", "", vm.getUiState().groups);
        // The all-channels count leaves out the two Adult channels: 3 of 5 rows.
        assertEquals(Integer.valueOf(3), run(c -> vm.countCategoryChannels(all, c)));
        // Loads the first page of up to 60 from offset 0, in sort order and without the Adult
        // channels.
        assertEquals(Arrays.asList("Beta Sports", "Alpha News", "Canal Noticias"), names(run(c -> vm.loadChannelPage(all, 0, 60, null, c))));
    }

    @Test
    public void channelSearchMatchesNamesAcrossTheSource() throws InterruptedException {
        liveSource();
        ChannelPageKey search = new ChannelPageKey("src1", "Sports", "NEWS", vm.getUiState().groups);
        // The query "NEWS" matches Alpha News even though the category is Sports, so search spans
        // the whole source regardless of case. Canal Noticias has no "news" in its name and is
        // left out.
        assertEquals(Arrays.asList("Alpha News"), names(run(c -> vm.loadChannelPage(search, 0, 60, null, c))));
    }

    @Test
    public void atMostTenListsCanBeAdded() throws InterruptedException {
        ChannelRepository repo = GartatixDatabase.getInstance(app).getSourceDao();
        for (int i = 0; i < 9; i++) {
            String id = "s" + i;
            run(c -> repo.upsertSyncState(source(id, 0), c));
        }
        vm.refreshSources();
        await(() -> vm.getUiState().sources.size() == 9);
        // Nine lists still leave room for one more.
        assertTrue(vm.canAddSource());
        run(c -> repo.upsertSyncState(source("s9", 0), c));
        vm.refreshSources();
        await(() -> vm.getUiState().sources.size() == 10);
        // The tenth list reaches the limit.
        assertFalse(vm.canAddSource());
    }

    @Test
    public void anOpenedChannelIsSelectedRecentAndOnHome() throws InterruptedException {
        liveSource();
        // Beta Sports sorts first.
        ChannelEntity beta = vm.getUiState().channels.get(0);
        vm.openChannel(beta);
        await(() -> !vm.getUiState().recentChannels.isEmpty());
        assertEquals(Long.valueOf(beta.internalId), vm.getUiState().selectedChannelId);
        vm.requestHomeRefresh();
        // A home refresh is requested explicitly, then the test waits until the home row fills.
        await(() -> !vm.getUiState().homeRecentlyWatched.isEmpty());
        assertEquals("Beta Sports", ((ChannelEntity) vm.getUiState().homeRecentlyWatched.get(0)).name);
    }
}
