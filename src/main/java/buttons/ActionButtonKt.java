package buttons;

/** An action button: [label] (marked when selected), clicked with onClick (ActionButtonContent restarts it). */
public final class ActionButtonKt {
    private ActionButtonKt() {
    }

    /** Bit 8 of defaults: no modifier given, bit 16: not selected. */
    public static void ActionButton(String label, boolean enabled, xa.a_2 onClick, m1.p_2 modifier, boolean selected,
            v0.f0_2 composer, int changed, int defaults) {
        composer.startRestartGroup(1903527018);
        androidx.compose.ui.Modifier m = (defaults & 8) != 0 ? null : modifier;
        boolean marked = (defaults & 16) == 0 && selected;
        app.widgets.Widgets.OutlinedButton(marked ? "✓ " + label : label, () -> onClick.c(),
                m, enabled, composer, 0, m == null ? 4 : 0);
        v0.n1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.ui2.ActionButtonContent(label, enabled, onClick, modifier, selected, changed, defaults);
        }
    }
}
