/*
 * Maps key events to actions in three modes and returns TRUE when the event is consumed. In modes
 * 0 and 1, which run identical steps, an event of type 2 whose key matches SELECT runs downAction,
 * but only while upAction is non-null. Mode 2 maps LEFT to upAction and RIGHT to downAction. It
 * fires an action only on a type-2 event with repeat count 0, yet consumes every LEFT or RIGHT
 * event.
 */
package app.ui2;

import android.view.KeyEvent;

import functions.Action;
import functions.Function1;

import input.GeometryUtils;
import input.KeyCodeSet;
import input.KeyEventWrapper;

import intrinsics.Intrinsics;

public final class KeyEventHandler implements Function1 {
    public final xa.a_2 downAction;
    public final int mode;
    public final xa.a_2 upAction;

    /**
     * The order is up first, then down; the fields keep those roles (mode 2, the nav rail's keys: left, then right).
     */
    public KeyEventHandler(xa.a_2 upAction, xa.a_2 downAction, int mode) {
        this.mode = mode;
        this.upAction = upAction;
        this.downAction = downAction;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                KeyEvent keyEvent = ((KeyEventWrapper) arg).nativeEvent;
                // A null native event fails here, reported under the label e.
                Intrinsics.checkNotNullParam("e", keyEvent);
                if (GeometryUtils.eventType(keyEvent) == 2) {
                    if (KeyCodeSet.matches(GeometryUtils.keyFromCode(keyEvent.getKeyCode()), KeyCodeSet.SELECT) && this.upAction != null) {
                        this.downAction.invoke();
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            case 1:
                KeyEvent keyEvent2 = ((KeyEventWrapper) arg).nativeEvent;
                Intrinsics.checkNotNullParam("e", keyEvent2);
                if (GeometryUtils.eventType(keyEvent2) == 2) {
                    if (KeyCodeSet.matches(GeometryUtils.keyFromCode(keyEvent2.getKeyCode()), KeyCodeSet.SELECT) && this.upAction != null) {
                        this.downAction.invoke();
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            default:
                KeyEvent keyEvent3 = ((KeyEventWrapper) arg).nativeEvent;
                Intrinsics.checkNotNullParam("event", keyEvent3);
                long key = GeometryUtils.keyFromCode(keyEvent3.getKeyCode());
                // LEFT is checked before RIGHT. Any other key yields no action, and the event is left
                // unconsumed.
                xa.a_2 action = KeyCodeSet.matches(key, KeyCodeSet.LEFT) ? this.upAction : KeyCodeSet.matches(key, KeyCodeSet.RIGHT) ? this.downAction : null;
                if (action != null) {
                    // Repeats and other event types still return TRUE. A held arrow key is
                    // therefore swallowed without firing again.
                    if (GeometryUtils.eventType(keyEvent3) == 2 && keyEvent3.getRepeatCount() == 0) {
                        action.invoke();
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
