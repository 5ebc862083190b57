package app.player;

/**
 * The index the season column's focus restore enters (HomeLayoutContent's list): the current value of the focused-row
 * state. Written from its one call site, kind 2.
 */
public final class CounterAction implements functions.Action {
    public final runtime.IntStateHolder state;
    public final int kind;

    public CounterAction(runtime.IntStateHolder state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object c() {
        return state.getIntValue();
    }
}
