package components;

/** Shared UI helpers; fontSize(n) is n sp as a packed TextUnit; the title and label texts (TextContent restarts them). */
public final class CommonUi {
    private CommonUi() {
    }

    public static long fontSize(int sp) {
        return a.a_2.M(sp);
    }

    /** A title line (TextContent kind 0 recomposes it). */
    public static void TitleText(String text, m1.p_2 modifier, v0.f0_2 composer, int changed) {
        text(text, modifier, app.theme.Typography.title, composer, changed, 0);
    }

    /** A label line (TextContent kind 1 recomposes it). */
    public static void LabelText(String text, m1.p_2 modifier, v0.f0_2 composer, int changed) {
        text(text, modifier, app.theme.Typography.label, composer, changed, 1);
    }

    private static void text(String text, m1.p_2 modifier, x2.n0_2 style, v0.f0_2 composer, int changed, int mode) {
        composer.startRestartGroup(mode == 0 ? -1570912361 : -1570912360);
        app.player.ui.PlayerUtils.TitleText(text, null, style, modifier, false, null, composer, 0, 0);
        v0.n1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui2.TextContent(text, modifier, changed, mode);
        }
    }
}
