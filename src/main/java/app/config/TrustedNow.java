package app.config;

/**
 * Holds a trusted current time in milliseconds together with a flag for a suspected clock
 * rollback, as produced by TrustedClock.computeTrustedNow.
 */
public final class TrustedNow {

    public final long nowMs;

    public final boolean rollbackSuspected;

    public TrustedNow(long nowMs, boolean rollbackSuspected) {
        this.nowMs = nowMs;
        this.rollbackSuspected = rollbackSuspected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrustedNow)) {
            return false;
        }
        TrustedNow trustedNow = (TrustedNow) obj;
        return this.nowMs == trustedNow.nowMs && this.rollbackSuspected == trustedNow.rollbackSuspected;
    }

    @Override
    public final int hashCode() {
        // For example, nowMs=1 with rollbackSuspected=false gives 1*31+1237=1268, because
        // Boolean.hashCode is 1237 for false and 1231 for true.
        return Boolean.hashCode(this.rollbackSuspected) + Long.hashCode(this.nowMs) * 31;
    }

    @Override
    public final String toString() {
        return "TrustedNow(nowMs=" + this.nowMs + ", rollbackSuspected=" + this.rollbackSuspected + ')';
    }
}
