/*
 * Draws a button's label text in a centred column, with its weight and colour chosen from isActive
 * and the current value of enabledState. Each call of e reads that state again, so the label
 * follows it without new instances.
 */
package app.player;

import app.theme.ThemeColors;
import app.theme.Typography;

/**
 * Passed as the content of a button, so e is called with the row scope, the composer and an int of
 * flags.
 */
public final class ButtonLabelContent implements xa.f_2 {
    public final boolean isActive;
    public final String label;
    public final v0.v0_2 enabledState;

    public ButtonLabelContent(String label, v0.v0_2 enabledState, boolean isActive) {
        this.isActive = isActive;
        this.label = label;
        this.enabledState = enabledState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        z.o0_2 rowScope = (z.o0_2) obj;
        v0.f0_2 composer = (v0.f0_2) obj2;
        int intValue = (Integer) obj3;
        ya.j_2.e("$this$Button", rowScope);
        // Example: intValue 16 gives 16 & 17 = 16, so the second argument is false, and 17 gives
        // true. When T returns false the else branch calls W and nothing is drawn.
        if (composer.T(intValue & 1, (intValue & 17) != 16)) {
            m1.e_2 horizontalAlignment = m1.b_2.X;
            z.v_2 columnPolicy = z.t_2.a(z.h_2.c, horizontalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            v0.i1_2 localMap = composer.l();
            m1.p_2 materialize = m1.a_2.c(m1.m_2.L, composer);
            m2.g_2.d.getClass();
            m2.z_2 nodeFactory = m2.f_2.b;
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            v0.p_2.F(columnPolicy, composer, m2.f_2.e);
            v0.p_2.F(localMap, composer, m2.f_2.d);
            v0.p_2.F(Integer.valueOf(hashCode), composer, m2.f_2.f);
            v0.p_2.B(composer, m2.f_2.g);
            v0.p_2.F(materialize, composer, m2.f_2.c);
            x2.n0_2 textStyle = Typography.buttonLabel;
            // Active labels use weight P and all others N.
            b3.k_2 fontWeight = this.isActive ? b3.k_2.P : b3.k_2.N;
            v0.v0_2 observableState = this.enabledState;
            // Colour: when enabledState holds true, getText; otherwise getAccentStrong if active
            // and getTextMuted if not. Only an active label whose state is false gets i3.l_2.c;
            // every other case gets b.
            y7.t0_2.b(this.label, null, ((Boolean) observableState.getValue()).booleanValue() ? ThemeColors.getText() : this.isActive ? ThemeColors.getAccentStrong() : ThemeColors.getTextMuted(), 0L, fontWeight, 0L, (this.isActive && !((Boolean) observableState.getValue()).booleanValue()) ? i3.l_2.c : i3.l_2.b, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65242);
            // Matches the f0 call that opened the column.
            composer.p(true);
        } else {
            composer.W();
        }
        return ka.r_2.a;
    }
}
