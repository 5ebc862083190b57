/*
 * Immutable key made of two SourceEntity values and a revision number. Its equals, hashCode and
 * toString work by value, so instances can be compared or looked up by content.
 */
package app.player;

import app.db.SourceEntity;
import checks.ParameterChecks;
import strings.StringBuilderHelper;

public final class HomeCategoryCacheKey {

    public final SourceEntity movies;
    public final SourceEntity series;
    /**
     * Compared with ==, so two keys that differ only in revision are unequal even when both
     * entities match.
     */
    public final long generationRevision;

    public HomeCategoryCacheKey(SourceEntity movies, SourceEntity series, long generationRevision) {
        this.movies = movies;
        this.series = series;
        this.generationRevision = generationRevision;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeCategoryCacheKey)) {
            return false;
        }
        HomeCategoryCacheKey homeCategoryCacheKey = (HomeCategoryCacheKey) obj;
        // The entities go through ParameterChecks.areEqual, and the revision is compared last.
        return ParameterChecks.areEqual(this.movies, homeCategoryCacheKey.movies) && ParameterChecks.areEqual(this.series, homeCategoryCacheKey.series) && this.generationRevision == homeCategoryCacheKey.generationRevision;
    }

    @Override
    public final int hashCode() {
        SourceEntity movies = this.movies;
        // A null entity hashes as 0. For example, with movies and series both null and revision 5,
        // the result is ((0 * 31) + 0) * 31 + Long.hashCode(5) = 5.
        int result = (movies == null ? 0 : movies.hashCode()) * 31;
        SourceEntity series = this.series;
        return Long.hashCode(this.generationRevision) + ((result + (series != null ? series.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeCategoryCacheKey(movies=");
        sb.append(this.movies);
        sb.append(", series=");
        sb.append(this.series);
        sb.append(", generationRevision=");
        return StringBuilderHelper.appendAndBuild(this.generationRevision, ")", sb);
    }
}
