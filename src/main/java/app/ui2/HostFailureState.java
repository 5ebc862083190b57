/*
 * Immutable record of a forbidden count and a blocked-until time in milliseconds. Equality,
 * hashing and text all cover both fields.
 */
package app.ui2;

public final class HostFailureState {
    public final int forbiddenCount;
    public final long blockedUntilMs;

    public HostFailureState(int forbiddenCount, long blockedUntilMs) {
        this.forbiddenCount = forbiddenCount;
        this.blockedUntilMs = blockedUntilMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof HostFailureState)) {
                return false;
            }
            HostFailureState hostFailureState = (HostFailureState) obj;
            if (this.forbiddenCount != hostFailureState.forbiddenCount) {
                return false;
            }
            // Two states are equal only when both the count and the time match exactly.
            return this.blockedUntilMs == hostFailureState.blockedUntilMs;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For forbiddenCount 3 and blockedUntilMs 1000, Long.hashCode gives 1000, so the result is
        // 3 * 31 + 1000 = 1093.
        return Long.hashCode(this.blockedUntilMs) + (Integer.hashCode(this.forbiddenCount) * 31);
    }

    @Override
    public final String toString() {
        return "HostFailureState(forbiddenCount=" + this.forbiddenCount + ", blockedUntilMs=" + this.blockedUntilMs + ")";
    }
}
