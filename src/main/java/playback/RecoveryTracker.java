/*
 * Holds the per-attempt recovery timers and counters that PlaybackWatchdog reads and advances on
 * each tick, and publishes snapshots built from them into stateFlow. restartAttempt starts a new
 * attempt for a channel and publishes Connecting, and reset returns to Idle on shutdown; both bump
 * generation. Fields use -1 to mean not yet recorded.
 */
package playback;

import android.os.SystemClock;

import jb.h0_2;

public final class RecoveryTracker {

    public final h0_2 stateFlow =
            jb.h_2.b(new RecoverySnapshot((RecoveryPhase) null, 0, 0, 0, 0, 0, (Long) null, false, (String) null, (String) null, 1023));
    public final jb.u_2 stateHolder = new jb.u_2(this.stateFlow);
    /**
     * Incremented by every restartAttempt and reset, so snapshots and decisions can be matched to
     * one attempt.
     */
    public int generation;
    public long startedAt = -1L;
    public boolean reconnectAttempted;
    public boolean secondAttemptDone;
    public boolean skipGuardHit;
    public int lastStallLevel = -1;
    public long lastBufferedPosition = -1L;
    public long lastProgressAt = -1L;
    /**
     * Counts consecutive auto-skips; restartAttempt(false) keeps it, while reset, a manual channel
     * change or healthy progress clear it.
     */
    public int skipCount;
    public long levelOneAt = -1L;
    public int recoveryLevel;
    public int recoveryAttempts;
    public long exhaustedAt = -1L;
    public long recoveryStartedAt = -1L;
    public boolean successRecorded;

    /**
     * resetSkipCount is false for auto-advances, so the three-skip limit keeps counting across
     * them.
     */
    public final void restartAttempt(boolean resetSkipCount) {
        this.generation++;
        this.startedAt = SystemClock.elapsedRealtime();
        this.reconnectAttempted = false;
        this.secondAttemptDone = false;
        this.skipGuardHit = false;
        this.lastStallLevel = -1;
        this.lastBufferedPosition = -1L;
        this.lastProgressAt = -1L;
        this.levelOneAt = -1L;
        this.exhaustedAt = -1L;
        this.recoveryLevel = 0;
        this.recoveryAttempts = 0;
        this.recoveryStartedAt = -1L;
        this.successRecorded = false;
        if (resetSkipCount) {
            this.skipCount = 0;
        }
        emit(RecoveryPhase.Connecting, 0, (String) null, "Conectando…");
    }

    public final void emit(RecoveryPhase phase, int attempt, String primary, String secondary) {
        // Mask 240 zeroes level and recovery attempts and drops time and success, so only the
        // passed phase, attempt and messages vary.
        RecoverySnapshot recoverySnapshot = new RecoverySnapshot(phase, this.generation, attempt, this.skipCount, 0, 0, (Long) null, false, primary, secondary, 240);
        this.stateFlow.l(null, recoverySnapshot);
    }

    public final void emitWithAttempts(RecoveryPhase phase, String primary, String secondary) {
        int attempts = this.recoveryAttempts;
        // Mask 192 drops only time and success, and level and recoveryAttempts come from the
        // tracker.
        RecoverySnapshot recoverySnapshot = new RecoverySnapshot(phase, this.generation, attempts, this.skipCount, this.recoveryLevel, attempts, (Long) null, false, primary, secondary, 192);
        this.stateFlow.l(null, recoverySnapshot);
    }

    public final void reset() {
        this.generation++;
        this.skipCount = 0;
        this.startedAt = -1L;
        this.reconnectAttempted = false;
        this.secondAttemptDone = false;
        this.skipGuardHit = false;
        this.lastStallLevel = -1;
        this.lastBufferedPosition = -1L;
        this.lastProgressAt = -1L;
        this.levelOneAt = -1L;
        this.exhaustedAt = -1L;
        this.recoveryLevel = 0;
        this.recoveryAttempts = 0;
        this.recoveryStartedAt = -1L;
        this.successRecorded = false;
        // Mask 1020 keeps phase and generation and defaults the rest, so the zeros and nulls
        // passed here are not used.
        RecoverySnapshot recoverySnapshot = new RecoverySnapshot(RecoveryPhase.Idle, this.generation, 0, 0, 0, 0, (Long) null, false, (String) null, (String) null, 1020);
        this.stateFlow.l(null, recoverySnapshot);
    }
}
