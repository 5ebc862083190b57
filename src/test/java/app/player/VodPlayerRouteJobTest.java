/*
 * Tests the vod_player route's playback pieces against a local ProviderServer that serves two
 * generated WAV files from a temp directory. start and stop bracket each test. start turns
 * playback on and clears the database singleton so the test opens a fresh instance. stop releases
 * any session, shuts down LiveSessionManager, stops the server and closes the database. Some tests
 * call ResumePlaybackJob, CoroutineTasks and SyncCallback directly under runBlocking; others
 * compose playerScreen in a ComponentActivity and feed it key events. The static helpers idle,
 * key, layout and position step the main looper, deliver key presses and read the playing position
 * from whichever PlayerView is in the view tree.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.media3.ui.PlayerView;
import app.catalog2.LibrarySyncer;
import app.catalog2.MediaKind;
import app.db.EpisodeEntity;
import app.db.SeasonEntity;
import app.db.SeriesEntity;
import app.sync.SyncCallback;
import app.sync2.CoroutineTasks;
import java.util.List;
import com.gartatix.player.data.GartatixDatabase;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import playback.ContentKind;
import playback.LiveSessionManager;
import playback.Media3PlaybackSession;
import playback.PlaybackJobsTest;
import playback.PlaybackRequest;
import provider.ProviderServer;

/** The vod_player route's jobs: a film starts a few seconds before the position saved last time (ResumePlaybackJob, as playerScreen runs it); a series episode's neighbours load and the next one is played. */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.gartatix.player.GartatixApp.class) // the view model asks for the app
public class VodPlayerRouteJobTest {
    /**
     * The film's stable id: savedAt120s stores the position under it, film puts it in the request,
     * and the save check queries by it.
     */
    static final String ID = "movie:src1:7";
    ProviderServer server;
    GartatixDatabase db;
    /**
     * Only the tests that build a session themselves set this, so that stop can release it; in the
     * screen tests it stays null, hence the null check there.
     */
    Media3PlaybackSession session;

    @Before
    public void start() throws Exception {
        File data = Files.createTempDirectory("provider").toFile();
        new File(data, "streams").mkdirs();
        Files.write(new File(data, "streams/film.wav").toPath(), PlaybackJobsTest.wav(600));
        Files.write(new File(data, "streams/ep.wav").toPath(), PlaybackJobsTest.wav(2));
        // Requests build their stream URLs from server.baseUrl, so the server has to be started
        // before film or the episode requests are made.
        server = new ProviderServer(data, 0).start();
        Media3PlaybackSession.playbackEnabled = true;
        // Clearing the shared instance before getInstance makes this test get a new database
        // rather than the one the previous test's stop closed.
        GartatixDatabase.instance = null;
        db = GartatixDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        if (session != null) session.release();
        LiveSessionManager.INSTANCE.shutdown();
        server.stop();
        db.close();
        // Cleared again so a later test never gets the closed instance back.
        GartatixDatabase.instance = null;
    }

    /**
     * Calls the resume job directly, without any screen, and checks the positions it writes and
     * where the session actually plays.
     */
    @Test
    public void filmStartsJustBeforeItsSavedPosition() throws Exception {
        LibrarySyncer syncer = savedAt120s();
        PlaybackRequest request = film(false);
        session = new Media3PlaybackSession(RuntimeEnvironment.getApplication());
        v0.e1_2<PlaybackRequest> playing = v0.p_2.y(null);
        v0.e1_2<Boolean> loading = v0.p_2.y(false), ready = v0.p_2.y(false), error = v0.p_2.y(false), finished = v0.p_2.y(false);
        v0.e1_2<Object> none = v0.p_2.y(null);
        // Both start at 0, so the assertions show that the job wrote them.
        v0.c1_2 resumeAt = new v0.c1_2(0L), shownAt = new v0.c1_2(0L);
        ResumePlaybackJob job = new ResumePlaybackJob(session, RuntimeEnvironment.getApplication(), request, playing, syncer, MediaKind.MOVIE,
                loading, new v0.b1_2(0), (v0.e1_2) none, (v0.e1_2) none, new v0.b1_2(0), v0.p_2.y(Collections.emptyMap()), new v0.b1_2(0),
                ready, error, finished, resumeAt, shownAt);
        // runBlocking returns only after the job's run has finished, so the states read below are
        // final.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> job.run(c));

        // The resume point is the saved 120 000 ms; the shown position is 3 000 ms earlier, 117
        // 000 ms, and that is where playback starts.
        assertEquals(120_000L, resumeAt.g());
        assertEquals(117_000L, shownAt.g());
        assertSame(request, playing.getValue());
        assertEquals(Boolean.FALSE, loading.getValue());
        // Playback advances only while the main looper is idled: up to 500 rounds of 20 ms of
        // looper time, stopping once the position reaches the 117 000 ms target.
        for (int i = 0; i < 500 && session.getCurrentPositionMs() < 117_000L; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(2);
        }
        assertTrue(session.getCurrentPositionMs() >= 117_000L);
    }

    @Test
    public void playerScreenResumesTheFilmAndSavesItOnExit() throws Exception {
        LibrarySyncer syncer = savedAt120s();
        PlaybackRequest request = film(false);
        boolean[] exited = {false};
        ComponentActivity a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // The exit callback only records that it ran, which the test waits for after the prompt.
        ComponentActivityKt.setContent(a, null, (kotlin.jvm.functions.Function2) new g1.e_2(1, true, (xa.e_2) (composer, changed) -> {
            PlayerScreenKt.playerScreen(request, "Film", false, null, null, (xa.a_2) () -> { exited[0] = true; return kotlin.Unit.INSTANCE; },
                    (androidx.compose.runtime.Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        }));
        View decor = a.getWindow().getDecorView();
        // position returns -1 until a PlayerView with a player is in the tree, so this loop also
        // waits for the screen to build its player.
        for (int i = 0; i < 500 && position(decor) < 117_000L; i++) idle(20);
        long shown = position(decor);
        assertTrue(shown >= 117_000L);

        // Back opens the exit prompt; RIGHT picks Yes and select leaves: the position is saved, then the route's exit runs.
        key(decor, KeyEvent.KEYCODE_BACK);
        key(decor, KeyEvent.KEYCODE_DPAD_RIGHT);
        key(decor, KeyEvent.KEYCODE_DPAD_CENTER);
        // Exit runs after the prompt's select has been handled, so the test polls rather than
        // checking at once.
        for (int i = 0; i < 500 && !exited[0]; i++) idle(20);
        assertTrue(exited[0]);
        long saved = 0L;
        for (int i = 0; i < 1000 && saved < shown - 2_000L; i++) { // the save runs on its own coroutine
            if (i > 0) idle(20);
            // Queries by the film's id and source through computeBufferAhead and takes the result
            // as the saved position; the loop retries until it is within 2 000 ms of the shown
            // position or 1000 rounds pass.
            saved = (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> playback.BufferedDurationEstimator.INSTANCE.computeBufferAhead(
                    syncer, new playback.PlaybackQuery(ID, "src1", ContentKind.VOD_MOVIE, false, true, 0L), c));
        }
        assertTrue("saved " + saved + " after " + shown + " was shown", saved >= shown - 2_000L); // within the player's last position report
    }

    /** Start over on the film's page (the movie route's request marks it, explicitStartOver) starts at 0:00, not at the saved position. */
    @Test
    public void startOverStartsAtZeroDespiteASavedPosition() throws Exception {
        LibrarySyncer syncer = savedAt120s();
        PlaybackRequest request = film(true);
        session = new Media3PlaybackSession(RuntimeEnvironment.getApplication());
        v0.e1_2<Object> none = v0.p_2.y(null);
        // Both start at -1, so a written 0 can be told apart from an untouched state.
        v0.c1_2 resumeAt = new v0.c1_2(-1L), shownAt = new v0.c1_2(-1L);
        ResumePlaybackJob job = new ResumePlaybackJob(session, RuntimeEnvironment.getApplication(), request, v0.p_2.y(null), syncer, MediaKind.MOVIE,
                v0.p_2.y(false), new v0.b1_2(0), (v0.e1_2) none, (v0.e1_2) none, new v0.b1_2(0), v0.p_2.y(Collections.emptyMap()), new v0.b1_2(0),
                v0.p_2.y(false), v0.p_2.y(false), v0.p_2.y(false), resumeAt, shownAt);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> job.run(c));

        assertEquals(0L, resumeAt.g());
        assertEquals(0L, shownAt.g()); // no seek
        // Playback stays below the 117 000 ms that a resume would have sought to.
        assertTrue(session.getCurrentPositionMs() < 117_000L);
    }

    /** The controls the remote's select shows: their row, Audio opening the panel of the session's audio tracks; select picks the focused one and closes it, the focus back on Audio. */
    @Test
    public void theControlsAudioPanelSelectsATrack() throws Exception {
        PlaybackRequest request = film(false);
        ComponentActivity a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(a, null, (kotlin.jvm.functions.Function2) new g1.e_2(1, true, (xa.e_2) (composer, changed) -> {
            PlayerScreenKt.playerScreen(request, "Film", false, null, null, (xa.a_2) () -> kotlin.Unit.INSTANCE, (androidx.compose.runtime.Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        }));
        View decor = a.getWindow().getDecorView();
        // A positive position means playback has started; only then does the first select open the
        // controls.
        for (int i = 0; i < 500 && position(decor) <= 0; i++) idle(20);
        key(decor, KeyEvent.KEYCODE_DPAD_CENTER);
        layout(decor);
        // controls drops the moving time line, so the list compares exactly; Film is the title
        // shown above the row.
        assertEquals(List.of("Film", "Rewind", "Pause", "Fast forward", "Audio", "Subtitles", "Back"), controls(a));
        for (int code : new int[] {KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER}) key(decor, code);
        layout(decor);
        // The panel shows one audio track, ticked as the current one, and a Close button.
        assertEquals(List.of("Film", "\u2713 Audio 1", "Close"), ComposeTree.texts(a));
        key(decor, KeyEvent.KEYCODE_DPAD_CENTER);
        layout(decor);
        assertEquals(List.of("Audio"), ComposeTree.focusedTexts(a));
        // The choice is visible on the foreground session's player as exactly one track-selection
        // override.
        assertEquals(1, Media3PlaybackSession.foregroundSession.get().player.getTrackSelectionParameters().overrides.size());
    }

    /** At an episode's end the next one plays (series autoplay) and takes the remote's keys: select shows its controls. */
    @Test
    public void theNextEpisodeTakesTheRemotesKeys() throws Exception {
        // Both episodes of the series share the short ep.wav stream; the second request becomes
        // current only through the callback passed to playerScreen.
        PlaybackRequest[] eps = new PlaybackRequest[2];
        for (int n = 1; n <= 2; n++) eps[n - 1] = new PlaybackRequest(ContentKind.VOD_EPISODE, "src1", null, "episode:src1:5:1:" + n, "Show", "E" + n,
                null, server.baseUrl() + "/streams/ep.wav", 0L, false, null, "Show", 1, n, "E" + n, "series:src1:5", null, null);
        v0.e1_2<PlaybackRequest> current = v0.p_2.y(eps[0]);
        ComponentActivity a = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComponentActivityKt.setContent(a, null, (kotlin.jvm.functions.Function2) new g1.e_2(1, true, (xa.e_2) (composer, changed) -> {
            // The callback swaps current to the second request; since playerScreen is passed
            // current.getValue(), the content recomposes with the new episode.
            PlayerScreenKt.playerScreen(current.getValue(), "Show", true, null, (xa.c_2) auto -> { current.setValue(eps[1]); return kotlin.Unit.INSTANCE; },
                    (xa.a_2) () -> kotlin.Unit.INSTANCE, (androidx.compose.runtime.Composer) composer, 0);
            return kotlin.Unit.INSTANCE;
        }));
        View decor = a.getWindow().getDecorView();
        // Up to 1500 rounds of 20 ms: waits both for the swap and for the second episode's
        // position to move past zero.
        for (int i = 0; i < 1500 && !(current.getValue() == eps[1] && position(decor) > 0); i++) idle(20);
        assertSame(eps[1], current.getValue());
        key(decor, KeyEvent.KEYCODE_DPAD_CENTER);
        layout(decor);
        assertTrue(controls(a).toString(), controls(a).containsAll(List.of("Show", "Audio", "Subtitles")));
    }

    /** The screen's texts less the controls' "position / duration" line, which moves with playback. */
    static List<String> controls(android.app.Activity a) {
        List<String> texts = new java.util.ArrayList<>(ComposeTree.texts(a));
        texts.removeIf(s -> s.matches("\\d+:\\d\\d(:\\d\\d)? / \\d+:\\d\\d(:\\d\\d)?"));
        return texts;
    }

    /** Compose's layout pass (Robolectric draws no frames), with the effects it starts (the panel's focus request). */
    static void layout(View decor) throws InterruptedException {
        // Three rounds, because an effect started in one pass can change state that needs another
        // pass to be laid out.
        for (int i = 0; i < 3; i++) {
            ComposeTree.root(decor).measureAndLayoutForTest();
            idle(20);
        }
    }

    /** The film's library row with 120 s of 600 s saved. */
    private LibrarySyncer savedAt120s() throws InterruptedException {
        LibrarySyncer syncer = new LibrarySyncer(db);
        // Stores 120 000 ms of a 600 000 ms duration for ID in src1, the film row that the resume
        // tests read.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> LibrarySyncer.runSync(syncer, ID, "src1", MediaKind.MOVIE,
                120_000L, 600_000L, "Film", null, null, null, true, c));
        return syncer;
    }

    /** The film's request from its page, a start over or not (explicitStartOver). */
    private PlaybackRequest film(boolean startOver) {
        // startOver fills the request's explicitStartOver flag; with it false, the job resumes
        // from the saved position.
        return new PlaybackRequest(ContentKind.VOD_MOVIE, "src1", null, ID, "Film", null, null,
                server.baseUrl() + "/streams/film.wav", 0L, startOver, null, null, null, null, null, null, null, null);
    }

    /**
     * Advances the main looper's clock by ms and runs what falls due, then sleeps 2 ms of real
     * time so work on other threads can progress.
     */
    static void idle(long ms) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Thread.sleep(2);
    }

    /**
     * Sends a full press, down then up, followed by 100 ms of idling so the screen has reacted
     * before the next key.
     */
    static void key(View decor, int code) throws InterruptedException {
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        for (int i = 0; i < 5; i++) idle(20);
    }

    /**
     * Depth-first search of the view tree; -1 means no PlayerView was found or its player is still
     * null, and in that case the parent's loop moves on to the next child.
     */
    static long position(View v) {
        if (v instanceof PlayerView) return ((PlayerView) v).getPlayer() == null ? -1 : ((PlayerView) v).getPlayer().getCurrentPosition();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                long p = position(((ViewGroup) v).getChildAt(i));
                if (p >= 0) return p;
            }
        }
        return -1;
    }

    /**
     * Builds episode n of the given season row, with stable id episode:src1:5:1:n and stream
     * reference native_loc:series:50n:mp4; for n = 3 that is native_loc:series:503:mp4, as
     * asserted below.
     */
    static EpisodeEntity episode(long season, int n) {
        return new EpisodeEntity(0L, "src1", season, "series:src1:5", 1, n, "episode:src1:5:1:" + n, "50" + n, "Episode " + n, null, null, null,
                "native_loc:series:50" + n + ":mp4", "fp" + n, n, 1L, 1L, null);
    }

    @Test
    public void episodeNeighboursLoadAndTheNextOneIsPlayed() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The source row is written first, so the series, season and episodes inserted below
        // belong to src1.
        run(c -> db.getSourceDao().upsertSyncState(new app.db.SourceEntity("src1", "Panel", "XTREAM", "hash", "URL", null, null, false, "OK", 1L, 1L, 0,
                "READY", 1L, null, null, null, null, 0, "USER"), c));
        long seriesRow = run(c -> db.getEpisodeDao().insertSeries(new SeriesEntity(0L, "src1", "series:src1:5", "5", "Show", "show", "poster", null, null, "Shows", "fp", 0, 1L, 1L, null, "show"), c));
        // The season points at the series by the row id that insertSeries returned, and the
        // episodes by the season's row id.
        long seasonRow = run(c -> db.getEpisodeDao().insertSeason(new SeasonEntity(0L, "src1", seriesRow, "series:src1:5", "season:series:src1:5:1", 1, "Season 1", "fp", 1L), c));
        // Three episodes, so that episode 2 has a neighbour on each side.
        run(c -> db.getEpisodeDao().upsertEpisodes(List.of(episode(seasonRow, 1), episode(seasonRow, 2), episode(seasonRow, 3)), c));
        PlaybackRequest request = new PlaybackRequest(ContentKind.VOD_EPISODE, "src1", null, "episode:src1:5:1:2", "Show", "Episode 2", null, null, 0L,
                false, null, "Show", 1, 2, "Episode 2", "series:src1:5", null, null);
        v0.e1_2<Object> previous = v0.p_2.y(null), next = v0.p_2.y(null);
        // CoroutineTasks runs to completion and fills previous and next for episode 2's request.
        run(c -> new CoroutineTasks(request, app, previous, next, null).invoke(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE), c));
        assertEquals("episode:src1:5:1:1", ((EpisodeEntity) previous.getValue()).stableId);
        assertEquals("episode:src1:5:1:3", ((EpisodeEntity) next.getValue()).stableId);

        CatalogViewModel vm = new CatalogViewModel(app);
        gb.z_2 scope = gb.z_2.wrap(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()));
        new SyncCallback(next.getValue(), scope, app, vm, 9).a(true);
        // Waits up to 500 rounds of 20 ms for the view model's playback to be set after the
        // callback call above.
        for (int i = 0; i < 500 && vm.getUiState().playback == null; i++) idle(20);
        PlaybackRequest played = vm.getUiState().playback;
        // Each field comes from the stored episode 3 row: its stable id, its episode number and
        // its stream reference.
        assertEquals("episode:src1:5:1:3", played.mediaStableId);
        assertEquals(ContentKind.VOD_EPISODE, played.mode);
        assertEquals(Integer.valueOf(3), played.episodeNumber);
        assertEquals("native_loc:series:503:mp4", played.streamSecretRef);
    }

    @SuppressWarnings("unchecked")
    static <T> T run(kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation, Object> body) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke(cont));
    }
}
