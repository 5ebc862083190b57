/*
 * Two Compose content lambdas chosen by kind, each taking four arguments, of which the last is the
 * changed bit mask. Kind 0 draws a category row from payload, a VodBrowseCategory: an optional
 * lock glyph, the category label styled by the selected and focused flags, and an optional count.
 * Any other kind treats payload as a list and passes the VodBrowseItem at the given position to
 * BrowseKt.FilterBar.
 */
package app.browse;

import app.catalog2.VodBrowseCategory;
import app.theme.CardTextStyles;
import app.theme.Dimens;
import app.theme.ThemeColors;
import app.theme.Typography;

import com.gartatix.player.R;

import java.util.List;

public final class RowContentLambda implements xa.g_2 {
    public final int kind;
    public final Object payload;

    public RowContentLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object l(Object p1, Object p2, Object p3, Object p4) {
        kotlin.Unit unit = ka.r_2.a;
        switch (this.kind) {
            case 0: {
                boolean selected = (Boolean) p1;
                boolean focused = (Boolean) p2;
                v0.f0_2 composer = (v0.f0_2) p3;
                int changed = ((Number) p4).intValue();
                int dirty;
                // Bits 6 and 0x30 carry each argument's state from the caller. When a pair is
                // zero, the composer's answer adds 4 or 2 for selected and 32 or 16 for focused.
                if ((changed & 6) == 0) {
                    dirty = (composer.g(selected) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.g(focused) ? 32 : 16;
                }
                // 0x93 keeps bit 0, the 2 and 16 bits, and 128, and the second argument to
                // composer.T is false only when that equals 146. Example: changed 128 with both
                // inputs answered false gives 128|2|16 = 146. Changed 0 can never reach 146,
                // because bit 128 is missing.
                if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
                    m1.f_2 verticalAlignment = m1.b_2.V;
                    float padding = Dimens.cardPadding;
                    m1.m_2 modifier = m1.m_2.L;
                    m1.p_2 paddedModifier = z.b_2.s(modifier, padding, padding);
                    VodBrowseCategory category = (VodBrowseCategory) this.payload;
                    z.n0_2 measurePolicy = z.m0_2.a(z.h_2.a, verticalAlignment, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    v0.i1_2 localMap = composer.l();
                    m1.p_2 materializedModifier = m1.a_2.c(paddedModifier, composer);
                    m2.z_2 nodeFactory = m2.f_2.b;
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
                    v0.p_2.F(materializedModifier, composer, m2.f_2.c);
                    // A locked category shows the parental lock glyph in the muted text colour,
                    // then calls z.b_2.d with modifier and 4 before the label. Both branches call
                    // b0 with their own constant and then p(false), so the calls stay paired
                    // whichever branch runs.
                    if (category.locked) {
                        composer.b0(782903425);
                        String glyph = ka.f_2.H(R.string.parental_lock_glyph, composer);
                        x2.n0_2 labelStyle = Typography.vodCardLabel;
                        y7.t0_2.b(glyph, null, ThemeColors.textMuted(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, labelStyle, composer, 0, 0, 65530);
                        z.b_2.d(z.b_2.B(modifier, 4), composer);
                        composer.p(false);
                    } else {
                        composer.b0(783277254);
                        composer.p(false);
                    }
                    String name = category.label;
                    x2.n0_2 baseStyle = Typography.vodCardLabel;
                    // The label's font weight is P when selected, O when only focused and N
                    // otherwise, so selection wins when both flags are true. The CardTextStyles
                    // emphasis and the colour from xb.l_2.X depend on the same two flags.
                    x2.n0_2 nameStyle = x2.n0_2.a(baseStyle, 0L, 0L,
                            selected ? b3.k_2.P : focused ? b3.k_2.O : b3.k_2.N, null, 0L,
                            CardTextStyles.emphasis(focused, selected), 0L, null, 16769019);
                    long nameColor = xb.l_2.X(selected, focused);
                    if (!(1.0F > 0.0)) {
                        a0.a_2.a("invalid weight; must be greater than zero");
                    }
                    y7.t0_2.b(name, new z.d0_2(1.0F, true), nameColor, 0L, null, 0L, null, null, 0L, 2, false, 2, 0,
                            null, nameStyle, composer, 0, 3120, 55288);
                    Number count = category.count;
                    // A null count adds nothing after the label. Otherwise z.b_2.d runs with
                    // Dimens.xxs, and then the count is drawn as decimal text coloured by
                    // xb.l_2.W.
                    if (count == null) {
                        composer.b0(784407141);
                        composer.p(false);
                    } else {
                        composer.b0(784407142);
                        int countValue = count.intValue();
                        z.b_2.d(z.b_2.B(modifier, Dimens.xxs), composer);
                        String countText = String.valueOf(countValue);
                        x2.n0_2 countStyle = Typography.vodCardCount;
                        y7.t0_2.b(countText, null, xb.l_2.W(selected, focused), 0L, null, 0L, null, null, 0L, 0,
                                false, 1, 0, null, countStyle, composer, 0, 3072, 57338);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.W();
                }
                return unit;
            }
            default: {
                b0.c_2 scope = (b0.c_2) p1;
                int position = ((Number) p2).intValue();
                v0.f0_2 composer = (v0.f0_2) p3;
                int changed = ((Number) p4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.d(position) ? 32 : 16;
                }
                if (composer.T(dirty & 1, (dirty & 0x93) != 146)) {
                    // position indexes straight into the payload list, so it must lie within the
                    // list's bounds or get throws.
                    VodBrowseItem item = (VodBrowseItem) ((List) this.payload).get(position);
                    composer.b0(-347137627);
                    BrowseKt.FilterBar(item, composer, 0);
                    composer.p(false);
                } else {
                    composer.W();
                }
                return unit;
            }
        }
    }
}
