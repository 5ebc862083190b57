package app.common;

/** The app's shared rows: ActionRow hands itself on as its recompose block (ComposeActionHandler kind 0). */
public final class CommonComposables {
    private CommonComposables() {
    }

    /** The label as a text button running the action, enabled when enabled is set. */
    public static void ActionRow(int changed, String label, ui.Modifier3 modifier, runtime.Composer composer, functions.Action action,
            boolean enabled) {
        composer.startRestartGroup(-1779542163);
        app.widgets.Widgets.TextButton(label, action, modifier, enabled, null, composer, 0, 16);
        v0.n1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new app.ui2.ComposeActionHandler(label, enabled, action, modifier, changed);
        }
    }
}
