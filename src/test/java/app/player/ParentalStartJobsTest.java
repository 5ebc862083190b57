/*
 * Runs MainActivity from a prepared start with one source, and drives the UI by clicking Compose
 * semantics nodes found by their text: Settings, Parental controls, Create PIN, then the PIN pad's
 * digits. It checks the PIN rules shown on screen and that locking News writes the parental
 * preferences. It also checks that a temporary unlock is undone once the activity stops and the
 * main looper runs past the lifecycle's delay. The helpers search windows from the top down, lay
 * them out after each step and rethrow any exception the thread reported during layout.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import app.parental2.ParentalControls;
import com.gartatix.player.MainActivity;
import java.util.Arrays;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** Parental controls from the start: home -> Settings -> Parental controls (the PIN pad, protection, a category's lock); an unlock ends when the app goes to the background (GartatixApp's AppLifecycleObserver). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w1280dp-h720dp-land-television")
public class ParentalStartJobsTest {

    @Test
    public void aPinSetInSettingsLocksACategoryUntilUnlockedAndTheUnlockEndsInTheBackground() throws Exception {
        ActivityController<MainActivity> c = start();
        MainActivity a = c.get();
        awaitText(a, "Recent channels"); // home
        ComposeTree.clickIcon(a, "Settings"); // the rail
        for (String step : new String[]{"Parental controls", "Create PIN"}) click(a, step);
        // 0000 is refused; 4821 is then accepted and 4822 fails its confirmation; the eight digits
        // enter 4821 and confirm it again.
        type(a, "0000");
        awaitText(a, "0000 cannot be the PIN.");
        type(a, "4821");
        awaitText(a, "Confirm the new PIN");
        type(a, "4822");
        awaitText(a, "The PINs do not match. Try again.");
        type(a, "48214821");
        awaitText(a, "A PIN is set.");
        // The News category is clicked only after the PIN exists; the entry of 4821 that follows
        // answers the PIN prompt this click opens.
        click(a, "News");               // the category's lock asks the PIN
        type(a, "4821");
        awaitText(a, "News (locked)");
        // The parental state lives in its own preferences file, read here directly to check what
        // was stored.
        SharedPreferences prefs = a.getSharedPreferences("gartatix_parental_v1", 0);
        assertTrue(prefs.getBoolean("enabled", false));
        assertEquals(24, prefs.getString("pin_salt", "").length());
        // The stored set holds lower-cased names, and xxx adults is already in it beside the News
        // locked here.
        assertEquals(Set.of("news", "xxx adults"), prefs.getStringSet("protected_categories", null));
        ParentalControls controls = ParentalControls.Companion.getInstance(a);
        assertTrue(controls.isCategoryBlocked("News"));
        assertFalse(controls.isCategoryBlocked("Sports"));
        controls.unlockCategoryTemporarily("News"); // the 4-hour unlock a right PIN gives
        // The unlock clears the block for News without touching the stored protected set.
        assertFalse(controls.isCategoryBlocked("News"));
        // Pausing and stopping the only activity sends the app to the background for the lifecycle
        // observer.
        c.pause().stop();
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the process lifecycle's stop delay (700 ms)
        // After the delay has run, News is blocked again although the unlock was given seconds
        // earlier.
        assertTrue(controls.isCategoryBlocked("News"));
    }

    /** One list (src1: News, Sports, XXX Adults) past the first run; the device creates the startup provider at process start. */
    private static ActivityController<MainActivity> start() throws InterruptedException {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        // first_run_done is written before the activity starts, so the first-run flow is skipped
        // and home can be awaited by its Recent channels text.
        app.getSharedPreferences("gartatix_product", 0).edit().putBoolean("first_run_done", true).commit();
        app.db.ChannelRepository repo = com.gartatix.player.data.GartatixDatabase.getInstance(app).getSourceDao();
        // Source src1 is stored before its channels; the three channels give News, Sports and XXX
        // Adults one channel each.
        BrowseJobsTest.run(c -> repo.upsertSyncState(BrowseJobsTest.source("src1", 3), c));
        BrowseJobsTest.run(c -> repo.insertChannels(Arrays.asList(BrowseJobsTest.stored("a", "Alpha News", "News", 1),
                BrowseJobsTest.stored("b", "Beta Sports", "Sports", 2), BrowseJobsTest.stored("d", "Late Show", "XXX Adults", 3)), c));
        // The startup provider is set up before the activity is built, so what it initialises is
        // in place when MainActivity starts.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.gartatix.player.androidx-startup");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // ViewModelProvider on the activity returns the activity's own CatalogViewModel, so
        // switching it to src1 changes what the screens show.
        new androidx.lifecycle.ViewModelProvider(c.get()).get(CatalogViewModel.class).switchSource("src1", false, ok -> kotlin.Unit.INSTANCE);
        return c;
    }

    private static void type(android.app.Activity a, String digits) throws InterruptedException {
        // Each digit is clicked as its own label on the PIN pad, with a layout after each click.
        for (char d : digits.toCharArray()) click(a, String.valueOf(d));
    }

    /** Clicks the label in the top window that shows it (the PIN prompt is a dialog, a window of its own). */
    private static void click(android.app.Activity a, String label) throws InterruptedException {
        // The helper waits for the label, then takes the first node whose text contains it and
        // climbs its parents to the nearest node with an OnClick action, which it runs.
        awaitText(a, label);
        for (android.view.View w : top()) {
            for (androidx.compose.ui.semantics.SemanticsNode n : nodes(w)) {
                if (!ComposeTree.text(n).contains(label)) continue;
                for (androidx.compose.ui.semantics.SemanticsNode p = n; p != null; p = p.getParent()) {
                    if (p.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick())) {
                        p.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                        layout(a);
                        return;
                    }
                }
            }
        }
        // The failure lists every text in the windows, to show what was on screen instead.
        throw new AssertionError("no clickable " + label + " in " + texts());
    }

    /**
     * StartCommand.windows() is reversed in place so the top window, such as the PIN dialog, is
     * searched first.
     */
    private static java.util.List<android.view.View> top() {
        java.util.List<android.view.View> all = com.gartatix.player.StartCommand.windows();
        java.util.Collections.reverse(all);
        return all;
    }

    private static java.util.List<androidx.compose.ui.semantics.SemanticsNode> nodes(android.view.View window) {
        java.util.List<androidx.compose.ui.semantics.SemanticsNode> out = new java.util.ArrayList<>();
        androidx.compose.ui.platform.ViewRootForTest root = ComposeTree.root(window);
        // Windows without a Compose root give an empty list; the unmerged tree keeps each text
        // node separate from its clickable parent.
        if (root != null) walk(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    private static void walk(androidx.compose.ui.semantics.SemanticsNode n, java.util.List<androidx.compose.ui.semantics.SemanticsNode> out) {
        out.add(n);
        for (androidx.compose.ui.semantics.SemanticsNode c : n.getChildren()) walk(c, out);
    }

    private static java.util.List<String> texts() {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (android.view.View w : top()) for (androidx.compose.ui.semantics.SemanticsNode n : nodes(w)) out.addAll(ComposeTree.text(n));
        return out;
    }

    /**
     * Matches whole texts exactly, polling every 5 ms with a layout between checks for up to 30
     * seconds of real time.
     */
    private static void awaitText(android.app.Activity a, String text) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!texts().contains(text)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no " + text + " in " + texts());
            layout(a);
            Thread.sleep(5);
        }
    }

    /**
     * crash is static so the handler lambda can set it and layout can read it after idling.
     */
    private static Throwable crash;

    private static void layout(android.app.Activity a) {
        // The handler is installed on the current thread so an exception during composition is
        // kept and rethrown below instead of only printed.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> crash = e); // a composition's exception only prints
        // Five idles of 100 ms advance the main looper 500 ms in all, letting posted work and
        // animations run.
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        // Each Compose window is measured and laid out so its semantics tree matches the newest
        // state before texts are read.
        for (android.view.View w : top()) if (ComposeTree.root(w) != null) ComposeTree.root(w).measureAndLayoutForTest();
        if (crash != null) throw new AssertionError(crash);
    }
}
