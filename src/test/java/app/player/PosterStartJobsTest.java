package app.player;

import androidkeystore.AndroidKeyStoreStandIn;
import app.focus.BitmapCache;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Posters from the start (data src/test/resources/posters: 30 films whose stream_icon the provider stand-in serves): the movies
 * grid's cells draw theirs through Coil and the rows below the visible ones are prefetched into the poster cache.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land-television")
public class PosterStartJobsTest {
    static boolean coilHas(String url) {
        coil.memory.MemoryCache cache = coil.Coil.imageLoader(org.robolectric.RuntimeEnvironment.getApplication()).getMemoryCache();
        return cache != null && cache.getKeys().contains(new coil.memory.MemoryCache.Key(url, java.util.Collections.emptyMap()));
    }

    static boolean prefetched(String url) {
        for (Object key : BitmapCache.memoryCache.snapshot().keySet()) if (((String) key).startsWith(url + "@")) return true;
        return false;
    }

    @Test
    public void theMoviesGridLoadsItsPostersAndPrefetchesTheRowsBelow() throws Exception {
        AndroidKeyStoreStandIn.install();
        try (licence.LicenceServer backend = new licence.LicenceServer(403, "FORBIDDEN")) {
            System.setProperty("gartatix.backend.url", backend.url());
            provider.ProviderServer server = new provider.ProviderServer(new File("src/test/resources/posters"), 0).start();
            BrowseStartJobsTest s = new BrowseStartJobsTest(); // its key and tree helpers
            try {
                s.importAccount(server.baseUrl());
                // A poster's crossfade asks a frame after every frame: from here frames wait for the clock (as a device's
                // vsync), else Robolectric's idling never ends.
                ShadowChoreographer.setPaused(true);
                s.keys("left", "up", "up", "up", "center"); // the rail: My Gartatix -> Movies
                s.await(() -> s.texts().contains("Film 01"));
                String poster = server.baseUrl() + "/poster.png?";
                s.await(() -> coilHas(poster + 201) && coilHas(poster + 202)); // the first cells' posters
                s.await(() -> prefetched(poster + 230)); // the last film's, below the visible rows: prefetched
                org.junit.Assert.assertFalse(prefetched(poster + 201)); // a visible cell's poster is not
            } finally {
                server.stop();
            }
        }
    }
}
