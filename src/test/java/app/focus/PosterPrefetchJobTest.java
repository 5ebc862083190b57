package app.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import app.browse.ImagePrefetcher;
import app.browse.VodBrowseItem;
import app.player.ui.PlayerUtils;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import provider.ProviderServer;

/**
 * The VOD grid's poster prefetch: the visible range (first, last) goes to ImagePrefetcher as the grid's effect hands it on
 * (StartupMetricsCoroutine), which queues the posters of the rows ahead for BitmapLoader (at most 4 loads at once, from the
 * provider stand-in's images, into the cache).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PosterPrefetchJobTest {
    ProviderServer server;
    Context context;
    List<VodBrowseItem> items = new ArrayList<>();

    @Before
    public void start() throws Exception {
        File data = Files.createTempDirectory("provider").toFile();
        new File(data, "images").mkdirs();
        for (int i = 0; i < 12; i++) Files.write(new File(data, "images/p" + i + ".png").toPath(), PosterLoadJobTest.png(40, 60));
        server = new ProviderServer(data, 0).start();
        context = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 12; i++) {
            items.add(new VodBrowseItem("m" + i, "Movie " + i, server.baseUrl() + "/images/p" + i + ".png", null, null, null,
                    null, null, false, null, null, null, "movies"));
        }
    }

    @After
    public void stop() {
        FeatureFlags.disabledState.setValue(false);
        server.stop();
    }

    ImagePrefetcher prefetcher() {
        Ref.IntRef lastEnd = new Ref.IntRef();
        lastEnd.element = -1;
        Ref.LongRef startTime = new Ref.LongRef();
        startTime.element = SystemClock.uptimeMillis();
        return new ImagePrefetcher(items, lastEnd, 3, startTime, context, 40, 60, "VOD");
    }

    Object cached(int i) {
        return BitmapCache.get(PlayerUtils.buildPosterRequest(40, 60, items.get(i).posterUrl).key);
    }

    @Test
    public void theRowsAheadOfTheVisibleOnesArePrefetchedIntoTheCache() throws Exception {
        int[] most = {0};
        prefetcher().emit(new Pair<>(0, 2), null);
        most[0] = BitmapLoader.Companion.getActiveRequests().get();
        PosterLoadJobTest.waitUntil(() -> BitmapLoader.Companion.getActiveRequests().get() == 0 && BitmapLoader.pendingIndices.isEmpty(),
                () -> most[0] = Math.max(most[0], BitmapLoader.Companion.getActiveRequests().get()));
        assertTrue("in flight " + most[0], most[0] > 0 && most[0] <= 4);
        for (int i = 0; i < 3; i++) assertNull("visible item " + i, cached(i));
        for (int i = 3; i < 12; i++) assertNotNull("item " + i, cached(i));
    }

    @Test
    public void frozenPosterWorkQueuesNothingButKeepsTheRange() throws Exception {
        FeatureFlags.disabledState.setValue(true);
        Ref.IntRef lastEnd = new Ref.IntRef();
        lastEnd.element = -1;
        ImagePrefetcher prefetcher = new ImagePrefetcher(items, lastEnd, 3, new Ref.LongRef(), context, 40, 60, "VOD");
        prefetcher.emit(new Pair<>(0, 2), null);
        assertEquals(2, lastEnd.element);
        assertTrue(BitmapLoader.pendingIndices.isEmpty());
        assertEquals(0, BitmapLoader.Companion.getActiveRequests().get());
        assertNull(cached(5));
    }
}
