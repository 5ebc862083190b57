package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import com.gartatix.player.MainActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** UI shell jobs: the start reaches the screen host (first run: the access code, Continue goes home), back at the root asks to exit (No stays, Yes finishes) (waits for AppNavGraph's screens and ThemeMode to compile). */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    @Test
    public void exitAsksThenStaysOrFinishes() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        idle();
        back(a);
        assertTrue(texts(a).contains("Exit Gartatix?"));
        click(a, "No");
        assertFalse(texts(a).contains("Exit Gartatix?"));
        assertFalse(a.isFinishing());
        back(a);
        click(a, "Yes");
        assertTrue(a.isFinishing());
    }

    @Test
    public void firstRunShowsTheMaskedCodeAndContinueGoesHome() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertTrue(texts(a).contains("Access code"));
        assertTrue(texts(a).stream().anyMatch(t -> t.matches("\\d{6}"))); // the management code derived from the fingerprint
        click(a, "Continue");
        assertTrue(a.getSharedPreferences("gartatix_product", android.content.Context.MODE_PRIVATE).getBoolean("first_run_done", false));
        assertFalse(texts(a).contains("Access code"));
        ComposeTree.root(a.getWindow().getDecorView()).measureAndLayoutForTest(); // Robolectric draws no frames once its clock moved
        idle();
        assertTrue(texts(a).contains("Select a list")); // home, with no list yet
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static void back(android.app.Activity a) {
        View d = a.getWindow().getDecorView();
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private static List<String> texts(android.app.Activity a) {
        return ComposeTree.texts(a);
    }

    private static void click(android.app.Activity a, String label) {
        ComposeTree.click(a, label);
        idle();
    }
}
