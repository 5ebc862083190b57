/*
 * Surface content that lays out two nested box nodes. The outer full-size box can draw a small
 * icon box aligned by m1.b_2.O. The inner full-size box is padded by 6 when the icon shows and
 * hosts contentSlot with the current checked value and the enabled flag. The composer opens and
 * closes both nodes in strict nesting order.
 */
package app.ui2;

import app.theme.DerivedColors;

public final class ToggleSurfaceContent implements xa.f_2 {
    public final g1.e_2 contentSlot;
    public final boolean showIcon;
    public final boolean enabled;
    public final v0.v0_2 checkedState;

    public ToggleSurfaceContent(boolean showIcon, g1.e_2 contentSlot, boolean enabled, v0.v0_2 checkedState) {
        this.showIcon = showIcon;
        this.contentSlot = contentSlot;
        this.enabled = enabled;
        this.checkedState = checkedState;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        z.q_2 scope = (z.q_2) scopeArg;
        v0.f0_2 composer = (v0.f0_2) composerArg;
        int changed = (Integer) changedArg;
        ya.j_2.e("$this$Surface", scope);
        // Example: changed = 16 gives 16 & 0x11 = 16, so shouldRender is false; changed = 17 or 0
        // gives true.
        boolean shouldRender = (changed & 0x11) != 16;
        int forced = changed & 1;
        if (composer.T(forced, shouldRender)) {
            m1.m_2 modifier = m1.m_2.L;
            m1.p_2 outerModifier = z.b_2.i(modifier, 1.0F);
            m1.g_2 alignment = m1.b_2.L;
            k2.n0_2 measurePolicy = z.n_2.d(alignment, false);
            // The composer's current key hash is captured before the node is opened and is written
            // into it below.
            int keyHash = Long.hashCode(composer.T);
            v0.i1_2 localMap = composer.l();
            m1.p_2 materializedModifier = m1.a_2.c(outerModifier, composer);
            m2.z_2 nodeFactory = m2.f_2.b;
            // Outer box node: create it when inserting, otherwise reuse the existing one.
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            m2.e_2 setMeasurePolicy = m2.f_2.e;
            // The measure policy, local map, key hash and modifier are applied to the node in this
            // order, followed by the key-hash update through B.
            v0.p_2.F(measurePolicy, composer, setMeasurePolicy);
            m2.e_2 setLocalMap = m2.f_2.d;
            v0.p_2.F(localMap, composer, setLocalMap);
            m2.e_2 setKeyHash = m2.f_2.f;
            v0.p_2.F(keyHash, composer, setKeyHash);
            m2.d_2 updateKeyHash = m2.f_2.g;
            v0.p_2.B(composer, updateKeyHash);
            m2.e_2 setModifier = m2.f_2.c;
            v0.p_2.F(materializedModifier, composer, setModifier);
            boolean showIcon = this.showIcon;
            if (showIcon) {
                // Each branch opens its own group key and closes it at once, so the composer can
                // tell which branch ran on the previous pass.
                composer.b0(-24823150);
                m1.g_2 iconAlignment = m1.b_2.O;
                m1.p_2 iconModifier = z.r_2.a.a(iconAlignment);
                float inset = 2;
                // The icon box uses inset 2 both for start padding and for f0.f_2.a, and is given
                // DerivedColors.strokeWidth, 22 and DerivedColors.emphasizedSurface().
                z.n_2.a(t.n_2.f(z.b_2.m(z.b_2.B(z.b_2.v(iconModifier, inset, 0.0F, 0.0F, 0.0F, 14), DerivedColors.strokeWidth), 22), DerivedColors.emphasizedSurface(),
                        f0.f_2.a(inset)), composer, 0);
                composer.p(false);
            } else {
                composer.b0(-24348416);
                composer.p(false);
            }
            // Inner box holding the content, shifted right when the icon is shown.
            m1.p_2 contentModifier = z.b_2.v(z.b_2.i(modifier, 1.0F), showIcon ? (float) 6 : 0, 0.0F, 0.0F, 0.0F, 14);
            k2.n0_2 contentMeasurePolicy = z.n_2.d(alignment, false);
            int contentKeyHash = Long.hashCode(composer.T);
            v0.i1_2 contentLocalMap = composer.l();
            m1.p_2 materializedContentModifier = m1.a_2.c(contentModifier, composer);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.p0();
            }
            v0.p_2.F(contentMeasurePolicy, composer, setMeasurePolicy);
            v0.p_2.F(contentLocalMap, composer, setLocalMap);
            // Same key-hash write and update as the outer node, done in one call.
            z4.z_2.d(contentKeyHash, composer, setKeyHash, composer, updateKeyHash);
            v0.p_2.F(materializedContentModifier, composer, setModifier);
            Boolean checked = (Boolean) checkedState.getValue();
            Boolean enabledValue = enabled;
            Integer contentChanged = 0;
            // The slot always receives 0 as its changed flags.
            contentSlot.l(checked, enabledValue, composer, contentChanged);
            // Closes the inner node, then the outer node, matching the two f0 calls.
            composer.p(true);
            composer.p(true);
        } else {
            composer.W();
        }
        return ka.r_2.a;
    }
}
