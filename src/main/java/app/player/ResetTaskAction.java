/*
 * Back action for the player screen. In fullscreen it always leaves through
 * PlayerScreenKt.exitFullscreenRoute. Outside fullscreen it first clears a non-null string held in
 * playerReadyState, and it calls exitFullscreenRoute only when that string is already null.
 */
package app.player;

import playback.HandoffMode;
import playback.Media3PlaybackSession;

public final class ResetTaskAction implements xa.a_2 {
    public final boolean $fullscreen;
    public final xa.a_2 $onBack;
    public final Media3PlaybackSession $player;
    public final HandoffMode navCallback;
    public final boolean $removeFromHistory;
    public final v0.v0_2 routeState;
    public final v0.v0_2 playerReadyState;

    public ResetTaskAction(boolean fullscreen, xa.a_2 onBack, Media3PlaybackSession player, HandoffMode navCallback, boolean removeFromHistory, v0.v0_2 routeState, v0.v0_2 playerReadyState) {
        this.$fullscreen = fullscreen;
        this.$onBack = onBack;
        this.$player = player;
        this.navCallback = navCallback;
        this.$removeFromHistory = removeFromHistory;
        this.routeState = routeState;
        this.playerReadyState = playerReadyState;
    }

    @Override
    public final Object c() {
        if (this.$fullscreen) {
            PlayerScreenKt.exitFullscreenRoute(this.navCallback, this.$player, this.routeState, this.$onBack, this.$fullscreen, this.$removeFromHistory);
        } else if (((String) this.playerReadyState.getValue()) != null) {
            this.playerReadyState.setValue(null);
        } else {
            PlayerScreenKt.exitFullscreenRoute(this.navCallback, this.$player, this.routeState, this.$onBack, this.$fullscreen, this.$removeFromHistory);
        }
        return ka.r_2.a;
    }
}
