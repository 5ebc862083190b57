/*
 * Runs a no-argument action chosen by kind, gated on the enabled flag captured at construction.
 * Kind 2 sets the state visible, and only when enabled is false. Every other kind reads the Action
 * stored in the state and invokes it only when enabled.
 */
package app.ui2;

import app.player.PlayerScreenKt;
import app.ui.resources.Unit;
import functions.Action;
import runtime.MutableState;

public final class ConditionalAction implements Action {
    public final int kind;
    public final boolean enabled;
    /**
     * Holds an Action for every kind but 2; for kind 2 it is the state passed to setVisibleState.
     */
    public final MutableState state;

    public ConditionalAction(boolean enabled, MutableState mutableState, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state is read when invoke runs, so the Action run is whichever one was last
                // stored, not the one present at construction.
                if (this.enabled) {
                    ((Action) this.state.getValue()).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (this.enabled) {
                    ((Action) this.state.getValue()).invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (!this.enabled) {
                    PlayerScreenKt.setVisibleState(this.state, true);
                }
                return Unit.INSTANCE;
            default:
                if (this.enabled) {
                    ((Action) this.state.getValue()).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
