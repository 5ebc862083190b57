/*
 * Immutable five-count snapshot of user state with value equality, hashing and a labelled text
 * form; ReconcileStats' mask constructor builds all-zero ones as defaults.
 */
package app.sync4;

/** Counts of user state rows, taken before and after a reconciliation. */
public final class UserSnapshot {
    public final int favorites;
    public final int progressRows;
    public final int episodeProgress;
    public final int completed;
    public final int cwLike;

    public UserSnapshot(final int favorites, final int progressRows, final int episodeProgress,
            final int completed, final int cwLike) {
        this.favorites = favorites;
        this.progressRows = progressRows;
        this.episodeProgress = episodeProgress;
        this.completed = completed;
        this.cwLike = cwLike;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserSnapshot)) {
            return false;
        }
        final UserSnapshot other = (UserSnapshot) o;
        return favorites == other.favorites
                && progressRows == other.progressRows
                && episodeProgress == other.episodeProgress
                && completed == other.completed
                && cwLike == other.cwLike;
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with multiplier 31 over the five counts in field order. For example,
        // favorites 1, progressRows 2 and the rest 0 gives 1*31+2 = 33, then 1023, 31713 and
        // 983103.
        int result = Integer.hashCode(favorites);
        result = result * 31 + Integer.hashCode(progressRows);
        result = result * 31 + Integer.hashCode(episodeProgress);
        result = result * 31 + Integer.hashCode(completed);
        return result * 31 + Integer.hashCode(cwLike);
    }

    @Override
    public final String toString() {
        // Lists each count by name, for example UserSnapshot(favorites=1, progressRows=2,
        // episodeProgress=0, completed=0, cwLike=0).
        return "UserSnapshot(favorites=" + favorites
                + ", progressRows=" + progressRows
                + ", episodeProgress=" + episodeProgress
                + ", completed=" + completed
                + ", cwLike=" + cwLike
                + ")";
    }
}
