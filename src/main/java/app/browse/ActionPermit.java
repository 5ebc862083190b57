package app.browse;

import app.focus.FocusPerfTracker;

/**
 * DeferredAction's kinds under another name (its other kinds are Compose runtime internals and keep it out of the build):
 * kind 0, MediaGridContent's SideEffect, counts a recomposition of a poster card on the surface; kind 2 clears a flag
 * (ListItemContent2's row focus).
 */
public final class ActionPermit implements xa.Action {
    public final int kind;
    public final Object target;

    public ActionPermit(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            ((androidx.compose.runtime.MutableState) target).setValue(Boolean.FALSE);
        } else {
            FocusPerfTracker.onRecomposition((String) target, "CARD");
        }
        return kotlin.Unit.INSTANCE;
    }
}
