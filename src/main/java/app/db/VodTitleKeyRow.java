/*
 * Pairs a row id with a title as an immutable value, equal only when both match.
 */
package app.db;

public final class VodTitleKeyRow {
    public final long rowId;
    public final String title;

    public VodTitleKeyRow(long rowId, String title) {
        ya.j_2.e("title", title);
        this.rowId = rowId;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VodTitleKeyRow)) return false;
        VodTitleKeyRow otherRow = (VodTitleKeyRow) other;
        if (rowId != otherRow.rowId) return false;
        return ya.j_2.a(title, otherRow.title);
    }

    @Override
    public int hashCode() {
        // The number is weighted here instead of the string: rowId 1 with title "a" gives 1 * 31 +
        // 97 = 128.
        return title.hashCode() + (Long.hashCode(rowId) * 31);
    }

    @Override
    public String toString() {
        return "VodTitleRow2(rowId=" + rowId + ", title=" + title + ")";
    }
}
