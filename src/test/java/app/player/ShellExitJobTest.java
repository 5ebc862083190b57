package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Exit from the start: Back at the root asks to exit; No stays, Yes finishes. */
@RunWith(RobolectricTestRunner.class)
public class ShellExitJobTest extends ShellRemote {
    @Override
    protected boolean withAList() {
        return false;
    }

    @Test
    public void exitAsksThenStaysOrFinishes() throws Exception {
        keys("back");
        assertTrue(texts().contains("Exit Gartatix?"));
        assertEquals("Yes", focusedText());
        keys("up,center"); // No (the buttons stand in a column)
        assertFalse(texts().contains("Exit Gartatix?"));
        assertFalse(a.isFinishing());
        keys("back,center"); // Yes
        assertTrue(a.isFinishing());
    }
}
