package app.player.ui;

/** PlayerUtils.ButtonFrame: a text button that hands itself on as its recompose block (ButtonCallWrapper). */
public final class ButtonFrames {
    private ButtonFrames() {
    }

    /** Shown while visible: the title as a text button, padded by startSpacing and endSpacing dp, focused through the requester. */
    public static void ButtonFrame(int id, String title, xa.a_2 onClick, m1.p_2 modifier, r1.z_2 requester, boolean enabled,
            boolean selected, boolean visible, boolean focused, float elevation, float startSpacing, float endSpacing,
            xa.c_2 contentColor, v0.f0_2 composer, int changed, int changed1) {
        composer.startRestartGroup(-640339812);
        if (visible) {
            m1.p_2 base = modifier == null ? m1.m_2.L : modifier;
            app.widgets.Widgets.TextButton(title, onClick, z.b_2.u(base, startSpacing, 0F, endSpacing, 0F), enabled, requester,
                    composer, 0, 0);
        }
        v0.n1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new app.ui2.ButtonCallWrapper(id, title, onClick, modifier, requester, enabled, selected, visible, focused,
                    elevation, startSpacing, endSpacing, contentColor, changed, changed1);
        }
    }
}
