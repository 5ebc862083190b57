package app.player;

import static org.junit.Assert.assertTrue;

import androidkeystore.AndroidKeyStoreStandIn;
import com.gartatix.player.MainActivity;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The movies screen's category rail from the start (data src/test/resources/browse: All, Action, Drama): UP on the first
 * and DOWN on the last category stay there (CarouselContent's coordinated keys, BoundaryClampSuspend). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television")
public class CategoryRailStartJobTest {
    @Test
    public void theCategoryRailIsClampedAtBothEnds() throws Exception {
        AndroidKeyStoreStandIn.install();
        try (licence.LicenceServer backend = new licence.LicenceServer(403, "FORBIDDEN")) {
            System.setProperty("gartatix.backend.url", backend.url());
            provider.ProviderServer server = new provider.ProviderServer(new File("src/test/resources/browse"), 0).start();
            BrowseStartJobsTest s = new BrowseStartJobsTest(); // its key and tree helpers
            try {
                s.decor = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
                s.to("center", null);
                s.await(() -> s.texts().contains("Select a list"));
                s.to("down", "Select a list");
                s.to("center", null);
                s.await(() -> s.texts().contains("Add list"));
                s.to("right", "Add list");
                s.keys("center", "down", "text:Panel", "down", "text:" + server.baseUrl(), "down", "text:alice", "down", "text:pw", "down", "left");
                s.keys("center");
                s.await(() -> s.texts().contains("User account") && !s.texts().contains("Password"));
                s.keys("left", "up", "up", "up", "center"); // the nav rail: My Gartatix -> Movies
                s.await(() -> s.texts().contains("Drama"));
                s.keys("right"); // into the category rail
                s.await(() -> on(s, "All"));
                s.keys("up"); // the first category: stays
                assertTrue(s.focused(), on(s, "All"));
                s.keys("down", "down");
                s.await(() -> on(s, "Drama"));
                s.keys("down"); // the last category: stays
                assertTrue(s.focused(), on(s, "Drama"));
            } finally {
                server.stop();
            }
        }
    }

    static boolean on(BrowseStartJobsTest s, String label) {
        String f = s.focused();
        return f != null && f.startsWith(label);
    }
}
