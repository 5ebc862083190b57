/*
 * kind 0 draws a title row from two strings: a full-width title whose weight, shadow and colour
 * follow two Boolean arguments, with an optional subtitle under it. Any other kind acts as a
 * navigation destination. In that case title holds a b7.a0_2 and subtitle a v0.v0_2, and these
 * build two cached callbacks that are handed to PlayerScreenKt.DestinationScreen.
 */
package app.player;

import app.style.FocusColors;
import app.theme.DerivedColors;
import app.theme.Dimens;
import app.theme.TvDimensLocal;
import app.theme.TvDimens;
import app.theme.Typography;

public final class TitleRowContent implements xa.g_2 {
    public final int kind;
    public final Object subtitle;
    public final Object title;

    /**
     * object is stored as title and object2 as subtitle. For the destination kind these hold the
     * navigation object and the state rather than strings.
     */
    public TitleRowContent(int n, Object object, Object object2) {
        this.kind = n;
        this.title = object;
        this.subtitle = object2;
    }

    @Override
    public final Object l(Object object, Object object2, Object object3, Object object4) {
        switch (this.kind) {
            case 0: {
                String string2 = (String)this.title;
                String string3 = (String)this.subtitle;
                boolean bl = (Boolean)object;
                boolean bl2 = (Boolean)object2;
                v0.f0_2 composer = (v0.f0_2)object3;
                int n = (Integer)object4;
                int n2 = n;
                if ((n & 6) == 0) {
                    n2 = (composer.g(bl) ? 4 : 2) | n;
                }
                if ((n & 48) == 0) {
                    n2 |= composer.g(bl2) ? 32 : 16;
                }
                // The flag check is the same as in the other row builders: when composer.T returns
                // false, composer.W() runs and the row is not drawn.
                if (!composer.T(n2 & 1, (n2 & 0x93) != 146)) {
                    composer.W();
                    return ka.r_2.a;
                }
                m1.p_2 modifier = z.b_2.i(m1.m_2.L, 1.0F);
                float padding = Dimens.rowPadding;
                m1.p_2 paddedModifier = z.b_2.s(modifier, padding, padding);
                z.n0_2 measurePolicy = z.m0_2.a(z.h_2.e, m1.b_2.V, composer, 54);
                int hash = Long.hashCode(composer.T);
                v0.i1_2 compositionLocals = composer.l();
                m1.p_2 materialized = m1.a_2.c(paddedModifier, composer);
                m2.z_2 factory = m2.f_2.b;
                composer.f0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.p0();
                }
                v0.p_2.F(measurePolicy, composer, m2.f_2.e);
                v0.p_2.F(compositionLocals, composer, m2.f_2.d);
                v0.p_2.F(hash, composer, m2.f_2.f);
                v0.p_2.B(composer, m2.f_2.g);
                v0.p_2.F(materialized, composer, m2.f_2.c);
                x2.n0_2 baseStyle = Typography.title;
                // The font size is read through LocalTvDimens from TvDimens.cardTitle, so it
                // follows whatever dimensions that local supplies rather than the size in
                // Typography.title.
                long fontSize = ((TvDimens)composer.j(TvDimensLocal.LocalTvDimens)).cardTitle;
                // The b3.k_2 value depends on both flags, and bl takes precedence: bl true picks
                // P, bl false with bl2 true picks O, and both false picks N. DerivedColors.shadow
                // takes the flags in the reverse order from the FocusColors.titleColor call below.
                x2.n0_2 titleStyle = x2.n0_2.a(baseStyle, 0L, fontSize,
                        bl ? b3.k_2.P : bl2 ? b3.k_2.O : b3.k_2.N, null, 0L,
                        DerivedColors.shadow(bl2, bl), 0L, null, 16769017);
                long l = FocusColors.titleColor(bl, bl2);
                if (!(1.0F > 0.0)) {
                    a0.a_2.a("invalid weight; must be greater than zero");
                }
                y7.t0_2.b(string2, new z.d0_2(1.0F, true), l, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composer, 0, 3120, 55288);
                // A null subtitle draws nothing under the title. Both branches still pair
                // composer.b0, each with its own key, with composer.p(false).
                if (string3 == null) {
                    composer.b0(-1950869111);
                    composer.p(false);
                } else {
                    composer.b0(-1950869110);
                    y7.t0_2.b(string3, null, FocusColors.subtitleColor(bl, bl2), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, Typography.subtitle, composer, 0, 0, 65530);
                    composer.p(false);
                }
                composer.p(true);
                return ka.r_2.a;
            }
        }
        // In the destination kind, object and object2 are an AnimatedContentScope and a b7.j_2.
        // Both are passed to ya.j_2.e under their names before the callbacks are built.
        b7.a0_2 navController = (b7.a0_2)this.title;
        v0.v0_2 mutableState = (v0.v0_2)this.subtitle;
        androidx.compose.animation.AnimatedContentScope animatedScope = (androidx.compose.animation.AnimatedContentScope)object;
        b7.j_2 navBackStackEntry = (b7.j_2)object2;
        v0.f0_2 composer = (v0.f0_2)object3;
        ya.j_2.e("$this$composable", animatedScope);
        ya.j_2.e("it", navBackStackEntry);
        // The stored ActionRunner is rebuilt only when composer.h(navController) is true or the
        // stored value equals v0.j_2.a. mutableState is not part of that check, so a new state
        // with the same navController keeps the earlier ActionRunner.
        boolean bl = composer.h(navController);
        Object first = composer.Q();
        if (bl || first == v0.j_2.a) {
            first = new ActionRunner(4, navController, mutableState);
            composer.m0(first);
        }
        xa.a_2 navEntry = (xa.a_2)first;
        // The second callback, b7.l_2 with tag 6, follows the same rebuild rule and also depends
        // on navController only.
        boolean bl2 = composer.h(navController);
        Object second = composer.Q();
        if (bl2 || second == v0.j_2.a) {
            second = new b7.l_2(navController, 6);
            composer.m0(second);
        }
        PlayerScreenKt.DestinationScreen(navEntry, (xa.a_2)second, composer, 0);
        return ka.r_2.a;
    }
}
