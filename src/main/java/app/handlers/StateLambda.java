package app.handlers;

/**
 * R8 lambda class of the app's one-argument state setters; written from its callers, kind by kind. Kind 29: the live
 * preview's button (LiveVideoContent) keeps whether it holds the focus in the state (a channel row's focus clears it,
 * StateUpdateCallback kind 3).
 */
public final class StateLambda implements xa.c_2 {
    public final v0.v0_2 state;
    public final int kind;

    public StateLambda(v0.v0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a(Object obj) {
        if (kind != 29) throw new IllegalStateException("StateLambda kind " + kind);
        state.setValue(obj);
        return kotlin.Unit.INSTANCE;
    }
}
