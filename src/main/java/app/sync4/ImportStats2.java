/*
 * Immutable counts from one series import, covering raw and canonical series, duplicates merged,
 * episodes and orphan episodes, plus a skipped flag. Value equality covers all six fields, and
 * toString prints the value as Stats(...).
 */
package app.sync4;

public final class ImportStats2 {
    public final int rawSeries;
    public final int canonicalSeries;
    public final int duplicatesMerged;
    public final int episodes;
    public final int orphanEpisodes;
    public final boolean skipped;

    /**
     * @param defaults bit mask of arguments left at their default values
     */
    public ImportStats2(int rawSeries, int canonicalSeries, int duplicatesMerged, int defaults) {
        // The masked constructor always sets episodes and orphanEpisodes to 0. It zeroes
        // rawSeries, canonicalSeries and duplicatesMerged when bits 1, 2 and 4 are set, and it
        // sets skipped to true unless bit 0x20 is set. Example: (12, 10, 2, 0) gives 12, 10, 2, 0,
        // 0 with skipped true, and (12, 10, 2, 0x20) gives the same counts with skipped false.
        this((defaults & 1) != 0 ? 0 : rawSeries, (defaults & 2) != 0 ? 0 : canonicalSeries,
                (defaults & 4) != 0 ? 0 : duplicatesMerged, 0, 0, (defaults & 0x20) == 0);
    }

    /**
     * Stores the values as given with no checks, so counts may be negative or disagree with each
     * other.
     */
    public ImportStats2(int rawSeries, int canonicalSeries, int duplicatesMerged, int episodes, int orphanEpisodes, boolean skipped) {
        this.rawSeries = rawSeries;
        this.canonicalSeries = canonicalSeries;
        this.duplicatesMerged = duplicatesMerged;
        this.episodes = episodes;
        this.orphanEpisodes = orphanEpisodes;
        this.skipped = skipped;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImportStats2)) return false;
        final ImportStats2 that = (ImportStats2) other;
        if (this.rawSeries != that.rawSeries) return false;
        if (this.canonicalSeries != that.canonicalSeries) return false;
        if (this.duplicatesMerged != that.duplicatesMerged) return false;
        if (this.episodes != that.episodes) return false;
        if (this.orphanEpisodes != that.orphanEpisodes) return false;
        if (this.skipped != that.skipped) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = java.lang.Integer.hashCode(this.rawSeries);
        result = 31 * result + java.lang.Integer.hashCode(this.canonicalSeries);
        result = 31 * result + java.lang.Integer.hashCode(this.duplicatesMerged);
        result = 31 * result + java.lang.Integer.hashCode(this.episodes);
        result = 31 * result + java.lang.Integer.hashCode(this.orphanEpisodes);
        result = 31 * result + java.lang.Boolean.hashCode(this.skipped);
        return result;
    }

    @Override
    public String toString() {
        return "Stats(rawSeries=" + this.rawSeries + ", canonicalSeries=" + this.canonicalSeries + ", duplicatesMerged=" + this.duplicatesMerged + ", episodes=" + this.episodes + ", orphanEpisodes=" + this.orphanEpisodes + ", skipped=" + this.skipped + ')';
    }
}
