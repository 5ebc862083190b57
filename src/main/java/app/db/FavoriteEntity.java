/*
 * Holds one favorite as an immutable value: a source id, a stable channel key, an internal channel
 * id and the time it was favorited, plus its own favoriteId. equals, hashCode and toString cover
 * all five fields. The shorter constructor sets favoriteId to 0L and delegates to the full one.
 */
package app.db;

import q.StringBuilderHelper;
import ya.j_2;

public final class FavoriteEntity {

    public final long channelInternalId;

    public final long favoriteId;

    public final long favoritedAt;

    public final String sourceId;

    public final String stableChannelKey;

    /**
     * Only the two strings are passed to j_2.e; the ids and the timestamp are stored as given,
     * with no range check.
     */
    public FavoriteEntity(long favoriteId, String sourceId, String stableChannelKey, long channelInternalId, long favoritedAt) {
        j_2.e("sourceId", sourceId);
        j_2.e("stableChannelKey", stableChannelKey);
        this.favoriteId = favoriteId;
        this.sourceId = sourceId;
        this.stableChannelKey = stableChannelKey;
        this.channelInternalId = channelInternalId;
        this.favoritedAt = favoritedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteEntity)) {
            return false;
        }
        FavoriteEntity other = (FavoriteEntity) obj;
        // Fields are compared in constructor order and the first mismatch returns false. Strings
        // go through j_2.a and longs are compared by value.
        if (this.favoriteId != other.favoriteId) {
            return false;
        }
        if (!j_2.a(this.sourceId, other.sourceId)) {
            return false;
        }
        if (!j_2.a(this.stableChannelKey, other.stableChannelKey)) {
            return false;
        }
        if (this.channelInternalId != other.channelInternalId) {
            return false;
        }
        return this.favoritedAt == other.favoritedAt;
    }

    @Override
    public final int hashCode() {
        // Starts from favoriteId's hash times 31 and folds in sourceId, stableChannelKey and
        // channelInternalId through StringBuilderHelper with 31. favoritedAt's hash is added last,
        // without a further multiply.
        int hashCode = Long.hashCode(this.favoriteId) * 31;
        int iE = StringBuilderHelper.mixString(hashCode, 31, this.sourceId);
        int iE2 = StringBuilderHelper.mixString(iE, 31, this.stableChannelKey);
        int iD = StringBuilderHelper.mixLong(iE2, 31, this.channelInternalId);
        return Long.hashCode(this.favoritedAt) + iD;
    }

    @Override
    public final String toString() {
        return "FavoriteEntity(favoriteId=" + this.favoriteId + ", sourceId=" + this.sourceId + ", stableChannelKey=" + this.stableChannelKey + ", channelInternalId=" + this.channelInternalId + ", favoritedAt=" + this.favoritedAt + ")";
    }

    /**
     * Because equals still compares favoriteId, two entities built here with the same other fields
     * are equal, since both hold 0L.
     */
    public FavoriteEntity(String sourceId, String stableChannelKey, long channelInternalId, long favoritedAt) {
        this(0L, sourceId, stableChannelKey, channelInternalId, favoritedAt);
    }
}
