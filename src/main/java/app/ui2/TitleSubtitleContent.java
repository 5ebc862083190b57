/*
 * Holds the arguments of CommonUi.TitleSubtitle and makes that call again each time h runs with a
 * composer.
 */
package app.ui2;

public final class TitleSubtitleContent implements xa.e_2 {
    public final String title;
    public final String subtitle;
    public final float size;
    public final m1.p_2 modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public TitleSubtitleContent(String title, String subtitle, float size, m1.p_2 modifier, boolean enabled, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.size = size;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object composer, Object p1) {
        v0.f0_2 composer2 = (v0.f0_2) composer;
        ((Integer) p1).intValue();
        // Only changedFlags is adjusted, with bit 0 set before v0.p_2.H, so 6 becomes 7.
        // defaultFlags is forwarded as stored, and p1 must be an Integer though its value is
        // ignored.
        int cV = v0.p_2.H(this.changedFlags | 1);
        components.CommonUi.TitleSubtitle(this.title, this.subtitle, this.size, this.modifier, this.enabled, composer2, cV, this.defaultFlags);
        return ka.r_2.a;
    }
}
