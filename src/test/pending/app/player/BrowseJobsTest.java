package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import androidkeystore.AndroidKeyStoreStandIn;
import app.db.ChannelEntity;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Browse jobs through CatalogViewModel (the view model every browse screen calls). Pending: needs CatalogViewModel.kt in the
 * build (its data-layer, import and config names, see the BROWSE report).
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseJobsTest {
    Application app;
    CatalogViewModel vm;

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
        app = RuntimeEnvironment.getApplication();
        vm = new CatalogViewModel(app);
    }

    static ChannelEntity channel(long id, String name) {
        return new ChannelEntity(id, "src1", "key" + id, null, name, name.toLowerCase(), "u" + id, "c" + id, null, null, "News", (int) id, "LIVE", 0);
    }

    @Test
    public void firstRunIsCompletedAndRemembered() {
        assertFalse(vm.getUiState().firstRunCompleted);
        vm.completeFirstRun();
        assertTrue(vm.getUiState().firstRunCompleted);
        assertTrue(app.getSharedPreferences("gartatix_product", 0).getBoolean("first_run_done", false));
        assertTrue(new CatalogViewModel(app).getUiState().firstRunCompleted);
    }

    @Test
    public void channelUpDownAndPreviousWithinTheLoadedPage() {
        // CatalogUiState.copy$default: a set mask bit keeps the field; only channels (bit 0x4) is taken.
        vm.setUiState(CatalogUiState.copy$default(vm.getUiState(), null, null, Arrays.asList(channel(1, "One"), channel(2, "Two"), channel(3, "Three")),
            null, null, null, null, 0, false, null, 0, 0, null, null, null, null, 0, null, null, 0, null, false, null, null, null,
            null, null, null, null, null, null, null, false, null, false, false, null, 0, 0, ~0x4, 0x1FF));
        assertEquals(Long.valueOf(3), vm.adjacentChannelId(1, 2L));
        assertEquals(Long.valueOf(1), vm.adjacentChannelId(-1, 2L));
        assertNull(vm.adjacentChannelId(1, 3L));
        vm.rememberChannel(2L);
        assertEquals(Long.valueOf(2), vm.currentState().previousChannelId);
        int generation = vm.getUiState().selectionGeneration;
        vm.clearSelection();
        assertNull(vm.getUiState().selectedChannelId);
        assertEquals(generation + 1, vm.getUiState().selectionGeneration);
    }

    @Test
    public void previewRecordsThePendingChannelOnce() {
        vm.previewChannel(7L);
        assertEquals(Long.valueOf(7), vm.getPendingChannelId().getValue());
        vm.selectChannel(7L);
        assertEquals(Long.valueOf(7), vm.getUiState().selectedChannelId);
        assertEquals(Long.valueOf(7), vm.getUiState().currentChannelId);
    }
}
