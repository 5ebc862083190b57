/*
 * Updates one series row, chosen by seriesRowId, with a new title and normalized titles while
 * leaving stableId untouched. The poster, first-seen time and sort order are merged with the
 * stored values rather than overwritten. Because stableId is absent, the placeholders run title to
 * searchTitleNorm at 1 to 3, poster at 4, firstSeenAt at 5 and 6, sortOrder at 7 and 8, and
 * seriesRowId at 9.
 */
package app.db;

public final class SeriesUpsertStatement implements xa.c_2 {
    public final String title;
    public final String normalizedTitle;
    public final String searchTitleNorm;
    public final String posterUrl;
    public final long firstSeenAt;
    public final int sortOrder;
    public final long seriesRowId;

    public SeriesUpsertStatement(String title, String normalizedTitle, String searchTitleNorm, String posterUrl, long firstSeenAt, int sortOrder, long seriesRowId) {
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
        // A stored poster of NULL or '' takes the new value, even a null one, and a non-empty
        // stored poster is kept. firstSeenAt and sortOrder keep the earlier and smaller values,
        // and a stored firstSeenAt of 0 is replaced outright.
        s7.c_2 prepare = connection.h0("\n        UPDATE series SET\n          title = ?,\n          normalizedTitle = ?,\n          searchTitleNorm = ?,\n          posterUrl = CASE WHEN posterUrl IS NULL OR posterUrl = '' THEN ? ELSE posterUrl END,\n          firstSeenAt = CASE WHEN firstSeenAt = 0 OR firstSeenAt > ? THEN ? ELSE firstSeenAt END,\n          sortOrder = CASE WHEN sortOrder > ? THEN ? ELSE sortOrder END\n        WHERE seriesRowId = ?\n        ");
        try {
            prepare.o(this.title, 1);
            prepare.o(this.normalizedTitle, 2);
            prepare.o(this.searchTitleNorm, 3);
            String str = this.posterUrl;
            // Null and non-null posters go through different binder calls for placeholder 4.
            if (str == null) {
                prepare.a(4);
            } else {
                prepare.o(str, 4);
            }
            prepare.d(5, this.firstSeenAt);
            // The same value is bound twice because the CASE uses it both to compare and to
            // assign.
            prepare.d(6, this.firstSeenAt);
            long order = this.sortOrder;
            prepare.d(7, order);
            prepare.d(8, order);
            prepare.d(9, this.seriesRowId);
            prepare.V();
        } finally {
            prepare.close();
        }
        return ka.r_2.a;
    }
}
