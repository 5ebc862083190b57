/*
 * Records database page statistics and WAL size taken before and after an optional checkpoint,
 * plus whether that checkpoint ran. StorageTaskContinuation's step 1 fills it in three ways: all
 * zeros when stats are skipped, after-values copied from the before-values with ranCheckpoint
 * false when neither limit is reached, and fresh after-readings with ranCheckpoint true otherwise.
 * Equality, hashing and the text form cover all seven fields.
 */
package app.catalog.reset;

import app.util.MiscUtils;

import q.StringBuilderHelper;

import z4.ProgressIndicator;

public final class DbMaintenanceResult {
    public final long pageCountBefore;
    /**
     * Count of free pages read together with the page count; the checkpoint decision multiplies it
     * by 4096 to compare it against 32 MiB.
     */
    public final long freelistBefore;
    public final long walBytesBefore;
    public final long pageCountAfter;
    public final long freelistAfter;
    public final long walBytesAfter;
    /**
     * False both when the limits weren't reached and when stats were skipped; in the skipped case
     * every count is zero.
     */
    public final boolean ranCheckpoint;

    public DbMaintenanceResult(long pageCountBefore, long freelistBefore, long walBytesBefore, long pageCountAfter, long freelistAfter, long walBytesAfter, boolean ranCheckpoint) {
        this.pageCountBefore = pageCountBefore;
        this.freelistBefore = freelistBefore;
        this.walBytesBefore = walBytesBefore;
        this.pageCountAfter = pageCountAfter;
        this.freelistAfter = freelistAfter;
        this.walBytesAfter = walBytesAfter;
        this.ranCheckpoint = ranCheckpoint;
    }
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) { return true; }
        if (!(obj instanceof DbMaintenanceResult o)) { return false; }
        return this.pageCountBefore == o.pageCountBefore
            && this.freelistBefore == o.freelistBefore
            && this.walBytesBefore == o.walBytesBefore
            && this.pageCountAfter == o.pageCountAfter
            && this.freelistAfter == o.freelistAfter
            && this.walBytesAfter == o.walBytesAfter
            && this.ranCheckpoint == o.ranCheckpoint;
    }
    @Override
    public final int hashCode() {
        // Chains the helper five times, starting from pageCountBefore's hash times 31 and folding
        // in each later long field in order; the checkpoint flag's hash is added at the end.
        int result = StringBuilderHelper.combineLongHash(StringBuilderHelper.combineLongHash(StringBuilderHelper.combineLongHash(StringBuilderHelper.combineLongHash(StringBuilderHelper.combineLongHash(Long.hashCode(this.pageCountBefore) * 31, 31, this.freelistBefore), 31, this.walBytesBefore), 31, this.pageCountAfter), 31, this.freelistAfter), 31, this.walBytesAfter);
        return Boolean.hashCode(this.ranCheckpoint) + result;
    }
    @Override
    public final String toString() {
        StringBuilder builder = MiscUtils.startBuilder(this.pageCountBefore, "DbMaintenanceResult(pageCountBefore=", ", freelistBefore=");
        builder.append(this.freelistBefore);
        ProgressIndicator.appendLabeledValue(builder, ", walBytesBefore=", this.walBytesBefore, ", pageCountAfter=");
        builder.append(this.pageCountAfter);
        ProgressIndicator.appendLabeledValue(builder, ", freelistAfter=", this.freelistAfter, ", walBytesAfter=");
        return builder.append(this.walBytesAfter).append(", ranCheckpoint=").append(this.ranCheckpoint).append(")").toString();
    }
}
