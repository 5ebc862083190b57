package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A playback preference chosen in settings from the start is stored and shown. */
@RunWith(RobolectricTestRunner.class)
public class ShellPlaybackPreferenceJobTest extends ShellRemote {
    @Test
    public void aPlaybackPreferenceIsStoredAndShown() throws Exception {
        keys("right,down,down,down,down,down,down,down,down,down"); // into the playback section, down to Video fit's FIT
        assertEquals("FIT", focusedText());
        keys("right,center");
        assertEquals("FILL", a.getSharedPreferences("gartatix_product", 0).getString("video_fit", null));
        assertTrue(selected("FILL"));
        assertFalse(selected("FIT"));
    }
}
