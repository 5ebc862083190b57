/*
 * Immutable season row holding its row id, source, parent series (by row id and stable id), its
 * own stable id, its number, a name that may be null, a content fingerprint and a generation
 * number. The shorter constructor takes its values in another order and passes 0 as seasonRowId to
 * the full one, which holds the Intrinsics.e calls. equals and hashCode cover all nine fields, and
 * toString prints them in declaration order.
 */
package app.db;

import ya.Intrinsics;
import progress.ProgressIndicator;
import text.StringBuilderHelper;

public final class SeasonEntity {

    public final long seasonRowId;

    public final String sourceId;
    public final long seriesRowId;

    public final String seriesStableId;

    public final String stableId;
    public final int seasonNumber;

    /**
     * The one String not passed to Intrinsics.e. hashCode counts a null name as 0.
     */
    public final String name;

    public final String contentFingerprint;
    public final long generation;

    /**
     * The argument order differs from the fields: seasonNumber, seriesRowId and generation come
     * first, then the strings. Keep call sites in this order when switching between constructors.
     */
    public SeasonEntity(int seasonNumber, long seriesRowId, long generation, String sourceId, String seriesStableId, String stableId, String name, String contentFingerprint) {
        this(0L, sourceId, seriesRowId, seriesStableId, stableId, seasonNumber, name, contentFingerprint, generation);
    }

    public SeasonEntity(long seasonRowId, String sourceId, long seriesRowId, String seriesStableId, String stableId, int seasonNumber, String name, String contentFingerprint, long generation) {
        Intrinsics.e("sourceId", sourceId);
        Intrinsics.e("seriesStableId", seriesStableId);
        Intrinsics.e("stableId", stableId);
        Intrinsics.e("contentFingerprint", contentFingerprint);
        this.seasonRowId = seasonRowId;
        this.sourceId = sourceId;
        this.seriesRowId = seriesRowId;
        this.seriesStableId = seriesStableId;
        this.stableId = stableId;
        this.seasonNumber = seasonNumber;
        this.name = name;
        this.contentFingerprint = contentFingerprint;
        this.generation = generation;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SeasonEntity)) {
                return false;
            }
            SeasonEntity seasonEntity = (SeasonEntity) obj;
            // Compares all nine fields, row ids first. Two seasons that differ only in
            // seasonRowId, such as one built with the short constructor and a copy carrying a real
            // row id, are unequal.
            if (this.seasonRowId != seasonEntity.seasonRowId || !Intrinsics.areEqual(this.sourceId, seasonEntity.sourceId) || this.seriesRowId != seasonEntity.seriesRowId || !Intrinsics.areEqual(this.seriesStableId, seasonEntity.seriesStableId) || !Intrinsics.areEqual(this.stableId, seasonEntity.stableId) || this.seasonNumber != seasonEntity.seasonNumber || !Intrinsics.areEqual(this.name, seasonEntity.name) || !Intrinsics.areEqual(this.contentFingerprint, seasonEntity.contentFingerprint) || this.generation != seasonEntity.generation) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Folds seasonRowId, sourceId, seriesRowId, seriesStableId, stableId and seasonNumber in
        // that order with multiplier 31.
        int base = StringBuilderHelper.hashWithInt(this.seasonNumber, StringBuilderHelper.hashWithString(StringBuilderHelper.hashWithString(StringBuilderHelper.hashWithLong(StringBuilderHelper.hashWithString(Long.hashCode(this.seasonRowId) * 31, 31, this.sourceId), 31, this.seriesRowId), 31, this.seriesStableId), 31, this.stableId), 31);
        String name = this.name;
        // name is added by hand so that null contributes 0. Then contentFingerprint is folded in
        // and Long.hashCode(generation) is added last.
        return Long.hashCode(this.generation) + StringBuilderHelper.hashWithString((base + (name == null ? 0 : name.hashCode())) * 31, 31, this.contentFingerprint);
    }

    public final String toString() {
        long seasonRowId = this.seasonRowId;
        String sourceId = this.sourceId;
        long seriesRowId = this.seriesRowId;
        String seriesStableId = this.seriesStableId;
        String stableId = this.stableId;
        int seasonNumber = this.seasonNumber;
        String name = this.name;
        String contentFingerprint = this.contentFingerprint;
        long generation = this.generation;
        StringBuilder sb = new StringBuilder("SeasonEntity(seasonRowId=");
        sb.append(seasonRowId);
        sb.append(", sourceId=");
        sb.append(sourceId);
        // Together these two helper calls emit seriesRowId, seriesStableId and stableId with their
        // labels, ending at the seasonNumber label.
        ProgressIndicator.appendLong(sb, ", seriesRowId=", seriesRowId, ", seriesStableId=");
        StringBuilderHelper.appendAll(sb, seriesStableId, ", stableId=", stableId, ", seasonNumber=");
        sb.append(seasonNumber);
        sb.append(", name=");
        sb.append(name);
        sb.append(", contentFingerprint=");
        sb.append(contentFingerprint);
        sb.append(", generation=");
        sb.append(generation);
        sb.append(")");
        return sb.toString();
    }
}
