package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.catalog2.LibrarySyncer;
import app.catalog2.MediaKind;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import playback.ContentKind;
import playback.LiveSessionManager;
import playback.Media3PlaybackSession;
import playback.PlaybackJobsTest;
import playback.PlaybackRequest;
import provider.ProviderServer;

/** The vod_player route's job: a film starts a few seconds before the position saved last time (ResumePlaybackJob, as playerScreen runs it). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VodResumeJobTest {
    static final String ID = "movie:src1:7";
    ProviderServer server;
    GartatixDatabase db;
    Media3PlaybackSession session;

    @Before
    public void start() throws Exception {
        File data = Files.createTempDirectory("provider").toFile();
        new File(data, "streams").mkdirs();
        Files.write(new File(data, "streams/film.wav").toPath(), PlaybackJobsTest.wav(600));
        server = new ProviderServer(data, 0).start();
        Media3PlaybackSession.playbackEnabled = true;
        GartatixDatabase.instance = null;
        db = GartatixDatabase.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        if (session != null) session.release();
        LiveSessionManager.INSTANCE.shutdown();
        server.stop();
        db.close();
        GartatixDatabase.instance = null;
    }

    @Test
    public void filmStartsJustBeforeItsSavedPosition() throws Exception {
        LibrarySyncer syncer = new LibrarySyncer(db);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> LibrarySyncer.runSync(syncer, ID, "src1", MediaKind.MOVIE,
                120_000L, 600_000L, "Film", null, null, null, true, c));
        PlaybackRequest request = new PlaybackRequest(ContentKind.VOD_MOVIE, "src1", null, ID, "Film", null, null,
                server.baseUrl() + "/streams/film.wav", 0L, false, null, null, null, null, null, null, null, null);
        session = new Media3PlaybackSession(RuntimeEnvironment.getApplication());
        v0.e1_2<PlaybackRequest> playing = v0.p_2.y(null);
        v0.e1_2<Boolean> loading = v0.p_2.y(false), ready = v0.p_2.y(false), error = v0.p_2.y(false), finished = v0.p_2.y(false);
        v0.e1_2<Object> none = v0.p_2.y(null);
        v0.c1_2 resumeAt = new v0.c1_2(0L), shownAt = new v0.c1_2(0L);
        ResumePlaybackJob job = new ResumePlaybackJob(session, RuntimeEnvironment.getApplication(), request, playing, syncer, MediaKind.MOVIE,
                loading, new v0.b1_2(0), (v0.e1_2) none, (v0.e1_2) none, new v0.b1_2(0), v0.p_2.y(Collections.emptyMap()), new v0.b1_2(0),
                ready, error, finished, resumeAt, shownAt);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> job.run(c));

        assertEquals(120_000L, resumeAt.g());
        assertEquals(117_000L, shownAt.g());
        assertSame(request, playing.getValue());
        assertEquals(Boolean.FALSE, loading.getValue());
        for (int i = 0; i < 500 && session.getCurrentPositionMs() < 117_000L; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(2);
        }
        assertTrue(session.getCurrentPositionMs() >= 117_000L);
    }
}
