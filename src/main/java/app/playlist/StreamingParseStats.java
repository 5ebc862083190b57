/*
 * Holds the counters and timings from one streaming playlist parse: channels kept, entries
 * skipped, parse and normalize times in milliseconds, and the number of batches. It is an
 * immutable value. equals and hashCode compare all five fields, and toString writes them in the
 * order they are declared in the constructor.
 */
package app.playlist;

import q.StringBuilderHelper;

import z4.z_2;

public final class StreamingParseStats {
    public final int batchCount;
    public final int channelCount;
    public final long normalizeMs;
    public final long parseMs;
    public final int skippedEntries;

    /**
     * The argument order differs from the field order, with channelCount first and batchCount
     * last, so callers must pass the values by position as listed here.
     */
    public StreamingParseStats(int channelCount, int skippedEntries, long parseMs, long normalizeMs, int batchCount) {
        this.channelCount = channelCount;
        this.skippedEntries = skippedEntries;
        this.parseMs = parseMs;
        this.normalizeMs = normalizeMs;
        this.batchCount = batchCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamingParseStats)) {
            return false;
        }
        StreamingParseStats streamingParseStats = (StreamingParseStats) obj;
        // Any one field that differs makes two stats unequal, the timing fields included, so two
        // runs of the same playlist will usually not compare equal.
        if (this.channelCount != streamingParseStats.channelCount || this.skippedEntries != streamingParseStats.skippedEntries || this.parseMs != streamingParseStats.parseMs || this.normalizeMs != streamingParseStats.normalizeMs || this.batchCount != streamingParseStats.batchCount) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folding starts from channelCount times 31, then adds skippedEntries, parseMs and
        // normalizeMs in turn, and batchCount's hash is added last without a further multiply.
        return Integer.hashCode(this.batchCount) + StringBuilderHelper.hashCombineLong(StringBuilderHelper.hashCombineLong(StringBuilderHelper.hashCombineInt(this.skippedEntries, Integer.hashCode(this.channelCount) * 31, 31), 31, this.parseMs), 31, this.normalizeMs);
    }

    public final String toString() {
        StringBuilder initialString = new StringBuilder("StreamingParseStats(channelCount=").append(this.channelCount).append(", skippedEntries=").append(this.skippedEntries).append(", parseMs=");
        initialString.append(this.parseMs);
        // Helper z_2.e takes the normalize label, the value and the next label in one call, so the
        // text stays in declaration order.
        z_2.e(initialString, ", normalizeMs=", this.normalizeMs, ", batchCount=");
        return StringBuilderHelper.finishWithInt(initialString, this.batchCount, ")");
    }
}
