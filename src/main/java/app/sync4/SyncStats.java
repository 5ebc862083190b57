/*
 * Immutable summary of one sync: two UserStateSnapshot values, a ClassificationMetrics, an
 * EpisodeDelta, a map of counts per string key, several int counts and a skipped flag. The one
 * constructor takes every value plus a bitmask; set bits swap arguments for defaults, and bit 1
 * decides skipped. equals, hashCode and toString cover all twelve fields, comparing nested objects
 * through ya.j_2.a and printing them through their own toString.
 */
package app.sync4;

import app.text.StringBuilderHelper;

import java.util.Map;

public final class SyncStats {
    public final int channelsBackfilled;
    public final Map<String, Integer> channelKindCounts;
    public final ClassificationMetrics disposition;
    public final EpisodeDelta episodeDelta;
    public final int infantilDupNorm;
    public final int infantilPosterGe2;
    public final int movieCount;
    public final int seriesCount;
    public final int sourceTotalEstimate;
    /**
     * True when bit 1 of the constructor mask is clear and false when it is set; no argument
     * supplies it.
     */
    public final boolean skipped;
    public final UserStateSnapshot userAfter;
    public final UserStateSnapshot userBefore;

    /**
     * defaults marks the arguments to replace with defaults: bit 2 userBefore, 4 userAfter, 8
     * disposition, 16 channelsBackfilled, 32 episodeDelta, 64 seriesCount, 128 movieCount, 256
     * channelKindCounts, 512 infantilDupNorm, 1024 infantilPosterGe2, 2048 sourceTotalEstimate.
     */
    public SyncStats(UserStateSnapshot userBefore, UserStateSnapshot userAfter, ClassificationMetrics disposition, int channelsBackfilled, EpisodeDelta episodeDelta, int seriesCount, int movieCount, Map<String, Integer> channelKindCounts, int infantilDupNorm, int infantilPosterGe2, int sourceTotalEstimate, int defaults) {
        // The defaults are all-zero snapshots, metrics and deltas, 0 for the ints, and the empty map.
        UserStateSnapshot before = (defaults & 2) != 0 ? new UserStateSnapshot(0, 0, 0, 0, 0) : userBefore;
        UserStateSnapshot after = (defaults & 4) != 0 ? new UserStateSnapshot(0, 0, 0, 0, 0) : userAfter;
        ClassificationMetrics metrics = (defaults & 8) != 0 ? new ClassificationMetrics(0, 0, 0, 0, 0, 0, 0, 0, 0, 4095) : disposition;
        int backfilled = (defaults & 16) != 0 ? 0 : channelsBackfilled;
        // Mask 1023 sets every zeroing bit of EpisodeDelta, so the default delta has
        // sourceCandidates 0 too, not 268522.
        EpisodeDelta delta = (defaults & 32) != 0 ? new EpisodeDelta(0, 0, 0, 0, 0, 1023) : episodeDelta;
        int series = (defaults & 64) != 0 ? 0 : seriesCount;
        int movies = (defaults & 128) != 0 ? 0 : movieCount;
        Map kindCounts = (defaults & 256) != 0 ? kotlin.collections.MapsKt.emptyMap() : channelKindCounts;
        int dupNorm = (defaults & 512) != 0 ? 0 : infantilDupNorm;
        int posterGe2 = (defaults & 1024) != 0 ? 0 : infantilPosterGe2;
        // This line has == 0 with the branches swapped, but it has the same effect as the lines
        // above: with bit 2048 set, the value is 0.
        int totalEstimate = (defaults & 2048) == 0 ? sourceTotalEstimate : 0;
        // Bit 1 works the other way from the rest: mask 0 gives skipped = true with every argument
        // kept, while mask 33 (1 + 32) gives skipped = false with the default episodeDelta and the
        // other arguments kept.
        this.skipped = (defaults & 1) == 0;
        this.userBefore = before;
        this.userAfter = after;
        this.disposition = metrics;
        this.channelsBackfilled = backfilled;
        this.episodeDelta = delta;
        this.seriesCount = series;
        this.movieCount = movies;
        this.channelKindCounts = kindCounts;
        this.infantilDupNorm = dupNorm;
        this.infantilPosterGe2 = posterGe2;
        this.sourceTotalEstimate = totalEstimate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyncStats)) {
            return false;
        }
        SyncStats syncStats = (SyncStats) obj;
        // Object fields compare through ya.j_2.a, and ints and skipped compare with ==. Two stats
        // built with different masks are therefore equal when the stored values match.
        return this.skipped == syncStats.skipped && ya.j_2.a(this.userBefore, syncStats.userBefore) && ya.j_2.a(this.userAfter, syncStats.userAfter) && ya.j_2.a(this.disposition, syncStats.disposition) && this.channelsBackfilled == syncStats.channelsBackfilled && ya.j_2.a(this.episodeDelta, syncStats.episodeDelta) && this.seriesCount == syncStats.seriesCount && this.movieCount == syncStats.movieCount && ya.j_2.a(this.channelKindCounts, syncStats.channelKindCounts) && this.infantilDupNorm == syncStats.infantilDupNorm && this.infantilPosterGe2 == syncStats.infantilPosterGe2 && this.sourceTotalEstimate == syncStats.sourceTotalEstimate;
    }

    public final int hashCode() {
        int result = Boolean.hashCode(this.skipped) * 31;
        // userBefore, userAfter, disposition, episodeDelta and channelKindCounts are hashed by
        // calling hashCode on them directly. Any of them passed as null without its default bit
        // makes this throw NullPointerException.
        int hashCode = (this.userBefore.hashCode() + result) * 31;
        int hashCode2 = (this.userAfter.hashCode() + hashCode) * 31;
        int hashCode3 = (this.disposition.hashCode() + hashCode2) * 31;
            int mix = StringBuilderHelper.mixHash(this.channelsBackfilled, hashCode3, 31);
            int i2 = (this.episodeDelta.hashCode() + mix) * 31;
                int i3 = StringBuilderHelper.mixHash(this.seriesCount, i2, 31);
            int i = StringBuilderHelper.mixHash(this.movieCount, i3, 31);
        return Integer.hashCode(this.sourceTotalEstimate) + StringBuilderHelper.mixHash(this.infantilPosterGe2, StringBuilderHelper.mixHash(this.infantilDupNorm, (this.channelKindCounts.hashCode() + i) * 31, 31), 31);
    }

    public final String toString() {
        // The text starts with Stats( rather than the class name, and nested values print through
        // their own toString, e.g. userBefore=UserStateSnapshot(favorites=0, ...).
        StringBuilder sb = new StringBuilder("Stats(skipped=");
        sb.append(this.skipped);
        sb.append(", userBefore=");
        sb.append(this.userBefore);
        sb.append(", userAfter=");
        sb.append(this.userAfter);
        sb.append(", disposition=");
        sb.append(this.disposition);
        sb.append(", channelsBackfilled=");
        sb.append(this.channelsBackfilled);
        sb.append(", episodeDelta=");
        sb.append(this.episodeDelta);
        sb.append(", seriesCount=");
                StringBuilderHelper.appendIntFields(sb, this.seriesCount, ", movieCount=", this.movieCount, ", channelKindCounts=");
        sb.append(this.channelKindCounts);
        sb.append(", infantilDupNorm=");
        sb.append(this.infantilDupNorm);
        sb.append(", infantilPosterGe2=");
        sb.append(this.infantilPosterGe2);
        sb.append(", sourceTotalEstimate=");
        sb.append(this.sourceTotalEstimate);
        sb.append(")");
        return sb.toString();
    }
}
