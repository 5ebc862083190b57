package app.player;

/** A dialog-state action by code: 3 and 4 dismiss the storage confirm dialogs (temp files, catalogue) by clearing the state. */
public final class StateAction implements functions.Action {
    public final v0.v0_2 state;
    public final int code;

    public StateAction(v0.v0_2 state, int code) {
        this.state = state;
        this.code = code;
    }

    @Override
    public Object invoke() {
        switch (code) {
            case 3:
            case 4:
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
