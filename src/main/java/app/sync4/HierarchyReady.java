/*
 * Reports a finished load as a number of seasons and a number of episodes, compared and hashed by
 * those two counts only.
 */
package app.sync4;

public final class HierarchyReady extends LoadOutcome {
    public final int episodeCount;
    public final int seasonCount;

    /**
     * Takes seasons first, the reverse of the field declaration order, so callers must not swap
     * the two ints.
     */
    public HierarchyReady(int seasonCount, int episodeCount) {
        this.seasonCount = seasonCount;
        this.episodeCount = episodeCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HierarchyReady)) {
            return false;
        }
        HierarchyReady hierarchyReady = (HierarchyReady) obj;
        if (this.seasonCount == hierarchyReady.seasonCount && this.episodeCount == hierarchyReady.episodeCount) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so 2 seasons and 10 episodes hash to 10 +
        // 2*31 = 72.
        return Integer.hashCode(this.episodeCount) + (Integer.hashCode(this.seasonCount) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("HierarchyReady(seasonCount=");
        m.append(this.seasonCount);
        m.append(", episodeCount=");
        m.append(this.episodeCount);
        m.append(")");
        return m.toString();
    }
}
