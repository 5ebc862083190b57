package app.util;

/** The exit-while-playing confirmation with its recompose block (ActionHandler mode 0), and the info line. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** An informational line (the widgets' InfoText); bit 2 of defaults: no modifier. */
    public static void InfoText(String text, m1.p_2 modifier, v0.f0_2 composer, int changed, int defaults) {
        app.widgets.Widgets.InfoText(text, modifier, composer, changed, defaults);
    }

    /** While shown, the exit dialog: No stays (onStay), Yes exits (onExit). */
    public static void ExitPlaybackDialog(xa.a_2 onStay, xa.a_2 onExit, boolean shown, v0.f0_2 composer, int changed) {
        composer.startRestartGroup(-1425301386);
        if (shown) {
            app.ui2.ExitDialogKt.exitDialog(onStay, onExit, (runtime.Composer) composer, 0);
        }
        v0.n1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new app.ui2.ActionHandler(onStay, onExit, shown, changed);
        }
    }
}
