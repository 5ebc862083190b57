/*
 * Immutable summary of one streamed parse: items visited, the largest batch, raw byte count, a
 * BulkResult and a root kind label. Value equality covers all five fields, and toString prints
 * them in that order.
 */
package app.sync5;

import app.common.StringBuilderHelper;
import app.util.MiscUtils;

public final class StreamStats {
    public final int itemsVisited;
    public final int peakBatchItems;
    /**
     * rawBytes is an int, so it holds at most 2147483647.
     */
    public final int rawBytes;
    public final BulkResult result;
    public final String rootKind;

    public StreamStats(int itemsVisited, int peakBatchItems, int rawBytes, BulkResult result, String rootKind) {
        ya.j_2.e("rootKind", rootKind);
        this.itemsVisited = itemsVisited;
        this.peakBatchItems = peakBatchItems;
        this.rawBytes = rawBytes;
        this.result = result;
        this.rootKind = rootKind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamStats)) {
            return false;
        }
        StreamStats streamStats = (StreamStats) obj;
        // result is compared by reference, so two distinct BulkResult instances count as different
        // even when their own equals agrees.
        if (this.itemsVisited != streamStats.itemsVisited || this.peakBatchItems != streamStats.peakBatchItems || this.rawBytes != streamStats.rawBytes || this.result != streamStats.result || !ya.j_2.a(this.rootKind, streamStats.rootKind)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // rootKind and result are dereferenced here, so both must be non-null to hash.
        return this.rootKind.hashCode() + ((this.result.hashCode() + StringBuilderHelper.hashInt(this.rawBytes, StringBuilderHelper.hashInt(this.peakBatchItems, Integer.hashCode(this.itemsVisited) * 31, 31), 31)) * 31);
    }

    public final String toString() {
        StringBuilder builder = MiscUtils.buildIntsAndStrings(this.itemsVisited, this.peakBatchItems, "StreamStats(itemsVisited=", ", peakBatchItems=", ", rawBytes=");
        builder.append(this.rawBytes);
        builder.append(", result=");
        builder.append(this.result);
        builder.append(", rootKind=");
        // Appends rootKind and the closing parenthesis to finish the text.
        return MiscUtils.appendTwoStrings(builder, this.rootKind, ")");
    }
}
