/*
 * Holds the result of a reload: a success flag, a new visible count and two booleans. Equality
 * compares all four fields.
 */
package app.player;

public final class ReloadOutcome {
    public final boolean ok;
    public final int newVisibleCount;
    public final boolean unchangedFastPath;
    public final boolean recentlyUpdated;

    // Bits of defaultsMask select the default values of newVisibleCount (2) and recentlyUpdated (8).
    public ReloadOutcome(int newVisibleCount, int defaultsMask, boolean ok) {
        this((defaultsMask & 2) != 0 ? 0 : newVisibleCount, ok, false, (defaultsMask & 8) == 0);
    }

    public ReloadOutcome(int newVisibleCount, boolean ok, boolean unchangedFastPath, boolean recentlyUpdated) {
        this.ok = ok;
        this.newVisibleCount = newVisibleCount;
        this.unchangedFastPath = unchangedFastPath;
        this.recentlyUpdated = recentlyUpdated;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReloadOutcome)) {
            return false;
        }
        ReloadOutcome reloadOutcome = (ReloadOutcome) obj;
        if (this.ok != reloadOutcome.ok) {
            return false;
        }
        if (this.newVisibleCount != reloadOutcome.newVisibleCount) {
            return false;
        }
        if (this.unchangedFastPath != reloadOutcome.unchangedFastPath) {
            return false;
        }
        return this.recentlyUpdated == reloadOutcome.recentlyUpdated;
    }

    @Override
    public final int hashCode() {
        // Starts from ok's hash times 31, then folds in newVisibleCount, unchangedFastPath and
        // recentlyUpdated through the q.i0_2 helpers.
        int hashCode = Boolean.hashCode(this.ok) * 31;
        int i = this.newVisibleCount;
        int mixInt = q.i0_2.b(i, hashCode, 31);
        return Boolean.hashCode(this.recentlyUpdated) + q.i0_2.g(mixInt, 31, this.unchangedFastPath);
    }

    @Override
    public final String toString() {
        return "ReloadOutcome(ok=" + this.ok + ", newVisibleCount=" + this.newVisibleCount + ", unchangedFastPath=" + this.unchangedFastPath + ", recentlyUpdated=" + this.recentlyUpdated + ")";
    }
}
