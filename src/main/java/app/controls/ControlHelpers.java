package app.controls;

/** The settings option rows, each handing itself on as its recompose block (TwoArgAction kind 0, ActionLauncher kind 0). */
public final class ControlHelpers {
    private ControlHelpers() {
    }

    /** An option row: selected or not, enabled or not (bit 8 of defaults: enabled not given, so true). */
    public static void optionRow(app.functions.Action onClick, app.modifier.UiModifier modifier, boolean selected, boolean enabled,
            app.colors.ColorScheme requester, app.functions.Function1 onFocus, app.compose.graphics.Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1932806291);
        ControlRows.optionBody(onClick, modifier, selected, (defaults & 8) != 0 || enabled, requester, onFocus, composer, 0);
        v0.n1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new app.ui2.TwoArgAction(onClick, modifier, selected, enabled, requester, onFocus, changed, defaults);
        }
    }

    /** The compact option row: always enabled. */
    public static void compactOptionRow(app.functions.Action onClick, app.modifier.UiModifier modifier, boolean selected,
            app.colors.ColorScheme requester, app.functions.Function1 onFocus, app.compose.graphics.Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1932806290);
        ControlRows.optionBody(onClick, modifier, selected, true, requester, onFocus, composer, 0);
        v0.n1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new app.ui2.ActionLauncher(onClick, modifier, selected, requester, onFocus, changed, defaults);
        }
    }

    /** SettingsScreen.entryRow: a settings entry's text (ActionLauncher kind 1 recomposes it). */
    public static void entryRow(int changed, String text, app.modifier.UiModifier modifier, app.compose.graphics.Composer composer,
            app.functions.Function1 onClick, app.functions.Function1 onFocus, boolean enabled) {
        composer.startRestartGroup(-1932806289);
        ControlRows.entryBody(text, modifier, onClick, onFocus, enabled, composer, 0);
        v0.n1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new app.ui2.ActionLauncher(changed, text, modifier, onClick, onFocus, enabled);
        }
    }

    /** PlayerUtils.styledLabel: a label in its style (TwoArgAction kind 1 recomposes it). */
    public static void styledLabel(String text, boolean bold, app.mapping.TextAppearance style, app.modifier.UiModifier modifier,
            boolean enabled, app.graphics.GraphicsStyle shadow, app.compose.graphics.Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1932806288);
        ControlRows.labelBody(text, bold, style instanceof x2.n0_2 ? (x2.n0_2) style : null, modifier, enabled, shadow, composer, 0);
        v0.n1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new app.ui2.TwoArgAction(text, bold, style, modifier, enabled, shadow, changed, defaults);
        }
    }
}
