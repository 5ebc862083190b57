/*
 * Immutable value pairing a failure count with a retry delay in milliseconds; two instances are
 * equal only when both numbers match.
 */
package app.sync5;

public final class ActionFailures {
    public final int count;
    public final long retryAfterMs;

    public ActionFailures(int count, long retryAfterMs) {
        this.count = count;
        this.retryAfterMs = retryAfterMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionFailures)) {
            return false;
        }
        ActionFailures actionFailures = (ActionFailures) obj;
        if (this.count != actionFailures.count) {
            return false;
        }
        return this.retryAfterMs == actionFailures.retryAfterMs;
    }

    public final int hashCode() {
        // The hash is 31 times the count plus the hash of the delay. For example, count 2 and
        // retryAfterMs 500 give 62 + 500 = 562.
        return Long.hashCode(this.retryAfterMs) + (Integer.hashCode(this.count) * 31);
    }

    public final String toString() {
        return "ActionFailures(count=" + this.count + ", retryAfterMs=" + this.retryAfterMs + ")";
    }
}
