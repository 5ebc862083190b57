/*
 * Turns key events into callback runs: kind 0 handles the back keys, and kinds 1 and above handle
 * the confirm keys. The returned Boolean tells the caller whether the event was consumed. Key
 * codes and actions are classified through GeometryUtils and matched against KeyCodeSet.
 */
package app.ui2;

import android.view.KeyEvent;
import functions.Action;
import functions.Function1;
import input.GeometryUtils;
import input.KeyCodeSet;
import input.KeyEventWrapper;
import intrinsics.Intrinsics;

public final class KeyActionHandler implements Function1 {
    /**
     * Callback run on a match; only the default kind checks it for null.
     */
    public final xa.a_2 $onKey;
    public final int kind;

    public KeyActionHandler(int i, xa.a_2 action) {
        this.kind = i;
        this.$onKey = action;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        xa.a_2 action = this.$onKey;
        switch (i) {
            case 0:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).event;
                Intrinsics.checkNotNullParameter("event", keyEvent);
                if (KeyCodeSet.contains(GeometryUtils.keyOf(keyEvent.getKeyCode()), KeyCodeSet.BACK)) {
                    // Back events are consumed whatever their action, but the callback runs only
                    // for an action of 2 with a repeat count of 0, so holding the key fires it
                    // once.
                    if (GeometryUtils.actionOf(keyEvent) == 2 && keyEvent.getRepeatCount() == 0) {
                        action.run();
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 1:
                KeyEvent keyEvent2 = ((KeyEventWrapper) obj).event;
                Intrinsics.checkNotNullParameter("e", keyEvent2);
                boolean isPress = GeometryUtils.actionOf(keyEvent2) == 2;
                // Other actions and non-confirm keys return false, so the event continues to other
                // handlers.
                if (isPress) {
                    if (KeyCodeSet.contains(GeometryUtils.keyOf(keyEvent2.getKeyCode()), KeyCodeSet.CONFIRM)) {
                        action.run();
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            default:
                KeyEvent keyEvent3 = ((KeyEventWrapper) obj).event;
                Intrinsics.checkNotNullParameter("e", keyEvent3);
                boolean isPress2 = GeometryUtils.actionOf(keyEvent3) == 2;
                if (isPress2) {
                    // With no callback, the confirm key is left unconsumed, unlike in kind 1.
                    if (KeyCodeSet.contains(GeometryUtils.keyOf(keyEvent3.getKeyCode()), KeyCodeSet.CONFIRM) && action != null) {
                        action.run();
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
        }
    }
}
