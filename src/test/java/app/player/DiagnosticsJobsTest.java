/*
 * Drives the diagnostics panel in a bare Robolectric activity and checks that its generate action,
 * passed in as a TaskDispatcher, leaves the browse holder pointing at the app's database instance.
 * The test clears the holder's static field and composes the panel with the dispatcher as its
 * action. It then clicks the labelled node through the Compose semantics tree and polls the field,
 * idling the main looper between checks. idle moves the main looper's clock and then sleeps
 * briefly in real time. click walks the unmerged semantics tree and invokes the first click action
 * found at or above a node whose text matches.
 */
package app.player;

import static app.player.ComposeTree.root;
import static app.player.ComposeTree.walk;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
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
import app.browse.BrowseDatabaseHolder;
import app.ui.actions.TaskDispatcher;
import com.gartatix.player.data.GartatixDatabase;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The diagnostics route's job: its panel's action (TaskDispatcher kind 14 -> SessionAction kind 16, as PlayerNavGraphContent
 *  builds it) runs the storage step on IO, which points the browse holder at the app's database, then tells the view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.gartatix.player.GartatixApp.class)
public class DiagnosticsJobsTest {

    @Test
    public void generateDiagnosticsPointsTheBrowseHolderAtTheDatabase() throws Exception {
        // setup() takes the activity through create, start and resume, so setContent below
        // attaches to a live window.
        ComponentActivity a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Built directly rather than through a ViewModelProvider; the dispatcher and the composed
        // panel share this one instance.
        CatalogViewModel vm = new CatalogViewModel(a.getApplication());
        Object scope = gb.z_2.wrap(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()));
        // Does nothing and returns Unit; the panel gets it in two argument places where this test
        // needs no effect.
        kotlin.jvm.functions.Function0<Object> stay = () -> kotlin.Unit.INSTANCE;
        TaskDispatcher dispatch = new TaskDispatcher(scope, vm, a, 14);
        // Cleared so that a database left by an earlier test in the same JVM cannot satisfy the
        // final assertion.
        BrowseDatabaseHolder.database = null;
        ComponentActivityKt.setContent(a, null, (kotlin.jvm.functions.Function2) new g1.e_2(1, true, (xa.e_2) (composer, changed) -> {
            PlayerScreenKt.showDiagnosticsPanel(null, vm.getUiState().categories, vm.getUiState().metrics, null, stay, stay,
                    (kotlin.jvm.functions.Function0) dispatch, (androidx.compose.runtime.Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        }));
        // One 100 ms idle lets the first composition settle before the semantics tree is searched.
        idle(100);
        click(a, "Generate diagnostics");
        // Polls at most 500 times at 20 ms of looper time each, which is 10 s in all, and stops as
        // soon as the holder is set by the step running off the main looper.
        for (int i = 0; i < 500 && BrowseDatabaseHolder.database == null; i++) idle(20);
        // assertSame checks identity, so the holder must hold the very instance getDatabase
        // returns.
        assertSame(GartatixDatabase.getDatabase(a.getApplication()), BrowseDatabaseHolder.database);
    }

    static void idle(long ms) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        // idleFor only moves the main looper's clock, so the 2 ms real sleep gives background
        // threads wall time to run.
        Thread.sleep(2);
    }

    /** Clicks the nearest clickable node at or above the node showing this text. */
    @SuppressWarnings("unchecked")
    private static void click(android.app.Activity a, String label) throws InterruptedException {
        List<SemanticsNode> nodes = new ArrayList<>();
        // Reads the unmerged tree, so text and click actions stay on their own nodes instead of
        // being merged into an ancestor.
        walk(root(a.getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        for (SemanticsNode n : nodes) {
            if (!n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) continue;
            boolean match = false;
            // A node can carry several strings; an exact, case-sensitive match on any of them
            // counts.
            for (AnnotatedString s : (List<AnnotatedString>) n.getConfig().get(SemanticsProperties.INSTANCE.getText())) match |= s.getText().equals(label);
            if (!match) continue;
            // Starts at the matched node itself and climbs through its parents, so text inside a
            // clickable card still reaches the card's onClick.
            for (SemanticsNode p = n; p != null; p = p.getParent()) {
                if (p.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) p.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
                    idle(20);
                    return;
                }
            }
        }
        // Reached only when no node with matching text has a clickable node at or above it.
        throw new AssertionError("no clickable " + label);
    }
}
