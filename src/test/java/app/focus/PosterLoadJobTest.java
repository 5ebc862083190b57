package app.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import app.browse.VodBrowseItem;
import app.player.ui.PlayerUtils;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import javax.imageio.ImageIO;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import provider.ProviderServer;

/** Poster loading and prefetch (BitmapLoader) from the provider stand-in's images, through Coil. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PosterLoadJobTest {
    ProviderServer server;
    Context context;

    static byte[] png(int w, int h) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    @Before
    public void start() throws Exception {
        File data = Files.createTempDirectory("provider").toFile();
        new File(data, "images").mkdirs();
        for (int i = 0; i < 6; i++) Files.write(new File(data, "images/p" + i + ".png").toPath(), png(40, 60));
        server = new ProviderServer(data, 0).start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stop() {
        server.stop();
    }

    VodBrowseItem item(int i) {
        return new VodBrowseItem("m" + i, "Movie " + i, server.baseUrl() + "/images/p" + i + ".png", null, null, null, null,
                null, false, null, null, null, "movies");
    }

    /** Coil hands results back on the main thread: idle its looper until the condition holds. */
    static void waitUntil(java.util.function.BooleanSupplier done, Runnable sample) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            sample.run();
            Thread.sleep(5);
        }
    }

    @Test
    public void aPosterLoadsOnceAndThenComesFromTheCache() throws Exception {
        PosterRequestKey request = PlayerUtils.buildPosterRequest(40, 60, item(0).posterUrl);
        ExecutorService caller = Executors.newSingleThreadExecutor();
        Future<Object> load = caller.submit(() -> BuildersKt.runBlocking(Dispatchers.getUnconfined(),
                (scope, cont) -> BitmapLoader.Companion.getInstance().loadBitmap(context, request, "VOD", "m0", false, cont)));
        waitUntil(load::isDone, () -> {});
        Bitmap bitmap = (Bitmap) load.get();
        assertNotNull(bitmap);
        assertEquals(40, bitmap.getWidth());
        assertSame(bitmap, BitmapCache.get(request.key));
        Object again = caller.submit(() -> BuildersKt.runBlocking(Dispatchers.getUnconfined(),
                (scope, cont) -> BitmapLoader.Companion.getInstance().loadBitmap(context, request, "VOD", "m0", false, cont))).get();
        assertSame(bitmap, again);
        caller.shutdown();
        // The app's caches: a twelfth of the heap held between 8 and 24 MiB, 48 MiB on disk under image_cache.
        coil.ImageLoader loader = app.epg.ChannelFlows.createImageLoader(context);
        assertEquals(Math.max(8L << 20, Math.min(24L << 20, Runtime.getRuntime().maxMemory() / 12)), loader.getMemoryCache().getMaxSize());
        assertEquals(new File(context.getCacheDir(), "image_cache").getAbsoluteFile(), loader.getDiskCache().getDirectory().toFile().getAbsoluteFile());
        assertEquals(48L << 20, loader.getDiskCache().getMaxSize());
    }

    @Test
    public void prefetchRunsAtMostFourLoadsAtOnce() throws Exception {
        List<VodBrowseItem> items = new ArrayList<>();
        for (int i = 0; i < 6; i++) items.add(item(i));
        synchronized (BitmapLoader.pendingIndices) {
            for (int i = 0; i < 6; i++) BitmapLoader.pendingIndices.addLast(i);
        }
        int[] most = {0};
        BitmapLoader.drainQueue(context, items, 40, 60, "VOD");
        most[0] = BitmapLoader.Companion.getActiveRequests().get();
        waitUntil(() -> BitmapLoader.Companion.getActiveRequests().get() == 0 && BitmapLoader.pendingIndices.isEmpty(),
                () -> most[0] = Math.max(most[0], BitmapLoader.Companion.getActiveRequests().get()));
        assertTrue("in flight " + most[0], most[0] > 0 && most[0] <= 4);
        for (VodBrowseItem item : items) {
            assertNotNull(item.posterUrl, BitmapCache.get(PlayerUtils.buildPosterRequest(40, 60, item.posterUrl).key));
        }
    }
}
