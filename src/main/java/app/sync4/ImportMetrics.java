/*
 * Immutable record of one import's stage timings in milliseconds, its channel and skipped-entry
 * counts, and its counts of unchanged, added, updated and removed items. The full constructor sets
 * all seventeen fields. A second constructor takes an extra bit mask that zeroes chosen arguments
 * before delegating, and withQueryFirstPageMs copies a record with one timing replaced.
 * formatSummary renders a compact one-line report, while toString and hashCode also account for
 * columns that are always zero.
 */
package app.sync4;

/**
 * Timing breakdown and diff counts for one import.
 */
public final class ImportMetrics {
    // ── Stage timings (ms) ────────────────────────────────────────────────────
    public final long downloadMs;
    public final long parseMs;
    public final long normalizeMs;
    public final long fingerprintMs;
    public final long diffMs;
    public final long dbInsertMs;
    public final long totalDbMs;
    public final long dbWriteMs;
    /**
     * queryFirstPageMs is the one field with a copy helper, withQueryFirstPageMs, which returns a
     * new record with only this value changed.
     */
    public final long queryFirstPageMs;
    public final long totalImportMs;
    public final long totalRefreshMs;
    // ── Workload ──────────────────────────────────────────────────────────────
    public final int channelCount;
    public final int skippedEntries;
    // ── Diff summary ─────────────────────────────────────────────────────────
    public final int unchangedCount;
    public final int addedCount;
    public final int updatedCount;
    public final int removedCount;

    /**
     * Stores every argument unchanged with no range checks, so negative timings or counts are kept
     * as given.
     */
    public ImportMetrics(
            long downloadMs,
            long parseMs,
            long normalizeMs,
            long fingerprintMs,
            long diffMs,
            long dbInsertMs,
            long totalDbMs,
            long dbWriteMs,
            long queryFirstPageMs,
            long totalImportMs,
            long totalRefreshMs,
            int channelCount,
            int skippedEntries,
            int unchangedCount,
            int addedCount,
            int updatedCount,
            int removedCount
    ) {
        this.downloadMs = downloadMs;
        this.parseMs = parseMs;
        this.normalizeMs = normalizeMs;
        this.fingerprintMs = fingerprintMs;
        this.diffMs = diffMs;
        this.dbInsertMs = dbInsertMs;
        this.totalDbMs = totalDbMs;
        this.dbWriteMs = dbWriteMs;
        this.queryFirstPageMs = queryFirstPageMs;
        this.totalImportMs = totalImportMs;
        this.totalRefreshMs = totalRefreshMs;
        this.channelCount = channelCount;
        this.skippedEntries = skippedEntries;
        this.unchangedCount = unchangedCount;
        this.addedCount = addedCount;
        this.updatedCount = updatedCount;
        this.removedCount = removedCount;
    }

    /** Return a copy with queryFirstPageMs replaced. */
    public static ImportMetrics withQueryFirstPageMs(ImportMetrics m, long newQueryFirstPageMs) {
        // m must be non-null. Its sixteen other fields are copied in constructor order into a new
        // record, and m itself is left untouched.
        return new ImportMetrics(
                m.downloadMs,
                m.parseMs,
                m.normalizeMs,
                m.fingerprintMs,
                m.diffMs,
                m.dbInsertMs,
                m.totalDbMs,
                m.dbWriteMs,
                newQueryFirstPageMs,
                m.totalImportMs,
                m.totalRefreshMs,
                m.channelCount,
                m.skippedEntries,
                m.unchangedCount,
                m.addedCount,
                m.updatedCount,
                m.removedCount
        );
    }

    /** One-line summary. */
    public String formatSummary() {
        // Prefer totalRefreshMs when set; otherwise totalImportMs.
        long primary = totalRefreshMs > 0L ? totalRefreshMs : totalImportMs;
        // Example: with totalRefreshMs 0 and totalImportMs 1500 the tail reads total=1500ms, while
        // a totalRefreshMs of 1800 would print total=1800ms instead. dbUpd and dbDel always print
        // as 0ms, and normalizeMs, dbWriteMs, queryFirstPageMs and skippedEntries do not appear in
        // the summary.
        return "ch=" + channelCount +
                " A" + addedCount +
                " U" + updatedCount +
                " R" + removedCount +
                " UNC" + unchangedCount +
                " download=" + downloadMs + "ms" +
                " parse=" + parseMs + "ms" +
                " fp=" + fingerprintMs + "ms" +
                " diff=" + diffMs + "ms" +
                " dbIns=" + dbInsertMs + "ms" +
                " dbUpd=0ms" +
                " dbDel=0ms" +
                " totalDb=" + totalDbMs + "ms" +
                " total=" + primary + "ms";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImportMetrics)) return false;
        ImportMetrics that = (ImportMetrics) o;
        // Compares all seventeen stored fields; the always-zero columns shown by toString have no
        // field and play no part.
        return downloadMs == that.downloadMs
                && parseMs == that.parseMs
                && normalizeMs == that.normalizeMs
                && fingerprintMs == that.fingerprintMs
                && diffMs == that.diffMs
                && dbInsertMs == that.dbInsertMs
                && totalDbMs == that.totalDbMs
                && dbWriteMs == that.dbWriteMs
                && queryFirstPageMs == that.queryFirstPageMs
                && totalImportMs == that.totalImportMs
                && totalRefreshMs == that.totalRefreshMs
                && channelCount == that.channelCount
                && skippedEntries == that.skippedEntries
                && unchangedCount == that.unchangedCount
                && addedCount == that.addedCount
                && updatedCount == that.updatedCount
                && removedCount == that.removedCount;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(downloadMs);
        result = 31 * result + Long.hashCode(parseMs);
        result = 31 * result + Long.hashCode(normalizeMs);
        result = 31 * result + Long.hashCode(fingerprintMs);
        result = 31 * result + Long.hashCode(diffMs);
        result = 31 * result + Long.hashCode(dbInsertMs);
        // Each bare multiplication by 31 mixes in a zero-valued slot, so the hash differs from one
        // built over the stored fields alone. Equal records still hash alike because these slots
        // never vary.
        result = 31 * result; // dbUpdateMs, always 0
        result = 31 * result; // dbDeleteMs, always 0
        result = 31 * result + Long.hashCode(totalDbMs);
        result = 31 * result + Long.hashCode(dbWriteMs);
        result = 31 * result + Long.hashCode(queryFirstPageMs);
        result = 31 * result; // renderFirstPageMs, always 0
        result = 31 * result + Long.hashCode(totalImportMs);
        result = 31 * result + Long.hashCode(totalRefreshMs);
        result = 31 * result + Integer.hashCode(channelCount);
        result = 31 * result + Integer.hashCode(skippedEntries);
        result = 31 * result; // batchCount, always 0
        result = 31 * result + Integer.hashCode(unchangedCount);
        result = 31 * result + Integer.hashCode(addedCount);
        result = 31 * result + Integer.hashCode(updatedCount);
        return 31 * result + Integer.hashCode(removedCount);
    }

    @Override
    public String toString() {
        // The printed name is ImportPerformanceMetrics. The output lists dbUpdateMs, dbDeleteMs,
        // renderFirstPageMs and batchCount as fixed zeros, so its shape does not match the stored
        // fields one to one.
        return "ImportPerformanceMetrics(downloadMs=" + downloadMs +
                ", parseMs=" + parseMs +
                ", normalizeMs=" + normalizeMs +
                ", fingerprintMs=" + fingerprintMs +
                ", diffMs=" + diffMs +
                ", dbInsertMs=" + dbInsertMs +
                ", dbUpdateMs=0, dbDeleteMs=0, totalDbMs=" + totalDbMs +
                ", dbWriteMs=" + dbWriteMs +
                ", queryFirstPageMs=" + queryFirstPageMs +
                ", renderFirstPageMs=0, totalImportMs=" + totalImportMs +
                ", totalRefreshMs=" + totalRefreshMs +
                ", channelCount=" + channelCount +
                ", skippedEntries=" + skippedEntries +
                ", batchCount=0, unchangedCount=" + unchangedCount +
                ", addedCount=" + addedCount +
                ", updatedCount=" + updatedCount +
                ", removedCount=" + removedCount + ")";
    }

    /**
     * @param defaults bit mask of arguments that are replaced by 0
     */
    public ImportMetrics(long downloadMs, long parseMs, long normalizeMs, long fingerprintMs, long diffMs,
            long dbInsertMs, long totalDbMs, long dbWriteMs, long queryFirstPageMs, long totalImportMs,
            long totalRefreshMs, int channelCount, int skippedEntries, int unchangedCount, int addedCount,
            int updatedCount, int removedCount, int defaults) {
        // Bits map to arguments as follows: 0x1 download, 0x2 parse, 0x4 normalize, 0x8
        // fingerprint, 0x10 diff, 0x20 dbInsert, 0x100 totalDb, 0x200 dbWrite, 0x400
        // queryFirstPage, 0x1000 totalImport, 0x2000 totalRefresh, 0x8000 skipped, 0x20000
        // unchanged, 0x40000 added, 0x80000 updated, 0x100000 removed. Bits 0x40, 0x80, 0x800,
        // 0x4000 and 0x10000 are never read, and channelCount cannot be zeroed. For example,
        // defaults 0x401 zeroes downloadMs and queryFirstPageMs and keeps everything else.
        this((defaults & 1) != 0 ? 0L : downloadMs, (defaults & 2) != 0 ? 0L : parseMs,
                (defaults & 4) != 0 ? 0L : normalizeMs, (defaults & 8) != 0 ? 0L : fingerprintMs,
                (defaults & 0x10) != 0 ? 0L : diffMs, (defaults & 0x20) != 0 ? 0L : dbInsertMs,
                (defaults & 0x100) != 0 ? 0L : totalDbMs, (defaults & 0x200) != 0 ? 0L : dbWriteMs,
                (defaults & 0x400) != 0 ? 0L : queryFirstPageMs, (defaults & 0x1000) != 0 ? 0L : totalImportMs,
                (defaults & 0x2000) != 0 ? 0L : totalRefreshMs, channelCount,
                (defaults & 0x8000) != 0 ? 0 : skippedEntries, (defaults & 0x20000) != 0 ? 0 : unchangedCount,
                (defaults & 0x40000) != 0 ? 0 : addedCount, (defaults & 0x80000) != 0 ? 0 : updatedCount,
                (defaults & 0x100000) != 0 ? 0 : removedCount);
    }
}
