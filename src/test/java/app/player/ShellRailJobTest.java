package app.player;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rail moves between its destinations from the start (settings, my list, guide, series, movies, home). */
@RunWith(RobolectricTestRunner.class)
public class ShellRailJobTest extends ShellRemote {
    @Test
    public void theRailMovesBetweenDestinations() throws Exception {
        keys("up,up,center"); // the rail: Settings -> Reload -> My list
        await("Add list");
        keys("up,center");
        await("Beta Sports"); // guide/src1
        keys("up,center");
        await("Series");
        assertFalse(texts().contains("Add list"));
        keys("up,center");
        await("Movies");
        keys("up,up,center"); // Live TV is skipped: the licence stand-in refuses it (LiveRouteGate)
        await("Recent channels"); // home
    }
}
