/*
 * Pairs a series row id with a stable id as an immutable value. The constructor takes the number
 * first, while equals, hashCode and toString handle stableId first.
 */
package app.db;

public final class VodSeriesIdRow {
    public final String stableId;
    public final long seriesRowId;

    public VodSeriesIdRow(long seriesRowId, String stableId) {
        ya.j_2.e("stableId", stableId);
        this.stableId = stableId;
        this.seriesRowId = seriesRowId;
    }

    public long getSeriesRowId() {
        return seriesRowId;
    }

    public String getStableId() {
        return stableId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VodSeriesIdRow)) return false;
        VodSeriesIdRow otherRow = (VodSeriesIdRow) other;
        if (!ya.j_2.a(stableId, otherRow.stableId)) return false;
        return seriesRowId == otherRow.seriesRowId;
    }

    @Override
    public int hashCode() {
        // Long.hashCode xors the upper and lower 32 bits, so seriesRowId 4294967296 hashes like 1:
        // with stableId "b" both give 98 * 31 + 1 = 3039.
        return Long.hashCode(seriesRowId) + (stableId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "VodSeriesIdRow(stableId=" + stableId + ", seriesRowId=" + seriesRowId + ")";
    }
}
