/*
 * Runs one retry step for a playback session. c() forwards the session, the finish callback and
 * the loading, playing, state-change and retry holders to PlayerScreenKt.handleRetryResult, with
 * the final flag chosen by kind. The second constructor fixes kind 3, which also resets shared
 * load state before retrying.
 */
package app.player;

import playback.Media3PlaybackSession;

public final class PlaybackActionRunner implements xa.a_2 {
    public final int kind;
    public final Media3PlaybackSession playerState;
    public final xa.c_2 onFinish;
    public final v0.v0_2 isLoadingState;
    public final v0.v0_2 isPlayingState;
    public final v0.b1_2 onStateChange;
    public final v0.v0_2 retryState;

    public PlaybackActionRunner(Media3PlaybackSession player, xa.c_2 onFinish, v0.v0_2 loading, v0.v0_2 playing, v0.b1_2 onStateChange, v0.v0_2 retry, int kind) {
        this.kind = kind;
        this.playerState = player;
        this.onFinish = onFinish;
        this.isLoadingState = loading;
        this.isPlayingState = playing;
        this.onStateChange = onStateChange;
        this.retryState = retry;
    }

    @Override // xa.a_2
    public final Object c() {
        // Kinds 0 and 1 pass false as the last argument, while kind 2 and the default path pass
        // true.
        switch (this.kind) {
            case 0:
            case 1:
                PlayerScreenKt.handleRetryResult(this.playerState, this.onFinish, this.isLoadingState, this.isPlayingState, this.onStateChange, this.retryState, false);
                return ka.r_2.a;
            case 2:
                PlayerScreenKt.handleRetryResult(this.playerState, this.onFinish, this.isLoadingState, this.isPlayingState, this.onStateChange, this.retryState, true);
                return ka.r_2.a;
            // The default path serves kind 3 and any other value given to the first constructor.
            // It zeroes BrowseKt.loadVersion and clears the loading flag before the retry call, so
            // handleRetryResult sees loading as false.
            default:
                v0.v0_2 loading = this.isLoadingState;
                Media3PlaybackSession playerState = this.playerState;
                xa.c_2 finishCallback = this.onFinish;
                v0.v0_2 playing = this.isPlayingState;
                v0.b1_2 stateChange = this.onStateChange;
                v0.v0_2 retry = this.retryState;
                app.browse.BrowseKt.loadVersion = 0;
                loading.setValue(Boolean.FALSE);
                // The loading and playing states are passed in the same order as the other kinds.
                PlayerScreenKt.handleRetryResult(playerState, finishCallback, loading, playing, stateChange, retry, true);
                return ka.r_2.a;
        }
    }

    /**
     * This constructor takes the loading state first, unlike the other one, and always sets kind
     * 3.
     */
    public PlaybackActionRunner(v0.v0_2 loading, Media3PlaybackSession player, xa.c_2 onFinish, v0.v0_2 playing, v0.b1_2 onStateChange, v0.v0_2 retry) {
        this.kind = 3;
        this.isLoadingState = loading;
        this.playerState = player;
        this.onFinish = onFinish;
        this.isPlayingState = playing;
        this.onStateChange = onStateChange;
        this.retryState = retry;
    }
}
