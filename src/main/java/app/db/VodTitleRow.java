/*
 * Pairs a movie row id with a title as an immutable value, compared, hashed and printed by both
 * fields.
 */
package app.db;

public final class VodTitleRow {
    public final long movieRowId;
    public final String title;

    public VodTitleRow(long movieRowId, String title) {
        ya.j_2.e("title", title);
        this.movieRowId = movieRowId;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VodTitleRow)) return false;
        VodTitleRow otherRow = (VodTitleRow) other;
        if (movieRowId != otherRow.movieRowId) return false;
        return ya.j_2.a(title, otherRow.title);
    }

    @Override
    public int hashCode() {
        // The hash is 31 times Long.hashCode of the id plus the title's hash: movieRowId 2 with
        // title "b" gives 62 + 98 = 160.
        return title.hashCode() + (Long.hashCode(movieRowId) * 31);
    }

    @Override
    public String toString() {
        return "VodTitleRow(movieRowId=" + movieRowId + ", title=" + title + ")";
    }
}
