/*
 * Wraps a MovieEntity as a Titled item. The title is built by MiscUtils.concatTwoStrings from "m-"
 * and the movie's stableId, and equals, hashCode and toString all delegate to the wrapped movie.
 */
package app.player;

import app.checks.NullChecks;
import app.db.MovieEntity;
import app.util.MiscUtils;

public final class MovieItem extends Titled {
    public final MovieEntity movie;

    public MovieItem(MovieEntity movieEntity) {
        // A null movie is rejected here, so hashCode and title can dereference it without a check.
        NullChecks.checkNotNullParameter("movie", movieEntity);
        this.movie = movieEntity;
    }

    @Override
    public final String title() {
        return MiscUtils.concatTwoStrings("m-", this.movie.stableId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieItem)) {
            return false;
        }
        MovieItem movieItem = (MovieItem) obj;
        // Two items are equal exactly when their movies are equal, which keeps equals consistent
        // with hashCode.
        return NullChecks.areEqual(this.movie, movieItem.movie);
    }

    @Override
    public final int hashCode() {
        return this.movie.hashCode();
    }

    @Override
    public final String toString() {
        return "Movie(movie=" + this.movie + ")";
    }
}
