/*
 * Tests the playback progress save through LibrarySyncer.runSync and the resume read through
 * DatabaseFlushTask mode 1, each against a fresh database. Each test saves one or two positions
 * for the movie ID and reads the stored PlaybackProgressEntity back as the resume point.
 */
package app.catalog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.db.PlaybackProgressEntity;
import com.gartatix.player.data.GartatixDatabase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The player's progress save (LibrarySyncer.runSync on exit) and its resume read (DatabaseFlushTask mode 1). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProgressSaveJobTest {
    static final String ID = "movie:src1:9";
    GartatixDatabase db;
    LibrarySyncer syncer;

    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T run(Function1<Continuation, Object> body) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> body.invoke(cont));
    }

    void save(long pos, long dur, boolean force) throws InterruptedException {
        // Saves pos out of dur milliseconds for ID under source src1 with the title "Film"; force
        // is passed through unchanged.
        run(c -> LibrarySyncer.runSync(syncer, ID, "src1", MediaKind.MOVIE, pos, dur, "Film", null, null, null, force, c));
    }

    PlaybackProgressEntity resume() throws InterruptedException {
        return run(c -> new DatabaseFlushTask(syncer, ID, 1).invoke(c));
    }

    @Before
    public void open() {
        // Clearing the singleton makes getInstance open a new database, so rows from an earlier
        // test are never read back. close() clears it again after closing.
        GartatixDatabase.instance = null;
        db = GartatixDatabase.getInstance(RuntimeEnvironment.getApplication());
        syncer = new LibrarySyncer(db);
    }

    @After
    public void close() {
        db.close();
        GartatixDatabase.instance = null;
    }

    @Test
    public void savedPositionIsReadBackAsTheResumePoint() throws Exception {
        // 600000 of 3000000 ms is 20 percent, so the position is stored as given and the row is
        // not completed.
        save(600_000L, 3_000_000L, false);
        PlaybackProgressEntity row = resume();
        assertEquals(600_000L, row.positionMs);
        assertEquals("MOVIE", row.mediaKind);
        assertFalse(row.completed);
    }

    @Test
    public void nearTheEndIsStoredCompletedAtItsDuration() throws Exception {
        // 2900000 of 3000000 ms is about 96.7 percent. The row is marked completed and its
        // position is raised to the full duration.
        save(2_900_000L, 3_000_000L, false);
        PlaybackProgressEntity row = resume();
        assertTrue(row.completed);
        assertEquals(3_000_000L, row.positionMs);
    }

    @Test
    public void nearZeroReportKeepsEarlierProgress() throws Exception {
        save(600_000L, 3_000_000L, true);
        // A forced report of 1000 ms after 600000 does not overwrite the earlier position, so
        // resume still returns 600000.
        save(1_000L, 3_000_000L, true);
        assertEquals(600_000L, resume().positionMs);
    }
}
