/*
 * Key handler for vertical moves in the category list. Up maps to step -1, down to +1, and any
 * other key is returned unconsumed. It acts only while zoneState holds CATEGORY: it logs the move
 * through FocusPerfTracker and submits a VodCategoryNavRequest to the sink. Returning TRUE marks
 * the event consumed.
 */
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

    public KeyNavigationHandler2(StateCell zoneState, StateCell categoryIndex, StateCell countState, String tag, AtomicBoolean pending, InputQueue sink) {
        this.zoneState = zoneState;
        this.categoryIndex = categoryIndex;
        this.countState = countState;
        this.tag = tag;
        this.pending = pending;
        this.sink = sink;
    }

    @Override
    public final Object call(Object obj) {
        KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeEvent;
        int step = KeyCodeSet.matches(GeometryUtils.keyOf(keyEvent.getKeyCode()), KeyCodeSet.directionUp) ? -1 : KeyCodeSet.matches(GeometryUtils.keyOf(keyEvent.getKeyCode()), KeyCodeSet.directionDown) ? 1 : 0;
        if (step == 0) {
            return Boolean.FALSE;
        }
        ViewMode focusZone = (ViewMode) this.zoneState.getValue();
        if (focusZone == ViewMode.CATEGORY) {
            // Event type 1 is consumed with no action. Only type 2 goes on, and any other type is
            // left unconsumed.
            if (GeometryUtils.eventType(keyEvent) == 1) {
                return Boolean.TRUE;
            }
            if (GeometryUtils.eventType(keyEvent) != 2) {
                return Boolean.FALSE;
            }
            int repeatCount = keyEvent.getRepeatCount();
            int currentIndex = ((Number) this.categoryIndex.getValue()).intValue();
            int count = ((Number) this.countState.getValue()).intValue();
            Integer target = null;
            // The target is the current index clamped into 0..count-1 plus the step, kept only if
            // still in range. Example: count 5 with current 4 moving down gives 5, which is out of
            // range, so it stays 4. Current 7 moving up gives 3, and count 0 keeps the current
            // index.
            if (count > 0) {
                int next = RangeUtils.clamp(currentIndex, 0, count - 1) + step;
                if (next >= 0 && next < count) {
                    target = Integer.valueOf(next);
                }
            }
            int targetIndex = target != null ? target.intValue() : currentIndex;
            AtomicLong atomicLong = FocusPerfTracker.requestSequence;
            String directionName = step < 0 ? "UP" : "DOWN";
            this.pending.get();
            FocusPerfTracker.onRawNavigation(this.tag, repeatCount, directionName, "CATEGORY", currentIndex, currentIndex, 0, targetIndex, "COORDINATED_SCROLL_THEN_FOCUS", null, null);
            // The request carries the step and current index, not the computed target. Its flag is
            // true for an initial press and false for key repeats.
            this.sink.submit(new VodCategoryNavRequest(step, repeatCount, currentIndex, repeatCount == 0));
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
