/*
 * Bundles five composable bodies behind one two-argument callback, chosen by kind. Kinds 0 to 2
 * cast the stored argument and hand it, the flag and a value from v0.p_2.H to an outside
 * composable, ignoring the second argument. Kinds 3 and 4 unbox the second argument as an Integer,
 * gate on composer.T, and draw text whose colour depends on the flag. Only the first constructor
 * can produce kinds 0 and 2.
 */
package app.ui2;

import app.db2.BaseDao;
import app.catalog.ImageCacheKt;
import app.layout.LayoutHolder;
import app.player.SettingsCategory;
import app.theme.DerivedColors;
import app.theme.Dimens;
import app.theme.ThemeColors;
import app.theme.Typography;
import widgets.Headers;

public final class ContentLambda3 implements xa.e_2 {
    // Selects which of the bundled composable bodies runs
    public final int kind;
    /**
     * Its type must match kind: m1.p_2 for 0, xa.e_2 for 1, LayoutHolder for 2, String for 3 and
     * SettingsCategory for anything else. Otherwise the cast in h throws ClassCastException.
     */
    public final Object argument;
    public final boolean flag;

    /**
     * The int parameter named unused is ignored, and kind is taken as given. A value outside 0 to
     * 3 runs the default body.
     */
    public ContentLambda3(Object argument, boolean flag, int unused, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.flag = flag;
    }

    public ContentLambda3(String text, boolean flag) {
        this.kind = 3;
        this.flag = flag;
        this.argument = text;
    }

    public ContentLambda3(SettingsCategory category, boolean flag) {
        this.kind = 4;
        this.argument = category;
        this.flag = flag;
    }

    public ContentLambda3(boolean flag, xa.e_2 content, int unused) {
        this.kind = 1;
        this.flag = flag;
        this.argument = content;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                m1.p_2 modifier = (m1.p_2) this.argument;
                v0.f0_2 composer = (v0.f0_2) obj;
                // Cases 0 to 2 pass obj2 nowhere. Their changed value comes from v0.p_2.H, with 49
                // here and 1 in cases 1 and 2.
                int changed = v0.p_2.H(49);
                Headers.DateTimeHeader(modifier, this.flag, composer, changed);
                break;
            }
            case 1: {
                xa.e_2 content = (xa.e_2) this.argument;
                v0.f0_2 composer = (v0.f0_2) obj;
                int changed = v0.p_2.H(1);
                BaseDao.ToggleItem(this.flag, content, composer, changed);
                break;
            }
            case 2: {
                LayoutHolder layoutHolder = (LayoutHolder) this.argument;
                v0.f0_2 composer = (v0.f0_2) obj;
                int changed = v0.p_2.H(1);
                ImageCacheKt.loadImage(layoutHolder, this.flag, composer, changed);
                break;
            }
            case 3: {
                String text = (String) this.argument;
                v0.f0_2 composer = (v0.f0_2) obj;
                int changed = (Integer) obj2;
                // This test uses (changed & 3) != 2: changed = 2 gives (0, false), 3 gives (1,
                // true), and 0 gives (0, true).
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    float spacingLarge = Dimens.spacingLarge;
                    float spacingSmall = Dimens.spacingSmall;
                    m1.p_2 modifier = z.b_2.s(m1.m_2.L, spacingLarge, spacingSmall);
                    x2.n0_2 style = Typography.bodyLarge;
                    // A set flag switches the colour from ThemeColors.getText() to
                    // getAccentStrong().
                    y7.t0_2.b(text, modifier, this.flag ? ThemeColors.getAccentStrong() : ThemeColors.getText(), 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, style, composer, 0, 3120, 55288);
                } else {
                    composer.W();
                }
                return ka.r_2.a;
            }
            default: {
                SettingsCategory settingsCategory = (SettingsCategory) this.argument;
                v0.f0_2 composer = (v0.f0_2) obj;
                int changed = (Integer) obj2;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // The title string comes from ka.f_2.H given the category's resId, so
                    // settingsCategory must be non-null.
                    String title = ka.f_2.H(settingsCategory.resId, composer);
                    m1.m_2 companion = m1.m_2.L;
                    float spacing = Dimens.spacingLarge;
                    m1.p_2 modifier = z.b_2.s(companion, spacing, spacing);
                    x2.n0_2 titleStyle = Typography.titleMedium;
                    boolean selected = this.flag;
                    // Font weight and shadow follow the selection state
                    x2.n0_2 style = x2.n0_2.a(titleStyle, 0L, 0L, selected ? b3.k_2.O : b3.k_2.N, null, 0L, DerivedColors.shadow(selected, false), 0L, null, 16769019);
                    y7.t0_2.b(title, modifier, selected ? ThemeColors.getAccentStrong() : ThemeColors.getTextMuted(), 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, style, composer, 0, 3120, 55288);
                } else {
                    composer.W();
                }
                return ka.r_2.a;
            }
        }
        // Cases 0 to 2 break out of the switch and return here.
        return ka.r_2.a;
    }
}
