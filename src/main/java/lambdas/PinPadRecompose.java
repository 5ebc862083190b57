package lambdas;

/** Restart block of ui.GartatixHelpers.PinPadScreen (kind 8; the R8 class's other kinds are not in the sources). */
public final class PinPadRecompose implements xa.e_2 {
    public final xa.a_2 onBack;
    public final xa.c_2 onPinComplete;
    public final int changed;
    public final int kind;

    public PinPadRecompose(xa.a_2 onBack, xa.c_2 onPinComplete, int changed, int kind) {
        this.onBack = onBack;
        this.onPinComplete = onPinComplete;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        ui.GartatixHelpers.PinPadScreen(onBack, onPinComplete, (v0.f0_2) composer, v0.p_2.H(changed | 1));
        return ka.r_2.a;
    }
}
