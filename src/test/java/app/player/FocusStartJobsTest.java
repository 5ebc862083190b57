package app.player;

import androidkeystore.AndroidKeyStoreStandIn;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Focus from the start: Movies (a list of the provider stand-in imported on my_list) -> the third poster's details -> Back focuses that poster again. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television") // a TV screen: the categories and the posters side by side
public class FocusStartJobsTest {
    @Test
    public void backFromDetailsFocusesTheOpenedFilm() throws Exception {
        AndroidKeyStoreStandIn.install();
        try (licence.LicenceServer backend = new licence.LicenceServer(403, "FORBIDDEN")) {
            System.setProperty("gartatix.backend.url", backend.url());
            provider.ProviderServer server = new provider.ProviderServer(new File("src/test/resources/focus"), 0).start();
            BrowseStartJobsTest s = new BrowseStartJobsTest(); // its key and tree helpers
            try {
                s.importAccount(server.baseUrl());
                s.keys("left", "up", "up", "up", "center"); // the rail: My Gartatix -> Movies
                s.await(() -> s.texts().contains("Film 3") && s.texts().contains("All")); // the posters and the categories load apart
                s.to("right", "All 3"); // the categories (with their counts)
                for (String film : new String[] {"Film 1", "Film 2", "Film 3"}) { // the posters
                    s.keys("right");
                    s.await(() -> BrowseGridStartJobsTest.focusOn(s, film));
                }
                s.to("center", "Play"); // details
                s.keys("back");
                s.await(() -> BrowseGridStartJobsTest.focusOn(s, "Film 3"));
            } finally {
                server.stop();
            }
        }
    }
}
