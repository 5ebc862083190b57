/*
 * Checks that ChannelListAction kind 4 sets auto-play of the last channel and kind 5 sets the
 * video fit. Each call writes its preference and updates the view state, leaving the other field
 * and the selected source as they were.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import androidkeystore.AndroidKeyStoreStandIn;
import com.gartatix.player.data.GartatixDatabase;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings' playback preferences through the callbacks the settings route builds (ChannelListAction kinds 4 and 5): stored and in the view state. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackPreferenceJobTest {
    Application app;
    CatalogViewModel vm;

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
        app = RuntimeEnvironment.getApplication();
        GartatixDatabase.instance = null;
        vm = new CatalogViewModel(app);
    }

    @After
    public void tearDown() {
        GartatixDatabase.getInstance(app).close();
        GartatixDatabase.instance = null;
    }

    @Test
    public void autoPlayLastAndVideoFitAreStoredAndShown() {
        // The settings store's own preferences are read, so the checks see exactly what the
        // actions wrote.
        SharedPreferences prefs = vm.settingsStore.prefs;
        String source = vm.getUiState().selectedSourceId;
        new ChannelListAction(vm, 4).a(Boolean.TRUE);
        // The read defaults to false, so true can only come from a stored value.
        assertTrue(prefs.getBoolean("auto_play_last", false));
        assertTrue(vm.getUiState().autoPlayLastChannel);
        new ChannelListAction(vm, 5).a("ZOOM");
        assertEquals("ZOOM", prefs.getString("video_fit", null));
        assertEquals("ZOOM", vm.getUiState().videoFitMode);
        assertTrue(vm.getUiState().autoPlayLastChannel); // the other field is kept
        new ChannelListAction(vm, 4).a(Boolean.FALSE);
        // This read defaults to true, so false proves a stored false rather than a missing key.
        assertFalse(prefs.getBoolean("auto_play_last", true));
        assertFalse(vm.getUiState().autoPlayLastChannel);
        // Turning auto-play off leaves the ZOOM fit in the view state.
        assertEquals("ZOOM", vm.getUiState().videoFitMode);
        // Neither action changes the selected source; it is compared with the value read before
        // the first action, which may be null.
        assertEquals(source, vm.getUiState().selectedSourceId);
    }
}
