/*
 * Draws a g1.e_2 content inside a surface and, in one state, adds an accent-coloured indicator
 * before it. When compact, fullscreen and enabled are all true and expandedState holds false, e
 * emits an outer box, the indicator and an inner box holding the content. In every other case it
 * draws the content alone. expandedState is read on each run, so a change to it switches between
 * the two layouts.
 */
package app.ui2;

public final class SurfaceContent implements xa.f_2 {
    public final boolean isCompact;
    public final boolean isFullscreen;
    public final boolean isEnabled;
    public final g1.e_2 content;
    public final v0.v0_2 expandedState;

    public SurfaceContent(boolean isCompact, boolean isFullscreen, boolean isEnabled, g1.e_2 content, v0.v0_2 expandedState) {
        this.isCompact = isCompact;
        this.isFullscreen = isFullscreen;
        this.isEnabled = isEnabled;
        this.content = content;
        this.expandedState = expandedState;
    }

    @Override
    public final Object e(Object surfaceScope, Object composer, Object num) {
        z.q_2 surfaceScope2 = (z.q_2) surfaceScope;
        v0.f0_2 composer2 = (v0.f0_2) composer;
        int changed = (Integer) num;
        Integer label = 0;
        ya.j_2.e("$this$Surface", surfaceScope2);
        // As in the other surface content, changed 16 gives T(0, false). Only when T returns true
        // is anything emitted; otherwise W runs.
        boolean changedAny = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        m2.d2_2 applier = composer2.a;
        if (composer2.T(forceBit, changedAny)) {
            boolean compact = this.isCompact;
            g1.e_2 content = this.content;
            // For example, the values true, true, false, true take the indicator branch. Flipping
            // any one of the four, such as expandedState becoming true, takes the plain branch.
            if (compact && this.isFullscreen && !(Boolean) this.expandedState.getValue() && this.isEnabled) {
                // The two branches pass different integers to b0, and both end with p(false).
                composer2.b0(-81205466);
                m1.m_2 fillModifier = m1.m_2.L;
                m1.p_2 modifier3 = z.b_2.i(fillModifier, 1.0F);
                m1.g_2 alignment = m1.b_2.L;
                k2.n0_2 measurePolicy = z.n_2.d(alignment, false);
                int key = Long.hashCode(composer2.T);
                v0.i1_2 compositionContext = composer2.l();
                m1.p_2 modifier2 = m1.a_2.c(modifier3, composer2);
                m2.g_2.d.getClass();
                m2.z_2 invoke = m2.f_2.b;
                composer2.f0();
                if (composer2.S) {
                    composer2.k(invoke);
                } else {
                    composer2.p0();
                }
                m2.e_2 setter11 = m2.f_2.e;
                v0.p_2.F(measurePolicy, composer2, setter11);
                m2.e_2 setter4 = m2.f_2.d;
                v0.p_2.F(compositionContext, composer2, setter4);
                m2.e_2 setter2 = m2.f_2.f;
                v0.p_2.F(Integer.valueOf(key), composer2, setter2);
                m2.d_2 setterBlock4 = m2.f_2.g;
                v0.p_2.B(composer2, setterBlock4);
                m2.e_2 setter10 = m2.f_2.c;
                v0.p_2.F(modifier2, composer2, setter10);
                m1.p_2 indicator = z.b_2.m(z.b_2.B(z.b_2.t(z.r_2.a.a(m1.b_2.O), 0.0F, 10, 1), theme.IndicatorSize.width), 22);
                // t1.s_2.c combines the accent colour with 0.85 in the dark theme and 0.75
                // otherwise before it fills the indicator's shape.
                long item = theme.AppColors.isDark() ? t1.s_2.c(theme.AppColors.accent(), 0.85F) :
                        t1.s_2.c(theme.AppColors.accent(), 0.75F);
                z.n_2.a(t.n_2.f(indicator, item, f0.f_2.a(2)), composer2, 0);
                m1.p_2 modifier4 = z.b_2.v(fillModifier, 6, 0.0F, 0.0F, 0.0F, 14);
                k2.n0_2 measurePolicy2 = z.n_2.d(alignment, false);
                int key2 = Long.hashCode(composer2.T);
                v0.i1_2 compositionContext2 = composer2.l();
                m1.p_2 modifier5 = m1.a_2.c(modifier4, composer2);
                // This second f0 comes before the first node's p(true), so the inner box nests
                // inside the outer one and content.h draws within it.
                composer2.f0();
                if (composer2.S) {
                    composer2.k(invoke);
                } else {
                    composer2.p0();
                }
                v0.p_2.F(measurePolicy2, composer2, setter11);
                v0.p_2.F(compositionContext2, composer2, setter4);
                z4.z_2.d(key2, composer2, setter2, composer2, setterBlock4);
                v0.p_2.F(modifier5, composer2, setter10);
                // content is invoked with 0 as its second argument in both branches.
                content.h(composer2, label);
                // The two p(true) calls close the inner node and then the outer node opened by the
                // two f0 calls, and p(false) matches b0. Adding a node needs another matching
                // pair.
                composer2.p(true);
                composer2.p(true);
                composer2.p(false);
            } else {
                composer2.b0(-80548855);
                content.h(composer2, label);
                composer2.p(false);
            }
        } else {
            composer2.W();
        }
        return ka.r_2.a;
    }
}
