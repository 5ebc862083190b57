/*
 * Adapts one of three composable pieces to a two-argument callback: h() casts its first argument
 * to the composer, calls the chosen piece with the stored modifier and a value from v0.p_2.H, and
 * returns ka.r_2.a.
 */
package app.player;

/**
 * The third constructor argument picks what is drawn: 0 draws SeriesDetailPlaceholder, 1 draws
 * NewBadge and any other value draws SettingsScreen.StorageSection, each with the same modifier.
 */
public final class ControlRow implements xa.e_2 {

    public final int variant;
    public final m1.p_2 modifier;

    public ControlRow(m1.p_2 modifier, int i, int i2) {
        // Only the third constructor argument is stored, and variant is final, so a given instance
        // always draws the same piece on every call.
        this.variant = i2;
        this.modifier = modifier;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Number) obj2).intValue();
                int changed = v0.p_2.H(7);
                PlayerScreenKt.SeriesDetailPlaceholder(this.modifier, composer, changed);
                break;
            case 1:
                v0.f0_2 composer2 = (v0.f0_2) obj;
                ((Number) obj2).intValue();
                int changed2 = v0.p_2.H(1);
                PlayerScreenKt.NewBadge(this.modifier, composer2, changed2);
                break;
            default:
                v0.f0_2 composer3 = (v0.f0_2) obj;
                ((Number) obj2).intValue();
                int changed3 = v0.p_2.H(1);
                SettingsScreen.StorageSection(this.modifier, composer3, changed3);
                break;
        }
        return ka.r_2.a;
    }
}
