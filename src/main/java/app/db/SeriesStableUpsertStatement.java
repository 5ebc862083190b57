/*
 * Updates one series row, chosen by seriesRowId, with a new stableId, title and normalized titles.
 * It merges the poster, first-seen time and sort order with what the row already holds instead of
 * overwriting them. No row is inserted, so a seriesRowId with no row changes nothing.
 */
package app.db;

public final class SeriesStableUpsertStatement implements xa.c_2 {
    public final String stableId;
    public final String title;
    public final String normalizedTitle;
    public final String searchTitleNorm;
    public final String posterUrl;
    public final long firstSeenAt;
    public final int sortOrder;
    public final long seriesRowId;

    /**
     * Parameter order differs from the field order: sortOrder, firstSeenAt and seriesRowId come
     * before the strings.
     */
    public SeriesStableUpsertStatement(int sortOrder, long firstSeenAt, long seriesRowId, String stableId, String title, String normalizedTitle, String searchTitleNorm, String posterUrl) {
        this.stableId = stableId;
        this.title = title;
        this.normalizedTitle = normalizedTitle;
        this.searchTitleNorm = searchTitleNorm;
        this.posterUrl = posterUrl;
        this.firstSeenAt = firstSeenAt;
        this.sortOrder = sortOrder;
        this.seriesRowId = seriesRowId;
    }

    @Override
    public final Object a(Object obj) {
        s7.a_2 connection = (s7.a_2) obj;
        // The poster is kept unless it is stored as NULL or empty. firstSeenAt keeps the earliest
        // nonzero value: stored 500 with new 300 becomes 300, stored 300 with new 500 stays 300,
        // and a stored 0 takes the new value. sortOrder keeps the smaller value, so 7 becomes 3,
        // but 3 stays against 7.
        s7.c_2 prepare = connection.h0("\n        UPDATE series SET\n          stableId = ?,\n          title = ?,\n          normalizedTitle = ?,\n          searchTitleNorm = ?,\n          posterUrl = CASE WHEN posterUrl IS NULL OR posterUrl = '' THEN ? ELSE posterUrl END,\n          firstSeenAt = CASE WHEN firstSeenAt = 0 OR firstSeenAt > ? THEN ? ELSE firstSeenAt END,\n          sortOrder = CASE WHEN sortOrder > ? THEN ? ELSE sortOrder END\n        WHERE seriesRowId = ?\n        ");
        try {
            prepare.o(this.stableId, 1);
            prepare.o(this.title, 2);
            prepare.o(this.normalizedTitle, 3);
            prepare.o(this.searchTitleNorm, 4);
            String str = this.posterUrl;
            if (str == null) {
                prepare.a(5);
            } else {
                prepare.o(str, 5);
            }
            // firstSeenAt fills two placeholders, one for the comparison and one for the
            // replacement; sortOrder does the same after being widened to long.
            prepare.d(6, this.firstSeenAt);
            prepare.d(7, this.firstSeenAt);
            long order = this.sortOrder;
            prepare.d(8, order);
            prepare.d(9, order);
            prepare.d(10, this.seriesRowId);
            prepare.V();
        } finally {
            prepare.close();
        }
        return ka.r_2.a;
    }
}
