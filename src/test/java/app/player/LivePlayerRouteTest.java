package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.KeyEvent;
import android.view.View;
import androidkeystore.AndroidKeyStoreStandIn;
import androidx.lifecycle.ViewModelProvider;
import com.gartatix.player.MainActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import licence.LicenceServer;
import model.PlaybackState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import playback.LiveSessionManager;
import playback.PlaybackJobsTest;
import provider.ProviderServer;

/** From the start: a list imported from the provider, home -> Movies -> the rail's Guide -> a channel plays full screen in the player route; channel up plays the next one; Back returns to the guide, the session the route started stopped. */
@RunWith(RobolectricTestRunner.class)
public class LivePlayerRouteTest {
    static final String CATALOG = "{\"users\":[{\"username\":\"alice\",\"password\":\"pw\",\"status\":\"Active\"}],"
        + "\"live_categories\":[{\"category_id\":\"1\",\"category_name\":\"News\"}],"
        + "\"live_streams\":[{\"stream_id\":101,\"name\":\"Alpha News\",\"category_id\":\"1\",\"file\":\"ch1.wav\"},"
        + "{\"stream_id\":102,\"name\":\"Beta News\",\"category_id\":\"1\",\"file\":\"ch2.wav\"}],"
        + "\"vod_categories\":[{\"category_id\":\"10\",\"category_name\":\"Films\"}],"
        + "\"vod_streams\":[{\"stream_id\":201,\"name\":\"Film\",\"category_id\":\"10\"}],"
        + "\"series_categories\":[{\"category_id\":\"20\",\"category_name\":\"Shows\"}],"
        + "\"series\":[{\"series_id\":301,\"name\":\"Show\",\"category_id\":\"20\",\"episodes\":{\"1\":[{\"id\":\"401\",\"episode_num\":1}]}}]}";
    MainActivity a;

    @Test
    public void aChannelChosenInTheGuidePlaysFullScreenAndBackReturns() throws Exception {
        AndroidKeyStoreStandIn.install();
        File data = Files.createTempDirectory("provider").toFile();
        Files.write(new File(data, "catalog.json").toPath(), CATALOG.getBytes("UTF-8"));
        Files.write(new File(data, "ch1.wav").toPath(), PlaybackJobsTest.wav(600));
        Files.write(new File(data, "ch2.wav").toPath(), PlaybackJobsTest.wav(600));
        RuntimeEnvironment.getApplication().getSharedPreferences("gartatix_product", 0).edit().putBoolean("first_run_done", true).commit();
        ProviderServer server = new ProviderServer(data, 0).start();
        try (LicenceServer licence = new LicenceServer(403, "FORBIDDEN")) {
            System.setProperty("gartatix.backend.url", licence.url());
            a = Robolectric.buildActivity(MainActivity.class).setup().get();
            CatalogViewModel vm = new ViewModelProvider(a).get(CatalogViewModel.class);
            Object[] added = {null};
            // What my_list's add dialog hands its USER form to.
            new ServerLoginValidator(vm).invoke("Panel", server.baseUrl(), "alice", "pw", new xa.Function2() {
                public Object invoke(Object ok, Object message) { added[0] = ok + " " + message; return kotlin.Unit.INSTANCE; }
            });
            await(() -> added[0] != null && ComposeTree.texts(a).contains("Recent channels")); // home with the list
            assertEquals("true null", added[0]);
            ComposeTree.clickIcon(a, "Movies"); // the rail
            await(() -> !ComposeTree.texts(a).contains("Recent channels"));
            ComposeTree.clickIcon(a, "Guide");
            await(() -> ComposeTree.texts(a).contains("Beta News"));
            ComposeTree.click(a, "No programme information"); // Alpha News' row

            await(() -> LiveSessionManager.session != null && LiveSessionManager.session.playerStateHolder.getValue() == PlaybackState.PLAYING);
            assertEquals(Arrays.asList("Alpha News"), ComposeTree.texts(a));
            assertSame(LiveSessionManager.session.player, LiveSessionManager.session.activeView.getPlayer());
            Long alpha = LiveSessionManager.channelId;
            assertEquals(alpha, vm.getUiState().selectedChannelId);

            key(KeyEvent.KEYCODE_DPAD_UP); // channel up: the next channel's name at once, while its stream resolves
            ShadowLooper.idleMainLooper();
            ComposeTree.root(a.getWindow().getDecorView()).measureAndLayoutForTest();
            assertEquals(Arrays.asList("Beta News"), ComposeTree.texts(a));
            await(() -> ComposeTree.texts(a).equals(Arrays.asList("Beta News")) && !alpha.equals(LiveSessionManager.channelId)
                    && LiveSessionManager.session.playerStateHolder.getValue() == PlaybackState.PLAYING);
            assertEquals(vm.adjacentChannelId(1, alpha), LiveSessionManager.channelId);

            key(KeyEvent.KEYCODE_BACK);
            await(() -> ComposeTree.texts(a).contains("No programme information"));
            // The route's own session stops with it: 20 s of watchdog ticks on the guide retry and restart nothing.
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.SECONDS);
            assertEquals(PlaybackState.IDLE, LiveSessionManager.session.playerStateHolder.getValue());
        } finally {
            LiveSessionManager.INSTANCE.shutdown();
            server.stop();
            System.clearProperty("gartatix.backend.url");
        }
    }

    void key(int code) {
        View decor = a.getWindow().getDecorView();
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }

    /**
     * Waits for the condition: the main looper's clock moves on (the player reads it) no faster than real time, so a
     * stream that opens in real time is not read as stalled; then Compose's layout pass runs.
     */
    void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out on " + ComposeTree.texts(a));
            for (int i = 0; i < 5; i++) ShadowLooper.idleMainLooper(4, java.util.concurrent.TimeUnit.MILLISECONDS);
            ComposeTree.root(a.getWindow().getDecorView()).measureAndLayoutForTest();
            Thread.sleep(20); // real time for the player's threads: the watchdog reads no progress as a stall
        }
    }
}
