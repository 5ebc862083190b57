package app.jobs;

/**
 * R8 lambda class over one state. Kinds 7 and 8 are the nav rail's focus callbacks (app.settle.RailChromeKt; the value is
 * hasFocus): the rail taking focus expands it, the content taking focus from an expanded rail starts its settling. Kinds 9-16
 * are the PIN pad's setters (validatePinInput's setStep, setFirstPin, setEnteredPin and setError hand their value to the state).
 */
public final class BackLambda implements xa.UnaryFunction {
    public final v0.v0_2 state;
    public final int kind;

    public BackLambda(v0.v0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        switch (kind) {
            case 7:
                if ((Boolean) value) state.setValue(app.settle.RailPhase.Expanded);
                return ka.r_2.a;
            case 8:
                if ((Boolean) value && state.getValue() == app.settle.RailPhase.Expanded) state.setValue(app.settle.RailPhase.Settling);
                return ka.r_2.a;
            case 9: case 10: case 11: case 12: case 13: case 14: case 15: case 16:
                state.setValue(value);
                return ka.r_2.a;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
