package app.sidebar;

import app.focus.ZoneUpdateFunction;
import app.modifiers.ComposeRecord;
import app.state.ComposeContext;

/** The sidebar's zone state updater; its body is not in the sources, so it only hands itself on as its recompose block. */
public final class ZoneStateUpdater {
    private ZoneStateUpdater() {
    }

    public static void render(boolean collapsed, ComposeRecord onCategoryFocus, ComposeContext composer, int changed, int defaults) {
        composer.startRestartGroup(-1840239157);
        v0.n1_2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new ZoneUpdateFunction(collapsed, onCategoryFocus, changed, defaults);
        }
    }
}
