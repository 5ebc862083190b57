/*
 * Sets focus properties for one item in a list. It applies the fixed canFocus flag and focus
 * target to the scope. For the item whose index equals the list's last index, it also sets the
 * exit target to ColorScheme.DEFAULT.
 */
package app.player;

import app.ui.resources.Closeables;
import app.ui.resources.Unit;
import focus.ColorScheme;
import focus.FocusPropertiesScope;
import functions.Function1;
import intrinsics.Intrinsics;
import java.util.List;

public final class FocusPropertiesLambda implements Function1 {
    public final boolean canFocus;
    public final ColorScheme focusTarget;
    public final int index;
    public final List items;

    public FocusPropertiesLambda(boolean canFocus, ColorScheme focusTarget, int index, List items) {
        this.canFocus = canFocus;
        this.focusTarget = focusTarget;
        this.index = index;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        FocusPropertiesScope scope = (FocusPropertiesScope) scopeArg;
        Intrinsics.checkParameter("$this$focusProperties", scope);
        scope.setCanFocus(this.canFocus);
        scope.setFocusTarget(this.focusTarget);
        // Other indices leave the exit target as the scope already has it; with three items, only
        // index 2 gets the exit target.
        int lastIndex = Closeables.lastIndex(this.items);
        // The last item does not pass focus any further.
        if (this.index == lastIndex) {
            scope.setExitTarget(ColorScheme.DEFAULT);
        }
        return Unit.INSTANCE;
    }
}
