package app.player;

import static app.player.ComposeTree.text;
import static app.player.ComposeTree.walk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidkeystore.AndroidKeyStoreStandIn;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.gartatix.player.MainActivity;
import com.gartatix.player.StartCommand;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Browse jobs from the start, with the remote's keys as StartCommand sends them: first run -> home -> my_list -> "Add list"
 * (a USER list of the provider stand-in typed into the dialog) -> the import -> home shows its channels and films; Live TV
 * asks the (refusing) licence stand-in and stays home; Movies -> the film -> its details (play, favourite); Series -> its poster.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseStartJobsTest {
    View decor;

    @Test
    public void aListAddedOnMyListIsImportedAndBrowsedFromHome() throws Exception {
        AndroidKeyStoreStandIn.install();
        try (licence.LicenceServer backend = new licence.LicenceServer(403, "FORBIDDEN")) {
            System.setProperty("gartatix.backend.url", backend.url());
            provider.ProviderServer server = new provider.ProviderServer(new File("src/test/resources/provider"), 0).start();
            try {
                importAccount(server.baseUrl()); // first run -> home's "Select a list" -> my_list -> the add-list modal -> the import
                keys("back");
                await(() -> texts().contains("Two") && texts().contains("Blade Runner 2049"));
                assertTrue(texts().contains("Licence inactive for Panel")); // the refused licence's line names the list

                int asked = backend.requests.size();
                keys("down");
                await(() -> "Live TV".equals(focused()));
                keys("center");
                await(() -> backend.requests.size() > asked);
                assertTrue(texts().contains("Recent channels")); // refused: home stays (with the imported list's channels)

                keys("down"); // the rail: Live TV, then Movies below it
                await(() -> "Movies".equals(focused()));
                keys("center"); // the movies route: the rail, the active list's films
                await(() -> !texts().contains("Recent channels") && texts().contains("Blade Runner 2049") && texts().contains("All"));
                keys("right", "right"); // from the rail into the categories, then the posters
                await(() -> focused() != null && focused().startsWith("Blade Runner 2049"));
                keys("center"); // the film's details
                await(() -> texts().contains("2049 · Films") && texts().contains("Play") && texts().contains("Add to favorites"));
                keys("back"); // the poster again (once its page and the categories are back)
                await(() -> focused() != null && focused().startsWith("Blade Runner 2049") && texts().contains("All"));
                keys("left", "left"); // its category, the rail
                to("down", "Series");
                keys("center"); // the series route: the list's series page
                await(() -> texts().contains("Show") && !texts().contains("Blade Runner 2049") && texts().contains("All")); // its categories too
                keys("right", "right"); // its categories, then its poster
                await(() -> focused() != null && focused().startsWith("Show"));
            } finally {
                server.stop();
            }
        }
    }

    /** From the start to my_list with the provider stand-in's USER account (alice/pw at baseUrl) added and imported. */
    void importAccount(String baseUrl) throws InterruptedException {
        decor = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        to("center", null);
        await(() -> texts().contains("Select a list"));
        keys("right");
        to("down", "Select a list");
        to("center", null);
        await(() -> texts().contains("Add list"));
        to("right", "Add list");
        keys("center"); // the add-list modal, in USER mode
        downTo("Name");
        keys("text:Panel");
        to("down", "Server");
        keys("text:" + baseUrl);
        to("down", "User");
        keys("text:alice");
        to("down", "Password");
        keys("text:pw");
        to("down", "Add list");
        keys("center");
        await(() -> texts().contains("User account") && !texts().contains("Password"));
    }

    /** One key, then waits until the node showing that text (if any) has the focus. */
    void to(String key, String focus) throws InterruptedException {
        keys(key);
        if (focus != null) await(() -> focus.equals(focused()));
    }

    /** Down until the node showing that text has the focus (a few steps at most). */
    void downTo(String focus) throws InterruptedException {
        await(() -> texts().contains(focus));
        for (int i = 0; i < 4 && !focus.equals(focused()); i++) keys("down");
        assertEquals(focus, focused());
    }

    void keys(String... keys) throws InterruptedException {
        for (String k : keys) {
            StartCommand.send(StartCommand.top(decor), k);
            idle();
        }
    }

    void idle() {
        StartCommand.idle();
        for (View w : StartCommand.windows()) {
            ViewRootForTest r = StartCommand.find(w);
            if (r != null) r.measureAndLayoutForTest();
        }
        StartCommand.idle();
    }

    void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out on " + texts() + " focused " + focused());
            idle();
        }
    }

    /** Every window's texts (the add-list dialog is a window of its own). */
    List<String> texts() {
        List<String> out = new ArrayList<>();
        for (SemanticsNode n : nodes()) out.addAll(text(n));
        return out;
    }

    /** The text under the focused node. */
    String focused() {
        for (SemanticsNode n : nodes()) {
            if (!Boolean.TRUE.equals(n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getFocused(), () -> null))) continue;
            List<String> out = new ArrayList<>();
            List<SemanticsNode> under = new ArrayList<>();
            walk(n, under);
            for (SemanticsNode c : under) {
                out.addAll(text(c));
                // The rail's icons are named by their content descriptions.
                if (c.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())) {
                    out.addAll((List<String>) c.getConfig().get(SemanticsProperties.INSTANCE.getContentDescription()));
                }
            }
            return String.join(" ", out);
        }
        return null;
    }

    List<SemanticsNode> nodes() {
        List<SemanticsNode> out = new ArrayList<>();
        List<View> windows = StartCommand.windows();
        java.util.Collections.reverse(windows); // the top window first (its focus is the one keys reach)
        for (View w : windows) {
            ViewRootForTest r = StartCommand.find(w);
            if (r != null) walk(r.getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        return out;
    }

}
