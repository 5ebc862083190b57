/*
 * Tests the VOD player's key handling in two ways. One runs playerScreen in a Compose activity and
 * sends keys to its decor view. The other builds a PlayerKeyHandler directly over a
 * Media3PlaybackSession and keeps each state holder as a field, so it can be read after any key.
 * Media comes from a ProviderServer serving a generated WAV at streams/film.wav. Setup enables
 * playback and opens a fresh database; teardown shuts down LiveSessionManager, stops the server
 * and closes the database.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import app.catalog2.LibrarySyncer;
import app.catalog2.MediaKind;
import app.playlist.SourceHeaders;
import com.gartatix.player.data.GartatixDatabase;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import playback.BufferedDurationEstimator;
import playback.ContentKind;
import playback.LiveSessionManager;
import playback.Media3PlaybackSession;
import playback.PlaybackJobsTest;
import playback.PlaybackProfile;
import playback.PlaybackQuery;
import playback.PlaybackRequest;
import provider.ProviderServer;

/** The VOD player's remote keys (PlayerKeyHandler): play/pause, a fast-forward seek committed by play or on release, Back, the exit prompt that saves the position offered as the resume point. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayerKeysJobTest {
    /**
     * The same id names the film in the handler's request and in the resume lookup at the end, so
     * the saved point is found again.
     */
    static final String ID = "movie:src1:9";
    ProviderServer server;
    GartatixDatabase db;
    Media3PlaybackSession session;
    /**
     * A one-element array lets the onBack lambdas set the flag that the tests read.
     */
    final boolean[] backed = {false};
    final ToggleSelectionState back = new ToggleSelectionState(), select = new ToggleSelectionState();
    /**
     * These holders are shared by every handler built in a test; exitPhase starts as Idle.
     */
    final v0.e1_2<Object> exitPhase = v0.p_2.y(ExitPhase.Idle), focusedArea = v0.p_2.y(false), none = v0.p_2.y(null),
            panel = v0.p_2.y(null), visible = v0.p_2.y(false), pending = v0.p_2.y(null), seeking = v0.p_2.y(null), focus = v0.p_2.y(null);
    /**
     * firstPlay starts at 1; the seek test later expects it at 0.
     */
    final v0.b1_2 round = new v0.b1_2(0), focusRound = new v0.b1_2(0), steps = new v0.b1_2(0), firstPlay = new v0.b1_2(1), position = new v0.b1_2(0);
    final v0.c1_2 anchor = new v0.c1_2(0L), lastStep = new v0.c1_2(0L);

    @Before
    public void start() throws Exception {
        File data = Files.createTempDirectory("provider").toFile();
        new File(data, "streams").mkdirs();
        Files.write(new File(data, "streams/film.wav").toPath(), PlaybackJobsTest.wav(600));
        server = new ProviderServer(data, 0).start();
        // Playback is switched on for the sessions made by these tests.
        Media3PlaybackSession.playbackEnabled = true;
        GartatixDatabase.instance = null;
        db = GartatixDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        LiveSessionManager.INSTANCE.shutdown();
        server.stop();
        db.close();
        GartatixDatabase.instance = null;
    }

    /**
     * Builds a handler over the test's shared fields, so state one handler leaves, such as
     * exitPhase, is seen by the next; prompt is passed as the second argument.
     */
    PlayerKeyHandler handler(boolean prompt) {
        PlaybackRequest request = new PlaybackRequest(ContentKind.VOD_MOVIE, "src1", null, ID, "Film", null, null, null, 10000L, false,
                null, null, null, null, null, null, null, null);
        // The scope runs on the main dispatcher, so the handler's coroutines only progress while
        // the main looper is idled, as waitUntil does.
        gb.z_2 scope = gb.z_2.wrap(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()));
        xa.a_2 onBack = () -> { backed[0] = true; return kotlin.Unit.INSTANCE; };
        xa.a_2 menu = () -> kotlin.Unit.INSTANCE;
        xa.c_2 info = p -> kotlin.Unit.INSTANCE;
        r1.z_2 f = new r1.z_2();
        return new PlayerKeyHandler(back, prompt, select, false, session, exitPhase, focusedArea, none, none, focus, focusRound, request,
                scope, onBack, lastStep, new LibrarySyncer(db), MediaKind.MOVIE, "Part 1", panel, round, visible, menu, f, f, info, f, f, f,
                true, f, f, f, f, none, f, steps, pending, anchor, firstPlay, seeking, position, none);
    }

    /** A series' last episode in playerScreen: paused, the controls show its position of its duration; sought and played to its end, with no episode to follow, the player is left. */
    @Test
    public void theLastEpisodeShowsItsTimeAndLeavesThePlayerAtItsEnd() throws Exception {
        // An episode request with the server's stream URL and 0L; playerScreen's onBack sets
        // backed, which ends the test.
        PlaybackRequest request = new PlaybackRequest(ContentKind.VOD_EPISODE, "src1", null, "episode:src1:5:1:2", "Show", "Episode 2", null,
                server.baseUrl() + "/streams/film.wav", 0L, false, null, null, null, null, null, null, null, null);
        androidx.activity.ComponentActivity a = org.robolectric.Robolectric.buildActivity(androidx.activity.ComponentActivity.class).setup().get();
        androidx.activity.compose.ComponentActivityKt.setContent(a, null, (kotlin.jvm.functions.Function2) new g1.e_2(1, true, (xa.e_2) (composer, changed) -> {
            PlayerScreenKt.playerScreen(request, "Show", true, null, null, (xa.a_2) () -> { backed[0] = true; return kotlin.Unit.INSTANCE; },
                    (androidx.compose.runtime.Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        }));
        android.view.View decor = a.getWindow().getDecorView();
        // Robolectric's audio output takes what the player has buffered at once: a clip longer than the buffer stays
        // short of its end until the remote pauses it.
        for (int i = 0; i < 30000 && VodPlayerRouteJobTest.position(decor) < 0; i++) VodPlayerRouteJobTest.idle(1);
        VodPlayerRouteJobTest.layout(decor);
        // Each press shows the controls anew, reading the duration once the stream is prepared.
        for (int i = 0; i < 1500 && ComposeTree.texts(a).stream().noneMatch(t -> t.matches("\\d+:\\d\\d / 10:00")); i++) {
            VodPlayerRouteJobTest.key(decor, KeyEvent.KEYCODE_MEDIA_PAUSE);
            VodPlayerRouteJobTest.layout(decor);
        }
        assertTrue(ComposeTree.texts(a).toString(), ComposeTree.texts(a).stream().anyMatch(t -> t.matches("\\d+:\\d\\d / 10:00")));
        // Fast-forward steps up to the end, committed on release, then play: at the end the player is left.
        for (int i = 0; i < 100 && !ComposeTree.texts(a).contains("10:00 / 10:00"); i++) {
            VodPlayerRouteJobTest.key(decor, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
            VodPlayerRouteJobTest.layout(decor);
        }
        VodPlayerRouteJobTest.key(decor, KeyEvent.KEYCODE_DPAD_RIGHT);
        VodPlayerRouteJobTest.key(decor, KeyEvent.KEYCODE_MEDIA_PLAY);
        // Polls backed for up to 1500 idles of 20 ms after the play press.
        for (int i = 0; i < 1500 && !backed[0]; i++) VodPlayerRouteJobTest.idle(20);
        assertTrue(backed[0]);
    }

    /**
     * Wraps the Android event in e2.b_2, passes it to the handler's a and returns the boolean it
     * answers.
     */
    static boolean key(PlayerKeyHandler h, int action, int code) {
        return (Boolean) h.a(new e2.b_2(new KeyEvent(action, code)));
    }

    /**
     * Advances the main looper in 20 ms steps of fake time until the condition holds or fakeMs of
     * fake time have passed. The short real sleep leaves other threads, such as the player's, time
     * to run. It returns without failing, so callers assert afterwards.
     */
    static void waitUntil(BooleanSupplier condition, long fakeMs) throws InterruptedException {
        for (long t = 0; t < fakeMs && !condition.getAsBoolean(); t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(2);
        }
    }

    @Test
    public void remoteKeysPlaySeekAndExitSavingTheResumePoint() throws Exception {
        session = new Media3PlaybackSession(RuntimeEnvironment.getApplication());
        session.startSession(new PlaybackProfile(server.baseUrl() + "/streams/film.wav", null, new SourceHeaders(null, 7), "VOD", 10000L, 80));
        // Waits up to 20000 ms of fake time for the session to report it is live before any key is
        // sent.
        waitUntil(() -> session.isLive, 20000);
        PlayerKeyHandler h = handler(false);

        // Play/pause while playing pauses the player and shows the controls.
        assertTrue(key(h, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        assertFalse(session.player.D());
        assertEquals(Boolean.TRUE, visible.getValue());
        // A seek built while paused: play goes on from its target, not from where the film was paused.
        key(h, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        key(h, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        assertTrue(key(h, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        assertTrue(session.player.D());
        assertNull(pending.getValue());
        // Two fast-forward presses put the seek target 20000 ms past anchor, and play resumes from
        // there.
        assertTrue(session.getCurrentPositionMs() >= anchor.g() + 20000L);

        assertTrue(key(h, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD));
        assertTrue(key(h, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_FAST_FORWARD));
        // The target is taken from anchor after these two presses, again 20000 ms past it.
        long target = anchor.g() + 20000L;
        assertEquals(target, pending.getValue());
        // Releasing DPAD_RIGHT commits the pending seek: pending is cleared and firstPlay drops to
        // 0, while the handler returns false for this release.
        assertFalse(key(h, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertNull(pending.getValue());
        assertEquals(0, firstPlay.g());
        // The player may reach the target only after some fake time, so the test waits up to 5000
        // ms.
        waitUntil(() -> session.getCurrentPositionMs() >= target, 5000);
        assertTrue(session.getCurrentPositionMs() >= target);

        // Back (down, then up) hides the controls, the next Back opens the exit prompt.
        assertTrue(key(h, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(key(h, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(Boolean.FALSE, visible.getValue());
        key(h, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        key(h, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // After the second Back the exit prompt is shown in the shared exitPhase holder.
        assertEquals(ExitPhase.Confirming, exitPhase.getValue());

        // In the prompt, RIGHT focuses Exit and a select leaves: the position is saved, then onBack.
        PlayerKeyHandler prompt = handler(true);
        assertTrue(key(prompt, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(Boolean.TRUE, focusedArea.getValue());
        key(prompt, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER);
        key(prompt, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER);
        // Select, down then up, on Exit moves exitPhase to Exiting and pauses the player.
        assertEquals(ExitPhase.Exiting, exitPhase.getValue());
        assertFalse(session.player.D());
        // Saving the position and calling onBack may take a while, so the wait allows up to 60000
        // ms of fake time.
        waitUntil(() -> backed[0], 60000);
        assertTrue(backed[0]);

        // The next start of the film is offered the saved point.
        long resume = (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> BufferedDurationEstimator.INSTANCE.computeBufferAhead(
                new LibrarySyncer(db), new PlaybackQuery(ID, "src1", ContentKind.VOD_MOVIE, false, true, 0L), c));
        assertTrue(resume >= target);
        session.release();
    }
}
