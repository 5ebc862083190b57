/*
 * Runs the live screens' coroutine jobs against a fresh database holding one stored source, src1,
 * and asserts on the CatalogViewModel's UI state. Each test seeds rows through BrowseJobsTest
 * helpers, starts a job through runBlocking, then polls with await until the state settles. await
 * idles the main looper between checks so that posted work runs. setUp clears the database
 * singleton before the view model is built and tearDown closes and clears it, so no test sees
 * another's rows.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static androidx.compose.runtime.SnapshotStateKt.mutableStateOf;
import static androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy;

import androidkeystore.AndroidKeyStoreStandIn;
import androidx.compose.runtime.MutableState;
import app.db.ChannelEntity;
import app.db.ChannelRepository;
import app.parental2.ParentalControls;
import app.search.ChannelRecord;
import com.gartatix.player.data.GartatixDatabase;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The live routes' jobs (ComposableRoute: favorites/{sourceId}, search/{sourceId}, live/{sourceId}) through the effects
 * the route starts, and the live route's SourceLoaderJob (kind 6) showing the channel list once the source is open.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoutesJobsTest {
    android.app.Application app;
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

    /** src1 stored (not opened) with Alpha News (News, a favourite), Beta Sports (Sports), Canal Noticias (News). */
    void storedSource() throws InterruptedException {
        // BrowseJobsTest.run gives each suspend DAO call its continuation and returns its result.
        // The same helper later reads a row back.
        ChannelRepository repo = GartatixDatabase.getInstance(app).getSourceDao();
        List<ChannelEntity> rows = Arrays.asList(BrowseJobsTest.stored("a", "Alpha News", "News", 2), BrowseJobsTest.stored("b", "Beta Sports", "Sports", 1),
                BrowseJobsTest.stored("c", "Canal Noticias", "News", 3));
        // The sync state carries the channel count, rows.size() = 3, and is written before the
        // channels themselves.
        BrowseJobsTest.run(c -> repo.upsertSyncState(BrowseJobsTest.source("src1", rows.size()), c));
        BrowseJobsTest.run(c -> repo.insertChannels(rows, c));
    }

    /** As BrowseJobsTest.await, with room for a source load and a category load under a loaded machine. */
    static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // 30 s deadline; each round idles the main looper, then sleeps 5 ms so work on other
        // threads can progress before the condition is checked again.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) org.junit.Assert.fail("timed out");
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @SuppressWarnings("unchecked")
    void start(Object routeEffect) throws InterruptedException {
        // Treats the route effect as a Kotlin two-argument function and calls it with
        // runBlocking's scope and continuation, so start returns only when the effect's body has
        // finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> ((kotlin.jvm.functions.Function2<Object, Object, Object>) routeEffect).invoke(scope, cont));
    }

    @Test
    public void theFavouritesRouteOpensItsSourceOnItsFavourites() throws InterruptedException {
        storedSource();
        // The last argument selects the route's job; with 1 the test waits for the "__favorites__"
        // category to finish loading.
        start(new CategorySelectionCoroutine(vm, "src1", null, 1));
        await(() -> "__favorites__".equals(vm.getUiState().liveCategory) && !vm.getUiState().liveBrowseLoading);
        assertEquals("src1", vm.getUiState().selectedSourceId);
        assertTrue(vm.getUiState().channels.isEmpty());
    }

    @Test
    public void theSearchRouteShowsAllChannelsOfItsOpenSource() throws InterruptedException {
        // search/{sourceId} is reached from the live screen, its source open on a group.
        storedSource();
        boolean[] opened = {false};
        // The callback's true is awaited before a group is chosen, so the search route starts on
        // an open source showing News.
        vm.switchSource("src1", false, ok -> { opened[0] = ok; return kotlin.Unit.INSTANCE; });
        await(() -> opened[0]);
        vm.selectCategory("News", () -> kotlin.Unit.INSTANCE);
        await(() -> "News".equals(vm.getUiState().liveCategory) && !vm.getUiState().liveBrowseLoading);
        // With 2 the category becomes "__all__". The expected order follows the stored sort
        // values: Beta 1, Alpha 2, Canal 3.
        start(new CategorySelectionCoroutine(vm, "src1", null, 2));
        await(() -> "__all__".equals(vm.getUiState().liveCategory) && !vm.getUiState().liveBrowseLoading);
        assertEquals(Arrays.asList("Beta Sports", "Alpha News", "Canal Noticias"), BrowseJobsTest.names(vm.getUiState().channels));
    }

    @Test
    public void theLiveRouteShowsItsChannelListOnceTheSourceIsOpen() throws InterruptedException {
        storedSource();
        assertFalse(vm.isSourceLoaded("src1"));
        // Starts TRUE; the test reads its change to false as the end of the source load.
        v0.v0_2 railHost = v0.p_2.y(Boolean.TRUE);
        start(new app.sync2.SourceLoaderJob(vm, "src1", railHost, null));
        await(() -> !((Boolean) railHost.getValue()));
        assertTrue(vm.isSourceLoaded("src1"));
        assertEquals(3, vm.getUiState().channels.size());
    }

    @Test
    public void aSourceStoredAfterTheStartIsPublishedByTheSourcesObserver() throws InterruptedException {
        // Waits for the empty list first, so the later size of 1 can only come from the observer
        // reacting to the insert.
        await(() -> vm.getUiState().sources.isEmpty());
        storedSource();
        await(() -> vm.getUiState().sources.size() == 1);
        assertEquals("src1", vm.getUiState().sources.get(0).sourceId);
    }

    @Test
    public void thePreviewRestoreLeavesAChannelOfALockedGroupAlone() throws InterruptedException {
        storedSource();
        ChannelRepository repo = GartatixDatabase.getInstance(app).getSourceDao();
        // Adds a fourth row, sort value 4, in the "XXX Adults" group, then reads it back by key to
        // get its internalId.
        BrowseJobsTest.run(c -> repo.insertChannels(Arrays.asList(BrowseJobsTest.stored("d", "Late Show", "XXX Adults", 4)), c));
        ChannelEntity late = BrowseJobsTest.run(c -> repo.getChannelByKey("src1", "d", c));
        boolean[] opened = {false};
        vm.switchSource("src1", false, ok -> { opened[0] = ok; return kotlin.Unit.INSTANCE; });
        await(() -> opened[0]);
        // The locked channel is made the selection before the restore job runs, so the job has a
        // channel it could restore.
        vm.selectChannel(late.internalId);
        MutableState<ChannelEntity> current = mutableStateOf(null, structuralEqualityPolicy());
        // Of the four states (starting null, null, false, 0), only current is inspected
        // afterwards.
        LivePreviewRestoreJob job = new LivePreviewRestoreJob(vm, ParentalControls.Companion.getInstance(app), current,
                mutableStateOf(null, structuralEqualityPolicy()), mutableStateOf(false, structuralEqualityPolicy()), mutableStateOf(0L, structuralEqualityPolicy()));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> job.run(cont));
        assertEquals(null, current.getValue()); // its group is locked: not restored
    }

    @Test
    public void aChannelPickedElsewhereIsShownOnItsCategoryOnceItsSourceIsOpen() throws InterruptedException {
        storedSource();
        boolean[] opened = {false};
        vm.switchSource("src1", false, ok -> { opened[0] = ok; return kotlin.Unit.INSTANCE; });
        await(() -> opened[0]);
        ChannelEntity beta = vm.getUiState().channels.stream().filter(c -> "Beta Sports".equals(c.name)).findFirst().get();
        // A static record naming Beta Sports' id, key and category; PlaylistMaintenance reads it
        // when invoked.
        ChannelRecord.active = new ChannelRecord(0, beta.internalId, "src1", beta.stableChannelKey, "Sports");
        PlaylistMaintenance job = new PlaylistMaintenance(4, vm); // the live screen runs it at each change of its page
        // The first pass starts the switch to the record's category; the await below waits until
        // Sports has loaded.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> job.invoke(scope, cont));
        await(() -> "Sports".equals(vm.getUiState().liveCategory) && !vm.getUiState().liveBrowseLoading);
        // A second pass with Sports loaded consumes the record: it is cleared and Beta's id
        // becomes the pending channel.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> job.invoke(scope, cont));
        assertEquals(null, ChannelRecord.active);
        assertEquals(Long.valueOf(beta.internalId), vm.getPendingChannelId().getValue());
    }
}
