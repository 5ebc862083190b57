/*
 * Draws a text label for a favourite or on/off state, with variant choosing the form. Variant 0
 * shows an add-to-favourites or remove-from-favourites action label. Any other value shows an on
 * or off value label whose colour follows the flag. Both forms read string resources through
 * ka.f_2.H and render with y7.t0_2.b. When composer.T returns false, composer.W() runs instead and
 * no label is built.
 */
package app.player;

import app.theme.Dimens;
import app.theme.ThemeColors;
import app.theme.Typography;
import com.gartatix.player.R;

public final class FavoriteToggleContent implements xa.e_2 {
    public final int variant;

    public final boolean $isFavorite;

    public FavoriteToggleContent(int i, boolean isFavorite) {
        this.variant = i;
        this.$isFavorite = isFavorite;
    }

    @Override
    public final Object h(Object p6, Object p7) {
        switch (this.variant) {
            case 0: {
                v0.f0_2 composer = (v0.f0_2) p6;
                int changed = (Integer) p7;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    // The flag flips the wording: true picks the remove string and false picks the
                    // add string.
                    String label = ka.f_2.H(this.$isFavorite ? R.string.live_favorite_remove : R.string.live_favorite_add, composer);
                    x2.n0_2 style = Typography.actionLabel;
                    // The values 16 and 10 go to z.b_2.s to build the label's modifier, and the
                    // action-label typography style is applied.
                    y7.t0_2.b(label, z.b_2.s(m1.m_2.L, 16, 10), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            style, composer, 48, 1572864, 65532);
                } else {
                    composer.W();
                }
                return ka.r_2.a;
            }
            default: {
                v0.f0_2 composer = (v0.f0_2) p6;
                int changed = (Integer) p7;
                if (composer.T(changed & 1, (changed & 3) != 2)) {
                    boolean isOn = this.$isFavorite;
                    String label;
                    if (isOn) {
                        composer.b0(1403628826);
                        label = ka.f_2.H(R.string.toggle_on, composer);
                        composer.p(false);
                    } else {
                        composer.b0(1403708217);
                        label = ka.f_2.H(R.string.toggle_off, composer);
                        composer.p(false);
                    }
                    float horizontal = Dimens.mediumSpacing;
                    float vertical = Dimens.smallSpacing;
                    // The other form builds its modifier from Dimens.mediumSpacing and
                    // Dimens.smallSpacing instead of fixed numbers.
                    m1.p_2 modifier = z.b_2.s(m1.m_2.L, horizontal, vertical);
                    x2.n0_2 style = Typography.valueLabel;
                    // On uses ThemeColors.accentColor() and off uses ThemeColors.mutedColor(), so
                    // the text and the colour always change together.
                    y7.t0_2.b(label, modifier, isOn ? ThemeColors.accentColor() : ThemeColors.mutedColor(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style, composer, 0, 0, 65528);
                } else {
                    composer.W();
                }
                return ka.r_2.a;
            }
        }
    }
}
