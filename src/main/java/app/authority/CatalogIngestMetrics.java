/*
 * Mutable holder for one ingest's metrics: five millisecond timings plus counts of new items and
 * database rows written, all public and starting at zero. toString prints a longer fixed list of
 * labels, with 0 for each metric that has no field. hashCode reserves a slot for every one of
 * those labels in the same order. As a result, the printed form and the hash line up with a wider
 * metric set, while only seven values can vary.
 */
package app.authority;

import app.progress.ProgressIndicator;
import app.text.StringBuilderHelper;
import app.util.MiscUtils;

public final class CatalogIngestMetrics {
    public long catalogReadyMs;
    public int dbRowsWritten;
    public int itemsNew;
    public long networkMs;
    public long firstUsefulMs = 0;
    public long publishMs = 0;
    public long validateMs = 0;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof CatalogIngestMetrics) {
            CatalogIngestMetrics metrics = (CatalogIngestMetrics)other;
            // Only the seven fields take part here. Every label printed as 0 is constant and
            // cannot make two instances differ.
            return ((((this.networkMs == metrics.networkMs) && (this.validateMs == metrics.validateMs)) && (this.publishMs == metrics.publishMs)) && 
                    (((this.firstUsefulMs == metrics.firstUsefulMs) && (this.catalogReadyMs == metrics.catalogReadyMs)) && this.itemsNew == metrics.itemsNew) && this.dbRowsWritten == metrics.dbRowsWritten);
        }
        return false;
    }

    // Untracked metrics always count as zero.
    @Override
    public final int hashCode() {
        // Slots follow the toString labels in order. authorityDetectMs comes first as
        // Long.hashCode(0), then networkMs, six zero slots, validateMs, publishMs, one zero,
        // firstUsefulMs, catalogReadyMs and one zero. Two zero int slots follow for the unchanged
        // and changed item counts.
        int hash = StringBuilderHelper.combineInt(0, StringBuilderHelper.combineInt(0, StringBuilderHelper.combineLong(StringBuilderHelper.combineLong(StringBuilderHelper.combineLong(StringBuilderHelper.combineLong(StringBuilderHelper.combineLong(StringBuilderHelper.combineLong(StringBuilderHelper.combineLong(StringBuilderHelper.combineLong(StringBuilderHelper.combineLong(StringBuilderHelper.combineLong(StringBuilderHelper.combineLong(StringBuilderHelper.combineLong(StringBuilderHelper.combineLong(Long.hashCode(0L) * 31, 31, this.networkMs), 31, 0L), 31, 0L), 31, 0L), 31, 0L), 31, 0L), 31, 0L), 31, this.validateMs), 31, this.publishMs), 31, 0L), 31, this.firstUsefulMs), 31, this.catalogReadyMs), 31, 0L), 31), 31);
        // Continues with itemsNew, a zero for removed items, dbRowsWritten and a zero for skipped
        // rows. Three zero slots follow for the pss figures, and the last one is added as
        // Long.hashCode(0).
        return Long.hashCode(0L) + StringBuilderHelper.combineLong(StringBuilderHelper.combineLong(StringBuilderHelper.combineInt(0, StringBuilderHelper.combineInt(this.dbRowsWritten, StringBuilderHelper.combineInt(0, StringBuilderHelper.combineInt(this.itemsNew, hash, 31), 31), 31), 31), 31, 0L), 31, 0L);
    }

    @Override
    public final String toString() {
        long networkMs = this.networkMs;
        long validateMs = this.validateMs;
        long publishMs = this.publishMs;
        long firstUsefulMs = this.firstUsefulMs;
        long catalogReadyMs = this.catalogReadyMs;
        int itemsNew = this.itemsNew;
        int dbRowsWritten = this.dbRowsWritten;
        // The label strings already contain "=0" for metrics that have no field, so only these
        // seven locals are read.
        StringBuilder sb = MiscUtils.buildLongAndStrings(networkMs, "CatalogIngestMetrics(authorityDetectMs=0, networkMs=", ", parseMs=0, normalizeMs=0, diffLoadMs=0, diffPlanMs=0, dbWriteMs=0, membershipMs=0, validateMs=");
        sb.append(validateMs);
        ProgressIndicator.appendLabeledLong(sb, ", publishMs=", publishMs, ", cleanupMs=0, firstUsefulMs=");
        sb.append(firstUsefulMs);
        ProgressIndicator.appendLabeledLong(sb, ", catalogReadyMs=", catalogReadyMs, ", totalBackgroundMs=0, itemsUnchanged=0, itemsChanged=0, itemsNew=");
        sb.append(itemsNew);
        sb.append(", itemsRemoved=0, dbRowsWritten=");
        sb.append(dbRowsWritten);
        sb.append(", dbRowsSkipped=0, pssBaselineKb=0, pssPeakKb=0, pssFinalKb=0)");
        return sb.toString();
    }
}
