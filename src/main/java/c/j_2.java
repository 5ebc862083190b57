/*
 * Holds one BackHandler call's enabled flag, callback and change mask, so that the composition can
 * run the call again with the same values.
 */
package c;
/** The restart block of ui.GartatixHelpers.BackHandler (activity-compose PredictiveBackHandler's, under R8's name). */

public final class j_2 implements xa.e_2 {
    public final boolean enabled;
    public final xa.e_2 onBack;
    public final int changed;

    public j_2(boolean enabled, xa.e_2 onBack, int changed) {
        this.enabled = enabled;
        this.onBack = onBack;
        this.changed = changed;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        // The second argument is ignored, and only the saved changed mask, with bit 1 set, is
        // passed on.
        ui.GartatixHelpers.BackHandler(enabled, onBack, v0.f0_2.w(composer), v0.p_2.H(changed | 1));
        return ka.r_2.a;
    }
}
