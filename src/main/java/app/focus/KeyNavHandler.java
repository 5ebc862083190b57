/*
 * Handles grid key events and turns the moves it labels UP and DOWN into focus navigation. It
 * consumes only two key codes, and only in GRID view mode. For one event type it reads the shared
 * focused index and grid size. It then either hands focus up to the search zone or builds a
 * VodGridNavRequest for focusChannel. Each handled move is first reported to
 * FocusPerfTracker.onRawNavigation, which starts the input timing that a later focus commit
 * closes.
 */
package app.focus;

import android.view.KeyEvent;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import app.browse.ViewMode;
import app.util.GridHelpers;

public final class KeyNavHandler implements xa.c_2 {
    public final v0.v0_2 zoneState;
    public final AtomicInteger focusedIndexCounter;
    public final v0.v0_2 columnCount;
    public final v0.v0_2 rowCount;
    public final v0.v0_2 searchEnabled;
    public final String surface;
    public final AtomicBoolean pendingFlag;
    public final v0.v0_2 scrollRequester;
    public final ib.g_2 focusChannel;

    /**
     * The handler reads zone, grid size, search flag and focused index from these holders at each
     * event, so it always acts on their current values.
     */
    public KeyNavHandler(v0.v0_2 zoneState, AtomicInteger focusedIndexCounter, v0.v0_2 columnCount, v0.v0_2 rowCount, v0.v0_2 searchEnabled, String surface, AtomicBoolean pendingFlag, v0.v0_2 scrollRequester, ib.g_2 focusChannel) {
        this.zoneState = zoneState;
        this.focusedIndexCounter = focusedIndexCounter;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.searchEnabled = searchEnabled;
        this.surface = surface;
        this.pendingFlag = pendingFlag;
        this.scrollRequester = scrollRequester;
        this.focusChannel = focusChannel;
    }

    /**
     * Returns TRUE when the event is consumed and FALSE to let it pass on.
     */
    @Override
    public final Object a(Object obj) {
        e2.b_2 keyEventWrapper = (e2.b_2) obj;
        int hasColumns = 1;
        KeyEvent keyEvent = keyEventWrapper.a;
        // direction stays -1 for the first matched key code and becomes 1 for the second. -1 is
        // logged as UP and 1 as DOWN; any other key is not consumed.
        int direction = -1;
        if (e2.a_2.a(e2.d_2.a(keyEvent.getKeyCode()), e2.a_2.d)) {
        } else {
            if (!e2.a_2.a(e2.d_2.a(keyEvent.getKeyCode()), e2.a_2.e)) {
                return Boolean.FALSE;
            }
            direction = 1;
        }
        ViewMode zone = (ViewMode) this.zoneState.getValue();
        if (zone != ViewMode.GRID) {
            return Boolean.FALSE;
        }
        // Type 1 is consumed without action, only type 2 moves focus, and any other type passes
        // on.
        int eventType = e2.d_2.c(keyEvent);
        if (eventType == 1) {
            return Boolean.TRUE;
        }
        if (eventType != 2) {
            return Boolean.FALSE;
        }
        int repeatCount = keyEvent.getRepeatCount();
        int index = this.focusedIndexCounter.get();
        int columns = ((Number) this.columnCount.getValue()).intValue();
        int rows = ((Number) this.rowCount.getValue()).intValue();
        // Moving up from the first grid row hands focus to the search zone.
        if (direction >= 0 || !((Boolean) this.searchEnabled.getValue()).booleanValue() || !(columns > 0 && index >= 0 && index < columns)) {
            // Reached for DOWN, or for UP when search is off, the grid has no columns or the index
            // is outside row 0. A null result from computeIndexInBuckets is logged as staying on
            // the current index.
            Integer coordinatedIndex = GridHelpers.computeIndexInBuckets(index, direction, columns, rows);
            int targetIndex = coordinatedIndex != null ? coordinatedIndex.intValue() : index;
            AtomicLong atomicLong = FocusPerfTracker.requestSequence;
            String surface = this.surface;
            String dirLabel = direction < 0 ? "UP" : "DOWN";
            // Row and column of the current index: index 7 with 5 columns is row 1, col 2; with no
            // columns both are 0.
            int row = columns > 0 ? index / columns : 0;
            int col = columns > 0 ? index % columns : 0;
            this.pendingFlag.get();
            FocusPerfTracker.onRawNavigation(surface, repeatCount, dirLabel, "GRID", index, row, col, targetIndex, "COORDINATED_SCROLL_THEN_FOCUS", null, null);
            // The third argument is true only for the first press (repeat count 0) and false for
            // auto-repeats.
            VodGridNavRequest navReq = new VodGridNavRequest(direction, repeatCount, (repeatCount != 0 ? 0 : 1) != 0);
            this.focusChannel.d(navReq);
        } else {
            // UP from the first row with search enabled, for example index 3 with 5 columns. It is
            // logged with target -1 and focusRequest TRUE, then the scroll requester's c() is
            // called instead of posting a grid request.
            AtomicLong atomicLong2 = FocusPerfTracker.requestSequence;
            String surface = this.surface;
            int row = columns > 0 ? index / columns : 0;
            if (columns <= 0) {
                hasColumns = 0;
            }
            int col = hasColumns != 0 ? index % columns : 0;
            Boolean style = Boolean.TRUE;
            this.pendingFlag.get();
            FocusPerfTracker.onRawNavigation(surface, repeatCount, "UP", "GRID", index, row, col, -1, "ZONE_TO_SEARCH", null, style);
            ((xa.a_2) this.scrollRequester.getValue()).c();
        }
        return Boolean.TRUE;
    }
}
