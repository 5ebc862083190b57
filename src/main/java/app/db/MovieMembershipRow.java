/*
 * Immutable value pairing an optional MovieEntity with a group, order and key, compared field by
 * field.
 */
package app.db;

public final class MovieMembershipRow {
    public final MovieEntity movie;
    public final String memGroup;
    public final int memOrder;
    public final String memKey;

    /**
     * Only memGroup and memKey are passed to ya.j_2.e; movie is stored as given and may be null.
     */
    public MovieMembershipRow(MovieEntity movie, String memGroup, int memOrder, String memKey) {
        ya.j_2.e("memGroup", memGroup);
        ya.j_2.e("memKey", memKey);
        this.movie = movie;
        this.memGroup = memGroup;
        this.memOrder = memOrder;
        this.memKey = memKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieMembershipRow)) {
            return false;
        }
        MovieMembershipRow movieMembershipRow = (MovieMembershipRow) obj;
        // All four fields must match: memOrder by ==, the others through ya.j_2.a.
        return ya.j_2.a(this.movie, movieMembershipRow.movie) && ya.j_2.a(this.memGroup, movieMembershipRow.memGroup) && this.memOrder == movieMembershipRow.memOrder && ya.j_2.a(this.memKey, movieMembershipRow.memKey);
    }

    @Override
    public final int hashCode() {
        // Folds the fields together with multiplier 31; a null movie contributes 0 instead of
        // throwing.
        return this.memKey.hashCode() + q.i0_2.b(this.memOrder, q.i0_2.e((this.movie == null ? 0 : this.movie.hashCode()) * 31, 31, this.memGroup), 31);
    }

    @Override
    public final String toString() {
        return "MovieMembershipRow(movie=" + this.movie + ", memGroup=" + this.memGroup + ", memOrder=" + this.memOrder + ", memKey=" + this.memKey + ")";
    }
}
