package app.db2;

/** The app's small composables that R8 merged into RangeUtils, each handing itself on as its recompose block. */
public final class RangeUtilsViews {
    private RangeUtilsViews() {
    }

    /** A progress ring while enabled, size dp (24 when null) with strokeWidth dp strokes (IndicatorContent recomposes it). */
    public static void indicator(m1.p_2 modifier, boolean enabled, float strokeWidth, j3.f_2 size, v0.f0_2 composer, int changed, int defaults) {
        composer.startRestartGroup(-1027734770);
        RangeUtilsUi.progressRing(modifier, enabled, strokeWidth, size == null ? 24F : size.L, composer, 0);
        v0.n1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new app.ui2.IndicatorContent(modifier, enabled, strokeWidth, size, changed, defaults);
        }
    }

    /** A rule height dp tall, in the accent when enabled (LayoutInvoker recomposes it). */
    public static void drawLayout(m1.p_2 modifier, float height, boolean enabled, v0.f0_2 composer, int changed, int defaults) {
        composer.startRestartGroup(-1027734769);
        RangeUtilsUi.rule(modifier, height, enabled, composer, 0);
        v0.n1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new app.ui2.LayoutInvoker((ui.Modifier3) m1.m_2.w(modifier), height, enabled, changed, defaults);
        }
    }

    /** An empty square size dp wide (SizedContentRenderer recomposes it). */
    public static void sizedContent(m1.p_2 modifier, float size, v0.f0_2 composer, int changed) {
        composer.startRestartGroup(-1027734768);
        RangeUtilsUi.sizedBox(modifier, size, composer, 0);
        v0.n1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new app.ui2.SizedContentRenderer(modifier, size, changed);
        }
    }
}
