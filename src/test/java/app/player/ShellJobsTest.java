package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.gartatix.player.MainActivity;
import java.util.ArrayList;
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
        root(a.getWindow().getDecorView()).measureAndLayoutForTest(); // Robolectric draws no frames once its clock moved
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

    private static ViewRootForTest root(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ViewRootForTest r = root(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static void walk(SemanticsNode n, List<SemanticsNode> out) {
        out.add(n);
        for (SemanticsNode c : n.getChildren()) walk(c, out);
    }

    private static List<SemanticsNode> nodes(android.app.Activity a) {
        List<SemanticsNode> out = new ArrayList<>();
        walk(root(a.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        return out;
    }

    @SuppressWarnings("unchecked")
    private static List<String> text(SemanticsNode n) {
        List<String> out = new ArrayList<>();
        if (n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : (List<AnnotatedString>) n.getConfig().get(SemanticsProperties.INSTANCE.getText())) out.add(s.getText());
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
            for (SemanticsNode p = n; p != null; p = p.getParent()) {
                if (p.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) p.getConfig().get(SemanticsActions.INSTANCE.getOnClick()))
                            .getAction().invoke();
                    idle();
                    return;
                }
            }
        }
        throw new AssertionError("no clickable " + label + " in " + texts(a));
    }
}
