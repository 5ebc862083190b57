/*
 * Immutable plan of seven settings: strategies for live entities and live membership, one section
 * strategy each for movies and series, a concurrency limit, a skipMembershipDetect flag and a
 * profileBuildMs value. Only four of the settings have getters, and the other three are reachable
 * only through their public final fields. equals, hashCode and toString cover all seven.
 */
package app.authority;

import app.text.StringBuilderHelper;

public final class RefreshPlan {
    public final int concurrencyLimit;
    public final EntityStrategy liveEntityStrategy;
    public final MembershipStrategy liveMembershipStrategy;
    public final SectionStrategy moviesStrategy;
    public final long profileBuildMs;
    public final boolean skipMembershipDetect;
    public final SectionStrategy seriesStrategy;

    /**
     * Stores every argument as given with no checks. The four enum fields must be non-null for
     * hashCode to work, and concurrencyLimit may be any int.
     */
    public RefreshPlan(EntityStrategy liveEntityStrategy, MembershipStrategy liveMembershipStrategy, SectionStrategy moviesStrategy, SectionStrategy seriesStrategy, int concurrencyLimit, boolean skipMembershipDetect, long profileBuildMs) {
        this.liveEntityStrategy = liveEntityStrategy;
        this.liveMembershipStrategy = liveMembershipStrategy;
        this.moviesStrategy = moviesStrategy;
        this.seriesStrategy = seriesStrategy;
        this.concurrencyLimit = concurrencyLimit;
        this.skipMembershipDetect = skipMembershipDetect;
        this.profileBuildMs = profileBuildMs;
    }

    public final EntityStrategy getLiveEntityStrategy() {
        return this.liveEntityStrategy;
    }

    public final SectionStrategy getMoviesStrategy() {
        return this.moviesStrategy;
    }

    public final long getProfileBuildMs() {
        return this.profileBuildMs;
    }

    public final SectionStrategy getSeriesStrategy() {
        return this.seriesStrategy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshPlan)) {
            return false;
        }
        RefreshPlan refreshPlan = (RefreshPlan) obj;
        // Enums are compared by identity and the other settings by value, so two plans are equal
        // only when all seven settings match.
        if (this.liveEntityStrategy != refreshPlan.liveEntityStrategy || this.liveMembershipStrategy != refreshPlan.liveMembershipStrategy || this.moviesStrategy != refreshPlan.moviesStrategy || this.seriesStrategy != refreshPlan.seriesStrategy || this.concurrencyLimit != refreshPlan.concurrencyLimit || this.skipMembershipDetect != refreshPlan.skipMembershipDetect || this.profileBuildMs != refreshPlan.profileBuildMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from liveEntityStrategy's hash times 31, then adds each following strategy hash
        // and multiplies by 31. It folds concurrencyLimit and the flag through StringBuilderHelper
        // and adds Long.hashCode(profileBuildMs) last. Enum hashes are identity-based, so the
        // value may change between runs and should not be stored.
        return Long.hashCode(this.profileBuildMs) + StringBuilderHelper.combineBoolean(StringBuilderHelper.combineInt(this.concurrencyLimit, (this.seriesStrategy.hashCode() + ((this.moviesStrategy.hashCode() + ((this.liveMembershipStrategy.hashCode() + (this.liveEntityStrategy.hashCode() * 31)) * 31)) * 31)) * 31, 31), 31, this.skipMembershipDetect);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RefreshPlan(liveEntityStrategy=");
        sb.append(this.liveEntityStrategy);
        sb.append(", liveMembershipStrategy=");
        sb.append(this.liveMembershipStrategy);
        sb.append(", moviesStrategy=");
        sb.append(this.moviesStrategy);
        sb.append(", seriesStrategy=");
        sb.append(this.seriesStrategy);
        sb.append(", concurrencyLimit=");
        sb.append(this.concurrencyLimit);
        sb.append(", skipMembershipDetect=");
        sb.append(this.skipMembershipDetect);
        sb.append(", profileBuildMs=");
        return StringBuilderHelper.appendLongAndToString(this.profileBuildMs, ")", sb);
    }
}
