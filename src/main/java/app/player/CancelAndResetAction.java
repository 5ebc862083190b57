/*
 * Zero-argument callback whose variant picks one of two player actions. Both branches end with the
 * shared visible state set to true and return the same constant.
 */
package app.player;

import playback.Media3PlaybackSession;

public final class CancelAndResetAction implements xa.a_2 {
    // 0: clear the subtitle track, otherwise retry playback.
    public final int variant;
    public final Media3PlaybackSession $player;
    public final v0.v0_2 visibleState;

    public CancelAndResetAction(Media3PlaybackSession media3PlaybackSession, v0.v0_2 visibleState, int variant) {
        this.variant = variant;
        this.$player = media3PlaybackSession;
        this.visibleState = visibleState;
    }

    @Override
    public final Object c() {
        switch (variant) {
            case 0:
                this.$player.selectSubtitleTrack(null);
                // Variant 0 shows the state through PlayerScreenKt.setVisibleState, while the
                // other branch writes TRUE into the state directly.
                PlayerScreenKt.setVisibleState(this.visibleState, true);
                return ka.r_2.a;
            default:
                Media3PlaybackSession mediaController = this.$player;
                // A failure from retryPlayback is caught and passed to ka.m_2.F, so the visible
                // state below is still set to TRUE.
                try {
                    mediaController.retryPlayback();
                } catch (Throwable reportFailure) {
                    ka.m_2.F(reportFailure);
                }
                this.visibleState.setValue(Boolean.TRUE);
                return ka.r_2.a;
        }
    }
}
