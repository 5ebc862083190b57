/*
 * Checks that the films' rail loaded by PlayerScreenKt.launchVerification shows an adult category
 * as locked, and that ClickHandler, given that category as the locked choice, selects it and loads
 * the rail again with it open. Both loads run on the IO dispatcher. The test therefore polls
 * keyState until a load sets it, and clears keyState between the two loads so the second wait ends
 * only on the reload.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.db.ContentDao;
import app.db.MovieEntity;
import app.db.SourceEntity;
import com.gartatix.player.data.GartatixDatabase;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The VOD browse's locked category: the PIN's unlock chooses it and loads the rail again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class, qualifiers = "w1280dp-h720dp-land-television")
public class LockedCategoryJobTest {
    Context context;
    GartatixDatabase db;

    @Before
    public void open() throws InterruptedException {
        context = RuntimeEnvironment.getApplication();
        // Clearing the shared instance makes getInstance open a new database for this test instead
        // of reusing one left by another test.
        GartatixDatabase.instance = null;
        db = GartatixDatabase.getInstance(context);
        // The movies inserted later name src1 as their source, so this source row is stored first.
        SourceEntity src = new SourceEntity("src1", "Source", "M3U", "hash-src1", "URL", null, null, false, "NONE", 1L, 1L, 0, "OK", 1L, null, null, null, null, 0, "USER");
        DetailJobsTest.run(c -> db.getSourceDao().upsertSyncState(src, c));
    }

    @After
    public void close() {
        // The database is closed and the shared instance cleared, so the next test starts from an
        // empty one.
        db.close();
        GartatixDatabase.instance = null;
    }

    /** The films' rail marks an adult category locked; the PIN's ClickHandler unlocks and chooses it, and the rail loads open. */
    @Test
    @SuppressWarnings("unchecked")
    public void aLockedCategoryUnlockedByThePinIsChosenAndListedOpen() throws Exception {
        ContentDao dao = db.contentDao();
        // Two films on src1, one in Drama and one in XXX Adults; only the second is expected to
        // come back locked on the rail.
        DetailJobsTest.run(c -> dao.upsertMovies(Arrays.asList(
                new MovieEntity(0L, "src1", "movie:1", "1", "Night Drive", "night drive", null, null, null, 2020, 5400, "Drama", "ref-m1", "fp", 0, 1L, 1L, null, ""),
                new MovieEntity(0L, "src1", "movie:2", "2", "Night Club", "night club", null, null, null, 2020, 5400, "XXX Adults", "ref-m2", "fp", 1, 1L, 1L, null, "")), c));
        app.parental2.ParentalControls parental = app.parental2.ParentalControls.Companion.getInstance(context);
        // The key carries the parental state read at this moment, so the first load judges the
        // adult category with no unlock in place.
        app.browse.VodBrowseReturnKey key = new app.browse.VodBrowseReturnKey("src1", "", 0L, 0L, parental.getState(), "en");
        gb.z_2 scope = gb.z_2.wrap(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()));
        // These are value holders shared by the load and by ClickHandler, read and written through
        // getValue and setValue; rail receives the category rows and keyState is set when a load
        // finishes.
        v0.v0_2 rail = v0.p_2.y(null), loaded = v0.p_2.y(null), end = v0.p_2.y(false), keyState = v0.p_2.y(null);
        // selected and category start on the first film and its Drama category, so the later check
        // that category reads XXX Adults shows the click changed it.
        v0.v0_2 locked = v0.p_2.y(null), selected = v0.p_2.y("movie:1"), category = v0.p_2.y("Drama");
        PlayerScreenKt.launchVerification(key, scope, rail, loaded, end, keyState, context);
        // The loop polls every 20 ms, at most 1500 times, until the load sets keyState; a load
        // still running after that leaves the asserts below to fail.
        for (int i = 0; i < 1500 && keyState.getValue() == null; i++) Thread.sleep(20); // the IO load, up to 30 s as the screens' waits
        // The supplier reads the rail holder on each call, so the second call sees the reloaded
        // list; get() throws if no XXX Adults row is present.
        java.util.function.Supplier<app.catalog2.VodBrowseCategory> row = () -> ((List<app.catalog2.VodBrowseCategory>) rail.getValue())
                .stream().filter(r -> r.id.equals("XXX Adults")).findFirst().get();
        app.catalog2.VodBrowseCategory adults = row.get();
        assertTrue(adults.locked);
        locked.setValue(adults);
        // keyState is cleared so the wait below ends on the load ClickHandler starts, not on the
        // one already finished.
        keyState.setValue(null);
        new ClickHandler(parental, locked, selected, category, key, scope, rail, loaded, end, keyState, context, 0).c();
        for (int i = 0; i < 1500 && keyState.getValue() == null; i++) Thread.sleep(20); // the IO load, up to 30 s as the screens' waits
        assertEquals("XXX Adults", category.getValue());
        // locked returning to null shows that the pending locked choice was used up by the unlock.
        assertEquals(null, locked.getValue());
        assertEquals(false, row.get().locked);
    }
}
