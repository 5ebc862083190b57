package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A language chosen in settings from the start: stored, the activity recreated, and settings reopened on its Language tab. */
@RunWith(RobolectricTestRunner.class)
public class ShellLanguageJobTest extends ShellRemote {
    @Test
    public void aLanguageRestartsTheAppOnTheLanguageTab() throws Exception {
        keys("right,left,down,down,center,right"); // the Language tab, its English choice
        assertEquals("English", focusedText());
        keys("center"); // the activity is recreated
        assertNotSame(a, controller.get());
        await("The app restarts in the chosen language."); // not home: settings, back on its Language tab
        assertTrue(selected("English"));
        assertEquals("en", a.getSharedPreferences("gartatix_product", 0).getString("language_tag", null));
    }
}
