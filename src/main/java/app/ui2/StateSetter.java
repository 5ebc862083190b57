/*
 * Handles a one-argument callback chosen by kind, writing into the two captured states. Kinds 0
 * and 1 store a focus event's focused flag in the first state and pass the same flag to the
 * function held in the second; kind 1 tolerates a null function. Kind 2 measures a slot's bounds
 * relative to the coordinates held in the first state and stores them in the second. Any other
 * kind stores a settings category and increments an integer counter held in the second state.
 */
package app.ui2;

import app.player.SettingsCategory;
import app.ui.resources.Unit;
import checks.Intrinsics;
import focus.FocusEvent;
import functions.Function1;
import geometry.Bounds;
import layout.LayoutCoordinates;
import runtime.MutableState;

public final class StateSetter implements Function1 {
    public final int kind;
    /**
     * Holds a focus Boolean for kinds 0 and 1, reference coordinates for kind 2, and a category
     * otherwise.
     */
    public final MutableState selected;
    /**
     * Holds a focus listener for kinds 0 and 1, the computed bounds for kind 2, and an int counter
     * otherwise.
     */
    public final MutableState callback;

    public StateSetter(MutableState mutableState, MutableState mutableState2, int kind) {
        this.kind = kind;
        this.selected = mutableState;
        this.callback = mutableState2;
    }

    @Override
    public final Object accept(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    FocusEvent focusEvent = (FocusEvent) obj;
                    Intrinsics.checkNotNullParameter("it", focusEvent);
                    Boolean focused = focusEvent.isFocused();
                    // The flag is stored before the callback runs, so the callback already sees
                    // the updated state.
                    this.selected.setValue(focused);
                    ((Function1) this.callback.getValue()).accept(focusEvent.isFocused());
                    break;
                }
            case 1:
                {
                    FocusEvent focusEvent = (FocusEvent) obj;
                    Intrinsics.checkNotNullParameter("it", focusEvent);
                    Boolean focused = focusEvent.isFocused();
                    this.selected.setValue(focused);
                    Function1 function1 = (Function1) this.callback.getValue();
                    if (function1 != null) {
                        function1.accept(focusEvent.isFocused());
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                    Intrinsics.checkNotNullParameter("slot", layoutCoordinates);
                    LayoutCoordinates layoutCoordinates2 = (LayoutCoordinates) this.selected.getValue();
                    // Bounds are computed only when a reference exists and both coordinates are
                    // attached; otherwise the bounds stored earlier are left unchanged.
                    if (layoutCoordinates2 != null && layoutCoordinates2.isAttached() && layoutCoordinates.isAttached()) {
                        // The slot's bounding box is expressed in the reference coordinates' local
                        // space.
                        Bounds bounds = layoutCoordinates2.localBoundingBoxOf(layoutCoordinates, false);
                        this.callback.setValue(bounds);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    SettingsCategory settingsCategory = (SettingsCategory) obj;
                    Intrinsics.checkNotNullParameter("it", settingsCategory);
                    this.selected.setValue(settingsCategory);
                    MutableState counter = this.callback;
                    // Incrementing the counter changes the second state on every selection, even
                    // of the same category; for example, 4 becomes 5.
                    counter.setValue(((Number) counter.getValue()).intValue() + 1);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
