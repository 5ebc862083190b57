/*
 * Decides whether a motion event is consumed. a() ignores events while either lock flag is set.
 * Otherwise it calls PlayerScreenKt.startRound with the focused and pointer items and their states
 * for down, pointer-down, move and hover events.
 */
package app.player;

public final class TouchHandler implements xa.c_2 {
    public final boolean isLocked;
    public final boolean isFocusLocked;
    public final v0.b1_2 focusedItem;
    public final v0.v0_2 focusedItemState;
    public final v0.b1_2 pointerItem;
    public final v0.v0_2 pointerItemState;

    public TouchHandler(boolean isLocked, boolean isFocusLocked, v0.b1_2 focusedItem, v0.v0_2 focusedItemState, v0.b1_2 pointerItem, v0.v0_2 pointerItemState) {
        this.isLocked = isLocked;
        this.isFocusLocked = isFocusLocked;
        this.focusedItem = focusedItem;
        this.focusedItemState = focusedItemState;
        this.pointerItem = pointerItem;
        this.pointerItemState = pointerItemState;
    }

    @Override // xa.c_2
    public final Object a(Object obj) {
        android.view.MotionEvent event = (android.view.MotionEvent) obj;
        ya.j_2.e("ev", event);

        boolean locked = this.isLocked;
        boolean consumed = false;
        // With isLocked or isFocusLocked set, the event passes through as false and no state is
        // touched.
        if (locked || this.isFocusLocked) {
            return false;
        }
        // Action codes: 0 down, 2 move, 5 pointer down, 7 hover move, 9 hover enter.
        int actionMasked = event.getActionMasked();
        // Move and hover events run startRound but still return false. Any action other than these
        // and the two down kinds returns false without calling anything.
        if (actionMasked != 0 && actionMasked != 5) {
            if (actionMasked != 7 && actionMasked != 9) {
                if (actionMasked != 2) {
                    return false;
                }
                PlayerScreenKt.startRound(this.focusedItem, this.focusedItemState, this.pointerItem, this.pointerItemState);
                return false;
            }
            PlayerScreenKt.startRound(this.focusedItem, this.focusedItemState, this.pointerItem, this.pointerItemState);
            return false;
        }
        // For down events, startRound runs in both branches. The event is reported consumed only
        // when readEnabledState returns false for focusedItemState, and that check runs before
        // startRound.
        if (!PlayerScreenKt.readEnabledState(this.focusedItemState)) {
            PlayerScreenKt.startRound(this.focusedItem, this.focusedItemState, this.pointerItem, this.pointerItemState);
            consumed = true;
        } else {
            PlayerScreenKt.startRound(this.focusedItem, this.focusedItemState, this.pointerItem, this.pointerItemState);
        }
        // The primitive boolean is boxed to a Boolean to serve as the Object result.
        return consumed;
    }
}
