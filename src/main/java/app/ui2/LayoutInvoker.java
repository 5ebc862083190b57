/*
 * Holds the arguments for RangeUtils.drawLayout until the composer supplies itself, then passes
 * the stored modifier, height, enabled flag and size spec. The flags come from width with its
 * lowest bit set, so 4 becomes 5, before adjustFlags. The caller's changed argument is not passed
 * on.
 */
package app.ui2;

import functions.Function2;

import app.db2.RangeUtils;

import app.ui.resources.Unit;

import runtime.Composer;
import runtime.ComposerKt;

import ui.Modifier3;

public final class LayoutInvoker implements Function2 {
    public final boolean enabled;
    public final float height;
    public final Modifier3 modifier;
    public final int sizeSpec;
    public final int width;

    public LayoutInvoker(Modifier3 modifier, float height, boolean enabled, int width, int sizeSpec) {
        this.modifier = modifier;
        this.height = height;
        this.enabled = enabled;
        this.width = width;
        this.sizeSpec = sizeSpec;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int flags = ComposerKt.adjustFlags(this.width | 1);
        RangeUtils.drawLayout(this.modifier, this.height, this.enabled, (Composer) composer, flags, this.sizeSpec);
        return Unit.INSTANCE;
    }
}
