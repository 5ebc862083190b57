/*
 * Composes three shell panels alone in a bare ComponentActivity: the import phase content, the
 * diagnostics panel and the exit dialog. It checks the texts each one shows and the order in which
 * its callbacks fire. Every callback appends to a calls list, and the whole list is compared at
 * the end, so a missing, extra or reordered call fails the test. The helpers find a node by its
 * text across all windows through ComposeTree.nodes. They then walk up its parents to the first
 * node with the needed action (OnClick or SetText), invoke it and idle the looper.
 */
package app.player;

import static app.player.ComposeTree.nodes;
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
import app.sync4.ImportPhase;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** UI shell jobs on the import and diagnostics routes' panels (progress while importing; import, retry after a failure, done; diagnostics actions) and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // the panels need no app start
public class ShellPanelsTest {

    @Test
    public void importPanelShowsProgressThenImportsAndRetriesTheTypedList() {
        List<Object> calls = new ArrayList<>();
        ComponentActivity a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The composition lambda reads importing, so setValue(false) later switches the phase
        // passed to PhaseContent from DOWNLOADING to FAILED without setting the content again.
        v0.v0_2 importing = (v0.v0_2) v0.p_2.y(true);
        ComponentActivityKt.setContent(a, null, (kotlin.jvm.functions.Function2) new g1.e_2(1, true, (xa.e_2) (composer, changed) -> {
            boolean now = (Boolean) importing.getValue();
            // When now is true the phase is DOWNLOADING; when false it is FAILED, which is the
            // state with the input fields and the Retry and Done buttons used below.
            PlayerScreenKt.PhaseContent(now, now ? ImportPhase.DOWNLOADING : ImportPhase.FAILED, "http 500", null,
                    (xa.c_2) p -> { calls.add("retry " + p); return kotlin.Unit.INSTANCE; },
                    (xa.e_2) (n, u) -> { calls.add("import " + n + " " + u); return kotlin.Unit.INSTANCE; },
                    (xa.a_2) () -> { calls.add("done"); return kotlin.Unit.INSTANCE; }, (androidx.compose.runtime.Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        }));
        idle();
        assertTrue(texts(a).contains("Downloading…"));
        // An exact element match, so the later "Import failed" text is not taken for an Import
        // button.
        assertTrue(!texts(a).contains("Import"));
        importing.setValue(false);
        idle();
        assertTrue(texts(a).contains("Import failed"));
        // Each field is found by its label text and filled through its SetText action before
        // Import reads them.
        setText(a, "Name", "News");
        setText(a, "List URL", "http://127.0.0.1:8080/list.m3u");
        click(a, "Import");
        click(a, "Retry");
        click(a, "Done");
        // Import receives the typed name and URL, and Retry receives the typed URL; the list order
        // matches the click order.
        assertEquals(List.of("import News http://127.0.0.1:8080/list.m3u", "retry http://127.0.0.1:8080/list.m3u", "done"), calls);
    }

    @Test
    public void diagnosticsPanelShowsCountsAndRunsItsActions() {
        List<Object> calls = new ArrayList<>();
        ComponentActivity a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(a, null, (kotlin.jvm.functions.Function2) new g1.e_2(2, true, (xa.e_2) (composer, changed) -> {
            // Three categories yield "Categories: 3", and with the other arguments null the panel
            // reports the licence as Inactive.
            PlayerScreenKt.showDiagnosticsPanel(null, List.of("a", "b", "c"), null, null,
                    (xa.a_2) () -> { calls.add("back"); return kotlin.Unit.INSTANCE; },
                    (xa.a_2) () -> { calls.add("home"); return kotlin.Unit.INSTANCE; },
                    (xa.a_2) () -> { calls.add("run"); return kotlin.Unit.INSTANCE; }, (androidx.compose.runtime.Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        }));
        idle();
        assertTrue(texts(a).contains("Categories: 3"));
        assertTrue(texts(a).contains("Licence: Inactive"));
        click(a, "Generate diagnostics");
        click(a, "Back");
        click(a, "Home");
        // Each button fires only its own callback; the order follows the clicks, not the argument
        // order.
        assertEquals(List.of("run", "back", "home"), calls);
    }

    @Test
    public void exitDialogStaysOnNoAndBackAndExitsOnYes() {
        List<Object> calls = new ArrayList<>();
        ComponentActivity a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(a, null, (kotlin.jvm.functions.Function2) new g1.e_2(3, true, (xa.e_2) (composer, changed) -> {
            app.ui2.ExitDialogKt.exitDialog((xa.a_2) () -> { calls.add("stay"); return kotlin.Unit.INSTANCE; },
                    (xa.a_2) () -> { calls.add("exit"); return kotlin.Unit.INSTANCE; }, (runtime.Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        }));
        idle();
        assertTrue(texts(a).contains("Exit Gartatix?"));
        click(a, "No");
        // Back on the dialog must count as staying: the expected list has two "stay" entries.
        back(a);
        click(a, "Yes");
        // Yes must fire exit once and never stay.
        assertEquals(List.of("stay", "stay", "exit"), calls);
    }

    /**
     * Five 20 ms looper steps, 100 ms of clock time in all, so recomposition after state changes
     * and clicks runs before the next check.
     */
    private static void idle() {
        for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * Sends Back as a down and up pair to the activity's decor view, then idles so the dialog's
     * handler has run.
     */
    private static void back(android.app.Activity a) {
        View d = a.getWindow().getDecorView();
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    private static List<String> texts(android.app.Activity a) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes(a)) out.addAll(text(n));
        return out;
    }

    /** Types into the text field labelled with this text. */
    @SuppressWarnings("unchecked")
    private static void setText(android.app.Activity a, String label, String value) {
        // Finds the first node showing the label, then walks up its parents because the label is
        // often a child of the editable node.
        for (SemanticsNode n : nodes(a)) {
            if (!text(n).contains(label)) continue;
            for (SemanticsNode p = n; p != null; p = p.getParent()) {
                if (p.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                    ((AccessibilityAction<kotlin.jvm.functions.Function1<AnnotatedString, Boolean>>) p.getConfig().get(SemanticsActions.INSTANCE.getSetText()))
                            .getAction().invoke(new AnnotatedString(value, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                    idle();
                    return;
                }
            }
        }
        // Lists all texts on screen when no field with this label takes text.
        throw new AssertionError("no text field " + label + " in " + texts(a));
    }

    /** Clicks the nearest clickable node at or above the node showing this text. */
    @SuppressWarnings("unchecked")
    private static void click(android.app.Activity a, String label) {
        for (SemanticsNode n : nodes(a)) {
            if (!text(n).contains(label)) continue;
            // Parents are tried from the text's own node upward, so the nearest clickable wins
            // over an enclosing one.
            for (SemanticsNode p = n; p != null; p = p.getParent()) {
                if (p.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) p.getConfig().get(SemanticsActions.INSTANCE.getOnClick()))
                            .getAction().invoke();
                    // Idles so the callback's effects and any recomposition land before the next
                    // step.
                    idle();
                    return;
                }
            }
        }
        // Names the label and every text on screen when nothing clickable holds it.
        throw new AssertionError("no clickable " + label + " in " + texts(a));
    }
}
