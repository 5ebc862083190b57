/*
 * An immutable value identifying a playback target by content kind and source id, plus an optional
 * media id, series id and season number. It has field-by-field equality, a matching hash and a
 * readable toString.
 */
package app.browse;

import playback.ContentKind;
import q.StringBuilderHelper;
import ya.Intrinsics;

public final class Snapshot {
    public final ContentKind mode;
    public final String sourceId;
    public final String mediaStableId;
    public final String seriesStableId;
    public final Integer seasonNumber;

    public Snapshot(ContentKind contentKind, String sourceId, String mediaStableId, String seriesStableId, Integer seasonNumber) {
        // Only mode and sourceId are checked, so either being null throws here; the other three
        // may be null.
        Intrinsics.checkNotNullParameter("mode", contentKind);
        Intrinsics.checkNotNullParameter("sourceId", sourceId);
        this.mode = contentKind;
        this.sourceId = sourceId;
        this.mediaStableId = mediaStableId;
        this.seriesStableId = seriesStableId;
        this.seasonNumber = seasonNumber;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Snapshot)) {
            return false;
        }
        Snapshot snapshot = (Snapshot) obj;
        // mode is compared with !=, that is, by identity, while the remaining fields use
        // Intrinsics.areEqual, where two nulls are equal.
        if (this.mode != snapshot.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceId, snapshot.sourceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaStableId, snapshot.mediaStableId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seriesStableId, snapshot.seriesStableId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seasonNumber, snapshot.seasonNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // mode and sourceId are combined first. Each later field is then added, with null counting
        // as 0, and the running value is multiplied by 31, so equal snapshots always hash equally.
        int hash = StringBuilderHelper.mixHash(this.mode.hashCode() * 31, 31, this.sourceId);
        String str = this.mediaStableId;
        int hashCode = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.seriesStableId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Integer num = this.seasonNumber;
        return hashCode2 + (num != null ? num.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Snapshot(mode=");
        sb.append(this.mode);
        sb.append(", sourceId=");
        sb.append(this.sourceId);
        sb.append(", mediaStableId=");
        StringBuilderHelper.appendAll(sb, this.mediaStableId, ", seriesStableId=", this.seriesStableId, ", seasonNumber=");
        // A null seasonNumber is appended by StringBuilder as the text null.
        return sb.append(this.seasonNumber).append(")").toString();
    }
}
