package app.player;

import androidkeystore.AndroidKeyStoreStandIn;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The movies browse screen from the start (data src/test/resources/browse: 61 films in Action, one in Drama): the category
 * rail, the grid's pages, the search field, a poster opens its details and Back focuses it again; the browse's Back steps
 * out (SearchActionHandler): to the category from the grid, typing closed, the query cleared, the nav rail, then away.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television")
public class BrowseGridStartJobsTest {
    @Test
    public void moviesBrowseByCategoryPageAndSearch() throws Exception {
        AndroidKeyStoreStandIn.install();
        try (licence.LicenceServer backend = new licence.LicenceServer(403, "FORBIDDEN")) {
            System.setProperty("gartatix.backend.url", backend.url());
            provider.ProviderServer server = new provider.ProviderServer(new File("src/test/resources/browse"), 0).start();
            BrowseStartJobsTest s = new BrowseStartJobsTest(); // its key and tree helpers
            try {
                s.importAccount(server.baseUrl());
                s.keys("left", "up", "up", "up", "center"); // the rail: My Gartatix -> Movies
                s.await(() -> s.texts().contains("Drama") && s.texts().contains("Action 01"));
                s.to("right", "All 62"); // from the nav rail into the category rail (each category with its count)
                s.to("down", "Action 61");
                s.keys("center"); // the Action category: its films only, the first one focused
                s.await(() -> !s.texts().contains("Drama 1") && s.texts().contains("Action 01"));
                s.await(() -> focusOn(s, "Action 01"));
                for (int i = 0; i < 40 && !s.texts().contains("Action 61"); i++) { // to the last row: the next page comes
                    s.keys("down");
                    Thread.sleep(100);
                }
                s.await(() -> s.texts().contains("Action 61")); // the page may still be loading
                String opened = s.focused().substring(0, "Action 55".length());
                s.to("center", "Play"); // the focused film's details
                s.keys("back");
                s.await(() -> focusOn(s, opened));
                s.keys("left"); // the category rail
                s.await(() -> java.util.Arrays.asList("All 62", "Action 61", "Drama 1").contains(s.focused()));
                s.keys("up", "up");
                s.await(() -> "All 62".equals(s.focused()));
                s.to("down", "Action 61");
                s.to("down", "Drama 1");
                s.keys("down"); // the last category: the rail's index stays (clamped; up on "All" above stayed too)
                org.junit.Assert.assertEquals("Drama 1", s.focused());
                s.keys("center");
                s.await(() -> s.texts().contains("Drama 1") && !s.texts().contains("Action 01"));
                s.await(() -> focusOn(s, "Drama 1"));
                s.to("back", "Drama 1"); // Back on the grid: the selected category
                s.keys("right");
                s.await(() -> focusOn(s, "Drama 1") && !"Drama 1".equals(s.focused()));
                s.keys("up"); // up from the top row: the search field (its label and hint)
                s.await(() -> s.focused() != null && s.focused().endsWith("Search movies"));
                s.keys("center", "text:action 0"); // center opens the field for typing
                s.await(() -> s.texts().contains("Action 09") && !s.texts().contains("Action 10"));
                s.keys("back", "back"); // Back: typing closed, then the query cleared (the category's film again)
                s.await(() -> s.texts().contains("Search movies") && !s.texts().contains("Action 09"));
                s.keys("back"); // from the categories: the nav rail
                s.await(() -> "Movies".equals(s.focused()));
                s.keys("back"); // on the nav rail: the route's own Back leaves the browse
                s.await(() -> !s.texts().contains("Search movies"));
            } finally {
                server.stop();
            }
        }
    }

    static boolean focusOn(BrowseStartJobsTest s, String title) {
        String f = s.focused();
        return f != null && f.startsWith(title);
    }
}
