/*
 * A composable lambda that re-runs RangeUtils.PlayerSurfaceContent with the owner, modifier,
 * header, content, footer and overlay captured when it was built. The composer comes from the
 * first argument. The second must be a non-null Integer but is not otherwise read.
 */
package app.jobs;

import app.db2.RangeUtils;

import q4.p0_2;

import v0.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2 {
    public final p0_2 owner;
    public final m1.p_2 modifier;
    public final Function1 header;
    public final Function2 content;
    public final Function2 footer;
    public final Function1 overlay;
    public final int flags;
    public final int mask;

    public ScaffoldLambda(p0_2 owner, m1.p_2 modifier, Function1 header, Function2 content, Function2 footer, Function1 overlay, int flags, int mask) {
        this.owner = owner;
        this.modifier = modifier;
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.overlay = overlay;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f0_2 composer = (f0_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored flags before H, so flags 4 becomes 5. mask goes to the call
        // unchanged.
        int updateChangedFlags = v0.p_2.H(this.flags | 1);
        RangeUtils.PlayerSurfaceContent(this.owner, this.modifier, this.header, this.content, this.footer, this.overlay, composer, updateChangedFlags, this.mask);
        return Unit.INSTANCE;
    }
}
