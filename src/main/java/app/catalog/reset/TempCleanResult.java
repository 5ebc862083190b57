/*
 * Reports a temporary-file cleanup as immutable counts: total bytes before and after, bytes
 * reclaimed and files removed. Equality compares all four fields, and the text form lists them in
 * declaration order.
 */
package app.catalog.reset;

import app.util.MiscUtils;

import q.StringBuilderHelper;

import z4.ProgressIndicator;

public final class TempCleanResult {
    public final long bytesBefore;
    public final long bytesAfter;
    /**
     * Stored as given; the constructor does not check it against bytesBefore minus bytesAfter.
     */
    public final long reclaimedBytes;
    public final int removedFiles;

    public TempCleanResult(long bytesBefore, long bytesAfter, long reclaimedBytes, int removedFiles) {
        this.bytesBefore = bytesBefore;
        this.bytesAfter = bytesAfter;
        this.reclaimedBytes = reclaimedBytes;
        this.removedFiles = removedFiles;
    }
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) { return true; }
        if (!(obj instanceof TempCleanResult o)) { return false; }
        return this.bytesBefore == o.bytesBefore
            && this.bytesAfter == o.bytesAfter
            && this.reclaimedBytes == o.reclaimedBytes
            && this.removedFiles == o.removedFiles;
    }
    @Override
    public final int hashCode() {
        // Starts from bytesBefore's hash times 31, folds in bytesAfter and reclaimedBytes through
        // the helper, then adds removedFiles' hash.
        int result = StringBuilderHelper.combineLongHash(StringBuilderHelper.combineLongHash(Long.hashCode(this.bytesBefore) * 31, 31, this.bytesAfter), 31, this.reclaimedBytes);
        return Integer.hashCode(this.removedFiles) + result;
    }
    @Override
    public final String toString() {
        StringBuilder builder = MiscUtils.startBuilder(this.bytesBefore, "TempCleanResult(bytesBefore=", ", bytesAfter=");
        builder.append(this.bytesAfter);
        ProgressIndicator.appendLabeledValue(builder, ", reclaimedBytes=", this.reclaimedBytes, ", removedFiles=");
        return StringBuilderHelper.appendIntAndFinish(builder, this.removedFiles, ")");
    }
}
