/*
 * Stores the result of a hero backdrop image load in the backdrop state and reports success or
 * failure to FocusPerfTracker when a key is present.
 */
package app.browse;

import app.focus.FocusPerfTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 0 handles a loaded hero backdrop, any other kind a failed one. */
public final class HeroBackdropCallback implements Function1 {
    /**
     * 0 selects the success path; any other value takes the failure path.
     */
    public final int kind;
    public final String key;
    public final v0.v0_2 backdrop;

    public HeroBackdropCallback(String key, v0.v0_2 backdrop, int kind) {
        this.kind = kind;
        this.key = key;
        this.backdrop = backdrop;
    }

    @Override
    public final Object invoke(Object o1) {
        switch (kind) {
            case 0:
                {
                    g8.h_2 state = (g8.h_2) o1;
                    // state.a goes into backdrop, and state.b.c.name() is passed to the tracker as
                    // a label.
                    backdrop.setValue(state.a);
                    if (key != null) {
                        FocusPerfTracker.onPosterSuccess(key, "HERO_BACKDROP", state.b.c.name(), "");
                    }
                    return Unit.INSTANCE;
                }
            default:
                // On failure the backdrop becomes null, so no earlier image stays in the state.
                backdrop.setValue(null);
                if (key != null) {
                    FocusPerfTracker.onPosterError(key, "HERO_BACKDROP", "");
                }
                return Unit.INSTANCE;
        }
    }
}
