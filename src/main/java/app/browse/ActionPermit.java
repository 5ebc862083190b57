package app.browse;

import app.focus.FocusPerfTracker;

/**
 * MediaGridContent's SideEffect: counts a recomposition of a poster card on the surface (kind 0 of DeferredAction, the same
 * lambda under another name; DeferredAction's other kinds are Compose runtime internals and keep it out of the build).
 */
public final class ActionPermit implements xa.Action {
    public final int kind;
    public final String surface;

    public ActionPermit(int kind, String surface) {
        this.kind = kind;
        this.surface = surface;
    }

    @Override
    public Object invoke() {
        FocusPerfTracker.onRecomposition(surface, "CARD");
        return kotlin.Unit.INSTANCE;
    }
}
