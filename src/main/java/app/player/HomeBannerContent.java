/*
 * Holds the arguments for one call of PlayerScreenKt.drawSeekBarAndTimes so a composition host can
 * run it later as a two-argument callback. The constructor copies three long values, three boolean
 * flags, three focus targets and four actions into final fields. invoke casts its first argument
 * to ComposeHost and passes every field in declaration order, with that host and a changed-flags
 * value. It then returns the shared unit result.
 */
package app.player;

import app.ui.resources.UnitResult;
import focus.FocusTarget;
import functions.Action;
import functions.BinaryCallback;
import runtime.ComposeFlags;
import runtime.ComposeHost;

// Composable lambda class — seek bar and times content
public final class HomeBannerContent implements BinaryCallback {

    /**
     * initialDelay, duration and period are the first three arguments of drawSeekBarAndTimes, so
     * their order here must match that method's parameter order.
     */
    public final long initialDelay;
    public final long duration;
    public final long period;
    public final boolean isVisible;
    public final boolean isActive;
    public final FocusTarget modifier;
    public final Action onStart;
    public final Action onEnd;
    public final Action onCancel;
    public final Action onRepeat;
    public final boolean isLooping;
    public final FocusTarget innerModifier;
    public final FocusTarget outerModifier;

    public HomeBannerContent(long initialDelay, long duration, long period, boolean isVisible, boolean isActive, FocusTarget modifier, Action onStart, Action onEnd, Action onCancel, Action onRepeat, boolean isLooping, FocusTarget innerModifier, FocusTarget outerModifier, int flags) {
        this.initialDelay = initialDelay;
        this.duration = duration;
        this.period = period;
        this.isVisible = isVisible;
        this.isActive = isActive;
        this.modifier = modifier;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.onCancel = onCancel;
        this.onRepeat = onRepeat;
        this.isLooping = isLooping;
        this.innerModifier = innerModifier;
        this.outerModifier = outerModifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeHost composer = (ComposeHost) obj;
        ((Integer) obj2).intValue();
        // The changed flags always come from the same constant, so each invoke passes an identical
        // value whatever integer the host supplies.
        int changedFlags = ComposeFlags.updateChangedFlags(1769473);
        PlayerScreenKt.drawSeekBarAndTimes(this.initialDelay, this.duration, this.period, this.isVisible, this.isActive, this.modifier, this.onStart, this.onEnd, this.onCancel, this.onRepeat, this.isLooping, this.innerModifier, this.outerModifier, composer, changedFlags);
        return UnitResult.INSTANCE;
    }
}
