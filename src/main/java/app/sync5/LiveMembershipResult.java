/*
 * Bundles the pairs list and LiveMembershipMetrics from one live membership pass with an
 * allUnchanged flag, with value equality over all three.
 */
package app.sync5;

import java.util.List;

public final class LiveMembershipResult {
    public final List pairs;
    public final LiveMembershipMetrics metrics;
    public final boolean allUnchanged;

    public LiveMembershipResult(List pairs, LiveMembershipMetrics metrics, boolean allUnchanged) {
        this.pairs = pairs;
        this.metrics = metrics;
        this.allUnchanged = allUnchanged;
    }

    public final LiveMembershipMetrics getMetrics() {
        return this.metrics;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveMembershipResult)) {
            return false;
        }
        LiveMembershipResult liveMembershipResult = (LiveMembershipResult) obj;
        if (!ya.j_2.a(this.pairs, liveMembershipResult.pairs) || !ya.j_2.a(this.metrics, liveMembershipResult.metrics)) {
            return false;
        }
        return this.allUnchanged == liveMembershipResult.allUnchanged;
    }

    public final int hashCode() {
        // Computed as 31*(31*pairsHash + metricsHash) + flagHash. With an empty list (hash 1) and
        // allUnchanged true, this is (metricsHash + 31) * 31 + 1231. pairs and metrics must be
        // non-null.
        return Boolean.hashCode(this.allUnchanged) + ((this.metrics.hashCode() + (this.pairs.hashCode() * 31)) * 31);
    }

    public final String toString() {
        // The printed label is LiveMembershipEnumResult, not the class name.
        return "LiveMembershipEnumResult(pairs=" + this.pairs + ", metrics=" + this.metrics + ", allUnchanged=" + this.allUnchanged + ")";
    }
}
