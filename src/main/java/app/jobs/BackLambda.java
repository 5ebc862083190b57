package app.jobs;

/**
 * R8 lambda class over one state; kinds 9-16 are the PIN pad's setters (validatePinInput's setStep, setFirstPin,
 * setEnteredPin and setError hand their value to the state). Its other kinds (7, 8, 20) are written by their callers' owners.
 */
public final class BackLambda implements xa.c_2 {
    public final v0.v0_2 state;
    public final int kind;

    public BackLambda(v0.v0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a(Object value) {
        switch (kind) {
            case 9: case 10: case 11: case 12: case 13: case 14: case 15: case 16:
                state.setValue(value);
                return ka.r_2.a;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
