/*
 * Immutable favourite entry: the source, media kind, the media item's stable id and the time it
 * was favourited. It has no favourite id field, yet toString prints favoriteId=0 and hashCode
 * seeds with Long.hashCode(0L), so both keep the shape of a record with a zero id.
 */
package app.db;

import ya.Intrinsics;
import text.StringBuilderHelper;

public final class VodFavoriteEntity {

    public final String sourceId;

    public final String mediaKind;

    public final String mediaStableId;
    public final long favoritedAt;

    /**
     * favoritedAt comes first in the parameter list but is assigned last. The three strings go
     * through Intrinsics.e.
     */
    public VodFavoriteEntity(long favoritedAt, String sourceId, String mediaKind, String mediaStableId) {
        Intrinsics.e("sourceId", sourceId);
        Intrinsics.e("mediaKind", mediaKind);
        Intrinsics.e("mediaStableId", mediaStableId);
        this.sourceId = sourceId;
        this.mediaKind = mediaKind;
        this.mediaStableId = mediaStableId;
        this.favoritedAt = favoritedAt;
    }

    public final String toString() {
        String sourceId = this.sourceId;
        String mediaKind = this.mediaKind;
        String mediaStableId = this.mediaStableId;
        long favoritedAt = this.favoritedAt;
        // the favorite id is always reported as 0
        StringBuilder sb = StringBuilderHelper.builderOf("VodFavoriteEntity(favoriteId=0, sourceId=", sourceId, ", mediaKind=", mediaKind, ", mediaStableId=");
        sb.append(mediaStableId);
        sb.append(", favoritedAt=");
        sb.append(favoritedAt);
        sb.append(")");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof VodFavoriteEntity)) {
                return false;
            }
            VodFavoriteEntity vodFavoriteEntity = (VodFavoriteEntity) obj;
            // Compares the three strings and favoritedAt; no id takes part.
            if (!Intrinsics.areEqual(this.sourceId, vodFavoriteEntity.sourceId) || !Intrinsics.areEqual(this.mediaKind, vodFavoriteEntity.mediaKind) || !Intrinsics.areEqual(this.mediaStableId, vodFavoriteEntity.mediaStableId) || this.favoritedAt != vodFavoriteEntity.favoritedAt) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Long.hashCode(0L) is 0, so the seed term is 0 and the sum depends only on the three
        // strings and favoritedAt.
        return Long.hashCode(this.favoritedAt) + StringBuilderHelper.hashWithString(StringBuilderHelper.hashWithString(StringBuilderHelper.hashWithString(Long.hashCode(0L) * 31, 31, this.sourceId), 31, this.mediaKind), 31, this.mediaStableId);
    }
}
