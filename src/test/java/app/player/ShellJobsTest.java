package app.player;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gartatix.player.MainActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** UI shell jobs: the start reaches the screen host (first run: the access code, Continue goes home); exit is ShellExitJobTest. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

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

    private static List<String> texts(android.app.Activity a) {
        return ComposeTree.texts(a);
    }

    private static void click(android.app.Activity a, String label) {
        ComposeTree.click(a, label);
        idle();
    }
}
