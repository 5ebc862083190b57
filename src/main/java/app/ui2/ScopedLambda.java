/*
 * A three-argument callback whose body is chosen by kind. Kind 0 draws value as a label text
 * styled by flag. Kind 1 builds a modifier from a g0.y1_2 scroll state, and any other kind wraps
 * the incoming modifier with a value built from an onClick callback. Kinds other than 0 bracket
 * their work with composer.b0 and composer.p(false), and keep values across calls through
 * composer.Q and composer.m0.
 */
package app.ui2;

import app.theme.Typography;

public final class ScopedLambda implements xa.f_2 {
    /**
     * Set by the constructor; the two-argument constructor always sets 0.
     */
    public final int kind;
    public final Object value;
    public final boolean flag;

    public ScopedLambda(Object value, boolean flag, int kind) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                String text = (String) value;
                v0.f0_2 composer = (v0.f0_2) p2;
                int changed = (Integer) p3;
                // Tests bits 0 and 4 rather than the low two bits. The second argument is false
                // only when bit 4 is set and bit 0 is clear, e.g. 16; 17 gives true.
                if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                    x2.n0_2 baseStyle = Typography.label;
                    boolean selected = flag;
                    // flag drives both the style copy and the text colour, so the two states
                    // differ in both weight constant and colour.
                    x2.n0_2 style = x2.n0_2.a(baseStyle, 0L, 0L, selected ? b3.k_2.P : b3.k_2.O, null, 0L, null, 0L, null, 16777211);
                    y7.t0_2.b(text, null, selected ? t1.s_2.c : t1.s_2.c(t1.s_2.c, 0.72F), 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, style, composer, 0, 0, 65530);
                } else {
                    composer.W();
                }
                return ka.r_2.a;
            }
            case 1: {
                g0.y1_2 scrollState = (g0.y1_2) value;
                v0.e1_2 orientationState = scrollState.f;
                v0.f0_2 composer = (v0.f0_2) p2;
                composer.b0(-2137546592);
                Object layoutDirection = composer.j(n2.l1_2.n);
                // scrolling is reversed unless the layout is horizontal and right-to-left
                boolean reverseDirection = orientationState.getValue() == v.e1_2.Vertical
                        || layoutDirection != j3.m_2.Rtl;
                // Three values are kept across calls: a b0.q_2 rebuilt when scrollState changes, a
                // v.k_2 built once around the updated callback, and a g0.x1_2 rebuilt when it or
                // scrollState changes. The three Q/m0 pairs run in the same order on every call.
                boolean stateChanged = composer.f(scrollState);
                Object remembered = composer.Q();
                Object empty = v0.j_2.a;
                if (stateChanged || remembered == empty) {
                    remembered = new b0.q_2(15, scrollState);
                    composer.m0(remembered);
                }
                v0.v0_2 updatedCallback = v0.p_2.D((xa.c_2) remembered, composer);
                Object rememberedScrollable = composer.Q();
                if (rememberedScrollable == empty) {
                    a7.b_2 consumer = new a7.b_2(updatedCallback, 25);
                    v.k_2 scrollable = new v.k_2(consumer);
                    composer.m0(scrollable);
                    rememberedScrollable = scrollable;
                }
                v.y1_2 scrollableState = (v.y1_2) rememberedScrollable;
                boolean connectionChanged = composer.f(scrollableState) | composer.f(scrollState);
                Object connection = composer.Q();
                if (connectionChanged || connection == empty) {
                    connection = new g0.x1_2(scrollableState, scrollState);
                    composer.m0(connection);
                }
                // The third argument is true only when flag is set and scrollState.b.g() is
                // nonzero.
                m1.p_2 result = v.s1_2.b((g0.x1_2) connection, (v.e1_2) orientationState.getValue(),
                        flag && scrollState.b.g() != 0.0F, reverseDirection);
                composer.p(false);
                return result;
            }
            default: {
                xa.a_2 onClick = (xa.a_2) value;
                m1.p_2 modifier = (m1.p_2) p1;
                v0.f0_2 composer = (v0.f0_2) p2;
                composer.b0(-196777734);
                long color = ((r0.a1) composer.j(r0.b1_2.a)).a;
                // The r0.h_2 built from color, onClick and enabled is reused until composer.e,
                // composer.f or composer.g reports a change in one of them.
                boolean changed = composer.e(color) | composer.f(onClick);
                boolean enabled = flag;
                boolean anyChanged = changed | composer.g(enabled);
                Object remembered = composer.Q();
                if (anyChanged || remembered == v0.j_2.a) {
                    remembered = new r0.h_2(color, onClick, enabled);
                    composer.m0(remembered);
                }
                m1.p_2 result = q1.g_2.e(modifier, (xa.c_2) remembered);
                composer.p(false);
                return result;
            }
        }
    }

    /**
     * Sets kind to 0, the label case, so value must be a String.
     */
    public ScopedLambda(String string, boolean flag) {
        this.kind = 0;
        this.flag = flag;
        this.value = string;
    }
}
