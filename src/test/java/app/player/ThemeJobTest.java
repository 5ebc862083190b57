/*
 * Drives the app from a seeded start through the Settings rail to the Appearance page, and checks
 * that picking Soft does two things: it writes theme_mode into the gartatix_product preferences,
 * and it updates the activity's theme mode state. Before MainActivity is built, the test seeds one
 * source and one channel through the shared database. It then switches the catalogue view model to
 * that source and alternates clicks with layout passes. The private helpers share one static crash
 * field, which layout fills from an uncaught-exception handler and rethrows as an assertion after
 * idling.
 */
package app.player;

import static org.junit.Assert.assertEquals;

import com.gartatix.player.MainActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The theme job from the start: home -> Settings -> Appearance -> Soft stores theme_mode and sets the state MainContent themes from. */
@RunWith(RobolectricTestRunner.class)
public class ThemeJobTest {

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w1280dp-h720dp-land-television") // a TV screen: home's action row shows whole
    public void aThemeChosenInSettingsIsStoredAndApplied() throws InterruptedException {
        android.app.Application application = org.robolectric.RuntimeEnvironment.getApplication();
        // Setting first_run_done lets the activity open onto home; commit writes synchronously, so
        // the value is stored before the activity is built.
        application.getSharedPreferences("gartatix_product", 0).edit().putBoolean("first_run_done", true).commit();
        app.db.ChannelRepository repo = com.gartatix.player.data.GartatixDatabase.getInstance(application).getSourceDao();
        // Seeds source src1 and then one channel in it, both through BrowseJobsTest.run, so home
        // has Alpha News to show once the source is switched.
        BrowseJobsTest.run(c -> repo.upsertSyncState(BrowseJobsTest.source("src1", 1), c));
        BrowseJobsTest.run(c -> repo.insertChannels(java.util.Arrays.asList(BrowseJobsTest.stored("a", "Alpha News", "News", 1)), c));
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        CatalogViewModel vm = new androidx.lifecycle.ViewModelProvider(a).get(CatalogViewModel.class);
        // The callback ignores the switch result; the wait for Alpha News below is what confirms
        // the switch took effect.
        vm.switchSource("src1", false, ok -> kotlin.Unit.INSTANCE);
        awaitText(a, "Alpha News"); // home
        ComposeTree.clickIcon(a, "Settings"); // the rail
        awaitText(a, "Appearance");
        click(a, "Appearance");
        awaitText(a, "Soft");
        click(a, "Soft");
        layout(a);
        // Both the stored preference and the activity's live state are checked, since either could
        // change without the other.
        assertEquals("SOFT", a.getSharedPreferences("gartatix_product", 0).getString("theme_mode", null));
        assertEquals(app.theme.ThemeMode.SOFT, a.themeModeState.getValue());
    }

    /**
     * Polls for up to 30 seconds, running one layout pass and a 5 ms sleep per round; the timeout
     * error lists the texts seen, which shows where navigation stopped.
     */
    private static void awaitText(android.app.Activity a, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!texts(a).contains(text)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no " + text + " in " + texts(a));
            layout(a);
            Thread.sleep(5);
        }
    }

    private static Throwable crash;

    private static void layout(android.app.Activity a) {
        // A composition exception raised while the looper is idled would otherwise only be
        // printed; recording it here lets the check at the end turn it into a test failure.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash = e); // a composition's exception only prints
        // Three rounds of five 100 ms idles plus a measure-and-layout pass, about 1.5 s of looper
        // time per call, so a recomposition started by one pass is laid out by the next.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 5; j++) ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            ComposeTree.root(a.getWindow().getDecorView()).measureAndLayoutForTest();
        }
        idle();
        if (crash != null) throw new AssertionError(crash);
    }

    /**
     * Five 20 ms steps, 100 ms of main-looper time in all, so posted work runs.
     */
    private static void idle() {
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static List<String> texts(android.app.Activity a) {
        return ComposeTree.texts(a);
    }

    /**
     * Idles after the click so the work it posts has run before the next check.
     */
    private static void click(android.app.Activity a, String label) {
        ComposeTree.click(a, label);
        idle();
    }
}
