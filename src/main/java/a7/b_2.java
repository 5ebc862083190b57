package a7;

/**
 * R8 lambda class of the app's one-argument lambdas; written from its callers, kind by kind. Kind 28: LiveTvScreen's
 * channel-list key tracker: the last key event goes into the state and the key is not consumed.
 */
public final class b_2 implements xa.c_2 {
    public final v0.v0_2 state;
    public final int kind;

    public b_2(v0.v0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a(Object obj) {
        if (kind != 28) throw new IllegalStateException("a7.b_2 kind " + kind);
        state.setValue(obj);
        return Boolean.FALSE;
    }
}
