/*
 * Bundles several text bodies behind one three-argument callback, chosen by the kind fixed at
 * construction. Each case casts the second argument to v0.f0_2 and unboxes the third as an
 * Integer. It passes two bit tests of that Integer to composer.T; on true it draws the stored text
 * through y7.t0_2.b with a Typography style, and on false it calls composer.W instead. The first
 * argument is never read, and every path returns ka.r_2.a.
 */
package app.ui2;

import app.theme.Dimens;
import app.theme.ThemeColors;
import app.theme.Typography;

public final class ButtonContentLambda2 implements xa.f_2 {
    // Selects which of the bundled composable bodies runs
    public final int kind;
    /**
     * Every case draws this text, passing it as is to y7.t0_2.b.
     */
    public final String text;

    public ButtonContentLambda2(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        // obj3 must be a non-null Integer, or unboxing throws. composer.T gets changed & 1 and
        // whether the 0x11 bits differ from exactly 0x10: changed = 0x10 gives (0, false), and
        // 0x11 gives (1, true).
        switch (this.kind) {
            case 0: {
                v0.f0_2 composer = (v0.f0_2) obj2;
                int changed = (Integer) obj3;
                if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                    x2.n0_2 style = Typography.labelLarge;
                    y7.t0_2.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
                } else {
                    composer.W();
                }
                return ka.r_2.a;
            }
            case 1: {
                v0.f0_2 composer = (v0.f0_2) obj2;
                int changed = (Integer) obj3;
                if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                    x2.n0_2 style = Typography.bodyLarge;
                    y7.t0_2.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
                } else {
                    composer.W();
                }
                return ka.r_2.a;
            }
            case 2: {
                v0.f0_2 composer = (v0.f0_2) obj2;
                int changed = (Integer) obj3;
                if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                    // Column node holding a small spacer above the text
                    z.v_2 measurePolicy = z.t_2.a(z.h_2.c, m1.b_2.X, composer, 0);
                    // Folds the long composer.T into an int by XOR of its upper and lower 32 bits.
                    int compositeKeyHash = Long.hashCode(composer.T);
                    v0.i1_2 localMap = composer.l();
                    m1.m_2 companion = m1.m_2.L;
                    m1.p_2 modifier = m1.a_2.c(companion, composer);
                    m2.z_2 nodeFactory = m2.f_2.b;
                    // From here to composer.p(true) the calls run in one fixed sequence.
                    // composer.S decides whether k(nodeFactory) or p0() runs before the v0.p_2
                    // calls.
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.p0();
                    }
                    v0.p_2.F(measurePolicy, composer, m2.f_2.e);
                    v0.p_2.F(localMap, composer, m2.f_2.d);
                    v0.p_2.F(compositeKeyHash, composer, m2.f_2.f);
                    v0.p_2.B(composer, m2.f_2.g);
                    v0.p_2.F(modifier, composer, m2.f_2.c);
                    z.b_2.d(z.b_2.m(companion, Dimens.spacingSmall), composer);
                    x2.n0_2 style = Typography.bodyMedium;
                    long color = ThemeColors.getOk();
                    // Only this case passes a colour, ThemeColors.getOk(), and its last integer is
                    // 65530 instead of 65534.
                    y7.t0_2.b(this.text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                    composer.p(true);
                } else {
                    composer.W();
                }
                return ka.r_2.a;
            }
            case 3: {
                v0.f0_2 composer = (v0.f0_2) obj2;
                int changed = (Integer) obj3;
                if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                    x2.n0_2 style = Typography.titleSmall;
                    // Differs from case 4 only in its integers: 1 in place of 0, and 3072 and
                    // 57342 in place of 0 and 65534.
                    y7.t0_2.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, 0, 3072, 57342);
                } else {
                    composer.W();
                }
                return ka.r_2.a;
            }
            case 4: {
                v0.f0_2 composer = (v0.f0_2) obj2;
                int changed = (Integer) obj3;
                if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                    x2.n0_2 style = Typography.titleSmall;
                    y7.t0_2.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
                } else {
                    composer.W();
                }
                return ka.r_2.a;
            }
            // Any kind outside 0 to 4 lands here, and this body is the same as case 0.
            default: {
                v0.f0_2 composer = (v0.f0_2) obj2;
                int changed = (Integer) obj3;
                if (composer.T(changed & 1, (changed & 0x11) != 16)) {
                    x2.n0_2 style = Typography.labelLarge;
                    y7.t0_2.b(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
                } else {
                    composer.W();
                }
                return ka.r_2.a;
            }
        }
    }
}
