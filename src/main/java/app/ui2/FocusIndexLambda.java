package app.ui2;

/**
 * A nav item's focus-event listener (no body in the sources): kind 6 stores the item's focused state and, when it gains
 * focus, hands its index to onFocusIndex.
 */
public final class FocusIndexLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int index;
    public final kotlin.jvm.functions.Function1 onFocusIndex;
    public final Object focused;
    public final int kind;

    public FocusIndexLambda(int index, kotlin.jvm.functions.Function1 onFocusIndex, Object focused, int kind) {
        this.index = index;
        this.onFocusIndex = onFocusIndex;
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        boolean isFocused = ((r1.d0_2) state).a();
        ((androidx.compose.runtime.MutableState<Object>) focused).setValue(isFocused);
        if (isFocused && onFocusIndex != null) {
            onFocusIndex.invoke(index);
        }
        return kotlin.Unit.INSTANCE;
    }
}
