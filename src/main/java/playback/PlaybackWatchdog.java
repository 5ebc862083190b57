/*
 * Runs every 500 ms on the main thread while LiveSessionManager.started is true, samples the
 * player and the view mode, and turns them into one LiveRecoveryDecision that it then carries out.
 * Two paths decide. The startup path runs while the tracker has no recorded success and no handoff
 * is pending, and it escalates by time since the attempt began. The stall path watches for
 * progress and escalates from a play call to a live-edge seek, a re-prepare and finally an advance
 * to another channel. Every timer lives in the shared RecoveryTracker, whose stateFlow receives
 * each phase change.
 */
package playback;

import android.os.SystemClock;

import app.log.RedactingLog;
import kotlin.jvm.functions.Function0;
import model.PlaybackState;
import app.util.MiscUtils;

import jb.h0_2;

public final class PlaybackWatchdog implements Runnable {

    @Override
    public final void run() {
        // Returning here without reposting is what ends the loop after shutdown.
        if (!LiveSessionManager.started) {
            return;
        }
        Media3PlaybackSession session = LiveSessionManager.session;
        // With no session or no channel id nothing is decided, but the tick still reposts itself
        // at the end.
        if (session != null && LiveSessionManager.channelId != null) {
            long now = SystemClock.elapsedRealtime();
            ViewMode owner = (ViewMode) ViewModeStore.modeState.getValue();
            // A view-mode change counts as a handoff and suppresses recovery for 1500 ms; for
            // example, a change seen at now = 10000 blocks decisions until 11500.
            if (owner != LiveSessionManager.ownerState) {
                LiveSessionManager.ownerState = owner;
                LiveSessionManager.recoveryDeadline = 1500L + now;
                RedactingLog.logInfo("ORDER031B4-PERF05 RECOVERY_SUPPRESSED_HANDOFF owner=" + owner);
            }
            PlaybackState uiState = (PlaybackState) session.playerStateFlow.getValue();
            RecoveryTracker tracker = LiveSessionManager.recoveryTracker;
            boolean handoffPending = session.isHandoffPending();
            x4.z_2 player = session.player;
            // Taken from counters.e, or -1 when there is no player or no counters; -1 makes the
            // stall path compare playback positions instead.
            int currentVariantIndex;
            if (player != null) {
                player.g0();
                x4.c_2 counters = player.c0();
                if (counters != null) {
                    // Synchronize on the counters so their latest values are visible.
                    synchronized (counters) {
                    }
                    currentVariantIndex = counters.e;
                } else {
                    currentVariantIndex = -1;
                }
            } else {
                currentVariantIndex = -1;
            }
            long positionMs = session.getCurrentPositionMs();
            x4.z_2 playingPlayer = session.player;
            // With a player that is not set to play, no recovery is attempted, and the else branch
            // below only resets the stall clocks.
            boolean playWhenReady = playingPlayer != null && playingPlayer.D();
            q4.g_2 basePlayer = session.player;
            if (basePlayer != null) {
                basePlayer.g();
            }
            boolean enabled = LiveSessionManager.enabled;
            // recoveryDeadline starts at 0, so suppression applies only after a view-mode change.
            boolean suppressed = now < LiveSessionManager.recoveryDeadline;
            // slow is true only in the ERROR state, and only it triggers reconnect attempts on the
            // startup path.
            boolean slow = uiState == PlaybackState.ERROR;
            // Generation captured before any restartAttempt on this tick; several no-action
            // decisions below carry this value.
            int tokenSnapshot = tracker.generation;
            h0_2 snapshotFlow = tracker.stateFlow;
            LiveRecoveryDecision decision;
            decide:
            {
                if (enabled && !suppressed && playWhenReady) {
                    long zero = 0L;
                    // A pending handoff sends control to the stall path even before any success is
                    // recorded.
                    if (!handoffPending && !tracker.successRecorded) {
                        // The channel has not played healthily yet: watch the startup.
                        boolean connecting = uiState == PlaybackState.CONNECTING
                                || uiState == PlaybackState.BUFFERING || uiState == PlaybackState.IDLE;
                        boolean recAutoSkip;
                        boolean recReconnect;
                        // Startup timing runs once the attempt has a start time or the state is
                        // ERROR, CONNECTING, BUFFERING or IDLE; restartAttempt always sets a start
                        // time, so after it the timer keeps running on later ticks.
                        if (slow || connecting || tracker.startedAt >= 0L) {
                            if (tracker.startedAt < 0L) {
                                // prepareChannel started no attempt, so one starts now, which
                                // bumps the generation and publishes Connecting.
                                tracker.restartAttempt(false);
                            }
                            long elapsed = now - tracker.startedAt;
                            // The first 8000 ms show Connecting, 8000 to 12000 ms show NoSignal,
                            // and from 12000 ms one auto-advance per attempt is allowed.
                            if (elapsed < 8000L) {
                                if (((RecoverySnapshot) snapshotFlow.getValue()).phase != RecoveryPhase.Connecting) {
                                    tracker.emit(RecoveryPhase.Connecting, 0, null, "Conectando\u2026");
                                }
                                if (slow) {
                                    // On ERROR the first re-prepare comes at 2500 ms and the
                                    // second at 5500 ms, each once per generation; for example, a
                                    // tick at 3000 ms retries, ticks from 3500 to 5000 ms wait,
                                    // and a tick at 5500 ms retries again.
                                    if (!tracker.reconnectAttempted && elapsed >= 2500L) {
                                        tracker.reconnectAttempted = true;
                                        RedactingLog.logInfo("LiveRecovery attempt=1 retry gen=" + tracker.generation);
                                        recReconnect = true;
                                    } else if (tracker.secondAttemptDone || elapsed < 5500L) {
                                        recReconnect = false;
                                    } else {
                                        tracker.secondAttemptDone = true;
                                        RedactingLog.logInfo("LiveRecovery attempt=2 retry gen=" + tracker.generation);
                                        recReconnect = true;
                                    }
                                } else {
                                    recReconnect = false;
                                }
                                recAutoSkip = false;
                            } else {
                                if (elapsed < 12000L) {
                                    if (((RecoverySnapshot) snapshotFlow.getValue()).phase != RecoveryPhase.NoSignal) {
                                        tracker.emit(RecoveryPhase.NoSignal, 2, "No hay se\u00f1al", null);
                                        RedactingLog.logInfo("LiveRecovery HOTFIX030G NO_SIGNAL gen=" + tracker.generation + " elapsed=" + elapsed);
                                    }
                                    recAutoSkip = false;
                                } else if (!tracker.skipGuardHit) {
                                    int skips = tracker.skipCount;
                                    // After three consecutive auto-skips the watchdog stops
                                    // advancing and shows a final NoSignal message instead.
                                    if (skips < 3) {
                                        int nextSkip = tracker.skipCount = skips + 1;
                                        tracker.skipGuardHit = true;
                                        tracker.emit(RecoveryPhase.FailedAdvancing, nextSkip, "No hay se\u00f1al", "Intentando otro canal\u2026");
                                        RedactingLog.logInfo("LiveRecovery HOTFIX030G AUTO_NEXT gen=" + tracker.generation + " skip=" + tracker.skipCount);
                                        recAutoSkip = true;
                                    } else {
                                        tracker.emit(RecoveryPhase.NoSignal, skips, "No hay se\u00f1al",
                                                "Reintenta m\u00e1s tarde o cambia de canal");
                                        RedactingLog.logWarning("LiveRecovery auto-skip guard hit (3)");
                                        recAutoSkip = false;
                                    }
                                } else {
                                    recAutoSkip = false;
                                }
                                recReconnect = false;
                            }
                        } else {
                            recAutoSkip = false;
                            recReconnect = false;
                        }
                        // recAutoSkip is set only past 8000 ms and recReconnect only before it, so
                        // at most one of them is true on a tick.
                        RecoveryAction recoveryAction = recAutoSkip ? RecoveryAction.ADVANCE_CHANNEL
                                : recReconnect ? RecoveryAction.REPREPARE_SAME_MEDIA : RecoveryAction.NONE;
                        decision = new LiveRecoveryDecision(recoveryAction, tracker.generation);
                    } else {
                        // Playback was healthy before: look for stalls and escalate recovery.
                        noProgress:
                        {
                            // With a counter index, progress means it grew past the recorded
                            // value; without one, the position must pass the recorded one by more
                            // than 250 ms, so last 10000 and now 10200 still counts as no
                            // progress.
                            if (currentVariantIndex >= 0) {
                                int lastLevel = tracker.lastStallLevel;
                                // A negative recorded value means nothing has been recorded yet,
                                // which counts as progress so a baseline gets recorded.
                                if (lastLevel < 0 || currentVariantIndex > lastLevel) {
                                    break noProgress;
                                }
                            } else {
                                long lastPosition = tracker.lastBufferedPosition;
                                if (lastPosition < 0L || positionMs > lastPosition + 250L) {
                                    break noProgress;
                                }
                            }
                            long stallStart = tracker.lastProgressAt;
                            // On the first stalled tick with no stall clock, the clock starts here
                            // and the recorded values are refreshed, so the escalation below waits
                            // a full 4000 ms from now.
                            if (stallStart < 0L) {
                                tracker.lastProgressAt = now;
                                tracker.lastStallLevel = currentVariantIndex;
                                tracker.lastBufferedPosition = positionMs;
                                decision = new LiveRecoveryDecision(tokenSnapshot);
                                break decide;
                            }
                            long noProgressMs = now - stallStart;
                            // Escalation by time without progress: under 4000 ms nothing happens,
                            // from 4000 to 6000 ms StallSuspected is shown, and after that the
                            // recovery levels are timed from when level 1 began.
                            if (noProgressMs < 4000L) {
                                decision = new LiveRecoveryDecision(tokenSnapshot);
                                break decide;
                            }
                            if (noProgressMs < 6000L) {
                                if (((RecoverySnapshot) snapshotFlow.getValue()).phase != RecoveryPhase.StallSuspected) {
                                    tracker.emitWithAttempts(RecoveryPhase.StallSuspected, null, null);
                                    RedactingLog.logInfo("ORDER031B4-PERF05 STALL_SUSPECTED gen=" + tracker.generation + " state=" + uiState
                                            + " noProgressMs=" + noProgressMs);
                                }
                                decision = new LiveRecoveryDecision(tracker.generation);
                                break decide;
                            }
                            long levelOneAt = tracker.levelOneAt;
                            // Level 1 starts on the first tick at or past 6000 ms and also stamps
                            // recoveryStartedAt, from which the time to recover is later measured.
                            if (levelOneAt < 0L) {
                                tracker.levelOneAt = now;
                                tracker.recoveryStartedAt = now;
                                tracker.recoveryLevel = 1;
                                tracker.recoveryAttempts = 1;
                                tracker.emitWithAttempts(RecoveryPhase.RecoveringSameChannel, null, "Reconectando\u2026");
                                RedactingLog.logInfo("ORDER031B4-PERF05 RECOVERY_LEVEL=1 gen=" + tracker.generation);
                                decision = new LiveRecoveryDecision(RecoveryAction.LIGHTWEIGHT_PLAY, tracker.generation);
                                break decide;
                            }
                            long sinceLevelOne = now - levelOneAt;
                            int level = tracker.recoveryLevel;
                            // Each tick raises at most one level: level 2 comes 2500 ms after
                            // level 1 and level 3 after 5500 ms, which is about 6000, 8500 and
                            // 11500 ms for a stall clock that starts at 0.
                            if (level < 2 && sinceLevelOne >= 2500L) {
                                tracker.recoveryLevel = 2;
                                tracker.recoveryAttempts++;
                                tracker.emitWithAttempts(RecoveryPhase.RecoveringSameChannel, null, "Reconectando\u2026");
                                RedactingLog.logInfo("ORDER031B4-PERF05 RECOVERY_LEVEL=2 gen=" + tracker.generation);
                                decision = new LiveRecoveryDecision(RecoveryAction.SEEK_LIVE_EDGE, tracker.generation);
                                break decide;
                            }
                            if (level < 3 && sinceLevelOne >= 5500L) {
                                tracker.recoveryLevel = 3;
                                tracker.recoveryAttempts++;
                                tracker.emitWithAttempts(RecoveryPhase.RecoveringSameChannel, null, "Reconectando\u2026");
                                RedactingLog.logInfo("ORDER031B4-PERF05 RECOVERY_LEVEL=3 gen=" + tracker.generation);
                                decision = new LiveRecoveryDecision(RecoveryAction.REPREPARE_SAME_MEDIA, tracker.generation);
                                break decide;
                            }
                            // Until 9500 ms after level 1, the re-prepare is given time and no
                            // further action is taken.
                            if (sinceLevelOne < 9500L) {
                                decision = new LiveRecoveryDecision(tokenSnapshot);
                                break decide;
                            }
                            long exhaustedAt = tracker.exhaustedAt;
                            // Exhaustion is marked once, and the advance waits another 4000 ms;
                            // for example, exhausted at 15500 means no advance before 19500.
                            if (exhaustedAt < 0L) {
                                tracker.exhaustedAt = now;
                                tracker.emitWithAttempts(RecoveryPhase.NoSignal, "No hay se\u00f1al", null);
                                RedactingLog.logInfo("ORDER031B4-PERF05 RECOVERY_EXHAUSTED gen=" + tracker.generation + " attempts=" + tracker.recoveryAttempts);
                                decision = new LiveRecoveryDecision(tracker.generation);
                                break decide;
                            }
                            if (now - exhaustedAt >= 4000L && !tracker.skipGuardHit) {
                                int skips = tracker.skipCount;
                                // At three skips the stall path stops advancing and keeps showing
                                // the final NoSignal message; skipGuardHit stays unset, so this
                                // branch repeats on each tick.
                                if (skips >= 3) {
                                    tracker.emitWithAttempts(RecoveryPhase.NoSignal, "No hay se\u00f1al", "Reintenta m\u00e1s tarde o cambia de canal");
                                    decision = new LiveRecoveryDecision(tracker.generation);
                                    break decide;
                                }
                                tracker.skipCount = skips + 1;
                                tracker.skipGuardHit = true;
                                tracker.emitWithAttempts(RecoveryPhase.FailedAdvancing, "No hay se\u00f1al", "Intentando otro canal\u2026");
                                decision = new LiveRecoveryDecision(RecoveryAction.ADVANCE_CHANNEL, tracker.generation);
                                break decide;
                            }
                            decision = new LiveRecoveryDecision(tokenSnapshot);
                            break decide;
                        }
                        // Playback is progressing: record the healthy state.
                        tracker.successRecorded = true;
                        long recoveryStartedAt = tracker.recoveryStartedAt;
                        Long recoveryTime;
                        // recoveryStartedAt is positive only after a level-1 recovery has begun,
                        // and a negative difference is clamped to 0 ms.
                        if (recoveryStartedAt > 0L) {
                            long elapsedSinceRecovery = now - recoveryStartedAt;
                            recoveryTime = elapsedSinceRecovery >= 0L ? elapsedSinceRecovery : zero;
                        } else {
                            recoveryTime = null;
                        }
                        // Refreshing the recorded index, position and time makes the next
                        // no-progress check measure from this tick, and clearing levelOneAt and
                        // exhaustedAt lets a later stall start again at level 1.
                        tracker.lastStallLevel = currentVariantIndex;
                        tracker.lastBufferedPosition = positionMs;
                        tracker.lastProgressAt = now;
                        tracker.levelOneAt = -1L;
                        tracker.exhaustedAt = -1L;
                        int attempts = tracker.recoveryAttempts;
                        // recovered is true only when this progress follows at least one recovery
                        // attempt, which also decides whether the success line is logged.
                        boolean recovered = attempts > 0;
                        // Mask 768 drops only the two messages, so the snapshot carries
                        // PlayingHealthy, the attempts, zero auto-skips, the level and the time to
                        // recover.
                        RecoverySnapshot recoverySnapshot = new RecoverySnapshot(RecoveryPhase.PlayingHealthy, tracker.generation, attempts, 0, tracker.recoveryLevel, attempts, recoveryTime, recovered, null, null, 768);
                        // Published on every progressing tick, not only on the first one.
                        snapshotFlow.l(null, recoverySnapshot);
                        if (recovered) {
                            RedactingLog.logInfo(MiscUtils.buildIntsAndStrings(tracker.generation, tracker.recoveryAttempts,
                                    "ORDER031B4-PERF05 RECOVERY_SUCCESS gen=", " attempts=", " level=")
                                    .append(tracker.recoveryLevel).append(" elapsedMs=").append(recoveryTime).toString());
                        }
                        // Cleared only after the snapshot and the log line have read them;
                        // skipCount and skipGuardHit are reset too, so healthy playback restarts
                        // the three-skip limit.
                        tracker.recoveryLevel = 0;
                        tracker.recoveryAttempts = 0;
                        tracker.recoveryStartedAt = -1L;
                        tracker.skipCount = 0;
                        tracker.skipGuardHit = false;
                        decision = new LiveRecoveryDecision(tracker.generation);
                    }
                } else {
                    // While recovery is disabled, suppressed or not set to play, the stall clock
                    // is pinned to now, so a stall is measured only from when recovery is allowed
                    // again.
                    tracker.lastProgressAt = now;
                    tracker.levelOneAt = -1L;
                    tracker.exhaustedAt = -1L;
                    decision = new LiveRecoveryDecision(tokenSnapshot);
                }
            }
            // The cases follow the declaration order of RecoveryAction, so reordering that enum
            // changes which action runs.
            switch (decision.action.ordinal()) {
                case 0:
                    // No action.
                    break;
                case 1: {
                    // Resume playback.
                    if (Media3PlaybackSession.playbackEnabled && Media3PlaybackSession.foregroundSession.get() == session) {
                        x4.z_2 resumePlayer = session.player;
                        if (resumePlayer != null) {
                            resumePlayer.U(true);
                        }
                    }
                    break;
                }
                case 2: {
                    // Seek to the default position (live edge) of the current item and resume.
                    x4.z_2 seekPlayer;
                    // Seeks only when seekPlayer.e() returns true; otherwise it falls back to the
                    // plain resume of case 1.
                    if (Media3PlaybackSession.playbackEnabled && Media3PlaybackSession.foregroundSession.get() == session
                            && (seekPlayer = session.player) != null && seekPlayer.e()) {
                        seekPlayer.h(seekPlayer.v(), -9223372036854775807L, false);
                        seekPlayer.U(true);
                    } else if (Media3PlaybackSession.playbackEnabled && Media3PlaybackSession.foregroundSession.get() == session) {
                        x4.z_2 resumePlayer = session.player;
                        if (resumePlayer != null) {
                            resumePlayer.U(true);
                        }
                    }
                    break;
                }
                case 3:
                    // The re-prepare is handed to the session without the foreground check that
                    // cases 1 and 2 apply.
                    session.retryPlayback();
                    break;
                case 4: {
                    Function0 provider = LiveSessionManager.pendingProvider;
                    // The provider's answer is kept for prepareChannel, which then treats the
                    // coming channel change as an auto-advance; with no provider, false is stored.
                    LiveSessionManager.autoNextPending = provider != null && (Boolean) provider.invoke();
                    break;
                }
                default:
                    throw new gb.t_2(0);
            }
        }
        // Reached on every tick that passed the started check, including ticks that found no
        // session.
        LiveSessionManager.mainHandler.postDelayed(this, 500L);
    }
}
