/*
 * Loads one page of library rows for a single source by running one of four SQL queries, chosen by
 * kind, and returns an ArrayList whose element type depends on that choice: ChannelEntity for
 * favorites and channels, MovieMembershipRow for movies, SeriesMembershipRow for series. All
 * inputs are fixed when the object is built; invoke then takes an open DbConnection. It prepares
 * the statement, binds source id, filter, limit and offset by position, resolves each column index
 * once by name, and maps every stepped row into an entity. Paging happens entirely in SQL through
 * LIMIT and OFFSET, and each branch closes its statement in a finally block.
 */
package app.db;

import java.util.ArrayList;
import database.DbConnection;
import database.DbStatement;
import functions.Function1;
import app.ui.resources.StringResources;

/** One page of library rows for a source: movies or series of a group, channels matching a search, or favorite channels. */
public final class LibraryPageQuery implements Function1 {
    /**
     * Selects the query in invoke: 0 movies, 1 channels, 2 series. Every other value, negatives
     * included, reaches the favorites branch because that branch is the switch default.
     */
    public final int kind; // 0 Movies, 1 Channels, 2 TV Series, anything else Favorites
    public final String sourceId;
    /**
     * In the movie and series branches this must equal a group title exactly; in the channel and
     * favorite branches it is substring search text, and channels also use it for exact and prefix
     * ranking.
     */
    public final String filter; // group title for movies/series, search text for channels/favorites
    /**
     * Limit and offset are bound straight into SQL LIMIT and OFFSET, so the third page of 50 rows
     * is limit 50 with offset 100.
     */
    public final int limit;
    public final int offset;

    /**
     * Parameters run limit, offset, kind, sourceId, filter, which is not the field order, so
     * callers must pass them by this position; nothing is validated here.
     */
    public LibraryPageQuery(int limit, int offset, int kind, String sourceId, String filter) {
        this.kind = kind; this.sourceId = sourceId; this.filter = filter;
        this.limit = limit; this.offset = offset;
    }

    /**
     * Casts its argument to DbConnection, so any other object throws ClassCastException before SQL
     * runs. The declared result is Object, and callers must cast the returned ArrayList to the
     * element type that matches kind.
     */
    @Override
    public Object invoke(Object _connection) {
        DbConnection conn = (DbConnection) _connection;
        switch (kind) {
            // Joins channels to favorites and keeps the favorites recorded for this source, newest
            // favoritedAt first. The first filter placeholder compared with an empty string
            // switches the text test off; otherwise a row matches when the filter occurs in
            // normalizedName or in the lowercased group title, where a missing group title counts
            // as empty.
            default: {   // Favorites
                DbStatement stmt = conn.prepare("\n        SELECT c.* FROM channels c\n        INNER JOIN favorites f ON f.channelInternalId = c.internalId\n        WHERE f.sourceId = ?\n        AND (? = '' OR c.normalizedName LIKE '%' || ? || '%'\n             OR LOWER(IFNULL(c.groupTitle,'')) LIKE '%' || ? || '%')\n        ORDER BY f.favoritedAt DESC\n        LIMIT ? OFFSET ?\n        ");
                try {
                    // bindString takes the value first and the index second, while bindLong takes
                    // the index first. Placeholders 2 to 4 all get the same filter because the SQL
                    // repeats it once for the empty check and once for each LIKE.
                    stmt.bindString(sourceId, 1);
                    stmt.bindString(filter, 2); stmt.bindString(filter, 3); stmt.bindString(filter, 4);
                    stmt.bindLong(5, limit); stmt.bindLong(6, offset);
                    // SELECT c.* fixes no column order, so each index is looked up by name once
                    // before stepping, and the loop then reads by index.
                    int idxInternalId = StringResources.columnIndex(stmt, "internalId");
                    int idxSourceId = StringResources.columnIndex(stmt, "sourceId");
                    int idxStableChannelKey = StringResources.columnIndex(stmt, "stableChannelKey");
                    int idxTvgId = StringResources.columnIndex(stmt, "tvgId");
                    int idxName = StringResources.columnIndex(stmt, "name");
                    int idxNormalizedName = StringResources.columnIndex(stmt, "normalizedName");
                    int idxUrlFingerprint = StringResources.columnIndex(stmt, "urlFingerprint");
                    int idxContentFingerprint = StringResources.columnIndex(stmt, "contentFingerprint");
                    int idxStreamSecretRef = StringResources.columnIndex(stmt, "streamSecretRef");
                    int idxLogoUrl = StringResources.columnIndex(stmt, "logoUrl");
                    int idxGroupTitle = StringResources.columnIndex(stmt, "groupTitle");
                    int idxSortOrder = StringResources.columnIndex(stmt, "sortOrder");
                    int idxSearchNameNorm = StringResources.columnIndex(stmt, "searchNameNorm");
                    int idxContentKind = StringResources.columnIndex(stmt, "contentKind");
                    int idxNativeStreamId = StringResources.columnIndex(stmt, "nativeStreamId");
                    int idxNativeCategoryId = StringResources.columnIndex(stmt, "nativeCategoryId");
                    int idxContainerExtension = StringResources.columnIndex(stmt, "containerExtension");
                    int idxCatalogAuthority = StringResources.columnIndex(stmt, "catalogAuthority");
                    ArrayList<ChannelEntity> rows = new ArrayList<>();
                    while (stmt.step()) {
                        long internalId = stmt.getLong(idxInternalId);
                        // Inside the loop this local sourceId shadows the field and holds the
                        // row's value; the field was already used for binding above.
                        String sourceId = stmt.getString(idxSourceId);
                        String stableChannelKey = stmt.getString(idxStableChannelKey);
                        // Only tvgId, logoUrl and groupTitle are read through isNull and may
                        // become null; every other text column is read directly.
                        String tvgId = stmt.isNull(idxTvgId) ? null : stmt.getString(idxTvgId);
                        String name = stmt.getString(idxName);
                        String normalizedName = stmt.getString(idxNormalizedName);
                        String urlFingerprint = stmt.getString(idxUrlFingerprint);
                        String contentFingerprint = stmt.getString(idxContentFingerprint);
                        String streamSecretRef = stmt.getString(idxStreamSecretRef);
                        String logoUrl = stmt.isNull(idxLogoUrl) ? null : stmt.getString(idxLogoUrl);
                        String groupTitle = stmt.isNull(idxGroupTitle) ? null : stmt.getString(idxGroupTitle);
                        // The stored long is narrowed to int, so a value outside int range keeps
                        // only its low 32 bits.
                        int sortOrder = (int) stmt.getLong(idxSortOrder);
                        String searchNameNorm = stmt.getString(idxSearchNameNorm);
                        String contentKind = stmt.getString(idxContentKind);
                        String nativeStreamId = stmt.getString(idxNativeStreamId);
                        String nativeCategoryId = stmt.getString(idxNativeCategoryId);
                        String containerExtension = stmt.getString(idxContainerExtension);
                        String catalogAuthority = stmt.getString(idxCatalogAuthority);
                        rows.add(new ChannelEntity(internalId, sourceId, stableChannelKey, tvgId, name, normalizedName, urlFingerprint, contentFingerprint, streamSecretRef, logoUrl, groupTitle, sortOrder, searchNameNorm, contentKind, nativeStreamId, nativeCategoryId, containerExtension, catalogAuthority));
                    }
                    return rows;
                } finally {
                    // Closing in finally releases the statement on a normal return and on any
                    // exception from binding or mapping.
                    stmt.close();
                }
            }
            // Searches this source's channels and ranks matches by searchNameNorm: exact match 0,
            // prefix 1, anything else 2, then sortOrder. With filter news, a channel whose
            // searchNameNorm is news comes before news24, which comes before world news, whatever
            // their sortOrder.
            case 1: {
                DbStatement stmt = conn.prepare("\n        SELECT * FROM channels\n        WHERE sourceId = ?\n        AND (? IS NULL OR COALESCE(NULLIF(groupTitle, ''), '(No group)') = ?)\n        AND (? = '' OR searchNameNorm LIKE '%' || ? || '%')\n        ORDER BY\n          CASE\n            WHEN searchNameNorm = ? THEN 0\n            WHEN searchNameNorm LIKE ? || '%' THEN 1\n            ELSE 2\n          END ASC,\n          sortOrder ASC\n        LIMIT ? OFFSET ?\n        ");
                try {
                    stmt.bindString(sourceId, 1);
                    // Binding NULL to placeholders 2 and 3 makes the ? IS NULL test true, so the
                    // group condition never narrows rows in this branch. If a title were bound
                    // here, only channels whose group title equals it would remain, with an empty
                    // or missing title compared as (No group).
                    stmt.bindNull(2); stmt.bindNull(3);
                    stmt.bindString(filter, 4); stmt.bindString(filter, 5);
                    // Placeholders 4 and 5 drive the WHERE text match, while 6 and 7 feed only the
                    // ranking CASE in ORDER BY.
                    stmt.bindString(filter, 6); stmt.bindString(filter, 7);
                    stmt.bindLong(8, limit); stmt.bindLong(9, offset);
                    int idxInternalId = StringResources.columnIndex(stmt, "internalId");
                    int idxSourceId = StringResources.columnIndex(stmt, "sourceId");
                    int idxStableChannelKey = StringResources.columnIndex(stmt, "stableChannelKey");
                    int idxTvgId = StringResources.columnIndex(stmt, "tvgId");
                    int idxName = StringResources.columnIndex(stmt, "name");
                    int idxNormalizedName = StringResources.columnIndex(stmt, "normalizedName");
                    int idxUrlFingerprint = StringResources.columnIndex(stmt, "urlFingerprint");
                    int idxContentFingerprint = StringResources.columnIndex(stmt, "contentFingerprint");
                    int idxStreamSecretRef = StringResources.columnIndex(stmt, "streamSecretRef");
                    int idxLogoUrl = StringResources.columnIndex(stmt, "logoUrl");
                    int idxGroupTitle = StringResources.columnIndex(stmt, "groupTitle");
                    int idxSortOrder = StringResources.columnIndex(stmt, "sortOrder");
                    int idxSearchNameNorm = StringResources.columnIndex(stmt, "searchNameNorm");
                    int idxContentKind = StringResources.columnIndex(stmt, "contentKind");
                    int idxNativeStreamId = StringResources.columnIndex(stmt, "nativeStreamId");
                    int idxNativeCategoryId = StringResources.columnIndex(stmt, "nativeCategoryId");
                    int idxContainerExtension = StringResources.columnIndex(stmt, "containerExtension");
                    int idxCatalogAuthority = StringResources.columnIndex(stmt, "catalogAuthority");
                    ArrayList<ChannelEntity> rows = new ArrayList<>();
                    // Maps rows exactly as the favorites branch does, because both select whole
                    // channels rows into ChannelEntity.
                    while (stmt.step()) {
                        long internalId = stmt.getLong(idxInternalId);
                        String sourceId = stmt.getString(idxSourceId);
                        String stableChannelKey = stmt.getString(idxStableChannelKey);
                        String tvgId = stmt.isNull(idxTvgId) ? null : stmt.getString(idxTvgId);
                        String name = stmt.getString(idxName);
                        String normalizedName = stmt.getString(idxNormalizedName);
                        String urlFingerprint = stmt.getString(idxUrlFingerprint);
                        String contentFingerprint = stmt.getString(idxContentFingerprint);
                        String streamSecretRef = stmt.getString(idxStreamSecretRef);
                        String logoUrl = stmt.isNull(idxLogoUrl) ? null : stmt.getString(idxLogoUrl);
                        String groupTitle = stmt.isNull(idxGroupTitle) ? null : stmt.getString(idxGroupTitle);
                        int sortOrder = (int) stmt.getLong(idxSortOrder);
                        String searchNameNorm = stmt.getString(idxSearchNameNorm);
                        String contentKind = stmt.getString(idxContentKind);
                        String nativeStreamId = stmt.getString(idxNativeStreamId);
                        String nativeCategoryId = stmt.getString(idxNativeCategoryId);
                        String containerExtension = stmt.getString(idxContainerExtension);
                        String catalogAuthority = stmt.getString(idxCatalogAuthority);
                        rows.add(new ChannelEntity(internalId, sourceId, stableChannelKey, tvgId, name, normalizedName, urlFingerprint, contentFingerprint, streamSecretRef, logoUrl, groupTitle, sortOrder, searchNameNorm, contentKind, nativeStreamId, nativeCategoryId, containerExtension, catalogAuthority));
                    }
                    return rows;
                } finally {
                    stmt.close();
                }
            }
            // Joins two row sets with UNION ALL. The first takes MOVIE category memberships whose
            // group title equals the filter and attaches that membership's order and key. The
            // second takes movies that have no MOVIE membership at all, places them by category or
            // (Uncategorized), and uses the movie's own sortOrder and a fallback: key. Because of
            // NOT EXISTS, a movie with any membership never appears through the second part. Both
            // parts skip movies whose removedAt is set.
            case 0: {
                DbStatement stmt = conn.prepare("\n        SELECT * FROM (\n            SELECT mov.*, m.groupTitle AS mem_group, m.providerItemOrder AS mem_order, m.membershipKey AS mem_key\n            FROM vod_category_memberships m\n            INNER JOIN movies mov ON mov.sourceId = m.sourceId AND mov.stableId = m.stableId\n            WHERE m.sourceId = ? AND m.mediaKind = 'MOVIE' AND m.groupTitle = ?\n              AND mov.removedAt IS NULL\n            UNION ALL\n            SELECT mov.*, COALESCE(mov.category, '(Uncategorized)') AS mem_group,\n                   mov.sortOrder AS mem_order, 'fallback:' || mov.stableId AS mem_key\n            FROM movies mov\n            WHERE mov.sourceId = ? AND mov.removedAt IS NULL\n              AND COALESCE(mov.category, '(Uncategorized)') = ?\n              AND NOT EXISTS (\n                  SELECT 1 FROM vod_category_memberships m\n                  WHERE m.sourceId = mov.sourceId AND m.mediaKind = 'MOVIE' AND m.stableId = mov.stableId\n              )\n        )\n        ORDER BY mem_order ASC, stableId ASC, mem_key ASC\n        LIMIT ? OFFSET ?\n    ");
                try {
                    // sourceId and filter are bound twice, once for each UNION ALL part. A filter
                    // of (Uncategorized) therefore matches fallback movies whose category is NULL
                    // as well as memberships titled that way.
                    stmt.bindString(sourceId, 1);
                    stmt.bindString(filter, 2);
                    stmt.bindString(sourceId, 3);
                    stmt.bindString(filter, 4);
                    // LIMIT and OFFSET apply after the merged rows are sorted by mem_order, then
                    // stableId, then mem_key, so rows sharing an order value still fall into a
                    // fixed sequence across pages.
                    stmt.bindLong(5, limit); stmt.bindLong(6, offset);
                    int idxMovieRowId = StringResources.columnIndex(stmt, "movieRowId");
                    int idxSourceId = StringResources.columnIndex(stmt, "sourceId");
                    int idxStableId = StringResources.columnIndex(stmt, "stableId");
                    int idxExternalSourceId = StringResources.columnIndex(stmt, "externalSourceId");
                    int idxTitle = StringResources.columnIndex(stmt, "title");
                    int idxNormalizedTitle = StringResources.columnIndex(stmt, "normalizedTitle");
                    int idxPosterUrl = StringResources.columnIndex(stmt, "posterUrl");
                    int idxBackdropUrl = StringResources.columnIndex(stmt, "backdropUrl");
                    int idxDescription = StringResources.columnIndex(stmt, "description");
                    int idxYear = StringResources.columnIndex(stmt, "year");
                    int idxDurationSec = StringResources.columnIndex(stmt, "durationSec");
                    int idxCategory = StringResources.columnIndex(stmt, "category");
                    int idxStreamSecretRef = StringResources.columnIndex(stmt, "streamSecretRef");
                    int idxContentFingerprint = StringResources.columnIndex(stmt, "contentFingerprint");
                    int idxSortOrder = StringResources.columnIndex(stmt, "sortOrder");
                    int idxGeneration = StringResources.columnIndex(stmt, "generation");
                    int idxFirstSeenAt = StringResources.columnIndex(stmt, "firstSeenAt");
                    int idxRemovedAt = StringResources.columnIndex(stmt, "removedAt");
                    int idxSearchTitleNorm = StringResources.columnIndex(stmt, "searchTitleNorm");
                    // mem_group, mem_order and mem_key are aliases added by the query, taken
                    // either from the membership or from the fallback expressions; the other
                    // columns come from mov.*.
                    int idxMemGroup = StringResources.columnIndex(stmt, "mem_group");
                    int idxMemOrder = StringResources.columnIndex(stmt, "mem_order");
                    int idxMemKey = StringResources.columnIndex(stmt, "mem_key");
                    ArrayList<MovieMembershipRow> rows = new ArrayList<>();
                    while (stmt.step()) {
                        // Both UNION parts require the group to equal the filter, so group equals
                        // the filter on every returned row; order and key are what tell membership
                        // rows from fallback rows.
                        String group = stmt.getString(idxMemGroup);
                        // mem_order is narrowed to int in the same way as sortOrder.
                        int sort = (int) stmt.getLong(idxMemOrder);
                        String key = stmt.getString(idxMemKey);
                        // Poster, backdrop, description, year, duration, category and removedAt go
                        // through isNull, and year and duration are boxed from narrowed longs.
                        // removedAt is always null here, because both query parts exclude removed
                        // movies.
                        MovieEntity entity = new MovieEntity(
                                stmt.getLong(idxMovieRowId), stmt.getString(idxSourceId),
                                stmt.getString(idxStableId), stmt.getString(idxExternalSourceId),
                                stmt.getString(idxTitle), stmt.getString(idxNormalizedTitle),
                                stmt.isNull(idxPosterUrl) ? null : stmt.getString(idxPosterUrl),
                                stmt.isNull(idxBackdropUrl) ? null : stmt.getString(idxBackdropUrl),
                                stmt.isNull(idxDescription) ? null : stmt.getString(idxDescription),
                                stmt.isNull(idxYear) ? null : (int) stmt.getLong(idxYear),
                                stmt.isNull(idxDurationSec) ? null : (int) stmt.getLong(idxDurationSec),
                                stmt.isNull(idxCategory) ? null : stmt.getString(idxCategory),
                                stmt.getString(idxStreamSecretRef), stmt.getString(idxContentFingerprint),
                                (int) stmt.getLong(idxSortOrder), stmt.getLong(idxGeneration),
                                stmt.getLong(idxFirstSeenAt),
                                stmt.isNull(idxRemovedAt) ? null : stmt.getLong(idxRemovedAt),
                                stmt.getString(idxSearchTitleNorm));
                        rows.add(new MovieMembershipRow(entity, group, sort, key));
                    }
                    return rows;
                } finally {
                    stmt.close();
                }
            }
            // Runs the same two-part UNION ALL as the movie branch, but over series rows and
            // SERIES memberships, with the same binding order, sort and paging.
            case 2: {   // TV Series
                DbStatement stmt = conn.prepare("\n        SELECT * FROM (\n            SELECT s.*, m.groupTitle AS mem_group, m.providerItemOrder AS mem_order, m.membershipKey AS mem_key\n            FROM vod_category_memberships m\n            INNER JOIN series s ON s.sourceId = m.sourceId AND s.stableId = m.stableId\n            WHERE m.sourceId = ? AND m.mediaKind = 'SERIES' AND m.groupTitle = ?\n              AND s.removedAt IS NULL\n            UNION ALL\n            SELECT s.*, COALESCE(s.category, '(Uncategorized)') AS mem_group,\n                   s.sortOrder AS mem_order, 'fallback:' || s.stableId AS mem_key\n            FROM series s\n            WHERE s.sourceId = ? AND s.removedAt IS NULL\n              AND COALESCE(s.category, '(Uncategorized)') = ?\n              AND NOT EXISTS (\n                  SELECT 1 FROM vod_category_memberships m\n                  WHERE m.sourceId = s.sourceId AND m.mediaKind = 'SERIES' AND m.stableId = s.stableId\n              )\n        )\n        ORDER BY mem_order ASC, stableId ASC, mem_key ASC\n        LIMIT ? OFFSET ?\n    ");
                try {
                    stmt.bindString(sourceId, 1);
                    stmt.bindString(filter, 2);
                    stmt.bindString(sourceId, 3);
                    stmt.bindString(filter, 4);
                    stmt.bindLong(5, limit); stmt.bindLong(6, offset);
                    // Series rows have no year, durationSec or streamSecretRef columns, so both
                    // the index list and the SeriesEntity arguments differ from the movie branch
                    // even though the query has the same shape.
                    int idxSeriesRowId = StringResources.columnIndex(stmt, "seriesRowId");
                    int idxSourceId = StringResources.columnIndex(stmt, "sourceId");
                    int idxStableId = StringResources.columnIndex(stmt, "stableId");
                    int idxExternalSourceId = StringResources.columnIndex(stmt, "externalSourceId");
                    int idxTitle = StringResources.columnIndex(stmt, "title");
                    int idxNormalizedTitle = StringResources.columnIndex(stmt, "normalizedTitle");
                    int idxPosterUrl = StringResources.columnIndex(stmt, "posterUrl");
                    int idxBackdropUrl = StringResources.columnIndex(stmt, "backdropUrl");
                    int idxDescription = StringResources.columnIndex(stmt, "description");
                    int idxCategory = StringResources.columnIndex(stmt, "category");
                    int idxContentFingerprint = StringResources.columnIndex(stmt, "contentFingerprint");
                    int idxSortOrder = StringResources.columnIndex(stmt, "sortOrder");
                    int idxGeneration = StringResources.columnIndex(stmt, "generation");
                    int idxFirstSeenAt = StringResources.columnIndex(stmt, "firstSeenAt");
                    int idxRemovedAt = StringResources.columnIndex(stmt, "removedAt");
                    int idxSearchTitleNorm = StringResources.columnIndex(stmt, "searchTitleNorm");
                    int idxMemGroup = StringResources.columnIndex(stmt, "mem_group");
                    int idxMemOrder = StringResources.columnIndex(stmt, "mem_order");
                    int idxMemKey = StringResources.columnIndex(stmt, "mem_key");
                    ArrayList<SeriesMembershipRow> rows = new ArrayList<>();
                    while (stmt.step()) {
                        // As with movies, group equals the filter on every row, and removedAt is
                        // null on every entity because both query parts skip removed series.
                        String group = stmt.getString(idxMemGroup);
                        int sort = (int) stmt.getLong(idxMemOrder);
                        String key = stmt.getString(idxMemKey);
                        SeriesEntity entity = new SeriesEntity(
                                stmt.getLong(idxSeriesRowId), stmt.getString(idxSourceId),
                                stmt.getString(idxStableId), stmt.getString(idxExternalSourceId),
                                stmt.getString(idxTitle), stmt.getString(idxNormalizedTitle),
                                stmt.isNull(idxPosterUrl) ? null : stmt.getString(idxPosterUrl),
                                stmt.isNull(idxBackdropUrl) ? null : stmt.getString(idxBackdropUrl),
                                stmt.isNull(idxDescription) ? null : stmt.getString(idxDescription),
                                stmt.isNull(idxCategory) ? null : stmt.getString(idxCategory),
                                stmt.getString(idxContentFingerprint),
                                (int) stmt.getLong(idxSortOrder), stmt.getLong(idxGeneration),
                                stmt.getLong(idxFirstSeenAt),
                                stmt.isNull(idxRemovedAt) ? null : stmt.getLong(idxRemovedAt),
                                stmt.getString(idxSearchTitleNorm));
                        rows.add(new SeriesMembershipRow(entity, group, sort, key));
                    }
                    return rows;
                } finally {
                    // The finally block closes the statement whether mapping finishes or throws
                    // partway.
                    stmt.close();
                }
            }
        }
    }
}
