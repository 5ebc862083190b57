/*
 * Passes each focus event on as one value: the event's a() result goes to the wrapped
 * onFocusChange, then ka.r_2.a is returned.
 */
package screens;

/** onFocusEvent block that hands isFocused on (kind 1: PinField's onFocusChange). */
public final class FocusChangeCallback implements xa.c_2 {
    public final xa.c_2 onFocusChange;
    public final int kind;

    public FocusChangeCallback(xa.c_2 onFocusChange, int kind) {
        this.onFocusChange = onFocusChange;
        this.kind = kind;
    }

    @Override
    public Object a(Object focusState) {
        // The cast throws ClassCastException for any other argument type.
        onFocusChange.a(((r1.d0_2) focusState).a());
        return ka.r_2.a;
    }
}
