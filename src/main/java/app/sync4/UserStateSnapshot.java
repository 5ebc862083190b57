/*
 * Immutable record of five int counts with value-based equals, hashCode and toString. Every field
 * comes straight from the constructor, with no defaults or checks. SyncStats holds one as
 * userBefore and one as userAfter.
 */
package app.sync4;

import app.util.MiscUtils;
import app.text.StringBuilderHelper;

public final class UserStateSnapshot {
    public final int episodeProgress;
    public final int favorites;
    public final int movieFavorites;
    public final int progressRows;
    public final int seriesFavorites;

    /**
     * The arguments run favorites, progressRows, episodeProgress, seriesFavorites, movieFavorites,
     * which differs from the field declaration order. Check positions when adding a call: (3, 10,
     * 4, 1, 2) means 3 favorites and 2 movie favorites.
     */
    public UserStateSnapshot(int favorites, int progressRows, int episodeProgress, int seriesFavorites, int movieFavorites) {
        this.favorites = favorites;
        this.progressRows = progressRows;
        this.episodeProgress = episodeProgress;
        this.seriesFavorites = seriesFavorites;
        this.movieFavorites = movieFavorites;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof UserStateSnapshot)) {
            return false;
        }

        UserStateSnapshot userStateSnapshot = (UserStateSnapshot) obj;
        // Compares all five counts; the class holds no other state, so this is full value
        // equality.
        return this.favorites == userStateSnapshot.favorites && this.progressRows == userStateSnapshot.progressRows && this.episodeProgress == userStateSnapshot.episodeProgress && this.seriesFavorites == userStateSnapshot.seriesFavorites && this.movieFavorites == userStateSnapshot.movieFavorites;
    }

    public final int hashCode() {
        // Folds the counts in constructor order, starting from favorites * 31, and ends by adding
        // the hash of movieFavorites.
        return Integer.hashCode(this.movieFavorites) + StringBuilderHelper.mixHash(this.seriesFavorites, StringBuilderHelper.mixHash(this.episodeProgress, StringBuilderHelper.mixHash(this.progressRows, Integer.hashCode(this.favorites) * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder buildIntsAndStrings = MiscUtils.buildIntsAndStrings(this.favorites, this.progressRows, "UserStateSnapshot(favorites=", ", progressRows=", ", episodeProgress=");
        StringBuilderHelper.appendIntFields(buildIntsAndStrings, this.episodeProgress, ", seriesFavorites=", this.seriesFavorites, ", movieFavorites=");
        return StringBuilderHelper.appendIntSuffix(buildIntsAndStrings, this.movieFavorites, ")");
    }
}
