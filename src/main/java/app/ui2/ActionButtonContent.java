/*
 * Holds the arguments of one ActionButton call and makes that same call again each time h runs
 * with a composer, reusing the stored label, enabled and selected state, click action and
 * modifier.
 */
package app.ui2;

public final class ActionButtonContent implements xa.e_2 {
    public final String label;
    public final boolean enabled;
    public final xa.a_2 onClick;
    public final m1.p_2 modifier;
    public final boolean selected;
    public final int changedFlags;
    public final int defaultFlags;

    public ActionButtonContent(String label, boolean enabled, xa.a_2 onClick, m1.p_2 modifier, boolean selected, int changedFlags, int defaultFlags) {
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object h(Object composer, Object p1) {
        v0.f0_2 composer2 = (v0.f0_2) composer;
        ((Integer) p1).intValue();
        // Bit 0 is set before v0.p_2.H sees the flags, so changedFlags 4 becomes 5. defaultFlags
        // is passed on as stored, and p1 must be an Integer even though its value is not used.
        int cV = v0.p_2.H(this.changedFlags | 1);
        buttons.ActionButtonKt.ActionButton(this.label, this.enabled, this.onClick, this.modifier, this.selected, composer2, cV, this.defaultFlags);
        return ka.r_2.a;
    }
}
