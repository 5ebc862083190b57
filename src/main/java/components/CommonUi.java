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

    /** A line of text at size sp (LabeledTextContent recomposes it). */
    public static void SizedText(String text, float size, v0.f0_2 composer, int changed) {
        composer.startRestartGroup(-1570912359);
        // Every Text parameter but the modifier and the size takes its default (mask bits 2 and 5 to 16).
        y7.t0_2.b(text, null, 0L, 0x100000000L | Float.floatToRawIntBits(size) & 0xffffffffL, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 0x1fffe & ~8);
        v0.n1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui2.LabeledTextContent(text, size, changed);
        }
    }

    /** A title at size sp over its subtitle, dimmed when not enabled (TitleSubtitleContent recomposes it); bit 8 of defaults: no modifier. */
    public static void TitleSubtitle(String title, String subtitle, float size, m1.p_2 modifier, boolean enabled, v0.f0_2 composer,
            int changed, int defaults) {
        composer.startRestartGroup(-1570912358);
        widgets.LabelsKt.titleSubtitle(title, subtitle, size, (defaults & 8) != 0 ? null : modifier, enabled, composer, 0);
        v0.n1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui2.TitleSubtitleContent(title, subtitle, size, modifier, enabled, changed, defaults);
        }
    }
}
