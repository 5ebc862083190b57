package app.listeners;

/**
 * The rail's focus listener (no body in the sources): kind 5 hands "the rail holds focus" (hasFocus) to the caller's
 * onRailFocusChange.
 */
public final class FocusForwardLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final kotlin.jvm.functions.Function1 onFocusChange;
    public final int kind;

    public FocusForwardLambda(kotlin.jvm.functions.Function1 onFocusChange, int kind) {
        this.onFocusChange = onFocusChange;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        onFocusChange.invoke(((r1.d0_2) state).b());
        return kotlin.Unit.INSTANCE;
    }
}
