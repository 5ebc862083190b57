/*
 * Adapts a captured title, subtitle, description and modifier to the two-argument xa.e_2 function
 * shape, so a composer can later call h. When kind is 0 it calls BrowseKt.CategoryTitle, and for
 * any other kind it calls PlayerScreenKt.NoSignalMessage.
 */
package app.browse;

import app.player.PlayerScreenKt;

public final class DelegatingComposable implements xa.e_2 {
    public final String title;
    public final String subtitle;
    public final String description;
    public final m1.p_2 modifier;
    public final int kind;

    /**
     * The changed argument is accepted but not stored. Only kind decides which composable h calls.
     */
    public DelegatingComposable(String title, String subtitle, String description, m1.p_2 modifier, int changed, int kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.modifier = modifier;
        this.kind = kind;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Number) obj2).intValue();
                // The changed flags come from the fixed constant 3073 through v0.p_2.H, not from
                // the second argument, which is read as a Number and dropped.
                int changed = v0.p_2.H(3073);
                BrowseKt.CategoryTitle(this.title, this.subtitle, this.description, this.modifier, composer, changed);
                return ka.r_2.a;
            default:
                v0.f0_2 composer2 = (v0.f0_2) obj;
                ((Number) obj2).intValue();
                // This branch uses the constant 1 in place of 3073, so the two targets get
                // different flag values.
                int changed2 = v0.p_2.H(1);
                PlayerScreenKt.NoSignalMessage(this.title, this.subtitle, this.description, this.modifier, composer2, changed2);
                return ka.r_2.a;
        }
    }
}
