/*
 * Checks the settings screen's playback and storage sections by composing each one alone in a bare
 * ComponentActivity and driving it through Compose semantics actions rather than key events. Each
 * test sets the content, idles the main looper, then reads texts and clicks by label. Both helpers
 * go through nodes, which walks the semantics tree of every attached window, so the confirm
 * dialogs are found too. Playback choices are checked in SharedPreferences and through the fit
 * callback. The storage test waits for measuring to end before it opens and cancels each confirm
 * dialog.
 */
package app.player;

import static app.player.ComposeTree.root;
import static app.player.ComposeTree.text;
import static app.player.ComposeTree.walk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Settings jobs: a playback preference changed is stored and shown; the storage report and each confirm dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the section needs no app start
public class SettingsJobsTest {

    @Test
    public void playbackPreferencesAreStoredAndShown() {
        // Records every value the section hands to its fit callback, so the ZOOM click can be
        // checked as exactly one call with exactly that value.
        List<Object> fits = new ArrayList<>();
        ComponentActivity a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(a, null, (kotlin.jvm.functions.Function2) new g1.e_2(1, true, (xa.e_2) (composer, changed) -> {
            SettingsScreen.PlaybackSection(0, "fit", m1.m_2.L, v0.f0_2.w(composer),
                    (xa.c_2) on -> kotlin.Unit.INSTANCE, (xa.c_2) fit -> { fits.add(fit); return kotlin.Unit.INSTANCE; }, false);
            return kotlin.Unit.INSTANCE;
        }));
        idle();
        // Reads the preferences the section writes to, so the assertions below see each click's
        // stored value.
        android.content.SharedPreferences prefs = new app.db.AppPreferences(a).prefs;
        // Both toggles start on, so two exact "On" texts appear; after one click the count must
        // drop to 1, which shows the change was both stored and redrawn.
        assertEquals(2, count(texts(a), "On")); // resume and series autoplay default to on
        // click takes the first "On" in tree order, which the next assertion expects to be resume
        // playback's.
        click(a, "On");
        // The default passed here is true, so false can only come from a value the click wrote.
        assertEquals(false, prefs.getBoolean("resume_playback", true));
        assertEquals(1, count(texts(a), "On"));
        click(a, "Remember last choice");
        // The default is "AUTO", so "REMEMBER" only passes if the choice was stored.
        assertEquals("REMEMBER", prefs.getString("subtitle_policy", "AUTO"));
        click(a, "ZOOM");
        assertEquals(List.of("ZOOM"), fits);
        assertTrue(texts(a).contains("Resume playback"));
    }

    @Test
    public void storageReportAndEachConfirmDialog() throws Exception {
        ComponentActivity a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(a, null, (kotlin.jvm.functions.Function2) new g1.e_2(2, true, (xa.e_2) (composer, changed) -> {
            SettingsScreen.StorageSection(m1.m_2.L, v0.f0_2.w(composer), 0);
            return kotlin.Unit.INSTANCE;
        }));
        // Waits at most 20 rounds while "Measuring…" is shown; the real 50 ms sleep gives work
        // outside the looper's clock time to finish, and the next assertions fail if it never
        // does.
        for (int i = 0; i < 20 && texts(a).contains("Measuring…"); i++) { idle(); Thread.sleep(50); }
        assertTrue(texts(a).contains("Your data"));
        assertTrue(!texts(a).contains("Measuring…"));
        click(a, "Clean temporary files");
        // The dialog's title ends with "?", which tells it apart from the button label with the
        // same words.
        assertTrue(texts(a).contains("Clean temporary files?"));
        click(a, "Cancel");
        assertTrue(!texts(a).contains("Clean temporary files?"));
        click(a, "Reset catalogue");
        assertTrue(texts(a).contains("Reset catalogue?"));
        click(a, "Cancel");
        assertTrue(!texts(a).contains("Reset catalogue?"));
    }

    /**
     * Counts exact matches, since List.contains cannot tell one "On" from two.
     */
    private static int count(List<String> texts, String s) {
        int n = 0;
        for (String t : texts) if (t.equals(s)) n++;
        return n;
    }

    /**
     * Five 20 ms steps move the looper clock 100 ms, running the posted work and frames due in
     * that span.
     */
    private static void idle() {
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private static void back(android.app.Activity a) {
        View d = a.getWindow().getDecorView();
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** Every window's semantics (the confirm dialogs are windows of their own). */
    @SuppressWarnings("unchecked")
    private static List<SemanticsNode> nodes(android.app.Activity a) {
        List<SemanticsNode> out = new ArrayList<>();
        try {
            // WindowManagerGlobal's mViews holds the root view of each added window; the copy
            // keeps the loop steady if a window is added or removed while walking.
            Object g = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = g.getClass().getDeclaredField("mViews");
            f.setAccessible(true);
            for (View v : new ArrayList<>((List<View>) f.get(g))) {
                // Views with no Compose root give null and are skipped.
                ViewRootForTest r = root(v);
                if (r != null) walk(r.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
            }
        } catch (ReflectiveOperationException e) {
            // Turns a reflection failure into a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
        return out;
    }

    private static List<String> texts(android.app.Activity a) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes(a)) out.addAll(text(n));
        return out;
    }

    /** Clicks the nearest clickable node at or above the node showing this text. */
    @SuppressWarnings("unchecked")
    private static void click(android.app.Activity a, String label) {
        for (SemanticsNode n : nodes(a)) {
            if (!text(n).contains(label)) continue;
            // The text usually sits on a child of the clickable node, so parents are tried until
            // one has OnClick.
            for (SemanticsNode p = n; p != null; p = p.getParent()) {
                if (p.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) p.getConfig().get(SemanticsActions.INSTANCE.getOnClick()))
                            .getAction().invoke();
                    // Idles so the click's state changes and preference writes land before the
                    // caller's assertions.
                    idle();
                    return;
                }
            }
        }
        // Lists every text on screen so a missing label can be diagnosed.
        throw new AssertionError("no clickable " + label + " in " + texts(a));
    }
}
