/*
 * Holds the single live playback session and the channel it plays in static fields, so every
 * caller shares one player. getOrCreateSession builds the session lazily and, on first use, starts
 * the PlaybackWatchdog loop on the main thread. prepareChannel either keeps the running session
 * for the same stream or restarts it, and it starts a new RecoveryTracker attempt whenever the
 * channel id changes. shutdown undoes all of this, so a later getOrCreateSession starts a fresh
 * session and a fresh watchdog loop.
 */
package playback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.log.RedactingLog;
import kotlin.jvm.functions.Function0;
import model.PlaybackState;

public final class LiveSessionManager {

    public static volatile Media3PlaybackSession session;
    public static volatile String channelIdentity;
    public static volatile Long channelId;
    /**
     * True while the watchdog loop should run; it is set and cleared under the instance lock, and
     * the watchdog stops reposting itself once it reads false.
     */
    public static boolean started;
    /**
     * Invoked by the watchdog when it decides to advance the channel; its Boolean result becomes
     * autoNextPending.
     */
    public static Function0 pendingProvider;
    /**
     * Set by the watchdog's advance action and consumed by the next prepareChannel with a new
     * channel id, which then keeps skipCount so consecutive auto-skips stay counted.
     */
    public static boolean autoNextPending;
    /**
     * An elapsedRealtime value in ms; before it, the watchdog makes no recovery decisions, and
     * each view-mode change pushes it 1500 ms ahead.
     */
    public static long recoveryDeadline;

    public static final LiveSessionManager INSTANCE = new LiveSessionManager();

    public static final RecoveryTracker recoveryTracker = new RecoveryTracker();
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean enabled = true;

    /**
     * Last view mode the watchdog saw; a change from this value starts the 1500 ms suppression
     * window.
     */
    public static ViewMode ownerState = ViewMode.NONE;

    public static final PlaybackWatchdog watchdog = new PlaybackWatchdog();

    public static void captureCounters() {
        Media3PlaybackSession s = session;
        if (s != null) {
            x4.z_2 exo = s.player;
            x4.c_2 counters;
            if (exo != null) {
                exo.g0();
                counters = exo.c0();
            } else {
                counters = null;
            }
            if (counters != null) {
                // Synchronize on the counters so their latest values are visible.
                synchronized (counters) {
                }
            }
            // videoTrackIndex takes the rebuffer count whether or not counters exist, while each
            // counter-derived field falls back to -1 when there is no player or no counters.
            s.videoTrackIndex = s.rebufferCount.get();
            s.audioTrackIndex = counters != null ? counters.g : -1;
            s.subtitleTrackIndex = counters != null ? counters.e : -1;
            s.bufferStartUs = counters != null ? counters.k : -1L;
            s.trackGroupIndex = counters != null ? counters.l : -1;
        }
    }

    /**
     * Active means PLAYING, BUFFERING or CONNECTING; any other state, or no session, gives false.
     */
    public static boolean isPlaybackActive() {
        Media3PlaybackSession s = session;
        if (s == null) {
            return false;
        }
        PlaybackState state = (PlaybackState) s.playerStateFlow.getValue();
        return state == PlaybackState.PLAYING || state == PlaybackState.BUFFERING || state == PlaybackState.CONNECTING;
    }

    public static HandoffMode decideHandoff(Long newChannelId) {
        if (newChannelId == null) {
            return HandoffMode.NEW_PLAYBACK;
        }
        Long current = channelId;
        // current is unboxed and compared by value, so two distinct Long objects holding the same
        // id match; a null id, no current id or an inactive session all give NEW_PLAYBACK.
        if (current != null && current == newChannelId.longValue() && session != null && isPlaybackActive()) {
            return HandoffMode.SAME_SESSION_HANDOFF;
        }
        return HandoffMode.NEW_PLAYBACK;
    }

    public final Media3PlaybackSession getOrCreateSession(Context context) {
        // Locks on this instance, which shutdown also locks, so creation and teardown cannot
        // interleave.
        synchronized (this) {
            Media3PlaybackSession current = session;
            if (current == null) {
                // The session is given the application context rather than the caller's context.
                Context applicationContext = context.getApplicationContext();
                current = new Media3PlaybackSession(applicationContext);
                session = current;
                if (!started) {
                    started = true;
                    // Records the current view mode before the first watchdog tick, so that tick
                    // does not read the starting mode as a change and suppress recovery.
                    ownerState = (ViewMode) ViewModeStore.modeState.getValue();
                    // Runs the first watchdog tick on the main looper; each tick then reposts
                    // itself every 500 ms.
                    mainHandler.post(watchdog);
                }
            }
            return current;
        }
    }

    public final void prepareChannel(Context context, PlaybackProfile profile, Long channelId) {
        Media3PlaybackSession session = getOrCreateSession(context);
        String url = profile.url;
        if (channelId != null) {
            Long current = LiveSessionManager.channelId;
            // A null channelId skips this block, so the tracker keeps its current attempt when the
            // caller has no id.
            if (current == null || channelId.longValue() != current.longValue()) {
                // An auto-advance keeps skipCount so the three-skip limit counts consecutive
                // automatic skips; a manual change zeroes it.
                if (autoNextPending) {
                    autoNextPending = false;
                    recoveryTracker.restartAttempt(false);
                    RedactingLog.logInfo("LiveRecovery HOTFIX030G auto-next gen=" + recoveryTracker.generation + " skips=" + recoveryTracker.skipCount);
                } else {
                    recoveryTracker.skipCount = 0;
                    recoveryTracker.restartAttempt(true);
                    RedactingLog.logInfo("LiveRecovery HOTFIX030G manual channel gen=" + recoveryTracker.generation);
                }
            }
        }
        // Reuse path: when the stored identity passes the ya.j_2.a check against the new url and
        // the session is active, the player keeps running and only a non-null channelId is stored.
        if (ya.j_2.a(url, channelIdentity)) {
            PlaybackState state = (PlaybackState) session.playerStateFlow.getValue();
            if (state == PlaybackState.PLAYING || state == PlaybackState.BUFFERING || state == PlaybackState.CONNECTING) {
                if (channelId != null) {
                    LiveSessionManager.channelId = channelId;
                }
                RedactingLog.logInfo("Live continuity: reuse session SAME_SESSION channelId=" + channelId);
                return;
            }
        }
        RedactingLog.logInfo("Live continuity: prepare NEW_PLAYBACK");
        // Identity and id are stored before startSession so the watchdog and later calls already
        // see the new channel.
        channelIdentity = url;
        LiveSessionManager.channelId = channelId;
        session.startSession(profile);
    }

    public final void shutdown() {
        synchronized (this) {
            started = false;
            // Clearing started and removing queued callbacks together end the loop; any tick that
            // still runs afterwards returns at its started check without reposting.
            mainHandler.removeCallbacks(watchdog);
            // reset bumps the generation and publishes an Idle snapshot.
            recoveryTracker.reset();
            pendingProvider = null;
            autoNextPending = false;
            Media3PlaybackSession current = session;
            if (current != null) {
                current.releaseSession();
            }
            session = null;
            channelIdentity = null;
            channelId = null;
        }
    }
}
