/*
 * Acts as a one-argument callback that ignores its argument. It asks the optional color scheme for
 * request 7 and then runs the stored action, always in that order. Modes 0 and 1 run identical
 * steps. A null scheme is skipped, and the result is always Unit.
 */
package app.ui2;

import functions.Action;
import functions.Function1;

import app.ui.resources.Unit;

import theme.ColorScheme;

public final class CleanupHandler implements Function1 {
    public final Action callback;
    public final int mode;
    public final ColorScheme target;

    public CleanupHandler(ColorScheme target, Action callback, int mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
                ColorScheme colorScheme = this.target;
                if (colorScheme != null) {
                    colorScheme.request(7);
                }
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                ColorScheme colorScheme2 = this.target;
                if (colorScheme2 != null) {
                    colorScheme2.request(7);
                }
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
