/*
 * Holds what railChrome returns: whether the phase is Expanded, the phase itself and the two focus
 * callbacks, with value equality over all four fields.
 */
package app.settle;

import xa.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;

public final class RailChromeState {
    public final boolean expanded;
    public final RailPhase phase;
    public final UnaryFunction onRailFocus;
    public final UnaryFunction onContentFocus;

    public RailChromeState(boolean expanded, RailPhase phase, UnaryFunction onRailFocus, UnaryFunction onContentFocus) {
        // A null phase or callback is rejected here, which lets equals and hashCode call methods
        // on them without null checks.
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(onRailFocus, "onRailFocus");
        Intrinsics.checkNotNullParameter(onContentFocus, "onContentFocus");
        this.expanded = expanded;
        this.phase = phase;
        this.onRailFocus = onRailFocus;
        this.onContentFocus = onContentFocus;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RailChromeState)) {
            return false;
        }
        RailChromeState railChromeState = (RailChromeState) obj;
        if (this.expanded != railChromeState.expanded || this.phase != railChromeState.phase) {
            return false;
        }
        // Callbacks compare through their own equals, so states built with distinct callback
        // objects are equal only if those objects report equality.
        if (!Intrinsics.areEqual(this.onRailFocus, railChromeState.onRailFocus)) {
            return false;
        }
        return Intrinsics.areEqual(this.onContentFocus, railChromeState.onContentFocus);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31: ((expanded*31 + phase)*31 +
        // onRailFocus)*31 + onContentFocus, where expanded hashes through Boolean.hashCode.
        return this.onContentFocus.hashCode() + ((this.onRailFocus.hashCode() + ((this.phase.hashCode() + (Boolean.hashCode(this.expanded) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "RailChromeState(expanded=" + this.expanded + ", phase=" + this.phase + ", onRailFocus=" + this.onRailFocus + ", onContentFocus=" + this.onContentFocus + ")";
    }
}
