/*
 * Runs one of a fixed set of SQLite operations, or one of two small semantics blocks, chosen by
 * the integer id given at construction and always working on the single string stored with it.
 * Database branches cast the argument of a to the connection type and prepare one SQL statement,
 * with the string given for its first placeholder. They then turn the result rows into entity
 * objects, lists, counts or null, and close the statement on every path. Queries cover new and
 * favorited movies and series for a source, category ordering, season and episode lookups, counts,
 * stream secret references and one secret blob. Delete branches clear per-source rows from
 * episodes, series, movies, seasons and the metadata cache.
 */
package app.db;

import java.util.ArrayList;
import java.util.List;
import app.ui.resources.f_2;
import app.ui.resources.r_2;
import s7.a_2;
import s7.c_2;
import u2.u_2;
import u2.w;
import ya.j_2;
import secret.store.SecretBlobEntity;

/** Room queries and semantics blocks over one string argument; {@link #id} picks which one runs. */
public final class MediaQuery implements xa.c_2 {
    /**
     * Despite its name, this string is the only value every branch uses, and its meaning changes
     * with id: a source id for most branches, a season stableId for id 4, a series stableId for
     * ids 5 and 7, a secretRef for id 21, and the value handed to u_2.b for id 20 and the default
     * branch.
     */
    public final String sourceId;
    /**
     * Fixed selector for the switch in a. Ids 0 to 21 have their own branch and any other value
     * falls through to the default semantics branch, so an unknown id does not fail until the
     * argument is cast to w.
     */
    public final int id;

    /**
     * Both values are stored unchanged and never reassigned, so one instance always runs the same
     * operation with the same string each time a is called.
     */
    public MediaQuery(String sourceId, int id) {
        this.id = id;
        this.sourceId = sourceId;
    }

    /**
     * Dispatches on id. p0 must be the connection type for the database branches and w for id 20
     * and the default branch, or the cast throws ClassCastException before any SQL runs. Each
     * database branch closes its statement in finally or in a catch that rethrows, so a failure
     * while reading rows still releases the statement.
     */
    @Override
    public final Object a(Object p0) {
        switch (this.id) {
            // Newest movies added since the source's novelty baseline.
            case 0:
                String _sourceId = this.sourceId;
                a_2 _connection = (a_2) p0;
                j_2.e("_connection", _connection);
                // The inner join drops sources with no source_media_meta row, and the baseline
                // check returns nothing until a baseline is set. The comparison is strict, so a
                // movie whose firstSeenAt equals the baseline is not new; with baseline 1000,
                // movies first seen at 1000, 1500 and 1200 give 1500 then 1200.
                c_2 _stmt = _connection.h0("\n        SELECT m.* FROM movies m\n        INNER JOIN source_media_meta meta ON meta.sourceId = m.sourceId\n        WHERE m.sourceId = ?\n          AND m.removedAt IS NULL\n          AND meta.noveltyBaselineAt IS NOT NULL\n          AND m.firstSeenAt > meta.noveltyBaselineAt\n        ORDER BY m.firstSeenAt DESC\n        LIMIT ?\n        ");
                try {
                    _stmt.o(_sourceId, 1);
                    // 24 is the value given with position 2, the LIMIT placeholder, so at most 24
                    // movies come back.
                    _stmt.d(2, 24);
                    // Each name is looked up once before the loop and the ints are then used as
                    // column positions for every row read, so a renamed column in movies has to be
                    // renamed here as well.
                    int _columnIndexOfMovieRowId = f_2.u(_stmt, "movieRowId");
                    int _columnIndexOfSourceId = f_2.u(_stmt, "sourceId");
                    int _columnIndexOfStableId = f_2.u(_stmt, "stableId");
                    int _columnIndexOfExternalSourceId = f_2.u(_stmt, "externalSourceId");
                    int _columnIndexOfTitle = f_2.u(_stmt, "title");
                    int _columnIndexOfNormalizedTitle = f_2.u(_stmt, "normalizedTitle");
                    int _columnIndexOfPosterUrl = f_2.u(_stmt, "posterUrl");
                    int _columnIndexOfBackdropUrl = f_2.u(_stmt, "backdropUrl");
                    int _columnIndexOfDescription = f_2.u(_stmt, "description");
                    int _columnIndexOfYear = f_2.u(_stmt, "year");
                    int _columnIndexOfDurationSec = f_2.u(_stmt, "durationSec");
                    int _columnIndexOfCategory = f_2.u(_stmt, "category");
                    int _columnIndexOfStreamSecretRef = f_2.u(_stmt, "streamSecretRef");
                    int _columnIndexOfContentFingerprint = f_2.u(_stmt, "contentFingerprint");
                    int _columnIndexOfSortOrder = f_2.u(_stmt, "sortOrder");
                    int _columnIndexOfGeneration = f_2.u(_stmt, "generation");
                    int _columnIndexOfFirstSeenAt = f_2.u(_stmt, "firstSeenAt");
                    int _columnIndexOfRemovedAt = f_2.u(_stmt, "removedAt");
                    int _columnIndexOfSearchTitleNorm = f_2.u(_stmt, "searchTitleNorm");
                    List _result = new ArrayList();
                    while (_stmt.V()) {
                        // Columns guarded by isNull become Java null when the SQL value is NULL;
                        // the others are read directly and are expected to be non-null in the
                        // table. year, durationSec and sortOrder are narrowed from long with an
                        // int cast, which wraps values outside the int range.
                        MovieEntity _item = new MovieEntity(_stmt.getLong(_columnIndexOfMovieRowId), _stmt.p(_columnIndexOfSourceId), _stmt.p(_columnIndexOfStableId), _stmt.p(_columnIndexOfExternalSourceId), _stmt.p(_columnIndexOfTitle), _stmt.p(_columnIndexOfNormalizedTitle), _stmt.isNull(_columnIndexOfPosterUrl) ? null : _stmt.p(_columnIndexOfPosterUrl), _stmt.isNull(_columnIndexOfBackdropUrl) ? null : _stmt.p(_columnIndexOfBackdropUrl), _stmt.isNull(_columnIndexOfDescription) ? null : _stmt.p(_columnIndexOfDescription), _stmt.isNull(_columnIndexOfYear) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfYear)), _stmt.isNull(_columnIndexOfDurationSec) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfDurationSec)), _stmt.isNull(_columnIndexOfCategory) ? null : _stmt.p(_columnIndexOfCategory), _stmt.p(_columnIndexOfStreamSecretRef), _stmt.p(_columnIndexOfContentFingerprint), (int) _stmt.getLong(_columnIndexOfSortOrder), _stmt.getLong(_columnIndexOfGeneration), _stmt.getLong(_columnIndexOfFirstSeenAt), _stmt.isNull(_columnIndexOfRemovedAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfRemovedAt)), _stmt.p(_columnIndexOfSearchTitleNorm));
                        _result.add(_item);
                    }
                    // An empty list, not null, is returned when no movie qualifies.
                    return _result;
                } finally {
                    // Runs on both the normal return and any exception thrown while reading or
                    // building rows.
                    _stmt.close();
                }
            // Category names for the source's live movies, in provider order.
            case 1:
                String _sourceId2 = this.sourceId;
                a_2 _connection2 = (a_2) p0;
                j_2.e("_connection", _connection2);
                // NULL categories are folded into '(Uncategorized)' for grouping and for the
                // provider join, so they can still match a provider row with that rawTitle. Groups
                // with a movieNativeOrder sort first, then by the smallest of movieNativeOrder,
                // providerGroupOrdinal or 2147483647, then by the smallest movie sortOrder.
                // Example: Action with movieNativeOrder 3 sorts as (0, 3), Drama with only
                // providerGroupOrdinal 1 as (1, 1), an unmatched group as (1, 2147483647).
                c_2 _stmt2 = _connection2.h0("\n        SELECT COALESCE(m.category, '(Uncategorized)') AS category\n        FROM movies m\n        LEFT JOIN provider_categories p\n          ON p.sourceId = m.sourceId\n         AND p.rawTitle = COALESCE(m.category, '(Uncategorized)')\n        WHERE m.sourceId = ? AND m.removedAt IS NULL\n        GROUP BY COALESCE(m.category, '(Uncategorized)')\n        ORDER BY MIN(CASE WHEN p.movieNativeOrder IS NOT NULL THEN 0 ELSE 1 END) ASC,\n                 MIN(COALESCE(p.movieNativeOrder, p.providerGroupOrdinal, 2147483647)) ASC,\n                 MIN(m.sortOrder) ASC\n        ");
                try {
                    _stmt2.o(_sourceId2, 1);
                    List _result2 = new ArrayList();
                    while (_stmt2.V()) {
                        // The query selects one column, the folded category, which COALESCE keeps
                        // from being NULL, and GROUP BY makes each name appear once.
                        String _item2 = _stmt2.p(0);
                        _result2.add(_item2);
                    }
                    return _result2;
                } finally {
                    _stmt2.close();
                }
            // Same novelty rule as id 0 applied to series, with the same 24-row cap and
            // newest-first order.
            case 2:
                String _sourceId3 = this.sourceId;
                a_2 _connection3 = (a_2) p0;
                j_2.e("_connection", _connection3);
                c_2 _stmt3 = _connection3.h0("\n        SELECT s.* FROM series s\n        INNER JOIN source_media_meta meta ON meta.sourceId = s.sourceId\n        WHERE s.sourceId = ?\n          AND s.removedAt IS NULL\n          AND meta.noveltyBaselineAt IS NOT NULL\n          AND s.firstSeenAt > meta.noveltyBaselineAt\n        ORDER BY s.firstSeenAt DESC\n        LIMIT ?\n        ");
                try {
                    _stmt3.o(_sourceId3, 1);
                    _stmt3.d(2, 24);
                    // Series rows have no year, durationSec or streamSecretRef, so SeriesEntity is
                    // built from this shorter column set.
                    int _columnIndexOfSeriesRowId = f_2.u(_stmt3, "seriesRowId");
                    int _columnIndexOfSourceId2 = f_2.u(_stmt3, "sourceId");
                    int _columnIndexOfStableId2 = f_2.u(_stmt3, "stableId");
                    int _columnIndexOfExternalSourceId2 = f_2.u(_stmt3, "externalSourceId");
                    int _columnIndexOfTitle2 = f_2.u(_stmt3, "title");
                    int _columnIndexOfNormalizedTitle2 = f_2.u(_stmt3, "normalizedTitle");
                    int _columnIndexOfPosterUrl2 = f_2.u(_stmt3, "posterUrl");
                    int _columnIndexOfBackdropUrl2 = f_2.u(_stmt3, "backdropUrl");
                    int _columnIndexOfDescription2 = f_2.u(_stmt3, "description");
                    int _columnIndexOfCategory2 = f_2.u(_stmt3, "category");
                    int _columnIndexOfContentFingerprint2 = f_2.u(_stmt3, "contentFingerprint");
                    int _columnIndexOfSortOrder2 = f_2.u(_stmt3, "sortOrder");
                    int _columnIndexOfGeneration2 = f_2.u(_stmt3, "generation");
                    int _columnIndexOfFirstSeenAt2 = f_2.u(_stmt3, "firstSeenAt");
                    int _columnIndexOfRemovedAt2 = f_2.u(_stmt3, "removedAt");
                    int _columnIndexOfSearchTitleNorm2 = f_2.u(_stmt3, "searchTitleNorm");
                    // Comes back empty when the source has no baseline, since the join or the
                    // baseline test then excludes every row.
                    List _result3 = new ArrayList();
                    while (_stmt3.V()) {
                        SeriesEntity _item3 = new SeriesEntity(_stmt3.getLong(_columnIndexOfSeriesRowId), _stmt3.p(_columnIndexOfSourceId2), _stmt3.p(_columnIndexOfStableId2), _stmt3.p(_columnIndexOfExternalSourceId2), _stmt3.p(_columnIndexOfTitle2), _stmt3.p(_columnIndexOfNormalizedTitle2), _stmt3.isNull(_columnIndexOfPosterUrl2) ? null : _stmt3.p(_columnIndexOfPosterUrl2), _stmt3.isNull(_columnIndexOfBackdropUrl2) ? null : _stmt3.p(_columnIndexOfBackdropUrl2), _stmt3.isNull(_columnIndexOfDescription2) ? null : _stmt3.p(_columnIndexOfDescription2), _stmt3.isNull(_columnIndexOfCategory2) ? null : _stmt3.p(_columnIndexOfCategory2), _stmt3.p(_columnIndexOfContentFingerprint2), (int) _stmt3.getLong(_columnIndexOfSortOrder2), _stmt3.getLong(_columnIndexOfGeneration2), _stmt3.getLong(_columnIndexOfFirstSeenAt2), _stmt3.isNull(_columnIndexOfRemovedAt2) ? null : Long.valueOf(_stmt3.getLong(_columnIndexOfRemovedAt2)), _stmt3.p(_columnIndexOfSearchTitleNorm2));
                        _result3.add(_item3);
                    }
                    return _result3;
                } finally {
                    _stmt3.close();
                }
            // Number of live episodes for the source; rows with removedAt set are not counted.
            case 3:
                String _sourceId4 = this.sourceId;
                a_2 _connection4 = (a_2) p0;
                j_2.e("_connection", _connection4);
                c_2 _stmt4 = _connection4.h0("SELECT COUNT(*) FROM episodes WHERE sourceId = ? AND removedAt IS NULL");
                try {
                    _stmt4.o(_sourceId4, 1);
                    // COUNT(*) yields one row even when nothing matches, so the 0 fallback covers
                    // only the case of no row at all; the long is narrowed to int.
                    return _stmt4.V() ? (int) _stmt4.getLong(0) : 0;
                } finally {
                    _stmt4.close();
                }
            // Single season looked up by its stableId, which this branch takes from the field.
            case 4:
                String _stableId = this.sourceId;
                a_2 _connection5 = (a_2) p0;
                j_2.e("_connection", _connection5);
                // Without an ORDER BY, LIMIT 1 leaves it to SQLite which row is returned if
                // several seasons share a stableId.
                c_2 _stmt5 = _connection5.h0("SELECT * FROM seasons WHERE stableId = ? LIMIT 1");
                try {
                    _stmt5.o(_stableId, 1);
                    int _columnIndexOfSeasonRowId = f_2.u(_stmt5, "seasonRowId");
                    int _columnIndexOfSourceId3 = f_2.u(_stmt5, "sourceId");
                    int _columnIndexOfSeriesRowId2 = f_2.u(_stmt5, "seriesRowId");
                    int _columnIndexOfSeriesStableId = f_2.u(_stmt5, "seriesStableId");
                    int _columnIndexOfStableId3 = f_2.u(_stmt5, "stableId");
                    int _columnIndexOfSeasonNumber = f_2.u(_stmt5, "seasonNumber");
                    int _columnIndexOfName = f_2.u(_stmt5, "name");
                    int _columnIndexOfContentFingerprint3 = f_2.u(_stmt5, "contentFingerprint");
                    int _columnIndexOfGeneration3 = f_2.u(_stmt5, "generation");
                    // Returns null instead of throwing when no season matches; name is the only
                    // column read that may be NULL.
                    return _stmt5.V() ? new SeasonEntity(_stmt5.getLong(_columnIndexOfSeasonRowId), _stmt5.p(_columnIndexOfSourceId3), _stmt5.getLong(_columnIndexOfSeriesRowId2), _stmt5.p(_columnIndexOfSeriesStableId), _stmt5.p(_columnIndexOfStableId3), (int) _stmt5.getLong(_columnIndexOfSeasonNumber), _stmt5.isNull(_columnIndexOfName) ? null : _stmt5.p(_columnIndexOfName), _stmt5.p(_columnIndexOfContentFingerprint3), _stmt5.getLong(_columnIndexOfGeneration3)) : null;
                } finally {
                    _stmt5.close();
                }
            // All seasons of one series, keyed by seriesStableId rather than seriesRowId.
            case 5:
                String _seriesStableId = this.sourceId;
                a_2 _connection6 = (a_2) p0;
                j_2.e("_connection", _connection6);
                // Ascending seasonNumber puts season 1 before season 2; rows are not filtered by
                // sourceId, and seasons have no removedAt test here.
                c_2 _stmt6 = _connection6.h0("\n        SELECT * FROM seasons\n        WHERE seriesStableId = ?\n        ORDER BY seasonNumber ASC\n        ");
                try {
                    _stmt6.o(_seriesStableId, 1);
                    int _columnIndexOfSeasonRowId2 = f_2.u(_stmt6, "seasonRowId");
                    int _columnIndexOfSourceId4 = f_2.u(_stmt6, "sourceId");
                    int _columnIndexOfSeriesRowId3 = f_2.u(_stmt6, "seriesRowId");
                    int _columnIndexOfSeriesStableId2 = f_2.u(_stmt6, "seriesStableId");
                    int _columnIndexOfStableId4 = f_2.u(_stmt6, "stableId");
                    int _columnIndexOfSeasonNumber2 = f_2.u(_stmt6, "seasonNumber");
                    int _columnIndexOfName2 = f_2.u(_stmt6, "name");
                    int _columnIndexOfContentFingerprint4 = f_2.u(_stmt6, "contentFingerprint");
                    int _columnIndexOfGeneration4 = f_2.u(_stmt6, "generation");
                    List _result4 = new ArrayList();
                    while (_stmt6.V()) {
                        // seasonNumber is narrowed to int and a NULL name becomes Java null; every
                        // other column is read as stored.
                        SeasonEntity _item4 = new SeasonEntity(_stmt6.getLong(_columnIndexOfSeasonRowId2), _stmt6.p(_columnIndexOfSourceId4), _stmt6.getLong(_columnIndexOfSeriesRowId3), _stmt6.p(_columnIndexOfSeriesStableId2), _stmt6.p(_columnIndexOfStableId4), (int) _stmt6.getLong(_columnIndexOfSeasonNumber2), _stmt6.isNull(_columnIndexOfName2) ? null : _stmt6.p(_columnIndexOfName2), _stmt6.p(_columnIndexOfContentFingerprint4), _stmt6.getLong(_columnIndexOfGeneration4));
                        _result4.add(_item4);
                    }
                    return _result4;
                } finally {
                    _stmt6.close();
                }
            // Deletes every episode of the source, live or removed.
            case 6:
                String _sourceId5 = this.sourceId;
                a_2 _connection7 = (a_2) p0;
                j_2.e("_connection", _connection7);
                c_2 _stmt7 = _connection7.h0("DELETE FROM episodes WHERE sourceId = ?");
                try {
                    _stmt7.o(_sourceId5, 1);
                    _stmt7.V();
                    // Closed here on success, and in the catch below on failure before the
                    // throwable is rethrown, which gives the same release guarantee as the finally
                    // blocks of the query branches.
                    _stmt7.close();
                    return r_2.a;
                } catch (Throwable th) {
                    _stmt7.close();
                    throw th;
                }
            // Per-season counts of live episodes for one series.
            case 7:
                String _seriesStableId2 = this.sourceId;
                a_2 _connection8 = (a_2) p0;
                j_2.e("_connection", _connection8);
                // Live episodes in seasons 1, 1 and 2 give rows (1, 2) and (2, 1); a season whose
                // episodes are all removed is absent from the result rather than reported with 0.
                c_2 _stmt8 = _connection8.h0("SELECT seasonNumber, COUNT(*) AS episodeCount FROM episodes WHERE seriesStableId = ? AND removedAt IS NULL GROUP BY seasonNumber ORDER BY seasonNumber");
                try {
                    _stmt8.o(_seriesStableId2, 1);
                    List _result5 = new ArrayList();
                    while (_stmt8.V()) {
                        // Column 0 is seasonNumber and column 1 is episodeCount, following the
                        // SELECT order, and both are narrowed to int.
                        SeasonEpisodeCountRow _item5 = new SeasonEpisodeCountRow((int) _stmt8.getLong(0), (int) _stmt8.getLong(1));
                        _result5.add(_item5);
                    }
                    return _result5;
                } finally {
                    _stmt8.close();
                }
            // Deletes every series row of the source; seasons and episodes are cleared by ids 12
            // and 6, not by this branch.
            case 8:
                String _sourceId6 = this.sourceId;
                a_2 _connection9 = (a_2) p0;
                j_2.e("_connection", _connection9);
                c_2 _stmt9 = _connection9.h0("DELETE FROM series WHERE sourceId = ?");
                try {
                    _stmt9.o(_sourceId6, 1);
                    _stmt9.V();
                    _stmt9.close();
                    return r_2.a;
                } catch (Throwable th2) {
                    _stmt9.close();
                    throw th2;
                }
            // Stream secret references of all the source's episodes, removed ones included, since
            // the query has no removedAt filter.
            case 9:
                String _sourceId7 = this.sourceId;
                a_2 _connection10 = (a_2) p0;
                j_2.e("_connection", _connection10);
                c_2 _stmt10 = _connection10.h0("SELECT streamSecretRef FROM episodes WHERE sourceId = ?");
                try {
                    _stmt10.o(_sourceId7, 1);
                    // Duplicates are kept because the query has no DISTINCT, and an empty list
                    // comes back for a source with no episodes.
                    List _result6 = new ArrayList();
                    while (_stmt10.V()) {
                        String _item6 = _stmt10.p(0);
                        _result6.add(_item6);
                    }
                    return _result6;
                } finally {
                    _stmt10.close();
                }
            // Deletes every movie row of the source, live or removed.
            case 10:
                String _sourceId8 = this.sourceId;
                a_2 _connection11 = (a_2) p0;
                j_2.e("_connection", _connection11);
                c_2 _stmt11 = _connection11.h0("DELETE FROM movies WHERE sourceId = ?");
                try {
                    _stmt11.o(_sourceId8, 1);
                    _stmt11.V();
                    _stmt11.close();
                    return r_2.a;
                } catch (Throwable th3) {
                    _stmt11.close();
                    throw th3;
                }
            // Stream secret references of all the source's movies, removed ones included;
            // duplicates are kept because there is no DISTINCT.
            case 11:
                String _sourceId9 = this.sourceId;
                a_2 _connection12 = (a_2) p0;
                j_2.e("_connection", _connection12);
                c_2 _stmt12 = _connection12.h0("SELECT streamSecretRef FROM movies WHERE sourceId = ?");
                try {
                    _stmt12.o(_sourceId9, 1);
                    List _result7 = new ArrayList();
                    while (_stmt12.V()) {
                        String _item7 = _stmt12.p(0);
                        _result7.add(_item7);
                    }
                    return _result7;
                } finally {
                    _stmt12.close();
                }
            // Deletes every season row of the source.
            case 12:
                String _sourceId10 = this.sourceId;
                a_2 _connection13 = (a_2) p0;
                j_2.e("_connection", _connection13);
                c_2 _stmt13 = _connection13.h0("DELETE FROM seasons WHERE sourceId = ?");
                try {
                    _stmt13.o(_sourceId10, 1);
                    _stmt13.V();
                    _stmt13.close();
                    return r_2.a;
                } catch (Throwable th4) {
                    _stmt13.close();
                    throw th4;
                }
            // Count of the source's live movies, with the category and title filters left open.
            case 13:
                String _sourceId11 = this.sourceId;
                a_2 _connection14 = (a_2) p0;
                j_2.e("_connection", _connection14);
                // Positions 2 and 3 feed the category test and positions 4 and 5 the title test.
                // If positions 2 and 3 hold NULL, the IS NULL check passes for every category,
                // including movies whose category is NULL.
                c_2 _stmt14 = _connection14.h0("\n        SELECT COUNT(*) FROM movies\n        WHERE sourceId = ?\n          AND removedAt IS NULL\n          AND (? IS NULL OR category = ?)\n          AND (? = '' OR normalizedTitle LIKE '%' || ? || '%')\n        ");
                try {
                    _stmt14.o(_sourceId11, 1);
                    _stmt14.a(2);
                    _stmt14.a(3);
                    // The empty string given for position 4 makes the title clause true for every
                    // row, so normalizedTitle is never checked; the same string at position 5
                    // would only widen the LIKE pattern to '%%'.
                    _stmt14.o("", 4);
                    _stmt14.o("", 5);
                    return _stmt14.V() ? (int) _stmt14.getLong(0) : 0;
                } finally {
                    _stmt14.close();
                }
            // Same count for series, with the same open category and title filters.
            case 14:
                String _sourceId12 = this.sourceId;
                a_2 _connection15 = (a_2) p0;
                j_2.e("_connection", _connection15);
                c_2 _stmt15 = _connection15.h0("\n        SELECT COUNT(*) FROM series\n        WHERE sourceId = ?\n          AND removedAt IS NULL\n          AND (? IS NULL OR category = ?)\n          AND (? = '' OR normalizedTitle LIKE '%' || ? || '%')\n        ");
                try {
                    _stmt15.o(_sourceId12, 1);
                    _stmt15.a(2);
                    _stmt15.a(3);
                    _stmt15.o("", 4);
                    _stmt15.o("", 5);
                    return _stmt15.V() ? (int) _stmt15.getLong(0) : 0;
                } finally {
                    _stmt15.close();
                }
            // Up to 12 favorited series of the source, most recently favorited first.
            case 15:
                String _sourceId13 = this.sourceId;
                a_2 _connection16 = (a_2) p0;
                j_2.e("_connection", _connection16);
                // The join needs matching stableId, sourceId and mediaKind 'SERIES', so a movie
                // favorite with the same stableId never matches here, and a removed series is
                // dropped even if it is still favorited.
                c_2 _stmt16 = _connection16.h0("\n        SELECT s.* FROM series s\n        INNER JOIN vod_favorites f\n          ON f.mediaStableId = s.stableId\n         AND f.sourceId = s.sourceId\n         AND f.mediaKind = 'SERIES'\n        WHERE s.sourceId = ? AND s.removedAt IS NULL\n        ORDER BY f.favoritedAt DESC\n        LIMIT ?\n        ");
                try {
                    _stmt16.o(_sourceId13, 1);
                    // 12 is the value given with the LIMIT placeholder at position 2.
                    _stmt16.d(2, 12);
                    int _columnIndexOfSeriesRowId4 = f_2.u(_stmt16, "seriesRowId");
                    int _columnIndexOfSourceId5 = f_2.u(_stmt16, "sourceId");
                    int _columnIndexOfStableId5 = f_2.u(_stmt16, "stableId");
                    int _columnIndexOfExternalSourceId3 = f_2.u(_stmt16, "externalSourceId");
                    int _columnIndexOfTitle3 = f_2.u(_stmt16, "title");
                    int _columnIndexOfNormalizedTitle3 = f_2.u(_stmt16, "normalizedTitle");
                    int _columnIndexOfPosterUrl3 = f_2.u(_stmt16, "posterUrl");
                    int _columnIndexOfBackdropUrl3 = f_2.u(_stmt16, "backdropUrl");
                    int _columnIndexOfDescription3 = f_2.u(_stmt16, "description");
                    int _columnIndexOfCategory3 = f_2.u(_stmt16, "category");
                    int _columnIndexOfContentFingerprint5 = f_2.u(_stmt16, "contentFingerprint");
                    int _columnIndexOfSortOrder3 = f_2.u(_stmt16, "sortOrder");
                    int _columnIndexOfGeneration5 = f_2.u(_stmt16, "generation");
                    int _columnIndexOfFirstSeenAt3 = f_2.u(_stmt16, "firstSeenAt");
                    int _columnIndexOfRemovedAt3 = f_2.u(_stmt16, "removedAt");
                    int _columnIndexOfSearchTitleNorm3 = f_2.u(_stmt16, "searchTitleNorm");
                    List _result8 = new ArrayList();
                    while (_stmt16.V()) {
                        // Rows use the same column mapping as the novelty series query of id 2, so
                        // a change to SeriesEntity has to be made in both places.
                        SeriesEntity _item8 = new SeriesEntity(_stmt16.getLong(_columnIndexOfSeriesRowId4), _stmt16.p(_columnIndexOfSourceId5), _stmt16.p(_columnIndexOfStableId5), _stmt16.p(_columnIndexOfExternalSourceId3), _stmt16.p(_columnIndexOfTitle3), _stmt16.p(_columnIndexOfNormalizedTitle3), _stmt16.isNull(_columnIndexOfPosterUrl3) ? null : _stmt16.p(_columnIndexOfPosterUrl3), _stmt16.isNull(_columnIndexOfBackdropUrl3) ? null : _stmt16.p(_columnIndexOfBackdropUrl3), _stmt16.isNull(_columnIndexOfDescription3) ? null : _stmt16.p(_columnIndexOfDescription3), _stmt16.isNull(_columnIndexOfCategory3) ? null : _stmt16.p(_columnIndexOfCategory3), _stmt16.p(_columnIndexOfContentFingerprint5), (int) _stmt16.getLong(_columnIndexOfSortOrder3), _stmt16.getLong(_columnIndexOfGeneration5), _stmt16.getLong(_columnIndexOfFirstSeenAt3), _stmt16.isNull(_columnIndexOfRemovedAt3) ? null : Long.valueOf(_stmt16.getLong(_columnIndexOfRemovedAt3)), _stmt16.p(_columnIndexOfSearchTitleNorm3));
                        _result8.add(_item8);
                    }
                    return _result8;
                } finally {
                    _stmt16.close();
                }
            // Movie counterpart of id 15: favorites with mediaKind 'MOVIE', newest favorite first,
            // capped by the 12 given for position 2.
            case 16:
                String _sourceId17 = this.sourceId;
                a_2 _connection21 = (a_2) p0;
                j_2.e("_connection", _connection21);
                c_2 _stmt21 = _connection21.h0("\n        SELECT m.* FROM movies m\n        INNER JOIN vod_favorites f\n          ON f.mediaStableId = m.stableId\n         AND f.sourceId = m.sourceId\n         AND f.mediaKind = 'MOVIE'\n        WHERE m.sourceId = ? AND m.removedAt IS NULL\n        ORDER BY f.favoritedAt DESC\n        LIMIT ?\n        ");
                try {
                    _stmt21.o(_sourceId17, 1);
                    _stmt21.d(2, 12);
                    int _columnIndexOfMovieRowId2 = f_2.u(_stmt21, "movieRowId");
                    int _columnIndexOfSourceId6 = f_2.u(_stmt21, "sourceId");
                    int _columnIndexOfStableId6 = f_2.u(_stmt21, "stableId");
                    int _columnIndexOfExternalSourceId4 = f_2.u(_stmt21, "externalSourceId");
                    int _columnIndexOfTitle4 = f_2.u(_stmt21, "title");
                    int _columnIndexOfNormalizedTitle4 = f_2.u(_stmt21, "normalizedTitle");
                    int _columnIndexOfPosterUrl4 = f_2.u(_stmt21, "posterUrl");
                    int _columnIndexOfBackdropUrl4 = f_2.u(_stmt21, "backdropUrl");
                    int _columnIndexOfDescription4 = f_2.u(_stmt21, "description");
                    int _columnIndexOfYear2 = f_2.u(_stmt21, "year");
                    int _columnIndexOfDurationSec2 = f_2.u(_stmt21, "durationSec");
                    int _columnIndexOfCategory4 = f_2.u(_stmt21, "category");
                    int _columnIndexOfStreamSecretRef2 = f_2.u(_stmt21, "streamSecretRef");
                    int _columnIndexOfContentFingerprint6 = f_2.u(_stmt21, "contentFingerprint");
                    int _columnIndexOfSortOrder4 = f_2.u(_stmt21, "sortOrder");
                    int _columnIndexOfGeneration6 = f_2.u(_stmt21, "generation");
                    int _columnIndexOfFirstSeenAt4 = f_2.u(_stmt21, "firstSeenAt");
                    int _columnIndexOfRemovedAt4 = f_2.u(_stmt21, "removedAt");
                    int _columnIndexOfSearchTitleNorm4 = f_2.u(_stmt21, "searchTitleNorm");
                    List _result9 = new ArrayList();
                    while (_stmt21.V()) {
                        // Built with the same column mapping as id 0, including the nullable year,
                        // durationSec and category.
                        MovieEntity _item9 = new MovieEntity(_stmt21.getLong(_columnIndexOfMovieRowId2), _stmt21.p(_columnIndexOfSourceId6), _stmt21.p(_columnIndexOfStableId6), _stmt21.p(_columnIndexOfExternalSourceId4), _stmt21.p(_columnIndexOfTitle4), _stmt21.p(_columnIndexOfNormalizedTitle4), _stmt21.isNull(_columnIndexOfPosterUrl4) ? null : _stmt21.p(_columnIndexOfPosterUrl4), _stmt21.isNull(_columnIndexOfBackdropUrl4) ? null : _stmt21.p(_columnIndexOfBackdropUrl4), _stmt21.isNull(_columnIndexOfDescription4) ? null : _stmt21.p(_columnIndexOfDescription4), _stmt21.isNull(_columnIndexOfYear2) ? null : Integer.valueOf((int) _stmt21.getLong(_columnIndexOfYear2)), _stmt21.isNull(_columnIndexOfDurationSec2) ? null : Integer.valueOf((int) _stmt21.getLong(_columnIndexOfDurationSec2)), _stmt21.isNull(_columnIndexOfCategory4) ? null : _stmt21.p(_columnIndexOfCategory4), _stmt21.p(_columnIndexOfStreamSecretRef2), _stmt21.p(_columnIndexOfContentFingerprint6), (int) _stmt21.getLong(_columnIndexOfSortOrder4), _stmt21.getLong(_columnIndexOfGeneration6), _stmt21.getLong(_columnIndexOfFirstSeenAt4), _stmt21.isNull(_columnIndexOfRemovedAt4) ? null : Long.valueOf(_stmt21.getLong(_columnIndexOfRemovedAt4)), _stmt21.p(_columnIndexOfSearchTitleNorm4));
                        _result9.add(_item9);
                    }
                    return _result9;
                } finally {
                    _stmt21.close();
                }
            // Total of favorited live movies using the same join as id 16 but no limit, so it can
            // exceed the 12 rows that id 16 returns.
            case 17:
                String _sourceId14 = this.sourceId;
                a_2 _connection17 = (a_2) p0;
                j_2.e("_connection", _connection17);
                c_2 _stmt17 = _connection17.h0("\n        SELECT COUNT(*) FROM movies m\n        INNER JOIN vod_favorites f\n          ON f.mediaStableId = m.stableId\n         AND f.sourceId = m.sourceId\n         AND f.mediaKind = 'MOVIE'\n        WHERE m.sourceId = ? AND m.removedAt IS NULL\n        ");
                try {
                    _stmt17.o(_sourceId14, 1);
                    return _stmt17.V() ? (int) _stmt17.getLong(0) : 0;
                } finally {
                    _stmt17.close();
                }
            // Series counterpart of id 17, using the join of id 15 without its limit.
            case 18:
                String _sourceId15 = this.sourceId;
                a_2 _connection18 = (a_2) p0;
                j_2.e("_connection", _connection18);
                c_2 _stmt18 = _connection18.h0("\n        SELECT COUNT(*) FROM series s\n        INNER JOIN vod_favorites f\n          ON f.mediaStableId = s.stableId\n         AND f.sourceId = s.sourceId\n         AND f.mediaKind = 'SERIES'\n        WHERE s.sourceId = ? AND s.removedAt IS NULL\n        ");
                try {
                    _stmt18.o(_sourceId15, 1);
                    return _stmt18.V() ? (int) _stmt18.getLong(0) : 0;
                } finally {
                    _stmt18.close();
                }
            // Deletes the source's rows from vod_metadata_cache.
            case 19:
                String _sourceId16 = this.sourceId;
                a_2 _connection19 = (a_2) p0;
                j_2.e("_connection", _connection19);
                c_2 _stmt19 = _connection19.h0("DELETE FROM vod_metadata_cache WHERE sourceId = ?");
                try {
                    _stmt19.o(_sourceId16, 1);
                    _stmt19.V();
                    _stmt19.close();
                    return r_2.a;
                } catch (Throwable th5) {
                    _stmt19.close();
                    throw th5;
                }
            // Semantics branch: p0 is cast to w and handed, together with this string, to u_2.b,
            // then together with 5 to u_2.c; no database access happens here.
            case 20:
                w $this$semantics = (w) p0;
                u_2.b($this$semantics, this.sourceId);
                u_2.c($this$semantics, 5);
                return r_2.a;
            // Single secret blob looked up by its secretRef, which this branch takes from the
            // field.
            case 21:
                String _secretRef = this.sourceId;
                a_2 _connection20 = (a_2) p0;
                j_2.e("_connection", _connection20);
                c_2 _stmt20 = _connection20.h0("SELECT * FROM secret_blobs WHERE secretRef = ? LIMIT 1");
                try {
                    _stmt20.o(_secretRef, 1);
                    int _columnIndexOfSecretRef = f_2.u(_stmt20, "secretRef");
                    int _columnIndexOfEnvelope = f_2.u(_stmt20, "envelope");
                    int _columnIndexOfCreatedAt = f_2.u(_stmt20, "createdAt");
                    // Returns null when no blob has that reference; envelope is read with getBlob
                    // as raw bytes and createdAt as a long.
                    return _stmt20.V() ? new SecretBlobEntity(_stmt20.p(_columnIndexOfSecretRef), _stmt20.getBlob(_columnIndexOfEnvelope), _stmt20.getLong(_columnIndexOfCreatedAt)) : null;
                } finally {
                    _stmt20.close();
                }
            // Every id outside 0 to 21 lands here, so it shares the w cast of id 20 but hands the
            // string only to u_2.b.
            default:
                w $this$semantics2 = (w) p0;
                j_2.e("$this$semantics", $this$semantics2);
                u_2.b($this$semantics2, this.sourceId);
                return r_2.a;
        }
    }
}
