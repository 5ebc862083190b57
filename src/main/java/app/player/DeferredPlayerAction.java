/*
 * Wraps a call into PlayerScreenKt as a no-argument function: six captured values are stored once
 * and passed unchanged, in the same order, to exitFullscreenRoute or fullscreenContent each time
 * invoke runs. The six-argument constructor fixes switchId at 3, which reaches fullscreenContent.
 * The seven-argument constructor takes the selector from its caller, where 0, 1 and 2 all reach
 * exitFullscreenRoute.
 */
package app.player;

import app.ui.resources.Unit;
import playback.HandoffMode;
import playback.Media3PlaybackSession;
import v0.MutableState;
import xa.Function0;

public final class DeferredPlayerAction implements Function0 {
    public final int switchId;
    public final boolean autoPlay;
    public final Media3PlaybackSession playerState;
    public final Function0 onComplete;
    public final HandoffMode config;
    public final boolean enabled;
    public final MutableState holder;

    public DeferredPlayerAction(HandoffMode config, Media3PlaybackSession playerState, MutableState holder, Function0 onComplete, boolean autoPlay, boolean enabled) {
        this.switchId = 3;
        this.autoPlay = autoPlay;
        this.onComplete = onComplete;
        this.playerState = playerState;
        this.config = config;
        this.enabled = enabled;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Any selector other than 0, 1 or 2, negative values included, takes the default branch.
        switch (this.switchId) {
            case 0:
                PlayerScreenKt.exitFullscreenRoute(this.config, this.playerState, this.holder, this.onComplete, this.autoPlay, this.enabled);
                return Unit.INSTANCE;
            case 1:
                PlayerScreenKt.exitFullscreenRoute(this.config, this.playerState, this.holder, this.onComplete, this.autoPlay, this.enabled);
                return Unit.INSTANCE;
            case 2:
                PlayerScreenKt.exitFullscreenRoute(this.config, this.playerState, this.holder, this.onComplete, this.autoPlay, this.enabled);
                return Unit.INSTANCE;
            default:
                PlayerScreenKt.fullscreenContent(this.config, this.playerState, this.holder, this.onComplete, this.autoPlay, this.enabled);
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameter order differs from the other constructor, with the booleans first and the selector
     * last. Swapping the same-typed autoPlay and enabled still compiles, so callers must follow
     * this exact order.
     */
    public DeferredPlayerAction(boolean autoPlay, boolean enabled, Media3PlaybackSession playerState, Function0 onComplete, HandoffMode config, MutableState holder, int switchId)
    {
        this.switchId = switchId;
        this.autoPlay = autoPlay;
        this.enabled = enabled;
        this.playerState = playerState;
        this.onComplete = onComplete;
        this.config = config;
        this.holder = holder;
    }
}
