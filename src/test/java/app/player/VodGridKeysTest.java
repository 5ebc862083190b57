/*
 * Hosts VodContentLayout directly in a bare ComponentActivity and drives it with D-pad keys. The
 * first test checks grid movement, scrolling to rows off screen, and the hand-off to a search
 * button above the grid. The second test checks the loading and empty texts. show builds the grid
 * and rail states, plus a search slot that draws a Search TextButton bound to searchRequester and
 * a toSearch action that focuses it. It then composes the layout inside a 1280x720 dp box. The
 * fields index, byId, zone, searchAsked and searchRequester are passed into the layout, so the
 * assertions read back what the layout writes into them. key sends a command through StartCommand
 * and then alternates idling with layout passes; focused reports the first text under the focused
 * semantics node.
 */
package app.player;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import app.browse.VodBrowseItem;
import app.browse.ViewMode;
import app.browse.VodContentLayout;
import app.focus.DpadKeyHandler;
import com.gartatix.player.StartCommand;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The VOD grid as VodContentLayout installs it: its D-pad (coordinated keys: rows down/up, scroll-then-focus, up from the top row to search) and the empty grid's texts (without the key queue the grid runs from the start: BrowseGridStartJobsTest). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television")
public class VodGridKeysTest {
    /**
     * Set by show; focused and key both read it, so show must run before either.
     */
    ComponentActivity activity;

    /**
     * Scans all semantics nodes for one marked focused and returns the first non-empty text among
     * it and its descendants, as collected by ComposeTree.walk, or null when nothing is focused.
     */
    String focused() {
        for (SemanticsNode n : ComposeTree.nodes(activity)) {
            if (Boolean.TRUE.equals(n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getFocused(), () -> null))) {
                List<SemanticsNode> all = new ArrayList<>();
                ComposeTree.walk(n, all);
                for (SemanticsNode c : all) if (!ComposeTree.text(c).isEmpty()) return ComposeTree.text(c).get(0);
            }
        }
        return null;
    }

    /**
     * The three idle-then-layout rounds let the key's focus change, any scroll it requests and the
     * recomposition that follows all land before an assertion; the final idle runs effects started
     * by the last pass.
     */
    void key(String k) throws Exception {
        View decor = activity.getWindow().getDecorView();
        StartCommand.send(decor, k);
        ViewRootForTest root = ComposeTree.root(decor);
        for (int i = 0; i < 3; i++) {
            StartCommand.idle();
            root.measureAndLayoutForTest();
        }
        StartCommand.idle();
    }

    /**
     * Handed to the layout, which records the focused cell's position here; after one row down it
     * reads 8.
     */
    AtomicInteger index = new AtomicInteger(0);
    r1.z_2 searchRequester = new r1.z_2();
    v0.v0_2 searchAsked = (v0.v0_2) v0.p_2.y(Boolean.FALSE);
    v0.v0_2 zone = (v0.v0_2) v0.p_2.y(ViewMode.CATEGORY);
    /**
     * Filled by the grid cells with their focus requesters keyed by stableId, which lets the test
     * focus m1 directly.
     */
    k1.StateMap byId = new k1.StateMap();

    /** VodContentLayout in a BoxWithConstraints of a 1280x720 dp TV screen, as BrowseScreen draws it; loading is read from a state. */
    void show(List<VodBrowseItem> films, v0.v0_2 loading, boolean queue) {
        // Both lazy states start at item 0 with no offset, so the grid and the rail begin at their
        // first row.
        c0.z_2 grid = new c0.z_2(new LazyGridState(0, 0));
        b0.a0_2 rail = new b0.a0_2(new LazyListState(0, 0));
        // Moves focus to the search button; the first test expects Search to be focused after up
        // is pressed on the top row.
        xa.a_2 toSearch = () -> { searchRequester.requestFocus(); return kotlin.Unit.INSTANCE; };
        xa.g_2 search = (requester, onSubmit, composer, changed) -> {
            app.widgets.Widgets.TextButton("Search", () -> null, androidx.compose.ui.Modifier.Companion, true, (r1.z_2) requester, (Composer) composer, 0, 8);
            return kotlin.Unit.INSTANCE;
        };
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The box constraints are in pixels, so the dp screen size is scaled by density: at
        // density 1.0 the box is 1280x720 px, at 2.0 it is 2560x1440.
        float density = activity.getResources().getDisplayMetrics().density;
        z.s_2 box = new z.s_2(androidx.compose.ui.unit.AndroidDensity_androidKt.Density(activity),
                z.b_2.constraints(0, (int) (1280 * density), 0, (int) (720 * density)));
        // loading.getValue() is read inside the content lambda, so the empty-grid test's later
        // change shows up after the next key call's idle and layout rounds.
        ComponentActivityKt.setContent(activity, null, (kotlin.jvm.functions.Function2) new g1.e_2(1, true, (xa.e_2) (composer, changed) -> {
            new VodContentLayout(app.theme.TvDimensLocal.DEFAULT, "VOD", grid, films, search, (v0.v0_2) v0.p_2.y(null),
                    (Boolean) loading.getValue(), toSearch, queue, searchAsked, "Nothing here", "Pick another category", new DpadKeyHandler(),
                    index, gb.z_2.wrap(kotlinx.coroutines.CoroutineScopeKt.MainScope()), Collections.emptyList(), "10", rail, false,
                    () -> kotlin.Unit.INSTANCE, byId, new k1.StateMap(), x -> kotlin.Unit.INSTANCE, x -> kotlin.Unit.INSTANCE, zone,
                    new k1.StateMap(), (v0.v0_2) v0.p_2.y(Boolean.FALSE), searchRequester, (v0.v0_2) v0.p_2.y(Boolean.FALSE))
                    .e(box, composer, 0);
            return kotlin.Unit.INSTANCE;
        }));
    }

    @Test
    public void gridRowsMoveAndUpFromTheTopRowGoesToSearch() throws Exception {
        List<VodBrowseItem> films = new ArrayList<>();
        // Forty films in one category give five rows of eight, so rows lie below the visible
        // screen.
        for (int i = 1; i <= 40; i++) films.add(new VodBrowseItem("m" + i, "Film " + i, null, null, null, null, null, "Films", false, null, "l", 0));
        show(films, (v0.v0_2) v0.p_2.y(Boolean.FALSE), true);
        // wait:10 goes through the same key path, so the first composition and its effects have
        // settled before focus is requested.
        key("wait:10");
        // A cell registers its requester by stableId; focus on it puts the grid zone on and records the index.
        ((r1.z_2) byId.get("m1")).requestFocus();
        key("wait:10");
        assertEquals("Film 1", focused());
        assertEquals(ViewMode.GRID, zone.getValue());
        // 1280 dp / (140 dp poster + spacing): 8 columns, so down is Film 9 and up Film 1 again.
        key("down");
        // index is zero-based: Film 9 sits at position 8, one row of eight below Film 1.
        assertEquals("Film 9", focused());
        assertEquals(8, index.get());
        // Rows below the screen: scrolled in, then focused (GridNavigationJob -> ScrollRequestHandler).
        key("down");
        key("down");
        // Two more downs from Film 9 add 16 positions, reaching Film 25 in a row that has to be
        // scrolled in first.
        assertEquals("Film 25", focused());
        key("up");
        key("up");
        key("up");
        // Three ups retrace the downs: 25 to 17 to 9 to 1.
        assertEquals("Film 1", focused());
        // Up from the top row: the search action runs and the flag is set.
        key("up");
        // A fourth up has no row above it, so focus leaves the grid for the Search button and
        // searchAsked turns true.
        assertEquals("Search", focused());
        assertEquals(Boolean.TRUE, searchAsked.getValue());
    }

    @Test
    public void anEmptyGridSaysLoadingThenWhyItIsEmpty() throws Exception {
        // Loading starts true so the empty grid first shows its loading text.
        v0.v0_2 loading = (v0.v0_2) v0.p_2.y(Boolean.TRUE);
        show(Collections.emptyList(), loading, true);
        key("wait:10");
        assertEquals(true, ComposeTree.texts(activity).contains("Loading\u2026"));
        // Changed from the test thread; the next key call recomposes with it, and the empty grid
        // switches to its title and hint.
        loading.setValue(Boolean.FALSE);
        key("wait:10");
        assertEquals(true, ComposeTree.texts(activity).containsAll(List.of("Nothing here", "Pick another category")));
    }
}
