/*
 * Draws one grid card for a VodBrowseItem: a full-width box holding the poster card, an optional
 * new badge, and an overlay box with a gradient and the title. Both boxes are emitted with the
 * same sequence of setters for measure policy, locals, key hash and modifier. The title's look
 * follows the Boolean in focused. sectionKey and index go only to the poster card, together with
 * the fixed label "GRID".
 */
package app.browse;

import m2.d2_2;

public final class GridHeaderContent implements xa.e_2 {
    public final VodBrowseItem item;
    public final String sectionKey;
    public final int index;
    public final v0.v0_2 focused;

    public GridHeaderContent(VodBrowseItem item, String sectionKey, int index, v0.v0_2 focused) {
        this.item = item;
        this.sectionKey = sectionKey;
        this.index = index;
        this.focused = focused;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        v0.f0_2 composer = (v0.f0_2) composerObj;
        int intValue = ((Number) changedObj).intValue();
        d2_2 applier = composer.a;
        // If this check fails, the else branch calls W and nothing is drawn on this pass.
        if (composer.T(intValue & 1, (intValue & 3) != 2)) {
            m1.m_2 modifier = m1.m_2.L;
            m1.p_2 fillWidth = z.b_2.i(modifier, 1.0F);
            m1.g_2 alignment = m1.b_2.L;
            k2.n0_2 boxPolicy = z.n_2.d(alignment, false);
            int keyHash = Long.hashCode(composer.T);
            v0.i1_2 localMap = composer.l();
            m1.p_2 materialized = m1.a_2.c(fillWidth, composer);
            m2.g_2.d.getClass();
            m2.z_2 nodeFactory = m2.f_2.b;
            composer.f0();
            // Both boxes branch on S here, calling k with the shared node factory or calling p0;
            // the setters that follow run in either case.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            m2.e_2 setMeasurePolicy = m2.f_2.e;
            // Measure policy, local map, key hash and materialized modifier are applied in this
            // order. The overlay box repeats the order with its own values and uses z4.z_2.d for
            // the key-hash pair.
            v0.p_2.F(boxPolicy, composer, setMeasurePolicy);
            m2.e_2 setLocalMap = m2.f_2.d;
            v0.p_2.F(localMap, composer, setLocalMap);
            Integer boxedKeyHash = keyHash;
            m2.e_2 setKeyHash = m2.f_2.f;
            v0.p_2.F(boxedKeyHash, composer, setKeyHash);
            m2.d_2 applyKeyHash = m2.f_2.g;
            v0.p_2.B(composer, applyKeyHash);
            m2.e_2 setModifier = m2.f_2.c;
            v0.p_2.F(materialized, composer, setModifier);
            VodBrowseItem vodBrowseItem = this.item;
            String str = vodBrowseItem.title;
            String str2 = vodBrowseItem.posterUrl;
            m1.p_2 posterModifier = z.b_2.i(modifier, 1.0F);
            // The title string goes both to the poster card and to the overlay's TitleText.
            app.player.PlayerScreenKt.posterCard(str, str2, this.sectionKey, "GRID", this.index, posterModifier, composer, 199680, 0);
            boolean showBadge = vodBrowseItem.showNewBadge;
            z.r_2 boxScope = z.r_2.a;
            // Each branch opens a group with its own constant and closes it with p(false), so the
            // calls stay balanced whether or not the badge shows.
            if (showBadge) {
                composer.b0(-2082274620);
                // The badge uses the same alignment as the outer box and is inset by
                // spacingXSmall.
                app.player.PlayerScreenKt.NewBadge(z.b_2.r(boxScope.a(alignment), app.theme.Dimens.spacingXSmall), composer, 0);
                composer.p(false);
            } else {
                composer.b0(-2081919050);
                composer.p(false);
            }
            m1.p_2 overlay = z.b_2.i(boxScope.a(m1.b_2.S), 1.0F);
            // Gradient stops from transparent at the top to dark at the bottom.
            kotlin.Pair[] stops = new kotlin.Pair[3];
            // Stops sit at 0, 0.3 and 1. The first uses t1.s_2.f as is, and the later two apply
            // alpha 0.35 and 0.82 to the same base color.
            Float start = 0.0F;
            long startColor = t1.s_2.f;
            stops[0] = new kotlin.Pair(start, new t1.s_2(startColor));
            Float middle = 0.3F;
            long baseColor = t1.s_2.b;
            long middleColor = t1.s_2.c(baseColor, 0.35F);
            stops[1] = new kotlin.Pair(middle, new t1.s_2(middleColor));
            Float end = 1.0F;
            long endColor = t1.s_2.c(baseColor, 0.82F);
            stops[2] = new kotlin.Pair(end, new t1.s_2(endColor));
            m1.p_2 gradient = t.n_2.e(overlay, j7.a_2.P(stops));
            float padding = app.theme.Dimens.spacingXSmall;
            // spacingXSmall is passed twice, padding the overlay on both axes.
            m1.p_2 paddedOverlay = z.b_2.s(gradient, padding, padding);
            k2.n0_2 overlayPolicy = z.n_2.d(alignment, false);
            int overlayKeyHash = Long.hashCode(composer.T);
            v0.i1_2 overlayLocalMap = composer.l();
            m1.p_2 overlayModifier = m1.a_2.c(paddedOverlay, composer);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            v0.p_2.F(overlayPolicy, composer, setMeasurePolicy);
            v0.p_2.F(overlayLocalMap, composer, setLocalMap);
            z4.z_2.d(overlayKeyHash, composer, setKeyHash, composer, applyKeyHash);
            v0.p_2.F(overlayModifier, composer, setModifier);
            // focused must hold a Boolean or null; any other type fails the cast.
            app.player.ui.PlayerUtils.TitleText(vodBrowseItem.title, (Boolean) this.focused.getValue(), app.theme.Typography.cardTitle, null, true, null, composer, 221184, 72);
            // The two p(true) calls match the two boxes opened with f0, inner box first.
            composer.p(true);
            composer.p(true);
        } else {
            composer.W();
        }
        return ka.r_2.a;
    }
}
