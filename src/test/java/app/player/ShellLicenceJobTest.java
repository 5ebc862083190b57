package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The licence block and the pair screen from the start against the refusing licence stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShellLicenceJobTest extends ShellRemote {
    @Test
    public void theLicenceBlockShowsTheRefusedStateAndARefreshFails() throws Exception {
        keys("right,left,down,down,down,down,down,center"); // the Licence tab
        assertTrue(texts().contains("Inactive"));
        assertEquals("Refresh licence", focusedText());
        keys("center");
        await("Reload failed. Try again.");
        keys("right,down,center"); // focus back on Refresh licence, Pair and activate: the pair screen, its first button focused
        assertEquals("Try again", focusedText());
        await("Pairing failed. Try again."); // the refused session's message, not its state word
        assertFalse(texts().contains("failed"));
    }
}
