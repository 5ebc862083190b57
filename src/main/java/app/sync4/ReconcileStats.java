/*
 * Immutable counters, timing and before/after user-state snapshots for one episode reconciliation.
 * The canonical constructor stores 21 values in a fixed order. The mask constructor and copy both
 * tie bit n of their defaults word to argument n of that order, counting skipped as 0, so bit 1 is
 * sourceEpisodeCandidates, bit 18 is episodesScanned and bit 20 is userAfter. equals, hashCode and
 * toString cover every field.
 */
package app.sync4;

import java.util.Objects;

/** What the episode reconciliation did. */
public final class ReconcileStats {

    /** Reconciliation skipped entirely. */
    public final boolean skipped;

    public final int sourceEpisodeCandidates;

    public final int canonicalUniqueEpisodes;

    public final int activeBefore;

    public final int recovered;

    public final int rowsInserted;

    /**
     * Like rowsDeleted below, this is nonzero only when passed to the canonical constructor or
     * kept by copy through bit 0x40 (0x80 for rowsDeleted). The mask constructor sets 0, and copy
     * otherwise resets it to 0.
     */
    public final int rowsRebound;

    public final int rowsDeleted;

    public final int validDuplicateCollapses;

    public final int parserRejections;

    public final int invalidUnsupported;

    public final int skippedNoSeries;

    public final int activeAfter;

    public final int orphanAfter;

    public final int missingUnexplained;

    public final int duplicateSeriesSameCategory;

    /**
     * Only the canonical constructor, or copy with bit 0x10000 set, can give this a nonzero value.
     * The mask constructor sets 0, and copy otherwise resets it to 0.
     */
    public final int userStateRebound;

    /**
     * Taken from the argument in the canonical constructor and in copy, where bit 0x20000 keeps
     * the old value; the mask constructor always sets 0L.
     */
    public final long reconciliationMs;

    /**
     * Bit 0x40000 in both the mask constructor and copy, matching its position 18 in the canonical
     * argument order.
     */
    public final int episodesScanned;

    /** User-state counts before and after the run. */
    public final app.sync4.UserSnapshot userBefore;
    /**
     * hashCode calls userBefore.hashCode() and userAfter.hashCode() directly, so both must be
     * non-null on any instance that is hashed. The mask constructor always supplies a non-null
     * userAfter and, when bit 0x80000 is set, a non-null userBefore.
     */
    public final app.sync4.UserSnapshot userAfter;

    /**
     * Argument order here defines the bit numbering used by the mask constructor and copy, so
     * reordering parameters would shift every mask.
     */
    public ReconcileStats(
            final boolean skipped, final int sourceEpisodeCandidates,
            final int canonicalUniqueEpisodes, final int activeBefore,
            final int recovered, final int rowsInserted,
            final int rowsRebound, final int rowsDeleted,
            final int validDuplicateCollapses, final int parserRejections,
            final int invalidUnsupported, final int skippedNoSeries,
            final int activeAfter, final int orphanAfter,
            final int missingUnexplained, final int duplicateSeriesSameCategory,
            final int userStateRebound, final long reconciliationMs,
            final int episodesScanned,
            final UserSnapshot userBefore, final UserSnapshot userAfter) {
        // Stores each argument unchanged with no range or null check.
        this.skipped = skipped;
        this.sourceEpisodeCandidates = sourceEpisodeCandidates;
        this.canonicalUniqueEpisodes = canonicalUniqueEpisodes;
        this.activeBefore = activeBefore;
        this.recovered = recovered;
        this.rowsInserted = rowsInserted;
        this.rowsRebound = rowsRebound;
        this.rowsDeleted = rowsDeleted;
        this.validDuplicateCollapses = validDuplicateCollapses;
        this.parserRejections = parserRejections;
        this.invalidUnsupported = invalidUnsupported;
        this.skippedNoSeries = skippedNoSeries;
        this.activeAfter = activeAfter;
        this.orphanAfter = orphanAfter;
        this.missingUnexplained = missingUnexplained;
        this.duplicateSeriesSameCategory = duplicateSeriesSameCategory;
        this.userStateRebound = userStateRebound;
        this.reconciliationMs = reconciliationMs;
        this.episodesScanned = episodesScanned;
        this.userBefore = userBefore;
        this.userAfter = userAfter;
    }

    /**
     * Bits of {@code defaults} mark arguments left at their default: bit 0 set means not skipped,
     * other set bits reset the matching count to 0 and userBefore to an empty snapshot.
     * rowsRebound, rowsDeleted, userStateRebound and reconciliationMs start at 0, userAfter empty.
     */
    public ReconcileStats(
            final int sourceEpisodeCandidates, final int canonicalUniqueEpisodes, final int activeBefore,
            final int recovered, final int rowsInserted,
            final int validDuplicateCollapses, final int parserRejections,
            final int invalidUnsupported, final int skippedNoSeries, final int activeAfter,
            final int orphanAfter, final int missingUnexplained,
            final int duplicateSeriesSameCategory,
            final int episodesScanned,
            final app.sync4.UserSnapshot userBefore,
            final int defaults) {
        // A clear bit 0 yields skipped true. Bits 0x40, 0x80, 0x10000, 0x20000 and 0x100000 are
        // never read, because this constructor has no parameter for rowsRebound, rowsDeleted,
        // userStateRebound, reconciliationMs or userAfter. For example, defaults 0x80002 gives
        // skipped true, sourceEpisodeCandidates 0 and an all-zero userBefore, with the other
        // counts as passed. Defaults 1 gives skipped false and keeps every passed value.
        this((defaults & 1) == 0,
                (defaults & 0x2) != 0 ? 0 : sourceEpisodeCandidates,
                (defaults & 0x4) != 0 ? 0 : canonicalUniqueEpisodes,
                (defaults & 0x8) != 0 ? 0 : activeBefore,
                (defaults & 0x10) != 0 ? 0 : recovered,
                (defaults & 0x20) != 0 ? 0 : rowsInserted,
                0, 0,
                (defaults & 0x100) != 0 ? 0 : validDuplicateCollapses,
                (defaults & 0x200) != 0 ? 0 : parserRejections,
                (defaults & 0x400) != 0 ? 0 : invalidUnsupported,
                (defaults & 0x800) != 0 ? 0 : skippedNoSeries,
                (defaults & 0x1000) != 0 ? 0 : activeAfter,
                (defaults & 0x2000) != 0 ? 0 : orphanAfter,
                (defaults & 0x4000) != 0 ? 0 : missingUnexplained,
                (defaults & 0x8000) != 0 ? 0 : duplicateSeriesSameCategory,
                0, 0L,
                (defaults & 0x40000) != 0 ? 0 : episodesScanned,
                (defaults & 0x80000) != 0 ? new app.sync4.UserSnapshot(0, 0, 0, 0, 0) : userBefore,
                new app.sync4.UserSnapshot(0, 0, 0, 0, 0));
    }

    /**
     * Copy of {@code stats}; a set bit in {@code defaults} keeps the old value of that field.
     * rowsRebound, rowsDeleted and userStateRebound are reset to 0 unless their bit is set.
     */
    public static ReconcileStats copy(
            final ReconcileStats stats, final int sourceEpisodeCandidates,
            final int canonicalUniqueEpisodes, final int activeBefore,
            final int recovered, final int rowsInserted,
            final int validDuplicateCollapses, final int parserRejections,
            final int invalidUnsupported, final int skippedNoSeries,
            final int activeAfter, final int orphanAfter,
            final int missingUnexplained, final int duplicateSeriesSameCategory,
            final long reconciliationMs, final int episodesScanned,
            final app.sync4.UserSnapshot userBefore, final app.sync4.UserSnapshot userAfter,
            final int defaults) {
        // skipped is always taken from stats and has no bit, so stats must be non-null.
        // rowsRebound, rowsDeleted and userStateRebound can only be the old value or 0, since copy
        // takes no new value for them. Defaults 0 takes every passed value and zeros those three.
        // Defaults 0x1FFFFE (bits 1 through 20) returns a field-for-field equal copy of stats.
        // Defaults 0x20000 keeps the old reconciliationMs, zeros those three and takes the rest
        // from the arguments.
        return new ReconcileStats(
                stats.skipped,
                (defaults & 0x2) != 0 ? stats.sourceEpisodeCandidates : sourceEpisodeCandidates,
                (defaults & 0x4) != 0 ? stats.canonicalUniqueEpisodes : canonicalUniqueEpisodes,
                (defaults & 0x8) != 0 ? stats.activeBefore : activeBefore,
                (defaults & 0x10) != 0 ? stats.recovered : recovered,
                (defaults & 0x20) != 0 ? stats.rowsInserted : rowsInserted,
                (defaults & 0x40) != 0 ? stats.rowsRebound : 0,
                (defaults & 0x80) != 0 ? stats.rowsDeleted : 0,
                (defaults & 0x100) != 0 ? stats.validDuplicateCollapses : validDuplicateCollapses,
                (defaults & 0x200) != 0 ? stats.parserRejections : parserRejections,
                (defaults & 0x400) != 0 ? stats.invalidUnsupported : invalidUnsupported,
                (defaults & 0x800) != 0 ? stats.skippedNoSeries : skippedNoSeries,
                (defaults & 0x1000) != 0 ? stats.activeAfter : activeAfter,
                (defaults & 0x2000) != 0 ? stats.orphanAfter : orphanAfter,
                (defaults & 0x4000) != 0 ? stats.missingUnexplained : missingUnexplained,
                (defaults & 0x8000) != 0 ? stats.duplicateSeriesSameCategory : duplicateSeriesSameCategory,
                (defaults & 0x10000) != 0 ? stats.userStateRebound : 0,
                (defaults & 0x20000) != 0 ? stats.reconciliationMs : reconciliationMs,
                (defaults & 0x40000) != 0 ? stats.episodesScanned : episodesScanned,
                (defaults & 0x80000) != 0 ? stats.userBefore : userBefore,
                (defaults & 0x100000) != 0 ? stats.userAfter : userAfter);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // instanceof rejects null and other types, so equals(null) is false.
        if (!(o instanceof ReconcileStats)) {
            return false;
        }
        final ReconcileStats other = (ReconcileStats) o;
        // Compares all 21 fields. The two snapshots go through Objects.equals, so UserSnapshot
        // value equality applies and separately built all-zero snapshots match.
        return skipped == other.skipped
                && sourceEpisodeCandidates == other.sourceEpisodeCandidates
                && canonicalUniqueEpisodes == other.canonicalUniqueEpisodes
                && activeBefore == other.activeBefore
                && recovered == other.recovered
                && rowsInserted == other.rowsInserted
                && rowsRebound == other.rowsRebound
                && rowsDeleted == other.rowsDeleted
                && validDuplicateCollapses == other.validDuplicateCollapses
                && parserRejections == other.parserRejections
                && invalidUnsupported == other.invalidUnsupported
                && skippedNoSeries == other.skippedNoSeries
                && activeAfter == other.activeAfter
                && orphanAfter == other.orphanAfter
                && missingUnexplained == other.missingUnexplained
                && duplicateSeriesSameCategory == other.duplicateSeriesSameCategory
                && userStateRebound == other.userStateRebound
                && reconciliationMs == other.reconciliationMs
                && episodesScanned == other.episodesScanned
                && Objects.equals(userBefore, other.userBefore)
                && Objects.equals(userAfter, other.userAfter);
    }

    @Override
    public final int hashCode() {
        // Chains every field as result * 31 + fieldHash in declaration order, wrapping on int
        // overflow. For example, with skipped true, every count 0 and both snapshots all zero, the
        // start is 1231 and each of the 20 following steps only multiplies by 31, since an
        // all-zero UserSnapshot hashes to 0. The result is 1231 * 31^20 wrapped to int.
        int result = Boolean.hashCode(skipped);
        result = result * 31 + Integer.hashCode(sourceEpisodeCandidates);
        result = result * 31 + Integer.hashCode(canonicalUniqueEpisodes);
        result = result * 31 + Integer.hashCode(activeBefore);
        result = result * 31 + Integer.hashCode(recovered);
        result = result * 31 + Integer.hashCode(rowsInserted);
        result = result * 31 + Integer.hashCode(rowsRebound);
        result = result * 31 + Integer.hashCode(rowsDeleted);
        result = result * 31 + Integer.hashCode(validDuplicateCollapses);
        result = result * 31 + Integer.hashCode(parserRejections);
        result = result * 31 + Integer.hashCode(invalidUnsupported);
        result = result * 31 + Integer.hashCode(skippedNoSeries);
        result = result * 31 + Integer.hashCode(activeAfter);
        result = result * 31 + Integer.hashCode(orphanAfter);
        result = result * 31 + Integer.hashCode(missingUnexplained);
        result = result * 31 + Integer.hashCode(duplicateSeriesSameCategory);
        result = result * 31 + Integer.hashCode(userStateRebound);
        result = result * 31 + Long.hashCode(reconciliationMs);
        result = result * 31 + Integer.hashCode(episodesScanned);
        result = result * 31 + userBefore.hashCode();
        return result * 31 + userAfter.hashCode();
    }

    @Override
    public final String toString() {
        // Shares the "Stats(" prefix with ImportStats, so only the field names distinguish the two
        // in output.
        return "Stats(skipped=" + skipped
                + ", sourceEpisodeCandidates=" + sourceEpisodeCandidates
                + ", canonicalUniqueEpisodes=" + canonicalUniqueEpisodes
                + ", activeBefore=" + activeBefore
                + ", recovered=" + recovered
                + ", rowsInserted=" + rowsInserted
                + ", rowsRebound=" + rowsRebound
                + ", rowsDeleted=" + rowsDeleted
                + ", validDuplicateCollapses=" + validDuplicateCollapses
                + ", parserRejections=" + parserRejections
                + ", invalidUnsupported=" + invalidUnsupported
                + ", skippedNoSeries=" + skippedNoSeries
                + ", activeAfter=" + activeAfter
                + ", orphanAfter=" + orphanAfter
                + ", missingUnexplained=" + missingUnexplained
                + ", duplicateSeriesSameCategory=" + duplicateSeriesSameCategory
                + ", userStateRebound=" + userStateRebound
                + ", reconciliationMs=" + reconciliationMs
                + ", episodesScanned=" + episodesScanned
                + ", userBefore=" + userBefore
                + ", userAfter=" + userAfter
                + ")";
    }
}
