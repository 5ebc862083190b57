/*
 * Calls the parental settings screen again with the arguments it was first composed with, so the
 * composer can restart that one call on its own.
 */
package screens;

import java.util.List;

/** Restart block of ui.GartatixHelpers.ParentalSettingsScreen (kind 5; the R8 class's other kinds are not in the sources). */
public final class ParentalSettingsRecompose implements xa.e_2 {
    public final List knownCategories;
    public final m1.p_2 modifier;
    public final int changed;
    public final int kind;

    public ParentalSettingsRecompose(List knownCategories, m1.p_2 modifier, int changed, int kind) {
        this.knownCategories = knownCategories;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changedArg) {
        // knownCategories and modifier pass through unchanged, while the captured changed mask has
        // bit 1 ORed in before going through v0.p_2.H.
        ui.GartatixHelpers.ParentalSettingsScreen(knownCategories, modifier, (v0.f0_2) composer, v0.p_2.H(changed | 1));
        return ka.r_2.a;
    }
}
