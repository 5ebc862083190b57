/*
 * Immutable value holding five counts from one apply run, with field-by-field equality, a matching
 * hash and a readable string form.
 */
package app.config;

import q.StringBuilderHelper;

public final class ApplyResult {
    public final int acknowledgmentFailureCount;
    public final int alreadyAppliedCount;
    public final int appliedCount;
    public final int failedCount;
    public final int metadataOnlyCount;

    public ApplyResult(int appliedCount, int alreadyAppliedCount, int failedCount, int acknowledgmentFailureCount, int metadataOnlyCount) {
        this.appliedCount = appliedCount;
        this.alreadyAppliedCount = alreadyAppliedCount;
        this.failedCount = failedCount;
        this.acknowledgmentFailureCount = acknowledgmentFailureCount;
        this.metadataOnlyCount = metadataOnlyCount;
    }

    /**
     * Identity returns true before the type check; otherwise two results are equal only when all
     * five counts match.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApplyResult) {
                ApplyResult applyResult = (ApplyResult) obj;
                return this.appliedCount == applyResult.appliedCount && this.alreadyAppliedCount == applyResult.alreadyAppliedCount && this.failedCount == applyResult.failedCount && this.acknowledgmentFailureCount == applyResult.acknowledgmentFailureCount && this.metadataOnlyCount == applyResult.metadataOnlyCount;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the same five counts that equals compares, appliedCount first through mixHash with
     * multiplier 31, and adds metadataOnlyCount last without a further multiply.
     */
    public final int hashCode() {
        return Integer.hashCode(this.metadataOnlyCount) + StringBuilderHelper.mixHash(this.acknowledgmentFailureCount, StringBuilderHelper.mixHash(this.failedCount, StringBuilderHelper.mixHash(this.alreadyAppliedCount, Integer.hashCode(this.appliedCount) * 31, 31), 31), 31);
    }

    /**
     * For counts 3, 1, 0, 0, 2 this yields "Result(appliedCount=3, alreadyAppliedCount=1,
     * failedCount=0, acknowledgmentFailureCount=0, metadataOnlyCount=2)".
     */
    public final String toString() {
        StringBuilder m = new StringBuilder("Result(appliedCount=").append(this.appliedCount).append(", alreadyAppliedCount=").append(this.alreadyAppliedCount).append(", failedCount=");
        m.append(this.failedCount);
        m.append(", acknowledgmentFailureCount=");
        m.append(this.acknowledgmentFailureCount);
        m.append(", metadataOnlyCount=");
        m.append(this.metadataOnlyCount);
        m.append(")");
        return m.toString();
    }
}
