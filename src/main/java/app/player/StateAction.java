package app.player;

/** A dialog-state action by code: 0 opens the catalogue confirm dialog; 1 to 4 dismiss the storage confirm dialogs (temp files, catalogue) by clearing the state. */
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
                // Parental settings: "change PIN" asks for the current PIN first, and its confirm (22) opens the pad.
                state.setValue(parental.VerifyCurrentPin.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 22:
                state.setValue(parental.ChangePin.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 25:
                // "Create PIN": the pad's request that also turns protection on (PinSetupContinuation kind 0).
                state.setValue(app.parental.EnableExtra.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 21:
            case 23:
            case 24:
            case 26:
            case 27:
                // The parental dialogs' dismiss and the pad's back.
                state.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
