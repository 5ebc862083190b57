/*
 * Runs one of six fixed SQL statements, chosen by kind, on the connection passed to a(), with
 * argument as the only bound value. Kind 2 reads one channel row into a ChannelEntity or null, and
 * kind 4 reads a season's live episodes into a list. Kinds 3 and 5 delete a series row or a season
 * row, and kinds 6 and 7 count the live episodes of a season or of a whole series. The two final
 * fields are the only state, so an instance runs the same statement each time a() is called; an
 * unhandled kind fails only when a() runs.
 */
package app.queries;

import app.db.ChannelEntity;
import app.db.EpisodeEntity;

import java.util.ArrayList;

/**
 * The row-id queries of app.catalog.QueryTask (its kinds 2 to 7), under the name ChannelRepository gives
 * them: (kind, row id), run on the connection Room hands in. QueryTask's other kinds (drawing, text
 * selection, frame clock) keep it out of the build; these are its copy.
 */
public final class DeleteSinceQuery implements xa.c_2 {
    /**
     * Picks the branch in a(); only 2 to 7 are handled, but the constructor accepts any value.
     */
    public final int kind;
    /**
     * The row id bound to the statement's single placeholder: a channel internalId for kind 2, a
     * seriesRowId for kinds 3 and 7, and a seasonRowId for kinds 4, 5 and 6.
     */
    public final long argument;

    /**
     * Stores both values without checks; nothing touches the database until a() is called.
     */
    public DeleteSinceQuery(int kind, long argument) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * The result type depends on kind: a ChannelEntity or null, the unit value after a delete, an
     * ArrayList of EpisodeEntity, or a boxed int count. The cast in each branch makes an argument
     * of any other type fail with ClassCastException.
     */
    @Override
    public final Object a(Object obj) {
        // Declared ahead of the switch but written and read only by kind 2.
        ChannelEntity channelEntity;
        switch (this.kind) {
            case 2:
                s7.a_2 connection = (s7.a_2) obj;
                long channelId = this.argument;
                ya.j_2.e("_connection", connection);
                // Looks up at most one channel by its internal id.
                s7.c_2 channelQuery = connection.h0("SELECT * FROM channels WHERE internalId = ? LIMIT 1");
                try {
                    channelQuery.d(1, channelId);
                    // Columns are found by name, so the order of columns behind SELECT * does not
                    // matter.
                    int idColumn = ka.f_2.u(channelQuery, "internalId");
                    int sourceColumn = ka.f_2.u(channelQuery, "sourceId");
                    int keyColumn = ka.f_2.u(channelQuery, "stableChannelKey");
                    int tvgColumn = ka.f_2.u(channelQuery, "tvgId");
                    int nameColumn = ka.f_2.u(channelQuery, "name");
                    int normalizedColumn = ka.f_2.u(channelQuery, "normalizedName");
                    int urlColumn = ka.f_2.u(channelQuery, "urlFingerprint");
                    int contentColumn = ka.f_2.u(channelQuery, "contentFingerprint");
                    int secretColumn = ka.f_2.u(channelQuery, "streamSecretRef");
                    int logoColumn = ka.f_2.u(channelQuery, "logoUrl");
                    int groupColumn = ka.f_2.u(channelQuery, "groupTitle");
                    int sortColumn = ka.f_2.u(channelQuery, "sortOrder");
                    int searchColumn = ka.f_2.u(channelQuery, "searchNameNorm");
                    int kindColumn = ka.f_2.u(channelQuery, "contentKind");
                    int streamColumn = ka.f_2.u(channelQuery, "nativeStreamId");
                    int categoryColumn = ka.f_2.u(channelQuery, "nativeCategoryId");
                    int extensionColumn = ka.f_2.u(channelQuery, "containerExtension");
                    int authorityColumn = ka.f_2.u(channelQuery, "catalogAuthority");
                    // No matching row gives null rather than an exception.
                    if (channelQuery.V()) {
                        // Only tvgId, logoUrl and groupTitle are null-checked; sortOrder is
                        // narrowed from long to int.
                        channelEntity = new ChannelEntity(channelQuery.getLong(idColumn), channelQuery.p(sourceColumn), channelQuery.p(keyColumn), channelQuery.isNull(tvgColumn) ? null : channelQuery.p(tvgColumn), channelQuery.p(nameColumn), channelQuery.p(normalizedColumn), channelQuery.p(urlColumn), channelQuery.p(contentColumn), channelQuery.p(secretColumn), channelQuery.isNull(logoColumn) ? null : channelQuery.p(logoColumn), channelQuery.isNull(groupColumn) ? null : channelQuery.p(groupColumn), (int) channelQuery.getLong(sortColumn), channelQuery.p(searchColumn), channelQuery.p(kindColumn), channelQuery.p(streamColumn), channelQuery.p(categoryColumn), channelQuery.p(extensionColumn), channelQuery.p(authorityColumn));
                    } else {
                        channelEntity = null;
                    }
                    return channelEntity;
                } finally {
                    // The statement is closed even if reading a column throws.
                    channelQuery.close();
                }
            case 3:
                s7.a_2 seriesConnection = (s7.a_2) obj;
                long seriesRowId = this.argument;
                ya.j_2.e("_connection", seriesConnection);
                // Touches only the series table; seasons and episodes that refer to this series
                // are not named by this statement.
                s7.c_2 deleteSeries = seriesConnection.h0("DELETE FROM series WHERE seriesRowId = ?");
                try {
                    deleteSeries.d(1, seriesRowId);
                    // Stepping once runs the delete; the unit value comes back whether or not a
                    // row matched.
                    deleteSeries.V();
                    return ka.r_2.a;
                } finally {
                    deleteSeries.close();
                }
            case 4:
                s7.a_2 episodeConnection = (s7.a_2) obj;
                long seasonId = this.argument;
                ya.j_2.e("_connection", episodeConnection);
                // Only episodes not marked removed are selected.
                s7.c_2 episodeQuery = episodeConnection.h0("\n        SELECT * FROM episodes\n        WHERE seasonRowId = ? AND removedAt IS NULL\n        ");
                try {
                    episodeQuery.d(1, seasonId);
                    // As in kind 2, the columns are looked up by name once before the loop and
                    // reused for every row.
                    int episodeIdCol = ka.f_2.u(episodeQuery, "episodeRowId");
                    int episodeSourceCol = ka.f_2.u(episodeQuery, "sourceId");
                    int seasonIdCol = ka.f_2.u(episodeQuery, "seasonRowId");
                    int seriesIdCol = ka.f_2.u(episodeQuery, "seriesStableId");
                    int seasonNumberCol = ka.f_2.u(episodeQuery, "seasonNumber");
                    int episodeNumberCol = ka.f_2.u(episodeQuery, "episodeNumber");
                    int stableIdCol = ka.f_2.u(episodeQuery, "stableId");
                    int externalIdCol = ka.f_2.u(episodeQuery, "externalSourceId");
                    int titleCol = ka.f_2.u(episodeQuery, "title");
                    int descriptionCol = ka.f_2.u(episodeQuery, "description");
                    int durationCol = ka.f_2.u(episodeQuery, "durationSec");
                    int imageCol = ka.f_2.u(episodeQuery, "imageUrl");
                    int episodeSecretCol = ka.f_2.u(episodeQuery, "streamSecretRef");
                    int episodeContentCol = ka.f_2.u(episodeQuery, "contentFingerprint");
                    int episodeSortCol = ka.f_2.u(episodeQuery, "sortOrder");
                    int generationCol = ka.f_2.u(episodeQuery, "generation");
                    int firstSeenCol = ka.f_2.u(episodeQuery, "firstSeenAt");
                    int removedCol = ka.f_2.u(episodeQuery, "removedAt");
                    // A season with no live episodes yields an empty list, never null.
                    ArrayList arrayList = new ArrayList();
                    // One EpisodeEntity is added per returned row; with no ORDER BY, the list
                    // follows whatever order the database yields, not sortOrder or episodeNumber.
                    while (episodeQuery.V()) {
                        long episodeRowId = episodeQuery.getLong(episodeIdCol);
                        String sourceId = episodeQuery.p(episodeSourceCol);
                        long seasonRowId = episodeQuery.getLong(seasonIdCol);
                        String seriesStableId = episodeQuery.p(seriesIdCol);
                        // Season and episode numbers are narrowed from long with a plain cast, so
                        // a stored 4294967298 would read as 2.
                        int seasonNumber = (int) episodeQuery.getLong(seasonNumberCol);
                        int episodeNumber = (int) episodeQuery.getLong(episodeNumberCol);
                        String stableId = episodeQuery.p(stableIdCol);
                        String externalSourceId = episodeQuery.p(externalIdCol);
                        String title = episodeQuery.p(titleCol);
                        // Among the string columns, only description and imageUrl are
                        // null-checked; the rest are read directly.
                        String description = episodeQuery.isNull(descriptionCol) ? null : episodeQuery.p(descriptionCol);
                        // Duration stays null when the column is null and is otherwise narrowed to
                        // int.
                        Integer duration = episodeQuery.isNull(durationCol) ? null : Integer.valueOf((int) episodeQuery.getLong(durationCol));
                        String imageUrl = episodeQuery.isNull(imageCol) ? null : episodeQuery.p(imageCol);
                        String streamSecretRef = episodeQuery.p(episodeSecretCol);
                        String contentFingerprint = episodeQuery.p(episodeContentCol);
                        int sortOrder = (int) episodeQuery.getLong(episodeSortCol);
                        // generation and firstSeenAt keep the full long range, unlike the values
                        // narrowed to int above.
                        long generation = episodeQuery.getLong(generationCol);
                        long firstSeenAt = episodeQuery.getLong(firstSeenCol);
                        // removedAt is boxed only when the column holds a value and is otherwise
                        // passed as null.
                        if (!episodeQuery.isNull(removedCol)) {
                            arrayList.add(new EpisodeEntity(episodeRowId, sourceId, seasonRowId, seriesStableId, seasonNumber, episodeNumber, stableId, externalSourceId, title, description, duration, imageUrl, streamSecretRef, contentFingerprint, sortOrder, generation, firstSeenAt, Long.valueOf(episodeQuery.getLong(removedCol))));
                        } else {
                            arrayList.add(new EpisodeEntity(episodeRowId, sourceId, seasonRowId, seriesStableId, seasonNumber, episodeNumber, stableId, externalSourceId, title, description, duration, imageUrl, streamSecretRef, contentFingerprint, sortOrder, generation, firstSeenAt, null));
                        }
                    }
                    // Returned only after the loop ends, so a failure while reading any row
                    // reaches the caller as an exception, not as a partial list.
                    return arrayList;
                } finally {
                    episodeQuery.close();
                }
            case 5:
                s7.a_2 seasonConnection = (s7.a_2) obj;
                long deletedSeasonId = this.argument;
                ya.j_2.e("_connection", seasonConnection);
                // Removes only the season row with this id; episode rows are not named by the
                // statement.
                s7.c_2 deleteSeason = seasonConnection.h0("DELETE FROM seasons WHERE seasonRowId = ?");
                try {
                    deleteSeason.d(1, deletedSeasonId);
                    deleteSeason.V();
                    return ka.r_2.a;
                } finally {
                    deleteSeason.close();
                }
            case 6:
                s7.a_2 countConnection = (s7.a_2) obj;
                long countedSeasonId = this.argument;
                ya.j_2.e("_connection", countConnection);
                // Uses the same filter as kind 4, so for one season id on unchanged data it gives
                // the size of kind 4's list; for example, five episodes with two of them removed
                // give 3.
                s7.c_2 seasonCount = countConnection.h0("\n        SELECT COUNT(*) FROM episodes\n        WHERE seasonRowId = ? AND removedAt IS NULL\n        ");
                try {
                    seasonCount.d(1, countedSeasonId);
                    // Falls back to 0 if no row is produced; the count is narrowed to int.
                    return seasonCount.V() ? (int) seasonCount.getLong(0) : 0;
                } finally {
                    seasonCount.close();
                }
            case 7:
                s7.a_2 joinConnection = (s7.a_2) obj;
                long countedSeriesId = this.argument;
                ya.j_2.e("_connection", joinConnection);
                // The inner join counts only episodes whose season row exists and belongs to this
                // series.
                s7.c_2 seriesCount = joinConnection.h0("\n        SELECT COUNT(*) FROM episodes e\n        INNER JOIN seasons s ON s.seasonRowId = e.seasonRowId\n        WHERE s.seriesRowId = ? AND e.removedAt IS NULL\n        ");
                try {
                    seriesCount.d(1, countedSeriesId);
                    // Counts across all seasons of the series: two seasons with 4 and 3 live
                    // episodes give 7. The int cast and the 0 fallback work as in kind 6.
                    return seriesCount.V() ? (int) seriesCount.getLong(0) : 0;
                } finally {
                    seriesCount.close();
                }
            // Any kind outside 2 to 7, for example 8, ends here with the message "DeleteSinceQuery
            // kind 8", and nothing is run on the connection first.
            default:
                throw new IllegalArgumentException("DeleteSinceQuery kind " + kind);
        }
    }
}
