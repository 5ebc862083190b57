/*
 * Pairs a series stable id with a season count as an immutable value, compared, hashed and printed
 * by both fields.
 */
package app.db;

public final class SeriesSeasonCountRow {
    public final String seriesStableId;
    public final int seasonCount;

    public SeriesSeasonCountRow(String seriesStableId, int seasonCount) {
        ya.j_2.e("seriesStableId", seriesStableId);
        this.seriesStableId = seriesStableId;
        this.seasonCount = seasonCount;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SeriesSeasonCountRow)) return false;
        SeriesSeasonCountRow otherRow = (SeriesSeasonCountRow) other;
        if (!ya.j_2.a(seriesStableId, otherRow.seriesStableId)) return false;
        return seasonCount == otherRow.seasonCount;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the id's hash plus the count: id "a" with count 2 gives 97 * 31 + 2
        // = 3009.
        return Integer.hashCode(seasonCount) + (seriesStableId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "SeriesSeasonCountRow(seriesStableId=" + seriesStableId + ", seasonCount=" + seasonCount + ")";
    }
}
