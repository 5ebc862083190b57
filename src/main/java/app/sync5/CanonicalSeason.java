/*
 * Immutable record of one season of a provider series. It is keyed by source, series id and season
 * number and carries a display title and a content fingerprint. equals, hashCode and toString use
 * all five fields, and NormalizedHierarchy holds a list of these values.
 */
package app.sync5;

public final class CanonicalSeason {
    public final String contentFingerprint;
    public final String displayTitle;
    public final String providerSeriesId;
    public final int seasonNumber;
    public final String sourceId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CanonicalSeason)) {
            return false;
        }
        CanonicalSeason canonicalSeason = (CanonicalSeason) other;
        // The identity fields are checked first: sourceId, then series id and season number, then
        // title and fingerprint. The outcome is the same as one conjunction of all five.
        if (!ya.j_2.a(this.sourceId, canonicalSeason.sourceId)) {
            return false;
        }
        if (!ya.j_2.a(this.providerSeriesId, canonicalSeason.providerSeriesId) || this.seasonNumber != canonicalSeason.seasonNumber) {
            return false;
        }
        if (!ya.j_2.a(this.displayTitle, canonicalSeason.displayTitle) || !ya.j_2.a(this.contentFingerprint, canonicalSeason.contentFingerprint)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fold with multiplier 31 over sourceId, providerSeriesId, seasonNumber, displayTitle and
        // contentFingerprint, in that order, with no null branches.
        return (((((((this.sourceId.hashCode() * 31) + this.providerSeriesId.hashCode()) * 31) + Integer.hashCode(this.seasonNumber)) * 31) + this.displayTitle.hashCode()) * 31) + this.contentFingerprint.hashCode();
    }

    @Override
    public String toString() {
        return "CanonicalSeason(sourceId=" + this.sourceId + ", providerSeriesId=" + this.providerSeriesId + ", seasonNumber=" + this.seasonNumber + ", displayTitle=" + this.displayTitle + ", contentFingerprint=" + this.contentFingerprint + ")";
    }

    /**
     * Unlike the field order, seasonNumber comes first in this parameter list, so positional
     * callers pass the int before sourceId.
     */
    public CanonicalSeason(int seasonNumber, String sourceId, String providerSeriesId, String displayTitle, String contentFingerprint) {
        ya.j_2.e("sourceId", sourceId);
        ya.j_2.e("displayTitle", displayTitle);
        this.sourceId = sourceId;
        this.providerSeriesId = providerSeriesId;
        this.seasonNumber = seasonNumber;
        this.displayTitle = displayTitle;
        this.contentFingerprint = contentFingerprint;
    }
}
