/*
 * Stores one ProvideCardShape call's corner flag, content and masks, so that a recomposition runs
 * the call again with the same values.
 */
package home;

/** Restart block of ui.GartatixHelpers.ProvideCardShape. */
public final class CardShapeRecompose implements xa.e_2 {
    public final boolean sharpCorners;
    public final g1.e_2 content;
    public final int changed;
    public final int defaults;

    public CardShapeRecompose(boolean sharpCorners, g1.e_2 content, int changed, int defaults) {
        this.sharpCorners = sharpCorners;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        // Only the changed mask gets bit 1 set, defaults goes back as it was saved, and the second
        // argument is ignored.
        ui.GartatixHelpers.ProvideCardShape(sharpCorners, content, (v0.f0_2) composer, v0.p_2.H(changed | 1), defaults);
        return ka.r_2.a;
    }
}
