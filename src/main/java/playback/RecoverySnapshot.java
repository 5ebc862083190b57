/*
 * Carries one published state of live recovery: its phase, the generation it belongs to, attempt
 * and skip counts, recovery level, time to recover and up to two user-facing messages. The last
 * constructor argument is a bit mask that replaces chosen arguments with defaults. equals,
 * hashCode and toString each cover all ten fields.
 */
package playback;

import app.support.StringBuilderHelper;

/**
 * Single immutable UI/diagnostic snapshot.
 */
public final class RecoverySnapshot {

    public final RecoveryPhase phase;
    public final int generation;
    public final int attempt;
    /**
     * Taken from the tracker's skipCount by emit and emitWithAttempts, while the healthy snapshot
     * sets 0.
     */
    public final int consecutiveAutoSkips;
    public final int recoveryLevel;
    public final int recoveryAttempts;
    /**
     * Null unless the snapshot reports progress after a recovery had started.
     */
    public final Long timeToRecoverMs;
    public final boolean recoverySuccess;
    public final String messagePrimary;
    public final String messageSecondary;

    public RecoverySnapshot(RecoveryPhase phaseArg, int generationArg, int attemptArg,
                            int consecutiveAutoSkipsArg, int recoveryLevelArg,
                            int recoveryAttemptsArg, Long timeToRecoverMsArg,
                            boolean recoverySuccessArg, String messagePrimaryArg,
                            String messageSecondaryArg, int i) {
        // Each set bit of i takes the default for one field, from bit 1 for phase up to bit 512
        // for messageSecondary; for example, 768 = 256 + 512 defaults only the two messages, and
        // 1023 defaults all ten, giving Idle, zeros, nulls and false.
        phase = (i & 1) != 0 ? RecoveryPhase.Idle : phaseArg;
        generation = (i & 2) != 0 ? 0 : generationArg;
        attempt = (i & 4) != 0 ? 0 : attemptArg;
        consecutiveAutoSkips = (i & 8) != 0 ? 0 : consecutiveAutoSkipsArg;
        recoveryLevel = (i & 16) != 0 ? 0 : recoveryLevelArg;
        recoveryAttempts = (i & 32) != 0 ? 0 : recoveryAttemptsArg;
        timeToRecoverMs = (i & 64) != 0 ? null : timeToRecoverMsArg;
        recoverySuccess = (i & 128) != 0 ? false : recoverySuccessArg;
        messagePrimary = (i & 256) != 0 ? null : messagePrimaryArg;
        messageSecondary = (i & 512) != 0 ? null : messageSecondaryArg;
    }

    public final RecoveryPhase getPhase() {
        return this.phase;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecoverySnapshot)) {
            return false;
        }
        RecoverySnapshot recoverySnapshot = (RecoverySnapshot) other;
        if (phase != recoverySnapshot.phase) {
            return false;
        }
        if (generation != recoverySnapshot.generation) {
            return false;
        }
        if (attempt != recoverySnapshot.attempt) {
            return false;
        }
        if (consecutiveAutoSkips != recoverySnapshot.consecutiveAutoSkips) {
            return false;
        }
        if (recoveryLevel != recoverySnapshot.recoveryLevel) {
            return false;
        }
        if (recoveryAttempts != recoverySnapshot.recoveryAttempts) {
            return false;
        }
        // The Long and String fields are compared through ya.j_2.a rather than with ==.
        if (!ya.j_2.a(timeToRecoverMs, recoverySnapshot.timeToRecoverMs)) {
            return false;
        }
        if (recoverySuccess != recoverySnapshot.recoverySuccess) {
            return false;
        }
        if (!ya.j_2.a(messagePrimary, recoverySnapshot.messagePrimary)) {
            return false;
        }
        if (!ya.j_2.a(messageSecondary, recoverySnapshot.messageSecondary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // phase must be non-null here; bit 1 substitutes Idle for a null argument, as the
        // tracker's first snapshot does.
        int hash = phase.hashCode() * 31;
        int hash2 = StringBuilderHelper.mixHash(generation, hash, 31);
        int hash3 = StringBuilderHelper.mixHash(attempt, hash2, 31);
        int hash4 = StringBuilderHelper.mixHash(consecutiveAutoSkips, hash3, 31);
        int hash5 = StringBuilderHelper.mixHash(recoveryLevel, hash4, 31);
        int hash6 = StringBuilderHelper.mixHash(recoveryAttempts, hash5, 31);
        Long timeToRecoverMs = this.timeToRecoverMs;
        // A null time or null messages add 0 to the hash.
        int hash7 = StringBuilderHelper.mixBoolean(31 * (hash6 + (timeToRecoverMs == null ? 0 : timeToRecoverMs.hashCode())), 31, recoverySuccess);
        String messagePrimary = this.messagePrimary;
        int hash8 = (hash7 + (messagePrimary == null ? 0 : messagePrimary.hashCode())) * 31;
        String messageSecondary = this.messageSecondary;
        return hash8 + (messageSecondary != null ? messageSecondary.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output begins with LiveRecoverySnapshot rather than the class name, which matters
        // when searching logs.
        StringBuilder sb = new StringBuilder("LiveRecoverySnapshot(phase=");
        sb.append(phase);
        sb.append(", generation=");
        sb.append(generation);
        sb.append(", attempt=");
        StringBuilderHelper.appendTwoIntFields(sb, attempt, ", consecutiveAutoSkips=", consecutiveAutoSkips, ", recoveryLevel=");
        StringBuilderHelper.appendTwoIntFields(sb, recoveryLevel, ", recoveryAttempts=", recoveryAttempts, ", timeToRecoverMs=");
        sb.append(timeToRecoverMs);
        sb.append(", recoverySuccess=");
        sb.append(recoverySuccess);
        sb.append(", messagePrimary=");
        sb.append(messagePrimary);
        sb.append(", messageSecondary=");
        sb.append(messageSecondary);
        sb.append(")");
        return sb.toString();
    }
}
