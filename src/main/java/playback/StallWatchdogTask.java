/*
 * Runs delayed checks for a video output stall during a surface handoff, tied to the session
 * generation it was created for. Both modes do nothing once the generation has moved on or
 * handoffPending has been cleared, which PlayerEventListener.m does on the first rendered frame.
 * Any mode other than 0 logs the stall while the state is PLAYING, BUFFERING or CONNECTING. At
 * most once until m resets reconnectCount, it reattaches the player to the embedded view and
 * schedules a mode 0 check that only logs.
 */
package playback;

import androidx.media3.ui.PlayerView;

import model.PlaybackState;

public final class StallWatchdogTask implements Runnable {
    /**
     * Mode 0 runs the follow-up log only; any other value runs the detection and rebind path.
     */
    public final int mode;
    public final int generation;
    public final Media3PlaybackSession session;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                int taskGeneration = this.generation;
                Media3PlaybackSession media3PlaybackSession = this.session;
                if (taskGeneration == media3PlaybackSession.generation && media3PlaybackSession.handoffPending) {
                    PlayerView playerView = media3PlaybackSession.embeddedView;
                    if (playerView == null) {
                        playerView = null;
                    }
                    SurfaceEventLog.logSurfaceEvent("VIDEO_OUTPUT_STALL_PERSIST", playerView != null ? Media3PlaybackSession.getSurfaceKind(playerView) : null, "gen=" + taskGeneration);
                    return;
                }
                return;
            default:
                int stallGeneration = this.generation;
                Media3PlaybackSession stalledSession = this.session;
                if (stallGeneration == stalledSession.generation && stalledSession.handoffPending) {
                    PlaybackState playbackState = (PlaybackState) stalledSession.playerStateHolder.getValue();
                    if (playbackState == PlaybackState.PLAYING || playbackState == PlaybackState.BUFFERING || playbackState == PlaybackState.CONNECTING) {
                        PlayerView currentView = stalledSession.embeddedView;
                        if (currentView == null) {
                            currentView = null;
                        }
                        String surfaceKind = currentView != null ? Media3PlaybackSession.getSurfaceKind(currentView) : null;
                        int recoveries = stalledSession.reconnectCount;
                        SurfaceEventLog.logSurfaceEvent("VIDEO_OUTPUT_STALL", surfaceKind, "gen=" + stallGeneration + " state=" + playbackState + " recoveries=" + recoveries);
                        // A reconnectCount below 1 allows a single rebind per handoff, and later
                        // runs only log. The follow-up check is scheduled even when the view or
                        // player is missing.
                        if (stalledSession.reconnectCount < 1) {
                            stalledSession.reconnectCount++;
                            PlayerView embeddedView = stalledSession.embeddedView;
                            if (embeddedView != null) {
                                x4.z_2 exoPlayerImpl = stalledSession.player;
                                if (exoPlayerImpl != null) {
                                    // Keep-content is turned off before the player is detached and
                                    // reattached, so the view does not hold the old frame across
                                    // the rebind.
                                    embeddedView.setKeepContentOnPlayerReset(false);
                                    embeddedView.setPlayer(null);
                                    embeddedView.setPlayer(exoPlayerImpl);
                                    SurfaceEventLog.rebindCount.incrementAndGet();
                                    SurfaceEventLog.logSurfaceEventWithDefaults("SURFACE_REBIND", Media3PlaybackSession.getSurfaceKind(embeddedView), null, 4);
                                }
                            }
                            // The check runs again 2500 ms later with the same generation, so a
                            // newer playback turns it into a no-op.
                            stalledSession.mainHandler.postDelayed(new StallWatchdogTask(stallGeneration, stalledSession, 0), 2500L);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public StallWatchdogTask(int generation, Media3PlaybackSession media3PlaybackSession, int mode) {
        this.mode = mode;
        this.generation = generation;
        this.session = media3PlaybackSession;
    }
}
