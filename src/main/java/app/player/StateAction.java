package app.player;

/** A dialog-state action by code: 0 opens the catalogue confirm dialog; 1 to 4 dismiss the storage confirm dialogs (temp files, catalogue) by clearing the state; 20 to 27 are the parental dialogs' (app.ui2.StateAccessor). */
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
            case 0:
                // SettingsScreen's reset entry opens the catalogue dialog.
                state.setValue(StorageKind.CATALOG);
                return kotlin.Unit.INSTANCE;
            case 1:
            case 2:
                // SettingsScreen's dialog host dismisses either dialog.
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 3:
            case 4:
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
                // Parental settings' dialog requests and dismisses (the PIN pad's back too): app.ui2.StateAccessor's codes.
                return new app.ui2.StateAccessor(state, code).invoke();
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
