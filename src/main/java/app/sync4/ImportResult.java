/*
 * Immutable value record of one import run: counts, per-phase durations, milestone times, crypto
 * figures and the change profile against stored data. A short constructor delegates to the full
 * one and fills the later milestone, crypto and phase fields with zeros and empty strings; the
 * full constructor only stores its arguments. equals, hashCode and toString cover every field.
 * hashCode and toString also fold in a fixed noveltyMs of 0 that has no field behind it.
 */
package app.sync4;

import java.util.Objects;

/** Timings and counts for one import, phase by phase. */
public final class ImportResult {
    /**
     * equals accepts null here, but hashCode calls metrics.hashCode() directly, so a result that
     * gets hashed needs a non-null value.
     */
    public final ClassificationMetrics metrics;
    public final int seriesCount;
    public final int episodeCount;
    public final long parseMs;
    public final long decompressMs;
    public final long classifyMs;
    public final long encryptMs;
    public final long dbMs;
    public final long metaMs;
    public final int groupCount;
    public final int skippedDup;
    public final long peakHeapMb;

    /** What this import changed against what was already stored. */
    public final ChannelProfile diff;

    public final int entryCount;

    /** Milestone clocks. */
    public final long liveReadyMs;
    public final long moviesReadyMs;
    public final long seriesReadyMs;

    /**
     * The short constructor sets this to the empty string rather than null, so hashCode, which
     * dereferences it, does not throw for results built that way.
     */
    public final String classifyProfile;

    public final int cryptoOps;
    public final long cryptoBytesApprox;
    /**
     * The short constructor also leaves this empty, for the same reason: hashCode calls
     * otherAttributed.hashCode() with no null check.
     */
    public final String otherAttributed;

    public final long preloadMs;
    public final long wipeMs;

    public final long seriesBrowseReadyMs;
    public final long episodeDeepCompleteMs;
    public final long homeUsableMs;

    public ImportResult(final ClassificationMetrics metrics, final int seriesCount,
            final int episodeCount,
            final long parseMs, final long decompressMs, final long classifyMs,
            final long encryptMs, final long dbMs, final long metaMs, final int groupCount,
            final int skippedDup, final long peakHeapMb, final ChannelProfile diff,
            final int entryCount) {
        // Passes 0L for the three ready milestones, for preloadMs and wipeMs and for the three
        // later milestones. It also passes 0 crypto ops, 0 crypto bytes and empty strings for
        // classifyProfile and otherAttributed. A caller that tracks any of those must use the full
        // constructor.
        this(metrics, seriesCount, episodeCount, parseMs, decompressMs, classifyMs, encryptMs,
                dbMs, metaMs, groupCount, skippedDup, peakHeapMb, diff, entryCount,
                0L, 0L, 0L, "", 0, 0L, "", 0L, 0L, 0L, 0L, 0L);
    }

    /**
     * Stores each argument unchanged with no range or null check, so negative durations or counts
     * are kept as given.
     */
    public ImportResult(final ClassificationMetrics metrics, final int seriesCount,
            final int episodeCount,
            final long parseMs, final long decompressMs, final long classifyMs,
            final long encryptMs, final long dbMs, final long metaMs, final int groupCount,
            final int skippedDup, final long peakHeapMb, final ChannelProfile diff,
            final int entryCount, final long liveReadyMs, final long moviesReadyMs,
            final long seriesReadyMs, final String classifyProfile,
            final int cryptoOps, final long cryptoBytesApprox, final String otherAttributed,
            final long preloadMs, final long wipeMs,
            final long seriesBrowseReadyMs, final long episodeDeepCompleteMs, final long homeUsableMs) {
        this.metrics = metrics;
        this.seriesCount = seriesCount;
        this.episodeCount = episodeCount;
        this.parseMs = parseMs;
        this.decompressMs = decompressMs;
        this.classifyMs = classifyMs;
        this.encryptMs = encryptMs;
        this.dbMs = dbMs;
        this.metaMs = metaMs;
        this.groupCount = groupCount;
        this.skippedDup = skippedDup;
        this.peakHeapMb = peakHeapMb;
        this.diff = diff;
        this.entryCount = entryCount;
        this.liveReadyMs = liveReadyMs;
        this.moviesReadyMs = moviesReadyMs;
        this.seriesReadyMs = seriesReadyMs;
        this.classifyProfile = classifyProfile;
        this.cryptoOps = cryptoOps;
        this.cryptoBytesApprox = cryptoBytesApprox;
        this.otherAttributed = otherAttributed;
        this.preloadMs = preloadMs;
        this.wipeMs = wipeMs;
        this.seriesBrowseReadyMs = seriesBrowseReadyMs;
        this.episodeDeepCompleteMs = episodeDeepCompleteMs;
        this.homeUsableMs = homeUsableMs;
    }

    /**
     * Returns the same reference that the public diff field holds.
     */
    public final ChannelProfile getDiff() {
        return diff;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false without a separate check.
        if (!(o instanceof ImportResult)) {
            return false;
        }
        final ImportResult other = (ImportResult) o;
        // Compares all 26 fields. The four reference fields go through Objects.equals, so two
        // nulls count as equal, and the primitives are compared with ==.
        return Objects.equals(metrics, other.metrics)
                && seriesCount == other.seriesCount
                && episodeCount == other.episodeCount
                && parseMs == other.parseMs
                && decompressMs == other.decompressMs
                && classifyMs == other.classifyMs
                && encryptMs == other.encryptMs
                && dbMs == other.dbMs
                && metaMs == other.metaMs
                && groupCount == other.groupCount
                && skippedDup == other.skippedDup
                && peakHeapMb == other.peakHeapMb
                && Objects.equals(diff, other.diff)
                && entryCount == other.entryCount
                && liveReadyMs == other.liveReadyMs
                && moviesReadyMs == other.moviesReadyMs
                && seriesReadyMs == other.seriesReadyMs
                && Objects.equals(classifyProfile, other.classifyProfile)
                && cryptoOps == other.cryptoOps
                && cryptoBytesApprox == other.cryptoBytesApprox
                && Objects.equals(otherAttributed, other.otherAttributed)
                && preloadMs == other.preloadMs
                && wipeMs == other.wipeMs
                && seriesBrowseReadyMs == other.seriesBrowseReadyMs
                && episodeDeepCompleteMs == other.episodeDeepCompleteMs
                && homeUsableMs == other.homeUsableMs;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running int as result * 31 + fieldHash, in declaration order,
        // with the fixed noveltyMs term after dbMs; int overflow simply wraps. metrics, diff,
        // classifyProfile and otherAttributed are dereferenced, so each must be non-null. For long
        // fields Long.hashCode(x) is (int)(x ^ (x >>> 32)), which equals x for 0 <= x < 2^31; for
        // example, parseMs 1200 contributes 1200.
        int result = metrics.hashCode();
        result = result * 31 + Integer.hashCode(seriesCount);
        result = result * 31 + Integer.hashCode(episodeCount);
        result = result * 31 + Long.hashCode(parseMs);
        result = result * 31 + Long.hashCode(decompressMs);
        result = result * 31 + Long.hashCode(classifyMs);
        result = result * 31 + Long.hashCode(encryptMs);
        result = result * 31 + Long.hashCode(dbMs);
        // noveltyMs, always 0
        result = result * 31 + Long.hashCode(0L);
        result = result * 31 + Long.hashCode(metaMs);
        result = result * 31 + Integer.hashCode(groupCount);
        result = result * 31 + Integer.hashCode(skippedDup);
        result = result * 31 + Long.hashCode(peakHeapMb);
        result = result * 31 + diff.hashCode();
        result = result * 31 + Integer.hashCode(entryCount);
        result = result * 31 + Long.hashCode(liveReadyMs);
        result = result * 31 + Long.hashCode(moviesReadyMs);
        result = result * 31 + Long.hashCode(seriesReadyMs);
        result = result * 31 + classifyProfile.hashCode();
        result = result * 31 + Integer.hashCode(cryptoOps);
        result = result * 31 + Long.hashCode(cryptoBytesApprox);
        result = result * 31 + otherAttributed.hashCode();
        result = result * 31 + Long.hashCode(preloadMs);
        result = result * 31 + Long.hashCode(wipeMs);
        result = result * 31 + Long.hashCode(seriesBrowseReadyMs);
        result = result * 31 + Long.hashCode(episodeDeepCompleteMs);
        return result * 31 + Long.hashCode(homeUsableMs);
    }

    @Override
    public final String toString() {
        // The label reads "Result(" rather than the class name, and noveltyMs=0 is printed as
        // fixed text between dbMs and metaMs.
        return "Result(metrics=" + metrics
                + ", seriesCount=" + seriesCount
                + ", episodeCount=" + episodeCount
                + ", parseMs=" + parseMs
                + ", decompressMs=" + decompressMs
                + ", classifyMs=" + classifyMs
                + ", encryptMs=" + encryptMs
                + ", dbMs=" + dbMs
                + ", noveltyMs=0, metaMs=" + metaMs
                + ", groupCount=" + groupCount
                + ", skippedDup=" + skippedDup
                + ", peakHeapMb=" + peakHeapMb
                + ", diff=" + diff
                + ", entryCount=" + entryCount
                + ", liveReadyMs=" + liveReadyMs
                + ", moviesReadyMs=" + moviesReadyMs
                + ", seriesReadyMs=" + seriesReadyMs
                + ", classifyProfile=" + classifyProfile
                + ", cryptoOps=" + cryptoOps
                + ", cryptoBytesApprox=" + cryptoBytesApprox
                + ", otherAttributed=" + otherAttributed
                + ", preloadMs=" + preloadMs
                + ", wipeMs=" + wipeMs
                + ", seriesBrowseReadyMs=" + seriesBrowseReadyMs
                + ", episodeDeepCompleteMs=" + episodeDeepCompleteMs
                + ", homeUsableMs=" + homeUsableMs
                + ")";
    }
}
