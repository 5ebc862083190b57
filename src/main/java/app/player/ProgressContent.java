/*
 * Draws a SectionDivider with the stored delayMillis. The variant is ignored and the incoming
 * flags are only cast.
 */
package app.player;

public final class ProgressContent implements xa.e_2 {
    public final long delayMillis;

    public ProgressContent(int variant, long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Integer) obj2).getClass();
        // The caller's flags are not used; H(1) is passed in their place.
        int updateChangedFlags = v0.p_2.H(1);
        SettingsScreen.SectionDivider(this.delayMillis, composer, updateChangedFlags);
        return ka.r_2.a;
    }
}
