/*
 * Feeds synthetic KeyEvents to the D-pad handlers the screens install. Each test checks whether a
 * key is consumed and which navigation request, if any, reaches the queue it passed in.
 * DpadKeyHandler tracks tap versus hold and updates TrackOption's counters. KeyEventHandler moves
 * through live TV lists according to SourceMode and FocusedNodeState, while KeyNavHandler and
 * KeyNavigationHandler2 act on the VOD grid and category rail according to the current ViewMode.
 * FocusedNodeState, the counters and KeyPerfTrace's ring are static, so tests set the focused node
 * before each key and compare counter deltas.
 */
package app.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import androidx.compose.foundation.lazy.LazyListState;
import app.browse.ViewMode;
import app.events.InputQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The D-pad jobs through the handlers the screens install: hold vs tap, live TV zones, VOD grid and category rail. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DpadFocusJobsTest {
    /**
     * Builds a KeyEvent with the given action, key code and repeat count, and zero down and event
     * times.
     */
    static e2.b_2 key(int action, int code, int repeat) {
        return new e2.b_2(new KeyEvent(0, 0, action, code, repeat));
    }

    @Test
    public void heldKeyBecomesOneHoldAndATapResetsIt() {
        DpadKeyHandler dpad = new DpadKeyHandler();
        // The counters are static and shared across tests, so their starting values are recorded
        // and only the differences are checked.
        int raw = TrackOption.rawEvents.get(), coalesced = TrackOption.coalescedEvents.get(), dropped = TrackOption.droppedEvents.get();
        dpad.onKey(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.ACTION_DOWN, 0);
        assertEquals(DpadHoldState.TAP, dpad.getState());
        // A repeat count of 1 on the same key turns the tap into a hold.
        dpad.onKey(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.ACTION_DOWN, 1);
        assertEquals(DpadHoldState.HOLD, dpad.getState());
        dpad.onKey(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.ACTION_DOWN, 2);
        dpad.onKey(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.ACTION_DOWN, 3);
        assertEquals(DpadHoldState.HOLD, dpad.getState());
        // The release ends the hold (and dumps the key trace).
        dpad.onKey(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.ACTION_UP, 0);
        assertEquals(DpadHoldState.IDLE, dpad.getState());
        // After four downs and one release, the raw and coalesced counts have each grown by 4 and
        // the dropped count by 2.
        assertEquals(raw + 4, TrackOption.rawEvents.get());
        assertEquals(coalesced + 4, TrackOption.coalescedEvents.get());
        assertEquals(dropped + 2, TrackOption.droppedEvents.get());
        // A fresh press is a tap again; other keys are ignored.
        dpad.onKey(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.ACTION_DOWN, 0);
        assertEquals(DpadHoldState.TAP, dpad.getState());
        dpad.onKey(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.ACTION_DOWN, 5);
        assertEquals(DpadHoldState.TAP, dpad.getState());
    }

    /**
     * Builds the live TV handler with the given mode and queue and a list state at item 0. The
     * first holder's 6 is the category count behind the boundary check below, and 20 goes in the
     * second.
     */
    private KeyEventHandler live(SourceMode mode, ib.c_2 queue, AtomicBoolean tapPending) {
        return new KeyEventHandler(mode, new DpadKeyHandler(), new b0.a0_2(new LazyListState(0, 0)), tapPending,
                new v0.e1_2<Object>(6), new v0.e1_2<Object>(20), queue);
    }

    @Test
    public void liveZonesQueueLatestWinsRequestsInsideTheLists() {
        ib.c_2 queue = ib.j_2.a(-1, 6, null);
        AtomicBoolean tapPending = new AtomicBoolean(false);
        KeyEventHandler handler = live(SourceMode.LATEST_WINS, queue, tapPending);

        FocusedNodeState.setFocusedNode(FocusNodeType.CHANNEL, 3);
        // Down from channel 3 is consumed and sets tapPending.
        assertEquals(Boolean.TRUE, handler.a(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, 0)));
        assertTrue(tapPending.get());
        FocusedNodeState.setFocusedNode(FocusNodeType.CHANNEL, 9);
        // Up from channel 9 targets index 8. The down from 3 was queued first, so finding only
        // this request shows it was replaced.
        assertEquals(Boolean.TRUE, handler.a(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP, 0)));
        // The queue keeps the latest request only.
        NavRequest request = (NavRequest) queue.c();
        assertEquals(FocusNodeType.CHANNEL, request.zone);
        assertEquals(9, request.currentIndex);
        assertEquals(5, request.direction);
        assertEquals(8, request.requestedIndex);
        assertTrue(queue.c() instanceof ib.i);

        // The last category (6 of them) going down is held at the boundary: consumed, nothing queued.
        FocusedNodeState.setFocusedNode(FocusNodeType.CATEGORY, 5);
        assertEquals(Boolean.TRUE, handler.a(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, 0)));
        assertTrue(queue.c() instanceof ib.i);
        // Left/right between zones and up from the first channel (to search) are left to Compose.
        assertEquals(Boolean.FALSE, handler.a(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT, 0)));
        FocusedNodeState.setFocusedNode(FocusNodeType.CHANNEL, 0);
        assertEquals(Boolean.FALSE, handler.a(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP, 0)));
        assertTrue(queue.c() instanceof ib.i);
        // The key-up of a list move is consumed too; other keys pass.
        FocusedNodeState.setFocusedNode(FocusNodeType.CHANNEL, 4);
        assertEquals(Boolean.TRUE, handler.a(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_DOWN, 0)));
        assertEquals(Boolean.FALSE, handler.a(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0)));
    }

    @Test
    public void nativeAndPassThroughModesLeaveKeysToCompose() {
        ib.c_2 queue = ib.j_2.a(-1, 6, null);
        FocusedNodeState.setFocusedNode(FocusNodeType.CHANNEL, 3);
        // NATIVE and PERF02 both return false for the same down key that LATEST_WINS consumes, and
        // neither queues a request.
        assertEquals(Boolean.FALSE, live(SourceMode.NATIVE, queue, new AtomicBoolean()).a(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, 0)));
        assertEquals(Boolean.FALSE, live(SourceMode.PERF02, queue, new AtomicBoolean()).a(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, 0)));
        assertTrue(queue.c() instanceof ib.i);
    }

    @Test
    public void vodGridMovesByRowsAndLeavesTheTopRowForSearch() {
        v0.e1_2<Object> zone = new v0.e1_2<>(ViewMode.GRID);
        // Focus starts on item 6, outside the first row, and later moves to 2, inside it.
        AtomicInteger focused = new AtomicInteger(6);
        int[] searchRequests = {0};
        xa.a_2 toSearch = () -> { searchRequests[0]++; return kotlin.Unit.INSTANCE; };
        ib.c_2 requests = ib.j_2.a(-2, 6, null);
        KeyNavHandler grid = new KeyNavHandler(zone, focused, new v0.e1_2<Object>(5), new v0.e1_2<Object>(4), new v0.e1_2<Object>(true),
                "VOD", new AtomicBoolean(), new v0.e1_2<Object>(toSearch), requests);

        assertEquals(Boolean.TRUE, grid.a(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, 0)));
        // The second field of each request is the event's repeat count: 0 for this down and 3 for
        // the up below.
        assertEquals(new VodGridNavRequest(1, 0, true), requests.c());
        assertEquals(Boolean.TRUE, grid.a(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP, 3)));
        assertEquals(new VodGridNavRequest(-1, 3, false), requests.c());
        // Up from the first row goes to search, with no grid request.
        focused.set(2);
        assertEquals(Boolean.TRUE, grid.a(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP, 0)));
        assertEquals(1, searchRequests[0]);
        assertTrue(requests.c() instanceof ib.i);
        // Key-ups are consumed; left/right and other zones are not the grid's.
        assertEquals(Boolean.TRUE, grid.a(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP, 0)));
        assertEquals(Boolean.FALSE, grid.a(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT, 0)));
        // In the CATEGORY zone, the grid returns false even for a down key.
        zone.setValue(ViewMode.CATEGORY);
        assertEquals(Boolean.FALSE, grid.a(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, 0)));
    }

    @Test
    public void categoryRailSendsMovesOnlyInTheCategoryZone() {
        v0.e1_2<Object> zone = new v0.e1_2<>(ViewMode.CATEGORY);
        ib.c_2 requests = ib.j_2.a(-2, 6, null);
        KeyNavigationHandler2 rail = new KeyNavigationHandler2(zone, new v0.e1_2<Object>(4), new v0.e1_2<Object>(5), "VOD",
                new AtomicBoolean(), new InputQueue(requests));

        assertEquals(Boolean.TRUE, rail.call(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, 0)));
        // Rail requests carry the direction, the event's repeat count and the 4 from the first
        // holder: (1, 0, 4) for down and (-1, 2, 4) for up with repeat 2.
        assertEquals(new VodCategoryNavRequest(1, 0, 4, true), requests.c());
        assertEquals(Boolean.TRUE, rail.call(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_UP, 2)));
        assertEquals(new VodCategoryNavRequest(-1, 2, 4, false), requests.c());
        assertEquals(Boolean.FALSE, rail.call(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT, 0)));
        // In the GRID zone, the rail returns false and queues nothing.
        zone.setValue(ViewMode.GRID);
        assertEquals(Boolean.FALSE, rail.call(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, 0)));
        assertTrue(requests.c() instanceof ib.i);
    }

    @Test
    public void bringingAnItemIntoViewMarksTheTracedKeyAsScrolled() {
        FocusedNodeState.setFocusedNode(FocusNodeType.CHANNEL, 3);
        live(SourceMode.PERF02, ib.j_2.a(-1, 6, null), new AtomicBoolean()).a(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, 0));
        // The ring has 128 slots and latest is a running index, so taking it modulo 128 finds the
        // slot of the key just handled. For example, latest 130 reads slot 2.
        CatalogState traced = KeyPerfTrace.traceRing[KeyPerfTrace.latest.get() % 128];
        assertEquals(KeyEvent.KEYCODE_DPAD_DOWN, traced.keyCode);
        ThresholdInterpolator spec = new ThresholdInterpolator(0f);
        // An item inside the viewport needs no scroll; one past its end scrolls by the overshoot.
        assertEquals(0f, spec.calculateScrollDistance(100f, 50f, 500f), 0f);
        // The traced key stays unmarked after the zero-distance call and is marked once the
        // distance of 80 is returned.
        assertFalse(traced.scrollRequested);
        assertEquals(80f, spec.calculateScrollDistance(530f, 50f, 500f), 0f);
        assertTrue(traced.scrollRequested);
    }
}
