package app.player;

import app.sync4.CatalogLoadSnapshot;

/**
 * Re-invokes PlayerScreenKt.CatalogProgress with the captured snapshot and modifier. The boxed
 * second argument is only unboxed, and $changed1 is passed unchanged.
 */
public final class ContentWrapper implements xa.e_2 {
    public final CatalogLoadSnapshot contentRef;
    public final m1.p_2 modifier;
    public final int $changed;
    public final int $changed1;

    public ContentWrapper(CatalogLoadSnapshot catalogLoadSnapshot, m1.p_2 modifier, int i, int i2) {
        this.contentRef = catalogLoadSnapshot;
        this.modifier = modifier;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        v0.f0_2 composer = (v0.f0_2) p1;
        ((Integer) p2).getClass();
        // The lowest bit of $changed is forced on before v0.p_2.H, so 4 becomes 5 and 5 stays 5.
        int changed = v0.p_2.H($changed | 1);
        PlayerScreenKt.CatalogProgress(contentRef, modifier, composer, changed, $changed1);
        return ka.r_2.a;
    }

}
