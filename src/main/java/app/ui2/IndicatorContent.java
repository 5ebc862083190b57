/*
 * Repeats an indicator call with stored arguments. Given a composer and an int, it ignores the int
 * and calls RangeUtils.indicator with the stored modifier, enabled flag, stroke width, shape and
 * defaultBits.
 */
package app.ui2;

import app.db2.RangeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorContent implements Function2 {
    public final m1.p_2 modifier;
    public final boolean enabled;
    public final float strokeWidth;
    public final j3.f_2 shape;
    public final int changedBits;
    public final int defaultBits;

    public IndicatorContent(m1.p_2 modifier, boolean enabled, float strokeWidth, j3.f_2 shape, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.strokeWidth = strokeWidth;
        this.shape = shape;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        v0.f0_2 composer = (v0.f0_2) obj;
        ((Number) obj2).intValue();
        // The flags passed on are changedBits with the lowest bit set, run through v0.p_2.H; the
        // incoming int has no part in them.
        int flags = v0.p_2.H(this.changedBits | 1);
        RangeUtils.indicator(this.modifier, this.enabled, this.strokeWidth, this.shape, composer, flags, this.defaultBits);
        return Unit.INSTANCE;
    }
}
