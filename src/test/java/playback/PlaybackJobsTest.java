package playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import androidx.media3.ui.PlayerView;
import app.playlist.SourceHeaders;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import model.License;
import model.PlaybackError;
import model.PlaybackState;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import provider.ProviderServer;

/** The playback part's jobs through the calls the player screens make, with real Media3 on the provider stand-in's streams. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlaybackJobsTest {
    Context context;
    ProviderServer server;
    /**
     * The temporary root the server serves. Tests add files under streams, and the error test
     * starts a new server on the same root.
     */
    File data;

    /** A mono 16-bit PCM WAV of the given length: a progressive stream that Robolectric's audio output can play. */
    public static byte[] wav(int seconds) {
        // 8000 samples per second on one channel, so 2 s gives 16000 samples.
        int rate = 8000, samples = rate * seconds;
        // 44 header bytes plus two bytes per sample, e.g. 32044 bytes for 2 s; RIFF fields are
        // little-endian.
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is the file length less 8 (36 plus the data length). The 16-byte fmt chunk
        // holds PCM format 1, one channel, the rate, a byte rate of rate*2, block align 2 and 16
        // bits, followed by the data length.
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(samples * 2);
        // A sine advancing 1/8 radian per sample gives about 159 Hz at 8000 Hz; its peak of 8000
        // stays well inside a short.
        for (int i = 0; i < samples; i++) b.putShort((short) (Math.sin(i / 8.0) * 8000));
        return b.array();
    }

    @Before
    public void start() throws Exception {
        context = RuntimeEnvironment.getApplication();
        data = Files.createTempDirectory("provider").toFile();
        new File(data, "streams").mkdirs();
        // ch1 gives 60 s of steady playback, and short ends after 2 s, which the stall test relies
        // on.
        Files.write(new File(data, "streams/ch1.wav").toPath(), wav(60));
        Files.write(new File(data, "streams/short.wav").toPath(), wav(2));
        // Port 0 lets the server pick a free port, so every URL is built from baseUrl().
        server = new ProviderServer(data, 0).start();
        Media3PlaybackSession.playbackEnabled = true;
    }

    @After
    public void stop() {
        // LiveSessionManager is a singleton shared by all the tests, so it is shut down after each
        // one, before its server stops.
        LiveSessionManager.INSTANCE.shutdown();
        server.stop();
    }

    /** Runs the main looper (and Robolectric's clock, which the player's thread reads) until the condition holds. */
    static void waitUntil(BooleanSupplier condition, long fakeMs) throws InterruptedException {
        // The condition is checked before each 20 ms step, so at most fakeMs/20 steps run, e.g.
        // 1000 for 20000. Running out of time does not fail here; the caller's own assert reports
        // that.
        for (long t = 0; t < fakeMs && !condition.getAsBoolean(); t += 20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // 2 ms of real time lets the player's playback thread act on the moved clock.
            Thread.sleep(2);
        }
        // Runs whatever is already due at the final clock time, such as a state update posted
        // during the last step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Object state(Media3PlaybackSession s) {
        return s.playerStateHolder.getValue();
    }

    PlayerView view(Activity activity, String tag) {
        PlayerView v = new PlayerView(activity);
        v.setTag(tag);
        return v;
    }

    PlaybackProfile live(String path) {
        return new PlaybackProfile(server.baseUrl() + path, null, new SourceHeaders(), "PROGRESSIVE", 0L, 0x6a);
    }

    @Test
    public void liveChannelPlaysInPreviewThenFullscreenAndBack() throws Exception {
        // PlayerView needs an Activity context, so a bare one is set up.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Channel 1 goes through the manager, whose static session the test reads next; its buffer
        // policy is expected to be LIVE.
        LiveSessionManager.INSTANCE.prepareChannel(context, live("/streams/ch1.wav"), 1L);
        Media3PlaybackSession session = LiveSessionManager.session;
        assertNotNull(session);
        assertEquals("LIVE", session.bufferPolicy);
        PlayerView preview = view(activity, "EMBEDDED");
        session.attach(preview);
        assertSame(session.player, preview.getPlayer());
        waitUntil(() -> state(session) == PlaybackState.PLAYING, 20000);
        assertEquals(PlaybackState.PLAYING, state(session));
        assertTrue(LiveSessionManager.isPlaybackActive());
        // The same channel again reuses the running session.
        assertEquals(HandoffMode.SAME_SESSION_HANDOFF, LiveSessionManager.decideHandoff(1L));

        // Counting starts here, so the check below sees exactly the two attaches of this handoff
        // and the return.
        int attaches = SurfaceEventLog.attachCount.get();
        PlayerView full = view(activity, "FULLSCREEN");
        session.attach(full);
        assertSame(session.player, full.getPlayer());
        // Attaching the fullscreen view takes the player away from the preview and leaves a
        // handoff pending.
        assertNull(preview.getPlayer());
        assertTrue(session.isHandoffPending());
        session.attach(preview);
        assertSame(session.player, preview.getPlayer());
        assertNull(full.getPlayer());
        assertEquals(attaches + 2, SurfaceEventLog.attachCount.get());
        // Moving between views does not interrupt playback.
        assertEquals(PlaybackState.PLAYING, state(session));
    }

    @Test
    public void vodStartsAtItsResumePosition() throws Exception {
        Media3PlaybackSession session = new Media3PlaybackSession(context);
        // A VOD profile with a resume position of 30000 ms in the 60 s stream.
        session.startSession(new PlaybackProfile(server.baseUrl() + "/streams/ch1.wav", null, new SourceHeaders(null, 7), "VOD", 30000L, 80));
        assertEquals("VOD", session.bufferPolicy);
        waitUntil(() -> session.isLive, 20000);
        // It reached READY at the resume position (Robolectric's audio output then plays on at once).
        assertTrue(session.isLive);
        // Reaching 30 s consumes the pending seek and leaves lastSeekMs set.
        assertNull(session.pendingSeekMs);
        assertTrue(session.getCurrentPositionMs() >= 30000L);
        assertNotNull(session.lastSeekMs);
        session.release();
    }

    /** The VOD player's seek buttons: steps of 10 s build a pending seek from where it began; the commit seeks the player there. */
    @Test
    public void vodSeekButtonsBuildAPendingSeekThatTheCommitPlays() throws Exception {
        // 600 s of audio, so a 10 s resume plus 20 s of steps stays well inside the stream.
        Files.write(new File(data, "streams/film.wav").toPath(), wav(600));
        Media3PlaybackSession session = new Media3PlaybackSession(context);
        session.startSession(new PlaybackProfile(server.baseUrl() + "/streams/film.wav", null, new SourceHeaders(null, 7), "VOD", 10000L, 80));
        waitUntil(() -> session.isLive, 20000);
        // While paused, the position stays near the anchor that the steps start from.
        session.pausePlayback();
        // Fresh state holders with counters at 0 and values false or null. The seek action and the
        // dispose effect below both read and write these holders.
        v0.b1_2 round = new v0.b1_2(0), focusRound = new v0.b1_2(0), position = new v0.b1_2(0), steps = new v0.b1_2(0);
        v0.e1_2<Object> visible = v0.p_2.y(false), focus = v0.p_2.y(null), label = v0.p_2.y(null), seeking = v0.p_2.y(null), pending = v0.p_2.y(null);
        v0.c1_2 anchor = new v0.c1_2(0L), lastStep = new v0.c1_2(0L);
        // Four actions, three with variant 0 and one with variant 1; the asserts below expect four
        // rounds and a net of two 10 s steps.
        for (int variant : new int[] {0, 0, 0, 1}) {
            new app.player.FlaggedPlaybackAction(session, label, round, visible, focusRound, focus, position, steps, seeking, anchor, lastStep, pending, variant).c();
        }
        long from = anchor.g();
        assertTrue(from >= 10000L);
        assertEquals(2, steps.g());
        // The pending target is the anchor plus 2 * 10000, e.g. 10000 + 20000 = 30000 for a 10 s
        // anchor.
        assertEquals(from + 20000L, pending.getValue());
        assertEquals(Boolean.TRUE, visible.getValue());
        assertEquals(4, round.g());
        // The commit clears the pending seek, resets the steps and moves the anchor to the target,
        // after which the player is expected to reach that target within 5000 ms of clock time.
        new app.player.PlayerDisposeEffect(session, steps, pending, anchor, seeking, position, new v0.b1_2(0), v0.p_2.y(null), round, visible, focusRound, focus).invoke();
        assertNull(pending.getValue());
        assertEquals(0, steps.g());
        assertEquals(from + 20000L, anchor.g());
        waitUntil(() -> session.getCurrentPositionMs() >= from + 20000L, 5000);
        assertTrue(session.getCurrentPositionMs() >= from + 20000L);
        session.release();
    }

    @Test
    public void tracksAreListedAndSubtitleChoiceIsStored() throws Exception {
        Media3PlaybackSession session = new Media3PlaybackSession(context);
        session.startSession(live("/streams/ch1.wav"));
        waitUntil(() -> state(session) == PlaybackState.PLAYING, 20000);
        // The single mono WAV stream is listed as "Audio 1" and is already selected.
        List<?> audio = session.listTracks(1);
        assertEquals(1, audio.size());
        TrackOption option = (TrackOption) audio.get(0);
        assertEquals("Audio 1", option.label);
        assertTrue(option.selected);
        session.selectAudioTrack(option);
        assertTrue(session.listTracks(3).isEmpty());
        session.selectSubtitleTrack(null);
        // The default here is true, so this passes only if false was stored under
        // last_subtitle_choice_on.
        assertFalse(context.getSharedPreferences("gartatix_product", 0).getBoolean("last_subtitle_choice_on", true));
        session.release();
    }

    @Test
    public void telemetrySnapshotIsJson() throws Exception {
        Media3PlaybackSession session = new Media3PlaybackSession(context);
        session.startSession(live("/streams/ch1.wav"));
        waitUntil(() -> state(session) == PlaybackState.PLAYING, 20000);
        // Checks only that the stats serialize to a non-empty JSON object.
        JSONObject json = session.snapshotStats().toJson();
        assertTrue(json.toString(), json.length() > 0);
        session.release();
    }

    @Test
    public void httpErrorIsClassifiedAndNetworkErrorRetriedOnce() throws Exception {
        Media3PlaybackSession session = new Media3PlaybackSession(context);
        session.startSession(live("/streams/missing.wav"));
        waitUntil(() -> state(session) == PlaybackState.ERROR, 20000);
        PlaybackError error = (PlaybackError) session.errorHolder.getValue();
        assertEquals(License.HTTP_ERROR, error.kind);
        assertEquals("Server returned an HTTP error", error.message);
        assertEquals(0, session.retryCount);

        // With the server down, connecting fails with a network error that is retried once, so the
        // wait allows 40000 ms for the retry to run and fail.
        server.stop();
        session.startSession(live("/streams/ch1.wav"));
        waitUntil(() -> state(session) == PlaybackState.ERROR && session.retryCount == 1, 40000);
        error = (PlaybackError) session.errorHolder.getValue();
        assertEquals(License.NETWORK_ERROR, error.kind);
        assertEquals("Network connection failed", error.message);
        assertEquals(1, session.retryCount);
        session.release();
        // A new server on a new port, so that @After has a running server to stop.
        server = new ProviderServer(data, 0).start();
    }

    static RecoverySnapshot recovery() {
        // The current value of the tracker's state flow, holding the phase, messages, attempts and
        // success flag.
        return (RecoverySnapshot) LiveSessionManager.recoveryTracker.stateFlow.getValue();
    }

    /** Steps the watchdog's clock by 500 ms ticks, giving the player's threads real time between ticks. */
    static void tick() throws InterruptedException {
        // Each tick costs about 75 ms of real sleep, so 60 ticks cover 30 s of clock in under 5 s
        // of real time.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(15);
        }
    }

    @Test
    public void deadLiveChannelEscalatesThenAdvancesToTheNextChannel() throws Exception {
        // An array so the lambda can count; the provider reports a next channel every time it is
        // asked.
        int[] advances = {0};
        LiveSessionManager.pendingProvider = () -> { advances[0]++; return Boolean.TRUE; };
        LiveSessionManager.INSTANCE.prepareChannel(context, live("/streams/none.wav"), 5L);
        RecoveryTracker tracker = LiveSessionManager.recoveryTracker;
        // No frame ever comes, so the watchdog watches for progress from its first tick.
        long[] seen = new long[RecoveryPhase.values().length];
        java.util.Arrays.fill(seen, -1);
        long stallStart = -1;
        // At most 60 ticks, or 30 s of clock, stopping once the advance phase appears.
        for (int i = 0; i < 60 && seen[RecoveryPhase.FailedAdvancing.ordinal()] < 0; i++) {
            tick();
            // The stall is timed from the first non-zero lastProgressAt the tracker reports.
            if (stallStart < 0 && tracker.lastProgressAt > 0) stallStart = tracker.lastProgressAt;
            RecoveryPhase phase = recovery().phase;
            if (phase != null && seen[phase.ordinal()] < 0) seen[phase.ordinal()] = android.os.SystemClock.elapsedRealtime() - stallStart;
        }
        long suspected = seen[RecoveryPhase.StallSuspected.ordinal()], recovering = seen[RecoveryPhase.RecoveringSameChannel.ordinal()];
        long noSignal = seen[RecoveryPhase.NoSignal.ordinal()], advanced = seen[RecoveryPhase.FailedAdvancing.ordinal()];
        // Each window is 600 ms wide, one 500 ms tick plus slack: suspected from 4 s, same-channel
        // recovery from 6 s, no signal from 15.5 s and the advance from 19.5 s.
        assertTrue("suspected at " + suspected, suspected >= 4000 && suspected < 4600);
        assertTrue("level 1 at " + recovering, recovering >= 6000 && recovering < 6600);
        assertTrue("no signal at " + noSignal, noSignal >= 15500 && noSignal < 16100);
        assertTrue("advanced at " + advanced, advanced >= 19500 && advanced < 20100);
        assertEquals("No hay se\u00f1al", recovery().messagePrimary);
        assertEquals("Intentando otro canal\u2026", recovery().messageSecondary);
        // Three attempts come before the advance, and the provider is asked exactly once.
        assertEquals(3, tracker.recoveryAttempts);
        assertEquals(1, advances[0]);
        assertTrue(LiveSessionManager.autoNextPending);
        // The provider's next channel keeps the run of auto-skips; a channel the user picks clears it.
        LiveSessionManager.INSTANCE.prepareChannel(context, live("/streams/none2.wav"), 6L);
        assertEquals(1, tracker.skipCount);
        assertFalse(LiveSessionManager.autoNextPending);
        LiveSessionManager.INSTANCE.prepareChannel(context, live("/streams/none3.wav"), 9L);
        assertEquals(0, tracker.skipCount);
    }

    /** The app leaves the foreground while a dead channel shows no signal: back, the stall runs its course again before the advance. */
    @Test
    public void aStallAfterTheAppComesBackShowsNoSignalBeforeAdvancing() throws Exception {
        int[] advances = {0};
        LiveSessionManager.pendingProvider = () -> { advances[0]++; return Boolean.TRUE; };
        LiveSessionManager.INSTANCE.prepareChannel(context, live("/streams/none.wav"), 5L);
        // Ticks until the no-signal phase appears, for at most 30 s of clock.
        for (int i = 0; i < 60 && recovery().phase != RecoveryPhase.NoSignal; i++) tick();
        LiveSessionManager.enabled = false; // AppLifecycleObserver's onStop, then its onStart
        tick();
        LiveSessionManager.enabled = true;
        // The stall is timed again, from lastProgressAt as read after the return.
        long stallStart = LiveSessionManager.recoveryTracker.lastProgressAt;
        for (int i = 0; i < 60 && advances[0] == 0; i++) tick();
        long advanced = android.os.SystemClock.elapsedRealtime() - stallStart;
        // The advance is expected a full 19.5 to 20.1 s after that point, not counted from the
        // first stall.
        assertTrue("advanced at " + advanced, advanced >= 19500 && advanced < 20100);
    }

    @Test
    public void liveStallEscalatesThroughThreeLevelsAndRecovers() throws Exception {
        // Channel 7 on the 2 s stream plays, records a success and then ends.
        LiveSessionManager.INSTANCE.prepareChannel(context, live("/streams/short.wav"), 7L);
        Media3PlaybackSession session = LiveSessionManager.session;
        RecoveryTracker tracker = LiveSessionManager.recoveryTracker;
        waitUntil(() -> tracker.successRecorded, 20000);
        assertTrue(tracker.successRecorded);
        // The 2 s stream ends: the position stops while the player still wants to play.
        waitUntil(() -> state(session) == PlaybackState.ENDED, 20000);
        // Indexed by levels 1 to 3 with index 0 unused; each entry holds the clock time at which
        // that level was first seen.
        long[] levelAt = {-1, -1, -1, -1};
        long lastProgress = -1;
        for (int i = 0; i < 60 && levelAt[3] < 0; i++) {
            tick();
            int level = tracker.recoveryLevel;
            if (level > 0 && levelAt[level] < 0) levelAt[level] = android.os.SystemClock.elapsedRealtime();
            // lastProgressAt is read when level 1 is first seen, and every level is timed from
            // that value.
            if (level == 1 && lastProgress < 0) lastProgress = tracker.lastProgressAt;
        }
        long l1 = levelAt[1] - lastProgress, l2 = levelAt[2] - lastProgress, l3 = levelAt[3] - lastProgress;
        // Windows of 600 ms: level 1 from 6 s after the last progress, level 2 from 8.5 s and
        // level 3 from 11.5 s.
        assertTrue("level 1 at " + l1, l1 >= 6000 && l1 < 6600);
        assertTrue("level 2 at " + l2, l2 >= 8500 && l2 < 9100);
        assertTrue("level 3 at " + l3, l3 >= 11500 && l3 < 12100);
        // Level 3 re-prepares the stream; its progress ends the stall.
        waitUntil(() -> recovery().phase == RecoveryPhase.PlayingHealthy && recovery().recoverySuccess, 20000);
        // Three levels and three recovery attempts.
        assertEquals(3, recovery().recoveryAttempts);
    }
}
