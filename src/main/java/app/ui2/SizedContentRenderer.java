/*
 * Repeats a sized-content call: it ignores the int argument and passes the stored modifier and
 * size to RangeUtils.sizedContent with v0.p_2.H(1). The constructor's changed value is not kept.
 */
package app.ui2;

import app.db2.RangeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedContentRenderer implements Function2 {
    public final m1.p_2 modifier;
    public final float size;

    public SizedContentRenderer(m1.p_2 modifier, float size, int changed) {
        this.modifier = modifier;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Number) obj2).intValue();
        RangeUtils.sizedContent(this.modifier, this.size, composer, v0.p_2.H(1));
        return Unit.INSTANCE;
    }
}
