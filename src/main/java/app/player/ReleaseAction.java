/*
 * Releases a captured ColorScheme through ColorScheme.release when run is called, and returns
 * Unit.
 */
package app.player;

import app.ui.resources.Results;
import app.ui.resources.Unit;
import functions.Action;
import colors.ColorScheme;

public final class ReleaseAction implements Action {
    public final ColorScheme resource;
    public final int mode;

    @Override
    public Object run() {
        // Mode 0 catches any Throwable from release, wraps it with Results.createFailure and drops
        // the result. Every other mode lets the exception reach the caller.
        switch (this.mode) {
            case 0: {
                ColorScheme colorScheme = this.resource;
                try {
                    ColorScheme.release(colorScheme);
                } catch (Throwable th) {
                    Results.createFailure(th);
                }
                return Unit.INSTANCE;
            }
            default: {
                ColorScheme.release(this.resource);
                return Unit.INSTANCE;
            }
        }
    }

    public ReleaseAction(ColorScheme resource, int mode) {
        this.mode = mode;
        this.resource = resource;
    }
}
