/*
 * Holds the result of an offline license check: the effective status string, grace, verification
 * and reconnect flags, the remaining grace in milliseconds, and whether a rollback or trial end
 * was seen. Equality and hashing use all seven fields.
 */
package app.config;

import helpers.StringBuilderHelper;

public final class OfflineLicenseEvaluation {

    public final String effectiveStatus;

    public final boolean inGrace;

    public final boolean verificationRequired;

    public final boolean softReconnectHint;

    /**
     * Compared exactly in equals, so two evaluations taken at different moments usually differ
     * even when every flag matches.
     */
    public final long remainingGraceMs;

    public final boolean rollbackSuspected;

    public final boolean trialEnded;

    public OfflineLicenseEvaluation(String effectiveStatus, boolean inGrace, boolean verificationRequired, boolean softReconnectHint, long remainingGraceMs, boolean rollbackSuspected, boolean trialEnded) {
        this.effectiveStatus = effectiveStatus;
        this.inGrace = inGrace;
        this.verificationRequired = verificationRequired;
        this.softReconnectHint = softReconnectHint;
        this.remainingGraceMs = remainingGraceMs;
        this.rollbackSuspected = rollbackSuspected;
        this.trialEnded = trialEnded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfflineLicenseEvaluation)) {
            return false;
        }
        OfflineLicenseEvaluation offlineLicenseEvaluation = (OfflineLicenseEvaluation) obj;
        // Every field takes part, so callers that compare evaluations to detect a change will also
        // react to a change in remainingGraceMs alone.
        return ya.j_2.a(this.effectiveStatus, offlineLicenseEvaluation.effectiveStatus) && this.inGrace == offlineLicenseEvaluation.inGrace && this.verificationRequired == offlineLicenseEvaluation.verificationRequired && this.softReconnectHint == offlineLicenseEvaluation.softReconnectHint && this.remainingGraceMs == offlineLicenseEvaluation.remainingGraceMs && this.rollbackSuspected == offlineLicenseEvaluation.rollbackSuspected && this.trialEnded == offlineLicenseEvaluation.trialEnded;
    }

    @Override
    public final int hashCode() {
        // effectiveStatus.hashCode() is called directly, so hashing needs a non-null status. The
        // other fields are primitives and are folded in declaration order.
        int hash = StringBuilderHelper.hashBoolean(StringBuilderHelper.hashLong(StringBuilderHelper.hashBoolean(StringBuilderHelper.hashBoolean(StringBuilderHelper.hashBoolean(this.effectiveStatus.hashCode() * 31, 31, this.inGrace), 31, this.verificationRequired), 31, this.softReconnectHint), 31, this.remainingGraceMs), 31, this.rollbackSuspected);
        return Boolean.hashCode(this.trialEnded) + hash;
    }

    @Override
    public final String toString() {
        return "OfflineLicenseEvaluation(effectiveStatus=" + this.effectiveStatus + ", inGrace=" + this.inGrace + ", verificationRequired=" + this.verificationRequired + ", softReconnectHint=" + this.softReconnectHint + ", remainingGraceMs=" + this.remainingGraceMs + ", rollbackSuspected=" + this.rollbackSuspected + ", trialEnded=" + this.trialEnded + ')';
    }
}
