/*
 * Composable lambda whose kind picks one of three bodies: kind 0 forwards to
 * BrowseKt.StillWatchingDialog, kind 1 draws a delete-confirmation dialog, and any other kind
 * forwards to PlayerScreenKt.showActionButton. Every body receives the same name and the same two
 * callbacks. In the dialog, onCancel backs the first button and onConfirm the second. The
 * three-argument constructor always picks the dialog.
 */
package app.browse;

import com.gartatix.player.R;

import m2.d2_2;

public final class ListDeleteDialog implements xa.e_2 {
    // Selects which composable body this instance runs.
    public final int kind;
    public final String name;
    public final xa.a_2 onCancel;
    public final xa.a_2 onConfirm;

    public ListDeleteDialog(String name, xa.a_2 onCancel, xa.a_2 onConfirm) {
        this.kind = 1;
        this.name = name;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    /**
     * Lets callers choose kind; with kind 1 it behaves like the three-argument constructor.
     */
    public ListDeleteDialog(String name, xa.a_2 onCancel, xa.a_2 onConfirm, int flags, int kind) {
        this.kind = kind;
        this.name = name;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object h(Object composerObj, Object changedObj) {
        v0.f0_2 composer = (v0.f0_2) composerObj;
        switch (this.kind) {
            case 0:
                ((Number) changedObj).intValue();
                // StillWatchingDialog receives a fixed value from v0.p_2.H(1), not the incoming
                // changed value.
                BrowseKt.StillWatchingDialog(this.name, this.onCancel, this.onConfirm, composer, v0.p_2.H(1));
                return ka.r_2.a;
            case 1: {
                int intValue = ((Number) changedObj).intValue();
                d2_2 applier = composer.a;
                // If this check fails, W runs and the dialog is not drawn on this pass.
                if (!composer.T(intValue & 1, (intValue & 3) != 2)) {
                    composer.W();
                    return ka.r_2.a;
                }
                final String str = this.name;
                final xa.a_2 action = this.onCancel;
                final xa.a_2 action2 = this.onConfirm;
                m1.m_2 modifier = m1.m_2.L;
                // The card is sized by z.b_2.C with 420 and 560. It is then clipped to corners of
                // spacingLarge, filled with the theme background, and given a width-1 border in
                // the accent color at half alpha, using the same corner shape.
                m1.p_2 sized = z.b_2.C(modifier, 420, 560);
                float cornerRadius = app.theme.Spacing.spacingLarge;
                m1.p_2 framed = t.n_2.i(t.n_2.f(q1.g_2.b(sized, f0.f_2.a(cornerRadius)), app.theme.ThemeColors.getBackground(), t1.y_2.b), 1,
                        t1.s_2.c(app.theme.ThemeColors.getAccent(), 0.5F), f0.f_2.a(cornerRadius));
                float largeSpacing = app.theme.Dimens.spacingLarge;
                // The padding is applied after the border, so it sits inside it.
                m1.p_2 padded = z.b_2.r(framed, largeSpacing);
                // Children stack as a column: title, small gap, muted body text, medium gap, the
                // item name, large gap, then the button row.
                z.v_2 columnPolicy = z.t_2.a(z.h_2.c, m1.b_2.X, composer, 0);
                int keyHash = Long.hashCode(composer.T);
                v0.i1_2 localMap = composer.l();
                m1.p_2 materialized = m1.a_2.c(padded, composer);
                m2.g_2.d.getClass();
                m2.z_2 nodeFactory = m2.f_2.b;
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                m2.e_2 setMeasurePolicy = m2.f_2.e;
                v0.p_2.F(columnPolicy, composer, setMeasurePolicy);
                m2.e_2 setLocalMap = m2.f_2.d;
                v0.p_2.F(localMap, composer, setLocalMap);
                Integer boxedKeyHash = keyHash;
                m2.e_2 setKeyHash = m2.f_2.f;
                v0.p_2.F(boxedKeyHash, composer, setKeyHash);
                m2.d_2 applyKeyHash = m2.f_2.g;
                v0.p_2.B(composer, applyKeyHash);
                m2.e_2 setModifier = m2.f_2.c;
                v0.p_2.F(materialized, composer, setModifier);
                // The title, the body and both button labels come from string resources; only the
                // name line shows caller text.
                String title = ka.f_2.H(R.string.my_list_delete_confirm_title, composer);
                x2.n0_2 titleStyle = app.theme.Typography.title;
                long text = app.theme.ThemeColors.getText();
                y7.t0_2.b(title, null, text, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
                float smallSpacing = app.theme.Dimens.spacingSmall;
                z.b_2.d(z.b_2.m(modifier, smallSpacing), composer);
                String body = ka.f_2.H(R.string.my_list_delete_confirm_body, composer);
                x2.n0_2 bodyStyle = app.theme.Typography.body;
                y7.t0_2.b(body, null, app.theme.ThemeColors.getTextMuted(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                z.b_2.d(z.b_2.m(modifier, app.theme.Dimens.spacingMedium), composer);
                long nameColor = app.theme.ThemeColors.getText();
                b3.k_2 overflow = b3.k_2.P;
                // Only the name line sets an overflow mode, b3.k_2.P, and non-default line
                // arguments; the other texts keep their defaults.
                y7.t0_2.b(str, null, nameColor, 0L, overflow, 0L, null, null, 0L, 2, false, 2, 0, null, bodyStyle, composer, 196608, 3120, 55258);
                z.b_2.d(z.b_2.m(modifier, largeSpacing), composer);
                // The row spaces its buttons by smallSpacing, the same gap that is used under the
                // title.
                z.n0_2 rowPolicy = z.m0_2.a(z.h_2.g(smallSpacing), m1.b_2.U, composer, 0);
                int rowKeyHash = Long.hashCode(composer.T);
                v0.i1_2 rowLocalMap = composer.l();
                m1.p_2 rowModifier = m1.a_2.c(modifier, composer);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.p0();
                }
                v0.p_2.F(rowPolicy, composer, setMeasurePolicy);
                v0.p_2.F(rowLocalMap, composer, setLocalMap);
                z4.z_2.d(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                v0.p_2.F(rowModifier, composer, setModifier);
                // The cancel button comes first and runs onCancel; the confirm button runs
                // onConfirm. Both pass false and the same trailing arguments.
                app.player.PlayerScreenKt.showStatusText(ka.f_2.H(R.string.action_cancel, composer), action, false, composer, 0, 4);
                app.player.PlayerScreenKt.DefaultActionButton(ka.f_2.H(R.string.my_list_delete_confirm_action, composer), action2, false, composer, 0, 4);
                // The two p(true) calls pair with the row and the column opened above, row first.
                composer.p(true);
                composer.p(true);
                return ka.r_2.a;
            }
            default:
                ((Number) changedObj).intValue();
                // Every kind other than 0 and 1 lands here, with a fixed value from v0.p_2.H(49)
                // in place of the changed value.
                app.player.PlayerScreenKt.showActionButton(this.name, this.onCancel, this.onConfirm, composer, v0.p_2.H(49));
                return ka.r_2.a;
        }
    }
}
