/*
 * Immutable record of one recently played channel: a row id, the source, a stable channel key, the
 * channel's internal id and the last-played time. A four-argument constructor fills the row id
 * with 0. equals, hashCode and toString cover all five fields.
 */
package app.db;

import ya.Intrinsics;
import text.StringBuilderHelper;

public final class RecentChannelEntity {

    /**
     * This is 0 when the instance is built through the four-argument constructor.
     */
    public final long recentId;

    public final String sourceId;

    public final String stableChannelKey;

    public final long channelInternalId;
    public final long lastPlayedAt;

    public RecentChannelEntity(long recentId, String sourceId, String stableChannelKey, long channelInternalId, long lastPlayedAt) {
        Intrinsics.e("sourceId", sourceId);
        Intrinsics.e("stableChannelKey", stableChannelKey);
        this.recentId = recentId;
        this.sourceId = sourceId;
        this.stableChannelKey = stableChannelKey;
        this.channelInternalId = channelInternalId;
        this.lastPlayedAt = lastPlayedAt;
    }

    public RecentChannelEntity(String sourceId, String stableChannelKey, long channelInternalId, long lastPlayedAt) {
        // Because recentId takes part in equals, an instance built here (recentId 0) never equals
        // one with a nonzero recentId, even when every other field is the same.
        this(0L, sourceId, stableChannelKey, channelInternalId, lastPlayedAt);
    }

    public final String toString() {
        long recentId = this.recentId;
        String sourceId = this.sourceId;
        String stableChannelKey = this.stableChannelKey;
        long channelInternalId = this.channelInternalId;
        long lastPlayedAt = this.lastPlayedAt;
        StringBuilder sb = new StringBuilder("RecentChannelEntity(recentId=");
        sb.append(recentId);
        sb.append(", sourceId=");
        sb.append(sourceId);
        sb.append(", stableChannelKey=");
        sb.append(stableChannelKey);
        sb.append(", channelInternalId=");
        sb.append(channelInternalId);
        sb.append(", lastPlayedAt=");
        sb.append(lastPlayedAt);
        sb.append(")");
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RecentChannelEntity)) {
                return false;
            }
            RecentChannelEntity recentChannelEntity = (RecentChannelEntity) obj;
            // Compares recentId first, then the two strings, the internal id and lastPlayedAt,
            // using != for longs and Intrinsics.areEqual for strings.
            if (this.recentId != recentChannelEntity.recentId || !Intrinsics.areEqual(this.sourceId, recentChannelEntity.sourceId) || !Intrinsics.areEqual(this.stableChannelKey, recentChannelEntity.stableChannelKey) || this.channelInternalId != recentChannelEntity.channelInternalId || this.lastPlayedAt != recentChannelEntity.lastPlayedAt) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Starts from Long.hashCode(recentId) * 31 and adds Long.hashCode(lastPlayedAt) last. With
        // recentId 0 the starting term is 0.
        return Long.hashCode(this.lastPlayedAt) + StringBuilderHelper.hashWithLong(StringBuilderHelper.hashWithString(StringBuilderHelper.hashWithString(Long.hashCode(this.recentId) * 31, 31, this.sourceId), 31, this.stableChannelKey), 31, this.channelInternalId);
    }
}
