/*
 * Renders one stored string inside a composable, with kind choosing how it is shown. Kinds 0 and 1
 * draw it directly as body text in the primary colour with content padding. Kinds 2, 3 and 4 pass
 * it to PlayerScreenKt.StatusText, SettingsScreen.SectionNote and SettingsScreen.Caption. Every
 * path casts the first argument to the composer and returns ka.r_2.a.
 */
package app.parental;

import app.player.PlayerScreenKt;
import app.player.SettingsScreen;

import app.theme.Dimens;
import app.theme.ThemeColors;
import app.theme.Typography;

import v0.f0_2;

import x2.n0_2;

import y7.t0_2;

public final class PageContent implements xa.e_2 {
    public final int kind;
    public final String text;

    public PageContent(int tag, int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        String str;
        switch (this.kind) {
            case 0:
                f0_2 composer = (f0_2) obj;
                int intValue = (Integer) obj2;
                // The composer check receives bit 0 of the flags and whether the low two bits
                // differ from 2. For flags 2 the second value is false. When the check fails, the
                // branch calls composer.W() instead of drawing.
                if (composer.T(intValue & 1, (intValue & 3) != 2)) {
                    m1.p_2 modifier = z.b_2.r(m1.m_2.L, Dimens.contentPadding);
                    n0_2 textStyle = Typography.body;
                    long textColor = ThemeColors.textPrimary();
                    // Unlike kind 1, kind 0 passes an explicit i3.k_2(3) alignment and the extra
                    // int arguments 48 and 1572864 to the text call.
                    i3.k_2 alignment = new i3.k_2(3);
                    String str2 = this.text;
                    t0_2.b(str2, modifier, textColor, 0L, null, 0L, null, alignment, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 1572864, 65016);
                } else {
                    composer.W();
                }
                return ka.r_2.a;
            case 1:
                f0_2 composer2 = (f0_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.T(intValue2 & 1, (intValue2 & 3) != 2)) {
                    m1.p_2 modifier2 = z.b_2.r(m1.m_2.L, Dimens.contentPadding);
                    n0_2 textStyle2 = Typography.body;
                    long textColor2 = ThemeColors.textPrimary();
                    str = this.text;
                    t0_2.b(str, modifier2, textColor2, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer2, 0, 0, 65528);
                } else {
                    composer2.W();
                }
                return ka.r_2.a;
            case 2:
                f0_2 composer3 = (f0_2) obj;
                ((Integer) obj2).getClass();
                // The three delegating kinds always pass v0.p_2.H(1) as flags and never a value
                // taken from the caller.
                int changedFlags = v0.p_2.H(1);
                str = this.text;
                PlayerScreenKt.StatusText(str, composer3, changedFlags);
                break;
            case 3:
                f0_2 composer4 = (f0_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = v0.p_2.H(1);
                str = this.text;
                SettingsScreen.SectionNote(str, composer4, changedFlags2);
                break;
            default:
                f0_2 composer5 = (f0_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags3 = v0.p_2.H(1);
                str = this.text;
                SettingsScreen.Caption(str, composer5, changedFlags3);
                break;
        }
        return ka.r_2.a;
    }

    public PageContent(String str, int kind) {
        this.kind = kind;
        this.text = str;
    }
}
