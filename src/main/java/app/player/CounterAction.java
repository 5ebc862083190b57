package app.player;

/**
 * The index a list's focus restore enters: the current value of the focused-row state. Kind 1: the season's episodes
 * (SectionContentLambda, which names it IntStateCallback); kind 2: the season column (HomeLayoutContent's list).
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
