package app.focus;

import android.view.KeyEvent;

import app.events.InputQueue;
import app.functions.Lambda1;
import app.keys.GeometryUtils;
import app.keys.KeyCodeSet;
import app.keys.KeyEventWrapper;
import app.db2.RangeUtils;
import app.state.StateCell;
import app.browse.ViewMode;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class KeyNavigationHandler2 implements Lambda1 {
    public final StateCell categoryIndex;
    public final StateCell countState;
    public final AtomicBoolean pending;
    public final InputQueue sink;
    public final String tag;
    public final StateCell zoneState;

    public KeyNavigationHandler2(StateCell stateCell, StateCell stateCell2, StateCell stateCell3, String str, AtomicBoolean atomicBoolean, InputQueue inputQueue) {
        this.zoneState = stateCell;
        this.categoryIndex = stateCell2;
        this.countState = stateCell3;
        this.tag = str;
        this.pending = atomicBoolean;
        this.sink = inputQueue;
    }

    @Override
    public final Object call(Object obj) {
        KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
        // Up maps to -1 and down to +1. Any other key returns false, leaving the event unhandled.
        int i = KeyCodeSet.matches(GeometryUtils.keyOf(keyEvent.getKeyCode()), KeyCodeSet.directionUp) ? -1 : KeyCodeSet.matches(GeometryUtils.keyOf(keyEvent.getKeyCode()), KeyCodeSet.directionDown) ? 1 : 0;
        if (i == 0) {
            return Boolean.FALSE;
        }
        ViewMode focusZone = (ViewMode) this.zoneState.getValue();
        // Only the CATEGORY zone is handled; in every other zone the key is not consumed.
        if (focusZone == ViewMode.CATEGORY) {
            // Event type 1 is consumed without action, only type 2 does work, and any other type
            // is not consumed.
            if (GeometryUtils.eventType(keyEvent) == 1) {
                return Boolean.TRUE;
            }
            if (GeometryUtils.eventType(keyEvent) != 2) {
                return Boolean.FALSE;
            }
            int repeatCount = keyEvent.getRepeatCount();
            int intValue = ((Number) this.categoryIndex.getValue()).intValue();
            int intValue2 = ((Number) this.countState.getValue()).intValue();
            Integer num = null;
            // With a count of 0 no target is computed. Otherwise the index is clamped before
            // stepping, and a step past either end keeps it. For example, count 5 at index 4 going
            // down stays 4.
            if (intValue2 > 0) {
                int next = RangeUtils.clamp(intValue, 0, intValue2 - 1) + i;
                if (next >= 0 && next < intValue2) {
                    num = Integer.valueOf(next);
                }
            }
            int intValue3 = num != null ? num.intValue() : intValue;
            AtomicLong atomicLong = FocusPerfTracker.requestSequence;
            String str = i < 0 ? "UP" : "DOWN";
            this.pending.get();
            FocusPerfTracker.onRawNavigation(this.tag, repeatCount, str, "CATEGORY", intValue, intValue, 0, intValue3, "COORDINATED_SCROLL_THEN_FOCUS", null, null);
            // The last argument is true only for the initial press, not for auto-repeats.
            this.sink.submit(new VodCategoryNavRequest(i, repeatCount, intValue, repeatCount == 0));
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
