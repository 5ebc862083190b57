/*
 * Pairs a season row id with a stable id as an immutable value. The constructor takes the number
 * first, while equals, hashCode and toString handle stableId first.
 */
package app.db;

public final class VodSeasonIdRow {
    public final String stableId;
    public final long seasonRowId;

    public VodSeasonIdRow(long seasonRowId, String stableId) {
        ya.j_2.e("stableId", stableId);
        this.stableId = stableId;
        this.seasonRowId = seasonRowId;
    }

    public long getSeasonRowId() {
        return seasonRowId;
    }

    public String getStableId() {
        return stableId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VodSeasonIdRow)) return false;
        VodSeasonIdRow otherRow = (VodSeasonIdRow) other;
        if (!ya.j_2.a(stableId, otherRow.stableId)) return false;
        return seasonRowId == otherRow.seasonRowId;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the id's hash plus Long.hashCode of the row id: "a" with
        // seasonRowId 5 gives 97 * 31 + 5 = 3012.
        return Long.hashCode(seasonRowId) + (stableId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "VodSeasonIdRow(stableId=" + stableId + ", seasonRowId=" + seasonRowId + ")";
    }
}
