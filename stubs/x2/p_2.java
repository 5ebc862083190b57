// Stand-in: x2.p_2 = the lazy initializers of MultiParagraphIntrinsics (kind 0 = minIntrinsicWidth, 1 = maxIntrinsicWidth).
// The intrinsics stand-in f3.c_2 measures nothing, so both are 0.
package x2;

import kotlin.jvm.functions.Function0;

public final class p_2 implements Function0<Float> {
    private final Object owner;
    private final int kind;

    public p_2(Object owner, int kind) { this.owner = owner; this.kind = kind; }

    @Override public Float invoke() { return 0f; }
}
