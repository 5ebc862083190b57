package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The storage report and its confirm dialogs (cancel, clean, reset) from the start. */
@RunWith(RobolectricTestRunner.class)
public class ShellStorageJobTest extends ShellRemote {
    @Test
    public void theStorageReportAndItsConfirmDialogs() throws Exception {
        keys("right,left,down,down,down,down,center"); // the Storage tab; focus on Clean temporary files
        assertTrue(texts().containsAll(java.util.Arrays.asList("Temporary files", "Catalogue", "Your data")));
        keys("center");
        assertTrue(texts().contains("Clean temporary files?"));
        keys("center"); // Cancel
        assertFalse(texts().contains("Clean temporary files?"));
        keys("center,right,center"); // again, Clean
        await("0.0 MB freed.");
        keys("right,down,center"); // Reset catalogue
        assertTrue(texts().contains("Reset catalogue?"));
        keys("right,center");
        await("ok"); // CatalogResetCoroutine's status
        assertEquals("IDLE", BrowseJobsTest.<List<app.db.SourceEntity>>run(com.gartatix.player.data.GartatixDatabase
                .getInstance(a).getSourceDao()::getAll).get(0).importStatus);
        keys("back"); // home lists the emptied catalogue
        await("Gartatix");
        for (long end = System.currentTimeMillis() + 30000; texts().contains("Alpha News") && System.currentTimeMillis() < end; ) layout();
        assertFalse(texts().contains("Alpha News"));
    }
}
