/*
 * Draws the inner row of a search bar inside a surface: a hint icon text, a gap, and then the
 * current value or, when that value is rejected, the placeholder. The constructor captures
 * colours, shape, texts and two flags, and e reads them while emitting one layout node whose
 * children are those three pieces. isActive enlarges the hint text, and emphasizeValue switches
 * the value's font weight.
 */
package app.ui2;

public final class SearchBarContent2 implements xa.f_2 {
    public final long containerColor;
    public final f0.e_2 shape;
    public final long contentColor;
    public final boolean isActive;
    public final long iconTint;
    public final String value;
    public final boolean emphasizeValue;
    public final long valueColor;
    public final String placeholder;

    public SearchBarContent2(long containerColor, f0.e_2 shape, long contentColor, boolean isActive, long iconTint, String value, boolean emphasizeValue, long valueColor, String placeholder) {
        this.containerColor = containerColor;
        this.shape = shape;
        this.contentColor = contentColor;
        this.isActive = isActive;
        this.iconTint = iconTint;
        this.value = value;
        this.emphasizeValue = emphasizeValue;
        this.valueColor = valueColor;
        this.placeholder = placeholder;
    }

    @Override
    public final Object e(Object surfaceScope, Object composer, Object num) {
        z.q_2 surfaceScope2 = (z.q_2) surfaceScope;
        v0.f0_2 composer2 = (v0.f0_2) composer;
        int changed = (Integer) num;
        ya.j_2.e("$this$Surface", surfaceScope2);
        // For example, changed 16 gives T(0, false), changed 17 gives T(1, true) and changed 0
        // gives T(0, true). If T returns false, the else branch calls W and nothing is drawn.
        if (composer2.T(changed & 1, (changed & 0x11) != 16)) {
            m1.f_2 alignment = m1.b_2.V;
            m1.m_2 fillModifier = m1.m_2.L;
            m1.p_2 fillModifier2 = z.b_2.m(z.b_2.i(fillModifier, 1.0F), 48);
            long containerColor = this.containerColor;
            f0.e_2 shape = this.shape;
            // The row modifier starts from the full-width base, then adds containerColor with
            // shape, then contentColor with the same shape, then theme.Spacing.horizontal.
            m1.p_2 modifier = z.b_2.t(t.n_2.i(t.n_2.f(fillModifier2, containerColor, shape), 1, this.contentColor, shape), theme.Spacing.horizontal, 0.0F, 2);
            z.n0_2 measurePolicy = z.m0_2.a(z.h_2.a, alignment, composer2, 48);
            int key = Long.hashCode(composer2.T);
            v0.i1_2 compositionContext = composer2.l();
            m1.p_2 modifier3 = m1.a_2.c(modifier, composer2);
            m2.g_2.d.getClass();
            m2.z_2 invoke = m2.f_2.b;
            // This f0 call is paired with composer2.p(true) after the last child, so all children
            // must be emitted between the two calls.
            composer2.f0();
            if (composer2.S) {
                composer2.k(invoke);
            } else {
                composer2.p0();
            }
            v0.p_2.F(measurePolicy, composer2, m2.f_2.e);
            v0.p_2.F(compositionContext, composer2, m2.f_2.d);
            v0.p_2.F(key, composer2, m2.f_2.f);
            v0.p_2.B(composer2, m2.f_2.g);
            v0.p_2.F(modifier3, composer2, m2.f_2.c);
            String homeSearchHint = ka.f_2.H(com.gartatix.player.R.string.home_search_hint_icon, composer2);
            x2.n0_2 labelStyle = theme.AppTypography.label;
            // If isActive is true the hint uses fontSize(23); if it is false, fontSize(21).
            long fontSize = components.CommonUi.fontSize(this.isActive ? 23 : 21);
            b3.k_2 strongWeight = b3.k_2.P;
            x2.n0_2 hintStyle = x2.n0_2.a(labelStyle, 0L, fontSize, strongWeight, null, 0L, null, 0L, null, 16777209);
            y7.t0_2.b(homeSearchHint, null, this.iconTint, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer2, 0, 0, 65530);
            z.b_2.d(z.b_2.B(fillModifier, theme.Spacing.gap), composer2);
            String value = this.value;
            // Whenever eb.j_2.N0 returns true for value, the placeholder is drawn in its place
            // with the same style and colour.
            if (eb.j_2.N0(value)) {
                value = this.placeholder;
            }
            // The value style starts from AppTypography.body. emphasizeValue picks the same
            // strongWeight the hint uses, otherwise b3.k_2.N.
            x2.n0_2 valueStyle = x2.n0_2.a(theme.AppTypography.body, 0L, 0L, this.emphasizeValue ? strongWeight : b3.k_2.N, null, 0L, null, 0L, null, 16777211);
            if (!(1.0F > 0.0)) {
                a0.a_2.a("invalid weight; must be greater than zero");
            }
            y7.t0_2.b(value, new z.d0_2(1.0F, true), this.valueColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, valueStyle, composer2, 0,
                    3120, 55288);
            composer2.p(true);
        } else {
            composer2.W();
        }
        return ka.r_2.a;
    }
}
