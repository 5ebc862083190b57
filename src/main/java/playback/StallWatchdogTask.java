package playback;

import androidx.media3.ui.PlayerView;

import model.PlaybackState;

/**
 * Runnable posted on the session's main handler to check for a stalled video output. Mode 0 only
 * logs that the stall persisted; any other mode logs the stall and may rebind the surface once.
 * Stale tasks do nothing: the session generation must still match and a handoff must still be
 * pending.
 */
public final class StallWatchdogTask implements Runnable {
    public final int mode;
    public final int generation;
    public final Media3PlaybackSession session;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // A later generation or a rendered first frame clears the match, so a late task
                // does nothing.
                int i = this.generation;
                Media3PlaybackSession media3PlaybackSession = this.session;
                if (i == media3PlaybackSession.generation && media3PlaybackSession.handoffPending) {
                    PlayerView playerView = media3PlaybackSession.embeddedView;
                    if (playerView == null) {
                        playerView = null;
                    }
                    SurfaceEventLog.logSurfaceEvent("VIDEO_OUTPUT_STALL_PERSIST", playerView != null ? Media3PlaybackSession.getSurfaceKind(playerView) : null, "gen=" + i);
                    return;
                }
                return;
            default:
                int i2 = this.generation;
                Media3PlaybackSession media3PlaybackSession2 = this.session;
                if (i2 == media3PlaybackSession2.generation && media3PlaybackSession2.handoffPending) {
                    PlaybackState playbackState = (PlaybackState) media3PlaybackSession2.playerStateHolder.getValue();
                    if (playbackState == PlaybackState.PLAYING || playbackState == PlaybackState.BUFFERING || playbackState == PlaybackState.CONNECTING) {
                        PlayerView playerView2 = media3PlaybackSession2.embeddedView;
                        if (playerView2 == null) {
                            playerView2 = null;
                        }
                        String surfaceKind = playerView2 != null ? Media3PlaybackSession.getSurfaceKind(playerView2) : null;
                        int i3 = media3PlaybackSession2.reconnectCount;
                        SurfaceEventLog.logSurfaceEvent("VIDEO_OUTPUT_STALL", surfaceKind, "gen=" + i2 + " state=" + playbackState + " recoveries=" + i3);
                        // Only one rebind per pending handoff. The first-frame callback resets
                        // reconnectCount to 0, which allows another rebind on the next handoff.
                        if (media3PlaybackSession2.reconnectCount < 1) {
                            media3PlaybackSession2.reconnectCount++;
                            PlayerView playerView4 = media3PlaybackSession2.embeddedView;
                            if (playerView4 != null) {
                                x4.z_2 exoPlayerImpl = media3PlaybackSession2.player;
                                if (exoPlayerImpl != null) {
                                    // Detaching and re-attaching the same player forces the view
                                    // to bind a fresh output. Content is not kept across the
                                    // reset.
                                    playerView4.setKeepContentOnPlayerReset(false);
                                    playerView4.setPlayer(null);
                                    playerView4.setPlayer(exoPlayerImpl);
                                    SurfaceEventLog.rebindCount.incrementAndGet();
                                    SurfaceEventLog.logSurfaceEventWithDefaults("SURFACE_REBIND", Media3PlaybackSession.getSurfaceKind(playerView4), null, 4);
                                }
                            }
                            // The follow-up check always runs in mode 0 with the same generation,
                            // 2.5 s later. It is posted even when no view or player was present to
                            // rebind.
                            media3PlaybackSession2.mainHandler.postDelayed(new StallWatchdogTask(i2, media3PlaybackSession2, 0), 2500L);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    /**
     * Argument order is (generation, session, mode), not the order the fields are declared in.
     */
    public StallWatchdogTask(int generation, Media3PlaybackSession media3PlaybackSession, int mode) {
        this.mode = mode;
        this.generation = generation;
        this.session = media3PlaybackSession;
    }
}
