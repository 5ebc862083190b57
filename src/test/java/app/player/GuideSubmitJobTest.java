/*
 * Checks that the guide's submit lambda, given a stored channel, selects that channel in the view
 * model and moves navigation to the player route. setUp resets the database singleton and builds a
 * fresh view model. tearDown closes the database and clears the singleton, so each test starts
 * from a new database. The test seeds two channels, opens their source and waits until the Sports
 * category has finished loading. It then builds a two-route navigation graph by hand before
 * invoking the lambda.
 */
package app.player;

import static org.junit.Assert.assertEquals;

import androidkeystore.AndroidKeyStoreStandIn;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import app.db.ChannelEntity;
import app.db.ChannelRepository;
import app.jobs.TaggedLambda;
import com.gartatix.player.data.GartatixDatabase;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guide's submit (ActionDispatcher kind 15 builds TaggedLambda kind 16): the chosen channel is selected and played. */
@RunWith(RobolectricTestRunner.class)
public class GuideSubmitJobTest {
    android.app.Application app;
    CatalogViewModel vm;

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
        app = RuntimeEnvironment.getApplication();
        // Clearing the static instance before the view model is built makes getInstance create a
        // new database for this test.
        GartatixDatabase.instance = null;
        vm = new CatalogViewModel(app);
    }

    @After
    public void tearDown() {
        GartatixDatabase.getInstance(app).close();
        GartatixDatabase.instance = null;
    }

    @Test
    public void aChosenChannelIsSelectedAndThePlayerOpens() throws InterruptedException {
        ChannelRepository repo = GartatixDatabase.getInstance(app).getSourceDao();
        List<ChannelEntity> rows = Arrays.asList(BrowseJobsTest.stored("a", "Alpha News", "News", 2), BrowseJobsTest.stored("b", "Beta Sports", "Sports", 1));
        BrowseJobsTest.run(c -> repo.upsertSyncState(BrowseJobsTest.source("src1", rows.size()), c));
        BrowseJobsTest.run(c -> repo.insertChannels(rows, c));
        boolean[] opened = {false};
        vm.switchSource("src1", false, ok -> { opened[0] = ok; return kotlin.Unit.INSTANCE; });
        LiveRoutesJobsTest.await(() -> opened[0]);
        vm.selectCategory("Sports", () -> kotlin.Unit.INSTANCE);
        // The view model's own first-source observer may open the source on another category after this selection
        // (it races it under load): the selection is asked again once nothing loads.
        long[] asked = {System.currentTimeMillis()};
        // Repeats the request for Sports at most once every 2 s, and only while nothing is
        // loading, so a repeat never cuts into a load in progress.
        LiveRoutesJobsTest.await(() -> {
            boolean done = "Sports".equals(vm.getUiState().liveCategory) && !vm.getUiState().liveBrowseLoading;
            if (!done && !vm.getUiState().liveBrowseLoading && System.currentTimeMillis() - asked[0] > 2000) {
                asked[0] = System.currentTimeMillis();
                vm.selectCategory("Sports", () -> kotlin.Unit.INSTANCE);
            }
            return done;
        });
        // With Sports shown, Beta Sports is the only channel in the list; the name assertion below
        // confirms that index 0 is it.
        ChannelEntity beta = vm.getUiState().channels.get(0);
        b7.a0_2 nav = new b7.a0_2(app);
        ComposeNavigator screens = nav.getNavigatorProvider().getNavigator(ComposeNavigator.class);
        NavGraph graph = new NavGraphNavigator(nav.getNavigatorProvider()).createDestination();
        // Only the two routes the lambda moves between are registered; the graph starts on the
        // guide, so navigating to player changes the current destination.
        for (String route : new String[] {"guide/{sourceId}", "player"}) {
            ComposeNavigator.Destination screen = screens.createDestination();
            screen.setRoute(route);
            graph.addDestination(screen);
        }
        graph.setStartDestination("guide/{sourceId}");
        nav.setGraph(graph, null);

        new TaggedLambda(vm, "src1", nav, 16).invoke(beta);

        assertEquals("Beta Sports", beta.name);
        assertEquals(Long.valueOf(beta.internalId), vm.getUiState().selectedChannelId);
        // The current destination's route shows that the lambda navigated as well as selected.
        assertEquals("player", nav.getCurrentDestination().getRoute());
    }
}
