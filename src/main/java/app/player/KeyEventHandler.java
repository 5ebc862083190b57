/*
 * Handles key events for a panel. Confirm-type keys and the back key each go through their own
 * ToggleSelectionState, and the matching action runs only when that state's updateSelection
 * returns true. The Boolean it returns tells the caller whether the key was consumed.
 */
package app.player;

import android.view.KeyEvent;
import app.ui.resources.Closeables;
import functions.Action;
import functions.Function1;
import input.KeyEventWrapper;
import intrinsics.Intrinsics;

public final class KeyEventHandler implements Function1 {
    public final ToggleSelectionState confirmKeys;
    public final Action onConfirm;
    public final ToggleSelectionState backKeys;
    public final Action onBack;

    public KeyEventHandler(ToggleSelectionState confirmKeys, Action onConfirm, ToggleSelectionState backKeys,
            Action onBack) {
        this.confirmKeys = confirmKeys;
        this.onConfirm = onConfirm;
        this.backKeys = backKeys;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object eventArg) {
        // Unwraps the platform KeyEvent; the cast throws ClassCastException if the argument is not
        // a KeyEventWrapper.
        KeyEvent keyEvent = ((KeyEventWrapper) eventArg).nativeEvent;
        Intrinsics.checkParameter("event", keyEvent);
        // Key codes 23, 66 and 160 confirm; 4 is back.
        boolean isConfirmKey = Closeables.listOf(new Integer[]{23, 66, 160}).contains(keyEvent.getKeyCode());
        // Confirm and back keys report handled even when updateSelection declines, so those keys never
        // pass to other handlers. Any other key reports false.
        boolean handled = true;
        if (isConfirmKey) {
            int action = keyEvent.getAction();
            int keyCode = keyEvent.getKeyCode();
            int repeatCount = keyEvent.getRepeatCount();
            boolean canceled = keyEvent.isCanceled();
            // updateSelection receives the full press details (action, code, repeat count, cancel
            // flag). onConfirm runs only when it returns true, so a press it rejects is swallowed
            // with no effect.
            if (this.confirmKeys.updateSelection(action, keyCode, repeatCount, canceled)) {
                this.onConfirm.invoke();
            }
        } else if (keyEvent.getKeyCode() == 4) {
            int action = keyEvent.getAction();
            int keyCode = keyEvent.getKeyCode();
            int repeatCount = keyEvent.getRepeatCount();
            boolean canceled = keyEvent.isCanceled();
            // Uses the separate backKeys state, so confirm and back presses are tracked apart from
            // each other.
            if (this.backKeys.updateSelection(action, keyCode, repeatCount, canceled)) {
                this.onBack.invoke();
            }
        } else {
            handled = false;
        }
        return Boolean.valueOf(handled);
    }
}
