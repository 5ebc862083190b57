/*
 * Runs one of nine read queries over the movies, series and episodes tables and returns the mapped
 * rows as a plain Object, which the caller must cast according to kind. The method a casts the
 * connection and picks the SQL text for the chosen kind. It passes the string field and the two
 * int fields to the statement as positional arguments, turns each row into a MovieEntity,
 * SeriesEntity, EpisodeEntity or a membership row wrapping one of the first two, and closes the
 * statement in a finally block. Kinds 4 to 7 go to private helpers built the same way. The two
 * episode helpers return one entity or null, and every other kind returns an ArrayList, which is
 * empty when nothing matches. All fields are final and set once by the constructor, so each
 * instance carries exactly one query with its arguments.
 */
package app.db;

/**
 * Query body run against an open connection. {@link #kind} selects which VOD query runs; the string and
 * the two ints are its bind arguments (source id with limit/offset, or series id with season/episode number).
 */
public final class VodQueryTask implements xa.c_2 {
    /**
     * Values 0 through 8 each have their own case label. Any other value, negative or above 8,
     * reaches the default branch, which runs the series favorites query.
     */
    public final int kind;
    /**
     * Kinds 4 and 7 bind this string against episodes.seriesStableId, so it must hold a series
     * stable id there. Every other kind compares it with a sourceId column.
     */
    public final String sourceId;
    /**
     * List kinds bind these as LIMIT and OFFSET. For example, pageLimit 20 and pageOffset 40
     * return rows 41 to 60 of the ordered result. Kinds 4 and 7 use pageLimit as the current
     * season number (bound twice) and pageOffset as the current episode number.
     */
    public final int pageLimit, pageOffset;

    /**
     * kind is the last parameter even though it is declared first. For kinds 4 and 7, the series
     * id, season number and episode number go into the first three parameters in that order.
     */
    public VodQueryTask(String sourceId, int pageLimit, int pageOffset, int kind) {
        this.kind = kind; this.sourceId = sourceId; this.pageLimit = pageLimit; this.pageOffset = pageOffset;
    }

    /**
     * Kinds 0, 1, 2, 3, 5, 6, 8 and the default return an ArrayList; kinds 4 and 7 return an
     * EpisodeEntity or null. Each branch casts the argument to s7.a_2, so a connection of another
     * type fails with ClassCastException, which the catch passes on unchanged.
     */
    @Override public Object a(Object connection) {
        // The try covers the whole switch, so a checked exception from any branch or helper can
        // leave through rethrow without this method declaring it.
        try {
            // The labels are not in numeric order, and default sits between case 8 and case 2.
            // Java still sends each listed value to its own label, and every branch ends in a
            // return, so no case falls into the next one.
            switch (kind) {
                // --- "My List" (favorites): newest favorite first, paged. ---
                case 8: {
                    // The join requires the favorite's sourceId to equal the movie's sourceId and
                    // its mediaKind to be 'MOVIE'. The WHERE clause then drops movies that have
                    // removedAt set, so such a favorite disappears from the page even though its
                    // vod_favorites row remains. Ordering by favoritedAt descending happens before
                    // LIMIT and OFFSET, so page one holds the most recent favorites.
                    String sql = "\n"
                            + "        SELECT m.* FROM movies m\n"
                            + "        INNER JOIN vod_favorites f\n"
                            + "          ON f.mediaStableId = m.stableId\n"
                            + "         AND f.sourceId = m.sourceId\n"
                            + "         AND f.mediaKind = 'MOVIE'\n"
                            + "        WHERE m.sourceId = ? AND m.removedAt IS NULL\n"
                            + "        ORDER BY f.favoritedAt DESC\n"
                            + "        LIMIT ? OFFSET ?\n"
                            + "        ";
                    // The cast is repeated in every branch because the interface method receives
                    // the connection as Object. The local name shadows the parameter only in
                    // spelling.
                    s7.a_2 _connection = (s7.a_2) connection;
                    ya.j_2.e("_connection", _connection);
                    s7.c_2 _stmt = _connection.h0(sql);
                    try {
                        // Positions follow the question marks in the SQL from left to right: 1 is
                        // the source id, 2 the limit and 3 the offset. The string call takes its
                        // value before the position number, while the int calls take the position
                        // first, so swapping them compiles but binds the wrong slot.
                        _stmt.o(sourceId, 1);
                        _stmt.d(2, pageLimit);
                        _stmt.d(3, pageOffset);
                        // The column indexes are computed once, before any row is read, and reused
                        // for every row. The mapping therefore uses the names from m.* and not
                        // their positions in the table.
                        int _c0 = ka.f_2.u(_stmt, "movieRowId");
                        int _c1 = ka.f_2.u(_stmt, "sourceId");
                        int _c2 = ka.f_2.u(_stmt, "stableId");
                        int _c3 = ka.f_2.u(_stmt, "externalSourceId");
                        int _c4 = ka.f_2.u(_stmt, "title");
                        int _c5 = ka.f_2.u(_stmt, "normalizedTitle");
                        int _c6 = ka.f_2.u(_stmt, "posterUrl");
                        int _c7 = ka.f_2.u(_stmt, "backdropUrl");
                        int _c8 = ka.f_2.u(_stmt, "description");
                        int _c9 = ka.f_2.u(_stmt, "year");
                        int _c10 = ka.f_2.u(_stmt, "durationSec");
                        int _c11 = ka.f_2.u(_stmt, "category");
                        int _c12 = ka.f_2.u(_stmt, "streamSecretRef");
                        int _c13 = ka.f_2.u(_stmt, "contentFingerprint");
                        int _c14 = ka.f_2.u(_stmt, "sortOrder");
                        int _c15 = ka.f_2.u(_stmt, "generation");
                        int _c16 = ka.f_2.u(_stmt, "firstSeenAt");
                        int _c17 = ka.f_2.u(_stmt, "removedAt");
                        int _c18 = ka.f_2.u(_stmt, "searchTitleNorm");
                        // Starts empty. If no row matches, the loop body never runs and the method
                        // returns this empty list, never null.
                        java.util.ArrayList<MovieEntity> _result = new java.util.ArrayList<>();
                        while (_stmt.V()) {
                            long movieRowId;
                            // movieRowId, sourceId, stableId, externalSourceId, title and
                            // normalizedTitle are read without an isNull check. These six columns
                            // are treated as always holding a value.
                            movieRowId = _stmt.getLong(_c0);
                            String sourceId_1;
                            sourceId_1 = _stmt.p(_c1);
                            String stableId;
                            stableId = _stmt.p(_c2);
                            String externalSourceId;
                            externalSourceId = _stmt.p(_c3);
                            String title;
                            title = _stmt.p(_c4);
                            String normalizedTitle;
                            normalizedTitle = _stmt.p(_c5);
                            String posterUrl;
                            // Each nullable column is tested with isNull before it is read, so SQL
                            // NULL arrives in the entity as Java null rather than as whatever the
                            // plain read would yield.
                            if (_stmt.isNull(_c6)) {
                                posterUrl = null;
                            } else {
                                posterUrl = _stmt.p(_c6);
                            }
                            String backdropUrl;
                            if (_stmt.isNull(_c7)) {
                                backdropUrl = null;
                            } else {
                                backdropUrl = _stmt.p(_c7);
                            }
                            String description;
                            if (_stmt.isNull(_c8)) {
                                description = null;
                            } else {
                                description = _stmt.p(_c8);
                            }
                            Integer year;
                            if (_stmt.isNull(_c9)) {
                                year = null;
                            } else {
                                // The column is read as long and narrowed to int. A stored value
                                // outside the int range wraps, for example 4294967297 becomes 1.
                                year = (int) _stmt.getLong(_c9);
                            }
                            Integer durationSec;
                            if (_stmt.isNull(_c10)) {
                                durationSec = null;
                            } else {
                                durationSec = (int) _stmt.getLong(_c10);
                            }
                            String category;
                            if (_stmt.isNull(_c11)) {
                                category = null;
                            } else {
                                category = _stmt.p(_c11);
                            }
                            String streamSecretRef;
                            // streamSecretRef and contentFingerprint are read without a null test,
                            // so this mapping treats both as required on every movie row.
                            streamSecretRef = _stmt.p(_c12);
                            String contentFingerprint;
                            contentFingerprint = _stmt.p(_c13);
                            int sortOrder;
                            // sortOrder is narrowed to int just like year, while generation and
                            // firstSeenAt stay long.
                            sortOrder = (int) _stmt.getLong(_c14);
                            long generation;
                            generation = _stmt.getLong(_c15);
                            long firstSeenAt;
                            firstSeenAt = _stmt.getLong(_c16);
                            // The WHERE clause keeps only rows where removedAt IS NULL, so this
                            // value is null for every row the query returns.
                            Long removedAt_1;
                            if (_stmt.isNull(_c17)) {
                                removedAt_1 = null;
                            } else {
                                removedAt_1 = _stmt.getLong(_c17);
                            }
                            String searchTitleNorm;
                            searchTitleNorm = _stmt.p(_c18);
                            // The arguments must follow the MovieEntity constructor order. year
                            // and durationSec sit between description and category, and
                            // streamSecretRef follows category.
                            _result.add(new MovieEntity(movieRowId, sourceId_1, stableId, externalSourceId, title, normalizedTitle, posterUrl, backdropUrl, description, year, durationSec, category, streamSecretRef, contentFingerprint, sortOrder, generation, firstSeenAt, removedAt_1, searchTitleNorm));
                        }
                        // A return inside try still runs the finally block. The list is fully
                        // built before the statement is closed, so no row is read after close.
                        return _result;
                    } finally {
                        // Runs on both normal return and exception, so every branch releases its
                        // statement before a() exits.
                        _stmt.close();
                    }
                }
                // Handles any kind outside 0 to 8. It is the series version of the kind 8
                // favorites query, with the same source and removedAt rules, but it matches
                // mediaKind 'SERIES' and reads from the series table.
                default: {
                    String sql = "\n"
                            + "        SELECT s.* FROM series s\n"
                            + "        INNER JOIN vod_favorites f\n"
                            + "          ON f.mediaStableId = s.stableId\n"
                            + "         AND f.sourceId = s.sourceId\n"
                            + "         AND f.mediaKind = 'SERIES'\n"
                            + "        WHERE s.sourceId = ? AND s.removedAt IS NULL\n"
                            + "        ORDER BY f.favoritedAt DESC\n"
                            + "        LIMIT ? OFFSET ?\n"
                            + "        ";
                    s7.a_2 _connection = (s7.a_2) connection;
                    ya.j_2.e("_connection", _connection);
                    s7.c_2 _stmt = _connection.h0(sql);
                    try {
                        _stmt.o(sourceId, 1);
                        _stmt.d(2, pageLimit);
                        _stmt.d(3, pageOffset);
                        // Series rows have no year, durationSec or streamSecretRef. This branch
                        // therefore reads 16 columns against 19 for movies, and _c9 here is
                        // category, not year.
                        int _c0 = ka.f_2.u(_stmt, "seriesRowId");
                        int _c1 = ka.f_2.u(_stmt, "sourceId");
                        int _c2 = ka.f_2.u(_stmt, "stableId");
                        int _c3 = ka.f_2.u(_stmt, "externalSourceId");
                        int _c4 = ka.f_2.u(_stmt, "title");
                        int _c5 = ka.f_2.u(_stmt, "normalizedTitle");
                        int _c6 = ka.f_2.u(_stmt, "posterUrl");
                        int _c7 = ka.f_2.u(_stmt, "backdropUrl");
                        int _c8 = ka.f_2.u(_stmt, "description");
                        int _c9 = ka.f_2.u(_stmt, "category");
                        int _c10 = ka.f_2.u(_stmt, "contentFingerprint");
                        int _c11 = ka.f_2.u(_stmt, "sortOrder");
                        int _c12 = ka.f_2.u(_stmt, "generation");
                        int _c13 = ka.f_2.u(_stmt, "firstSeenAt");
                        int _c14 = ka.f_2.u(_stmt, "removedAt");
                        int _c15 = ka.f_2.u(_stmt, "searchTitleNorm");
                        // Empty when the source has no series favorites, following the same
                        // empty-list rule as the movie branch.
                        java.util.ArrayList<SeriesEntity> _result = new java.util.ArrayList<>();
                        while (_stmt.V()) {
                            long seriesRowId;
                            seriesRowId = _stmt.getLong(_c0);
                            String sourceId_1;
                            sourceId_1 = _stmt.p(_c1);
                            String stableId;
                            stableId = _stmt.p(_c2);
                            String externalSourceId;
                            externalSourceId = _stmt.p(_c3);
                            String title;
                            title = _stmt.p(_c4);
                            String normalizedTitle;
                            normalizedTitle = _stmt.p(_c5);
                            String posterUrl;
                            if (_stmt.isNull(_c6)) {
                                posterUrl = null;
                            } else {
                                posterUrl = _stmt.p(_c6);
                            }
                            String backdropUrl;
                            if (_stmt.isNull(_c7)) {
                                backdropUrl = null;
                            } else {
                                backdropUrl = _stmt.p(_c7);
                            }
                            String description;
                            if (_stmt.isNull(_c8)) {
                                description = null;
                            } else {
                                description = _stmt.p(_c8);
                            }
                            String category;
                            if (_stmt.isNull(_c9)) {
                                category = null;
                            } else {
                                category = _stmt.p(_c9);
                            }
                            String contentFingerprint;
                            contentFingerprint = _stmt.p(_c10);
                            int sortOrder;
                            sortOrder = (int) _stmt.getLong(_c11);
                            long generation;
                            generation = _stmt.getLong(_c12);
                            long firstSeenAt;
                            firstSeenAt = _stmt.getLong(_c13);
                            Long removedAt_1;
                            if (_stmt.isNull(_c14)) {
                                removedAt_1 = null;
                            } else {
                                removedAt_1 = _stmt.getLong(_c14);
                            }
                            String searchTitleNorm;
                            searchTitleNorm = _stmt.p(_c15);
                            // SeriesEntity takes its 16 arguments in the order read above.
                            // contentFingerprint follows category directly because there is no
                            // stream reference.
                            _result.add(new SeriesEntity(seriesRowId, sourceId_1, stableId, externalSourceId, title, normalizedTitle, posterUrl, backdropUrl, description, category, contentFingerprint, sortOrder, generation, firstSeenAt, removedAt_1, searchTitleNorm));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // --- Continue Watching series: newest progress first, paged. ---
                case 2: {
                    // The subquery reduces playback_progress to one row per seriesStableId,
                    // holding the latest updatedAt of its episodes. Each series therefore appears
                    // at most once however many episodes have progress; for example, progress
                    // updated at 100 and 250 gives lastAt 250. Progress rows are matched on stable
                    // id only, and the sourceId filter applies to the series table.
                    String sql = "\n"
                            + "        SELECT s.* FROM series s\n"
                            + "        INNER JOIN (\n"
                            + "          SELECT seriesStableId AS sid, MAX(updatedAt) AS lastAt\n"
                            + "          FROM playback_progress\n"
                            + "          WHERE mediaKind = 'EPISODE' AND seriesStableId IS NOT NULL\n"
                            + "          GROUP BY seriesStableId\n"
                            + "        ) p ON p.sid = s.stableId\n"
                            + "        WHERE s.sourceId = ? AND s.removedAt IS NULL\n"
                            + "        ORDER BY p.lastAt DESC\n"
                            + "        LIMIT ? OFFSET ?\n"
                            + "        ";
                    s7.a_2 _connection = (s7.a_2) connection;
                    ya.j_2.e("_connection", _connection);
                    s7.c_2 _stmt = _connection.h0(sql);
                    try {
                        // Binds the same three positions as the favorites branches: source id,
                        // then limit, then offset.
                        _stmt.o(sourceId, 1);
                        _stmt.d(2, pageLimit);
                        _stmt.d(3, pageOffset);
                        int _c0 = ka.f_2.u(_stmt, "seriesRowId");
                        int _c1 = ka.f_2.u(_stmt, "sourceId");
                        int _c2 = ka.f_2.u(_stmt, "stableId");
                        int _c3 = ka.f_2.u(_stmt, "externalSourceId");
                        int _c4 = ka.f_2.u(_stmt, "title");
                        int _c5 = ka.f_2.u(_stmt, "normalizedTitle");
                        int _c6 = ka.f_2.u(_stmt, "posterUrl");
                        int _c7 = ka.f_2.u(_stmt, "backdropUrl");
                        int _c8 = ka.f_2.u(_stmt, "description");
                        int _c9 = ka.f_2.u(_stmt, "category");
                        int _c10 = ka.f_2.u(_stmt, "contentFingerprint");
                        int _c11 = ka.f_2.u(_stmt, "sortOrder");
                        int _c12 = ka.f_2.u(_stmt, "generation");
                        int _c13 = ka.f_2.u(_stmt, "firstSeenAt");
                        int _c14 = ka.f_2.u(_stmt, "removedAt");
                        int _c15 = ka.f_2.u(_stmt, "searchTitleNorm");
                        // Series that have no episode progress never enter the inner join, so a
                        // source with no watched episodes yields an empty list.
                        java.util.ArrayList<SeriesEntity> _result = new java.util.ArrayList<>();
                        while (_stmt.V()) {
                            long seriesRowId;
                            seriesRowId = _stmt.getLong(_c0);
                            String sourceId_1;
                            sourceId_1 = _stmt.p(_c1);
                            String stableId;
                            stableId = _stmt.p(_c2);
                            String externalSourceId;
                            externalSourceId = _stmt.p(_c3);
                            String title;
                            title = _stmt.p(_c4);
                            String normalizedTitle;
                            normalizedTitle = _stmt.p(_c5);
                            String posterUrl;
                            if (_stmt.isNull(_c6)) {
                                posterUrl = null;
                            } else {
                                posterUrl = _stmt.p(_c6);
                            }
                            String backdropUrl;
                            if (_stmt.isNull(_c7)) {
                                backdropUrl = null;
                            } else {
                                backdropUrl = _stmt.p(_c7);
                            }
                            String description;
                            if (_stmt.isNull(_c8)) {
                                description = null;
                            } else {
                                description = _stmt.p(_c8);
                            }
                            String category;
                            if (_stmt.isNull(_c9)) {
                                category = null;
                            } else {
                                category = _stmt.p(_c9);
                            }
                            String contentFingerprint;
                            contentFingerprint = _stmt.p(_c10);
                            int sortOrder;
                            sortOrder = (int) _stmt.getLong(_c11);
                            long generation;
                            generation = _stmt.getLong(_c12);
                            long firstSeenAt;
                            firstSeenAt = _stmt.getLong(_c13);
                            Long removedAt_1;
                            if (_stmt.isNull(_c14)) {
                                removedAt_1 = null;
                            } else {
                                removedAt_1 = _stmt.getLong(_c14);
                            }
                            String searchTitleNorm;
                            searchTitleNorm = _stmt.p(_c15);
                            // Rows are added in lastAt descending order, so index 0 holds the
                            // series with the most recent episode progress.
                            _result.add(new SeriesEntity(seriesRowId, sourceId_1, stableId, externalSourceId, title, normalizedTitle, posterUrl, backdropUrl, description, category, contentFingerprint, sortOrder, generation, firstSeenAt, removedAt_1, searchTitleNorm));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // Continue Watching movies: newest progress first, paged.
                case 3: {
                    // The movie version joins playback_progress directly, without grouping. A
                    // movie appears once for each progress row joined to it, and that row's
                    // updatedAt decides its place. Progress rows are matched on stable id and
                    // mediaKind 'MOVIE' only.
                    String sql = "\n"
                            + "        SELECT m.* FROM movies m\n"
                            + "        INNER JOIN playback_progress p ON p.mediaStableId = m.stableId AND p.mediaKind = 'MOVIE'\n"
                            + "        WHERE m.sourceId = ? AND m.removedAt IS NULL\n"
                            + "        ORDER BY p.updatedAt DESC\n"
                            + "        LIMIT ? OFFSET ?\n"
                            + "        ";
                    s7.a_2 _connection = (s7.a_2) connection;
                    ya.j_2.e("_connection", _connection);
                    s7.c_2 _stmt = _connection.h0(sql);
                    try {
                        // The one string argument is matched against m.sourceId; the progress
                        // table takes no argument.
                        _stmt.o(sourceId, 1);
                        _stmt.d(2, pageLimit);
                        _stmt.d(3, pageOffset);
                        int _c0 = ka.f_2.u(_stmt, "movieRowId");
                        int _c1 = ka.f_2.u(_stmt, "sourceId");
                        int _c2 = ka.f_2.u(_stmt, "stableId");
                        int _c3 = ka.f_2.u(_stmt, "externalSourceId");
                        int _c4 = ka.f_2.u(_stmt, "title");
                        int _c5 = ka.f_2.u(_stmt, "normalizedTitle");
                        int _c6 = ka.f_2.u(_stmt, "posterUrl");
                        int _c7 = ka.f_2.u(_stmt, "backdropUrl");
                        int _c8 = ka.f_2.u(_stmt, "description");
                        int _c9 = ka.f_2.u(_stmt, "year");
                        int _c10 = ka.f_2.u(_stmt, "durationSec");
                        int _c11 = ka.f_2.u(_stmt, "category");
                        int _c12 = ka.f_2.u(_stmt, "streamSecretRef");
                        int _c13 = ka.f_2.u(_stmt, "contentFingerprint");
                        int _c14 = ka.f_2.u(_stmt, "sortOrder");
                        int _c15 = ka.f_2.u(_stmt, "generation");
                        int _c16 = ka.f_2.u(_stmt, "firstSeenAt");
                        int _c17 = ka.f_2.u(_stmt, "removedAt");
                        int _c18 = ka.f_2.u(_stmt, "searchTitleNorm");
                        // The mapping from here on is the same as in the kind 8 branch, because
                        // both select m.* from movies.
                        java.util.ArrayList<MovieEntity> _result = new java.util.ArrayList<>();
                        while (_stmt.V()) {
                            long movieRowId;
                            movieRowId = _stmt.getLong(_c0);
                            String sourceId_1;
                            sourceId_1 = _stmt.p(_c1);
                            String stableId;
                            stableId = _stmt.p(_c2);
                            String externalSourceId;
                            externalSourceId = _stmt.p(_c3);
                            String title;
                            title = _stmt.p(_c4);
                            String normalizedTitle;
                            normalizedTitle = _stmt.p(_c5);
                            String posterUrl;
                            if (_stmt.isNull(_c6)) {
                                posterUrl = null;
                            } else {
                                posterUrl = _stmt.p(_c6);
                            }
                            String backdropUrl;
                            if (_stmt.isNull(_c7)) {
                                backdropUrl = null;
                            } else {
                                backdropUrl = _stmt.p(_c7);
                            }
                            String description;
                            if (_stmt.isNull(_c8)) {
                                description = null;
                            } else {
                                description = _stmt.p(_c8);
                            }
                            Integer year;
                            if (_stmt.isNull(_c9)) {
                                year = null;
                            } else {
                                year = (int) _stmt.getLong(_c9);
                            }
                            Integer durationSec;
                            if (_stmt.isNull(_c10)) {
                                durationSec = null;
                            } else {
                                durationSec = (int) _stmt.getLong(_c10);
                            }
                            String category;
                            if (_stmt.isNull(_c11)) {
                                category = null;
                            } else {
                                category = _stmt.p(_c11);
                            }
                            String streamSecretRef;
                            streamSecretRef = _stmt.p(_c12);
                            String contentFingerprint;
                            contentFingerprint = _stmt.p(_c13);
                            int sortOrder;
                            sortOrder = (int) _stmt.getLong(_c14);
                            long generation;
                            generation = _stmt.getLong(_c15);
                            long firstSeenAt;
                            firstSeenAt = _stmt.getLong(_c16);
                            Long removedAt_1;
                            if (_stmt.isNull(_c17)) {
                                removedAt_1 = null;
                            } else {
                                removedAt_1 = _stmt.getLong(_c17);
                            }
                            String searchTitleNorm;
                            searchTitleNorm = _stmt.p(_c18);
                            _result.add(new MovieEntity(movieRowId, sourceId_1, stableId, externalSourceId, title, normalizedTitle, posterUrl, backdropUrl, description, year, durationSec, category, streamSecretRef, contentFingerprint, sortOrder, generation, firstSeenAt, removedAt_1, searchTitleNorm));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                // --- The episode after the current one in its series (season/episode order). ---
                case 4: {
                    // The only list-free result besides kind 7: an EpisodeEntity, or null when no
                    // later episode exists.
                    return findNextEpisode(connection);
                }
                // --- Movies and series active in a source, newest first, paged. ---
                case 5: {
                    // Movies in the source ordered by firstSeenAt descending, returned as a list
                    // of MovieEntity.
                    return listMoviesBySource(connection);
                }
                case 6: {
                    // Series in the source, with the same ordering and paging as kind 5, returned
                    // as a list of SeriesEntity.
                    return listSeriesBySource(connection);
                }
                case 7: {
                    // The reverse of kind 4. It returns the episode before the given season and
                    // episode, or null.
                    return findPreviousEpisode(connection);
                }
                // The LEFT JOIN keeps series that have no membership row and fills the three mem_
                // columns from fallbacks. For example, a series with stableId abc, null category
                // and sortOrder 7 gets mem_group '(Uncategorized)', mem_order 7 and mem_key
                // 'fallback:abc'. A series listed in several categories yields one row per
                // membership, so LIMIT and OFFSET count membership rows, not distinct series.
                case 0: {
                    // Series joined with their category memberships, provider-ordered, paged.
                    String sql = "\n"
                            + "        SELECT s.*, COALESCE(m.groupTitle, s.category, '(Uncategorized)') AS mem_group,\n"
                            + "               COALESCE(m.providerItemOrder, s.sortOrder) AS mem_order,\n"
                            + "               COALESCE(m.membershipKey, 'fallback:' || s.stableId) AS mem_key\n"
                            + "        FROM series s\n"
                            + "        LEFT JOIN vod_category_memberships m\n"
                            + "          ON m.sourceId = s.sourceId AND m.stableId = s.stableId AND m.mediaKind = 'SERIES'\n"
                            + "        WHERE s.sourceId = ? AND s.removedAt IS NULL\n"
                            + "        ORDER BY COALESCE(m.providerItemOrder, s.sortOrder) ASC, s.stableId ASC, mem_key ASC\n"
                            + "        LIMIT ? OFFSET ?\n"
                            + "    ";
                    // The ORDER BY sorts by the same COALESCE as mem_order, then by stableId, then
                    // by mem_key. Rows with equal provider order therefore come back in a
                    // repeatable sequence from page to page.
                    s7.a_2 _connection = (s7.a_2) connection;
                    ya.j_2.e("_connection", _connection);
                    s7.c_2 _stmt = _connection.h0(sql);
                    try {
                        // The three positions bind the same way as the other list kinds, and the
                        // membership table takes no extra argument.
                        _stmt.o(sourceId, 1);
                        _stmt.d(2, pageLimit);
                        _stmt.d(3, pageOffset);
                        int _c0 = ka.f_2.u(_stmt, "seriesRowId");
                        int _c1 = ka.f_2.u(_stmt, "sourceId");
                        int _c2 = ka.f_2.u(_stmt, "stableId");
                        int _c3 = ka.f_2.u(_stmt, "externalSourceId");
                        int _c4 = ka.f_2.u(_stmt, "title");
                        int _c5 = ka.f_2.u(_stmt, "normalizedTitle");
                        int _c6 = ka.f_2.u(_stmt, "posterUrl");
                        int _c7 = ka.f_2.u(_stmt, "backdropUrl");
                        int _c8 = ka.f_2.u(_stmt, "description");
                        int _c9 = ka.f_2.u(_stmt, "category");
                        int _c10 = ka.f_2.u(_stmt, "contentFingerprint");
                        int _c11 = ka.f_2.u(_stmt, "sortOrder");
                        int _c12 = ka.f_2.u(_stmt, "generation");
                        int _c13 = ka.f_2.u(_stmt, "firstSeenAt");
                        int _c14 = ka.f_2.u(_stmt, "removedAt");
                        int _c15 = ka.f_2.u(_stmt, "searchTitleNorm");
                        // These aliases come from the COALESCE expressions in the select list.
                        // They exist in every row even when the LEFT JOIN found no membership.
                        int _c16 = ka.f_2.u(_stmt, "mem_group");
                        int _c17 = ka.f_2.u(_stmt, "mem_order");
                        int _c18 = ka.f_2.u(_stmt, "mem_key");
                        java.util.ArrayList<SeriesMembershipRow> _result = new java.util.ArrayList<>();
                        while (_stmt.V()) {
                            String memberGroup;
                            // The membership values are read first and without isNull checks. The
                            // group and key fallbacks end in literal text, so they are non-null
                            // whenever stableId is non-null, because 'fallback:' joined to NULL
                            // gives NULL.
                            memberGroup = _stmt.p(_c16);
                            int memberSort;
                            // mem_order is either the provider's item order or the series' own
                            // sortOrder, narrowed to int like sortOrder.
                            memberSort = (int) _stmt.getLong(_c17);
                            String memberKey;
                            memberKey = _stmt.p(_c18);
                            long seriesRowId;
                            seriesRowId = _stmt.getLong(_c0);
                            String sourceId_1;
                            sourceId_1 = _stmt.p(_c1);
                            String stableId;
                            stableId = _stmt.p(_c2);
                            String externalSourceId;
                            externalSourceId = _stmt.p(_c3);
                            String title;
                            title = _stmt.p(_c4);
                            String normalizedTitle;
                            normalizedTitle = _stmt.p(_c5);
                            String posterUrl;
                            if (_stmt.isNull(_c6)) {
                                posterUrl = null;
                            } else {
                                posterUrl = _stmt.p(_c6);
                            }
                            String backdropUrl;
                            if (_stmt.isNull(_c7)) {
                                backdropUrl = null;
                            } else {
                                backdropUrl = _stmt.p(_c7);
                            }
                            String description;
                            if (_stmt.isNull(_c8)) {
                                description = null;
                            } else {
                                description = _stmt.p(_c8);
                            }
                            String category;
                            if (_stmt.isNull(_c9)) {
                                category = null;
                            } else {
                                category = _stmt.p(_c9);
                            }
                            String contentFingerprint;
                            contentFingerprint = _stmt.p(_c10);
                            int sortOrder;
                            sortOrder = (int) _stmt.getLong(_c11);
                            long generation;
                            generation = _stmt.getLong(_c12);
                            long firstSeenAt;
                            firstSeenAt = _stmt.getLong(_c13);
                            Long removedAt_1;
                            if (_stmt.isNull(_c14)) {
                                removedAt_1 = null;
                            } else {
                                removedAt_1 = _stmt.getLong(_c14);
                            }
                            String searchTitleNorm;
                            searchTitleNorm = _stmt.p(_c15);
                            SeriesEntity series;
                            // The series is built before the membership row that wraps it. Every
                            // column after _c15 belongs to the membership alias columns, not to
                            // the entity.
                            series = new SeriesEntity(seriesRowId, sourceId_1, stableId, externalSourceId, title, normalizedTitle, posterUrl, backdropUrl, description, category, contentFingerprint, sortOrder, generation, firstSeenAt, removedAt_1, searchTitleNorm);
                            // A series in two categories produces two entries with equal series
                            // data and different group, order and key values.
                            _result.add(new SeriesMembershipRow(series, memberGroup, memberSort, memberKey));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
                case 1: {
                    // Here the movies table is aliased mov because m names the membership table.
                    // In the favorites and progress queries, m is movies instead.
                    String sql = "\n"
                            + "        SELECT mov.*, COALESCE(m.groupTitle, mov.category, '(Uncategorized)') AS mem_group,\n"
                            + "               COALESCE(m.providerItemOrder, mov.sortOrder) AS mem_order,\n"
                            + "               COALESCE(m.membershipKey, 'fallback:' || mov.stableId) AS mem_key\n"
                            + "        FROM movies mov\n"
                            + "        LEFT JOIN vod_category_memberships m\n"
                            + "          ON m.sourceId = mov.sourceId AND m.stableId = mov.stableId AND m.mediaKind = 'MOVIE'\n"
                            + "        WHERE mov.sourceId = ? AND mov.removedAt IS NULL\n"
                            + "        ORDER BY COALESCE(m.providerItemOrder, mov.sortOrder) ASC, mov.stableId ASC, mem_key ASC\n"
                            + "        LIMIT ? OFFSET ?\n"
                            + "    ";
                    s7.a_2 _connection = (s7.a_2) connection;
                    ya.j_2.e("_connection", _connection);
                    s7.c_2 _stmt = _connection.h0(sql);
                    try {
                        // Same bind layout as kind 0: the source id, then the page size, then the
                        // offset.
                        _stmt.o(sourceId, 1);
                        _stmt.d(2, pageLimit);
                        _stmt.d(3, pageOffset);
                        int _c0 = ka.f_2.u(_stmt, "movieRowId");
                        int _c1 = ka.f_2.u(_stmt, "sourceId");
                        int _c2 = ka.f_2.u(_stmt, "stableId");
                        int _c3 = ka.f_2.u(_stmt, "externalSourceId");
                        int _c4 = ka.f_2.u(_stmt, "title");
                        int _c5 = ka.f_2.u(_stmt, "normalizedTitle");
                        int _c6 = ka.f_2.u(_stmt, "posterUrl");
                        int _c7 = ka.f_2.u(_stmt, "backdropUrl");
                        int _c8 = ka.f_2.u(_stmt, "description");
                        int _c9 = ka.f_2.u(_stmt, "year");
                        int _c10 = ka.f_2.u(_stmt, "durationSec");
                        int _c11 = ka.f_2.u(_stmt, "category");
                        int _c12 = ka.f_2.u(_stmt, "streamSecretRef");
                        int _c13 = ka.f_2.u(_stmt, "contentFingerprint");
                        int _c14 = ka.f_2.u(_stmt, "sortOrder");
                        int _c15 = ka.f_2.u(_stmt, "generation");
                        int _c16 = ka.f_2.u(_stmt, "firstSeenAt");
                        int _c17 = ka.f_2.u(_stmt, "removedAt");
                        int _c18 = ka.f_2.u(_stmt, "searchTitleNorm");
                        // The alias indexes 19 to 21 follow the 19 movie columns, so the
                        // membership values start at _c19 here instead of _c16 as in the series
                        // case.
                        int _c19 = ka.f_2.u(_stmt, "mem_group");
                        int _c20 = ka.f_2.u(_stmt, "mem_order");
                        int _c21 = ka.f_2.u(_stmt, "mem_key");
                        // One MovieMembershipRow per movie–membership pair, in provider order.
                        java.util.ArrayList<MovieMembershipRow> _result = new java.util.ArrayList<>();
                        while (_stmt.V()) {
                            String memberGroup;
                            memberGroup = _stmt.p(_c19);
                            int memberSort;
                            memberSort = (int) _stmt.getLong(_c20);
                            String memberKey;
                            memberKey = _stmt.p(_c21);
                            long movieRowId;
                            movieRowId = _stmt.getLong(_c0);
                            String sourceId_1;
                            sourceId_1 = _stmt.p(_c1);
                            String stableId;
                            stableId = _stmt.p(_c2);
                            String externalSourceId;
                            externalSourceId = _stmt.p(_c3);
                            String title;
                            title = _stmt.p(_c4);
                            String normalizedTitle;
                            normalizedTitle = _stmt.p(_c5);
                            String posterUrl;
                            if (_stmt.isNull(_c6)) {
                                posterUrl = null;
                            } else {
                                posterUrl = _stmt.p(_c6);
                            }
                            String backdropUrl;
                            if (_stmt.isNull(_c7)) {
                                backdropUrl = null;
                            } else {
                                backdropUrl = _stmt.p(_c7);
                            }
                            String description;
                            if (_stmt.isNull(_c8)) {
                                description = null;
                            } else {
                                description = _stmt.p(_c8);
                            }
                            Integer year;
                            if (_stmt.isNull(_c9)) {
                                year = null;
                            } else {
                                year = (int) _stmt.getLong(_c9);
                            }
                            Integer durationSec;
                            if (_stmt.isNull(_c10)) {
                                durationSec = null;
                            } else {
                                durationSec = (int) _stmt.getLong(_c10);
                            }
                            String category;
                            if (_stmt.isNull(_c11)) {
                                category = null;
                            } else {
                                category = _stmt.p(_c11);
                            }
                            String streamSecretRef;
                            streamSecretRef = _stmt.p(_c12);
                            String contentFingerprint;
                            contentFingerprint = _stmt.p(_c13);
                            int sortOrder;
                            sortOrder = (int) _stmt.getLong(_c14);
                            long generation;
                            generation = _stmt.getLong(_c15);
                            long firstSeenAt;
                            firstSeenAt = _stmt.getLong(_c16);
                            Long removedAt_1;
                            if (_stmt.isNull(_c17)) {
                                removedAt_1 = null;
                            } else {
                                removedAt_1 = _stmt.getLong(_c17);
                            }
                            String searchTitleNorm;
                            searchTitleNorm = _stmt.p(_c18);
                            MovieEntity movie;
                            movie = new MovieEntity(movieRowId, sourceId_1, stableId, externalSourceId, title, normalizedTitle, posterUrl, backdropUrl, description, year, durationSec, category, streamSecretRef, contentFingerprint, sortOrder, generation, firstSeenAt, removedAt_1, searchTitleNorm);
                            // Wraps the MovieEntity together with its group, order and key, the
                            // same way kind 0 wraps series.
                            _result.add(new MovieMembershipRow(movie, memberGroup, memberSort, memberKey));
                        }
                        return _result;
                    } finally {
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable tt) { throw rethrow(tt); }
    }

    /**
     * Returns the episode after a given position in one series. For example, from season 2 episode
     * 5 it returns season 2 episode 6 if present, otherwise the lowest-numbered episode of the
     * lowest later season, or null when nothing follows. The WHERE clause matches seriesStableId
     * and removedAt only, with no sourceId condition.
     */
    private Object findNextEpisode(Object _connection) throws Exception {
        ya.j_2.e("_connection", _connection);
        String sql = "\n"
                + "        SELECT * FROM episodes\n"
                + "        WHERE seriesStableId = ?\n"
                + "          AND removedAt IS NULL\n"
                + "          AND (\n"
                + "            seasonNumber > ?\n"
                + "            OR (seasonNumber = ? AND episodeNumber > ?)\n"
                + "          )\n"
                + "        ORDER BY seasonNumber ASC, episodeNumber ASC\n"
                + "        LIMIT 1\n"
                + "        ";
        // The cast happens here rather than in a(), since this helper gets the untouched Object
        // argument.
        s7.c_2 _stmt = ((s7.a_2) _connection).h0(sql);
        try {
            // Reuses the paging fields as query values. Position 1 takes sourceId as the series
            // stable id, positions 2 and 3 both take pageLimit as the season number, and position
            // 4 takes pageOffset as the episode number.
            _stmt.o(this.sourceId, 1);
            _stmt.d(2, this.pageLimit);
            _stmt.d(3, this.pageLimit);
            _stmt.d(4, this.pageOffset);
            // Episode columns differ from the movie set. seasonRowId, seriesStableId,
            // seasonNumber, episodeNumber and imageUrl are present, while poster, backdrop, year
            // and searchTitleNorm are not.
            int _c0 = ka.f_2.u(_stmt, "episodeRowId");
            int _c1 = ka.f_2.u(_stmt, "sourceId");
            int _c2 = ka.f_2.u(_stmt, "seasonRowId");
            int _c3 = ka.f_2.u(_stmt, "seriesStableId");
            int _c4 = ka.f_2.u(_stmt, "seasonNumber");
            int _c5 = ka.f_2.u(_stmt, "episodeNumber");
            int _c6 = ka.f_2.u(_stmt, "stableId");
            int _c7 = ka.f_2.u(_stmt, "externalSourceId");
            int _c8 = ka.f_2.u(_stmt, "title");
            int _c9 = ka.f_2.u(_stmt, "description");
            int _c10 = ka.f_2.u(_stmt, "durationSec");
            int _c11 = ka.f_2.u(_stmt, "imageUrl");
            int _c12 = ka.f_2.u(_stmt, "streamSecretRef");
            int _c13 = ka.f_2.u(_stmt, "contentFingerprint");
            int _c14 = ka.f_2.u(_stmt, "sortOrder");
            int _c15 = ka.f_2.u(_stmt, "generation");
            int _c16 = ka.f_2.u(_stmt, "firstSeenAt");
            int _c17 = ka.f_2.u(_stmt, "removedAt");
            // Stays null when no later episode exists, and that null is what a() returns for kind
            // 4.
            Object _result = null;
            // An if rather than a loop, because LIMIT 1 allows at most one row to be mapped.
            if (_stmt.V()) {
                long episodeRowId;
                episodeRowId = _stmt.getLong(_c0);
                String sourceId_1;
                sourceId_1 = _stmt.p(_c1);
                long seasonRowId;
                seasonRowId = _stmt.getLong(_c2);
                String seriesStableId;
                seriesStableId = _stmt.p(_c3);
                int seasonNumber;
                // seasonNumber and episodeNumber are read without null tests and narrowed to int,
                // matching the int comparisons in the query.
                seasonNumber = (int) _stmt.getLong(_c4);
                int episodeNumber;
                episodeNumber = (int) _stmt.getLong(_c5);
                String stableId;
                stableId = _stmt.p(_c6);
                String externalSourceId;
                externalSourceId = _stmt.p(_c7);
                String title;
                title = _stmt.p(_c8);
                String description;
                if (_stmt.isNull(_c9)) {
                    description = null;
                } else {
                    description = _stmt.p(_c9);
                }
                Integer durationSec;
                if (_stmt.isNull(_c10)) {
                    durationSec = null;
                } else {
                    durationSec = (int) _stmt.getLong(_c10);
                }
                String imageUrl;
                if (_stmt.isNull(_c11)) {
                    imageUrl = null;
                } else {
                    imageUrl = _stmt.p(_c11);
                }
                String streamSecretRef;
                streamSecretRef = _stmt.p(_c12);
                String contentFingerprint;
                contentFingerprint = _stmt.p(_c13);
                int sortOrder;
                sortOrder = (int) _stmt.getLong(_c14);
                long generation;
                generation = _stmt.getLong(_c15);
                long firstSeenAt;
                firstSeenAt = _stmt.getLong(_c16);
                // Always null here as well, because the query keeps only episodes whose removedAt
                // IS NULL.
                Long removedAt;
                if (_stmt.isNull(_c17)) {
                    removedAt = null;
                } else {
                    removedAt = _stmt.getLong(_c17);
                }
                // EpisodeEntity takes 18 arguments in the order read above. seasonRowId and
                // seriesStableId follow sourceId, and the season and episode numbers come before
                // stableId.
                _result = new EpisodeEntity(episodeRowId, sourceId_1, seasonRowId, seriesStableId, seasonNumber, episodeNumber, stableId, externalSourceId, title, description, durationSec, imageUrl, streamSecretRef, contentFingerprint, sortOrder, generation, firstSeenAt, removedAt);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Lists the source's movies by firstSeenAt descending. Rows first seen at the same time fall
     * back to sortOrder ascending, then to stableId, so pages keep a repeatable order when
     * timestamps tie.
     */
    private Object listMoviesBySource(Object _connection) throws Exception {
        ya.j_2.e("_connection", _connection);
        String sql = "\n"
                + "        SELECT * FROM movies\n"
                + "        WHERE sourceId = ? AND removedAt IS NULL\n"
                + "        ORDER BY firstSeenAt DESC, sortOrder ASC, stableId ASC\n"
                + "        LIMIT ? OFFSET ?\n"
                + "        ";
        s7.c_2 _stmt = ((s7.a_2) _connection).h0(sql);
        try {
            // Binds source id, limit and offset in that order, matching the three question marks.
            _stmt.o(this.sourceId, 1);
            _stmt.d(2, this.pageLimit);
            _stmt.d(3, this.pageOffset);
            int _c0 = ka.f_2.u(_stmt, "movieRowId");
            int _c1 = ka.f_2.u(_stmt, "sourceId");
            int _c2 = ka.f_2.u(_stmt, "stableId");
            int _c3 = ka.f_2.u(_stmt, "externalSourceId");
            int _c4 = ka.f_2.u(_stmt, "title");
            int _c5 = ka.f_2.u(_stmt, "normalizedTitle");
            int _c6 = ka.f_2.u(_stmt, "posterUrl");
            int _c7 = ka.f_2.u(_stmt, "backdropUrl");
            int _c8 = ka.f_2.u(_stmt, "description");
            int _c9 = ka.f_2.u(_stmt, "year");
            int _c10 = ka.f_2.u(_stmt, "durationSec");
            int _c11 = ka.f_2.u(_stmt, "category");
            int _c12 = ka.f_2.u(_stmt, "streamSecretRef");
            int _c13 = ka.f_2.u(_stmt, "contentFingerprint");
            int _c14 = ka.f_2.u(_stmt, "sortOrder");
            int _c15 = ka.f_2.u(_stmt, "generation");
            int _c16 = ka.f_2.u(_stmt, "firstSeenAt");
            int _c17 = ka.f_2.u(_stmt, "removedAt");
            int _c18 = ka.f_2.u(_stmt, "searchTitleNorm");
            // Empty when the source has no movies that are still present.
            java.util.ArrayList<MovieEntity> _result = new java.util.ArrayList<>();
            while (_stmt.V()) {
                long movieRowId;
                movieRowId = _stmt.getLong(_c0);
                String sourceId_1;
                sourceId_1 = _stmt.p(_c1);
                String stableId;
                stableId = _stmt.p(_c2);
                String externalSourceId;
                externalSourceId = _stmt.p(_c3);
                String title;
                title = _stmt.p(_c4);
                String normalizedTitle;
                normalizedTitle = _stmt.p(_c5);
                String posterUrl;
                if (_stmt.isNull(_c6)) {
                    posterUrl = null;
                } else {
                    posterUrl = _stmt.p(_c6);
                }
                String backdropUrl;
                if (_stmt.isNull(_c7)) {
                    backdropUrl = null;
                } else {
                    backdropUrl = _stmt.p(_c7);
                }
                String description;
                if (_stmt.isNull(_c8)) {
                    description = null;
                } else {
                    description = _stmt.p(_c8);
                }
                Integer year;
                if (_stmt.isNull(_c9)) {
                    year = null;
                } else {
                    year = (int) _stmt.getLong(_c9);
                }
                Integer durationSec;
                if (_stmt.isNull(_c10)) {
                    durationSec = null;
                } else {
                    durationSec = (int) _stmt.getLong(_c10);
                }
                String category;
                if (_stmt.isNull(_c11)) {
                    category = null;
                } else {
                    category = _stmt.p(_c11);
                }
                String streamSecretRef;
                streamSecretRef = _stmt.p(_c12);
                String contentFingerprint;
                contentFingerprint = _stmt.p(_c13);
                int sortOrder;
                sortOrder = (int) _stmt.getLong(_c14);
                long generation;
                generation = _stmt.getLong(_c15);
                long firstSeenAt;
                firstSeenAt = _stmt.getLong(_c16);
                Long removedAt;
                if (_stmt.isNull(_c17)) {
                    removedAt = null;
                } else {
                    removedAt = _stmt.getLong(_c17);
                }
                String searchTitleNorm;
                searchTitleNorm = _stmt.p(_c18);
                // Same MovieEntity argument order as the other movie branches. removedAt is null
                // for every row because of the WHERE clause.
                _result.add(new MovieEntity(movieRowId, sourceId_1, stableId, externalSourceId, title, normalizedTitle, posterUrl, backdropUrl, description, year, durationSec, category, streamSecretRef, contentFingerprint, sortOrder, generation, firstSeenAt, removedAt, searchTitleNorm));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * The series version of listMoviesBySource, with the same filter, the same three-level
     * ordering and the same paging.
     */
    private Object listSeriesBySource(Object _connection) throws Exception {
        ya.j_2.e("_connection", _connection);
        String sql = "\n"
                + "        SELECT * FROM series\n"
                + "        WHERE sourceId = ? AND removedAt IS NULL\n"
                + "        ORDER BY firstSeenAt DESC, sortOrder ASC, stableId ASC\n"
                + "        LIMIT ? OFFSET ?\n"
                + "        ";
        s7.c_2 _stmt = ((s7.a_2) _connection).h0(sql);
        try {
            // Binds in the same order as the movie helper: source id, limit, offset.
            _stmt.o(this.sourceId, 1);
            _stmt.d(2, this.pageLimit);
            _stmt.d(3, this.pageOffset);
            int _c0 = ka.f_2.u(_stmt, "seriesRowId");
            int _c1 = ka.f_2.u(_stmt, "sourceId");
            int _c2 = ka.f_2.u(_stmt, "stableId");
            int _c3 = ka.f_2.u(_stmt, "externalSourceId");
            int _c4 = ka.f_2.u(_stmt, "title");
            int _c5 = ka.f_2.u(_stmt, "normalizedTitle");
            int _c6 = ka.f_2.u(_stmt, "posterUrl");
            int _c7 = ka.f_2.u(_stmt, "backdropUrl");
            int _c8 = ka.f_2.u(_stmt, "description");
            int _c9 = ka.f_2.u(_stmt, "category");
            int _c10 = ka.f_2.u(_stmt, "contentFingerprint");
            int _c11 = ka.f_2.u(_stmt, "sortOrder");
            int _c12 = ka.f_2.u(_stmt, "generation");
            int _c13 = ka.f_2.u(_stmt, "firstSeenAt");
            int _c14 = ka.f_2.u(_stmt, "removedAt");
            int _c15 = ka.f_2.u(_stmt, "searchTitleNorm");
            // Rows are appended in the SQL order, so a caller can show them as returned.
            java.util.ArrayList<SeriesEntity> _result = new java.util.ArrayList<>();
            while (_stmt.V()) {
                long seriesRowId;
                seriesRowId = _stmt.getLong(_c0);
                String sourceId_1;
                sourceId_1 = _stmt.p(_c1);
                String stableId;
                stableId = _stmt.p(_c2);
                String externalSourceId;
                externalSourceId = _stmt.p(_c3);
                String title;
                title = _stmt.p(_c4);
                String normalizedTitle;
                normalizedTitle = _stmt.p(_c5);
                String posterUrl;
                if (_stmt.isNull(_c6)) {
                    posterUrl = null;
                } else {
                    posterUrl = _stmt.p(_c6);
                }
                String backdropUrl;
                if (_stmt.isNull(_c7)) {
                    backdropUrl = null;
                } else {
                    backdropUrl = _stmt.p(_c7);
                }
                String description;
                if (_stmt.isNull(_c8)) {
                    description = null;
                } else {
                    description = _stmt.p(_c8);
                }
                String category;
                if (_stmt.isNull(_c9)) {
                    category = null;
                } else {
                    category = _stmt.p(_c9);
                }
                String contentFingerprint;
                contentFingerprint = _stmt.p(_c10);
                int sortOrder;
                sortOrder = (int) _stmt.getLong(_c11);
                long generation;
                generation = _stmt.getLong(_c12);
                long firstSeenAt;
                firstSeenAt = _stmt.getLong(_c13);
                Long removedAt;
                if (_stmt.isNull(_c14)) {
                    removedAt = null;
                } else {
                    removedAt = _stmt.getLong(_c14);
                }
                String searchTitleNorm;
                searchTitleNorm = _stmt.p(_c15);
                // SeriesEntity takes 16 arguments, and the removedAt passed here is always null.
                _result.add(new SeriesEntity(seriesRowId, sourceId_1, stableId, externalSourceId, title, normalizedTitle, posterUrl, backdropUrl, description, category, contentFingerprint, sortOrder, generation, firstSeenAt, removedAt, searchTitleNorm));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    // --- Previous episode in the series (season/episode order). ---
    private Object findPreviousEpisode(Object _connection) throws Exception {
        // Uses the same argument layout as findNextEpisode, so the two helpers accept the same
        // instance fields.
        ya.j_2.e("_connection", _connection);
        // Mirrors the next-episode query with the comparisons and sort direction reversed. From
        // season 2 episode 1, nothing earlier exists in season 2, so the highest episode of the
        // highest earlier season is returned, for example season 1 episode 10. Like the
        // next-episode query, it has no sourceId condition.
        String sql = "\n"
                + "        SELECT * FROM episodes\n"
                + "        WHERE seriesStableId = ? AND removedAt IS NULL\n"
                + "          AND (seasonNumber < ? OR\n"
                + "               (seasonNumber = ? AND episodeNumber < ?))\n"
                + "        ORDER BY seasonNumber DESC, episodeNumber DESC LIMIT 1\n"
                + "    ";
        s7.c_2 _stmt = ((s7.a_2) _connection).h0(sql);
        try {
            // Position 1 takes the series stable id from sourceId, positions 2 and 3 take the
            // season number from pageLimit, and position 4 takes the episode number from
            // pageOffset.
            _stmt.o(this.sourceId, 1);
            _stmt.d(2, this.pageLimit);
            _stmt.d(3, this.pageLimit);
            _stmt.d(4, this.pageOffset);
            int _c0 = ka.f_2.u(_stmt, "episodeRowId");
            int _c1 = ka.f_2.u(_stmt, "sourceId");
            int _c2 = ka.f_2.u(_stmt, "seasonRowId");
            int _c3 = ka.f_2.u(_stmt, "seriesStableId");
            int _c4 = ka.f_2.u(_stmt, "seasonNumber");
            int _c5 = ka.f_2.u(_stmt, "episodeNumber");
            int _c6 = ka.f_2.u(_stmt, "stableId");
            int _c7 = ka.f_2.u(_stmt, "externalSourceId");
            int _c8 = ka.f_2.u(_stmt, "title");
            int _c9 = ka.f_2.u(_stmt, "description");
            int _c10 = ka.f_2.u(_stmt, "durationSec");
            int _c11 = ka.f_2.u(_stmt, "imageUrl");
            int _c12 = ka.f_2.u(_stmt, "streamSecretRef");
            int _c13 = ka.f_2.u(_stmt, "contentFingerprint");
            int _c14 = ka.f_2.u(_stmt, "sortOrder");
            int _c15 = ka.f_2.u(_stmt, "generation");
            int _c16 = ka.f_2.u(_stmt, "firstSeenAt");
            int _c17 = ka.f_2.u(_stmt, "removedAt");
            // Stays null at the start of a series, for example season 1 episode 1 with no season
            // 0, and a() returns it as is for kind 7.
            Object _result = null;
            // At most one row, because the ORDER BY ... LIMIT 1 keeps only the nearest earlier
            // episode.
            if (_stmt.V()) {
                long episodeRowId;
                episodeRowId = _stmt.getLong(_c0);
                String sourceId_1;
                sourceId_1 = _stmt.p(_c1);
                long seasonRowId;
                seasonRowId = _stmt.getLong(_c2);
                String seriesStableId;
                seriesStableId = _stmt.p(_c3);
                int seasonNumber;
                seasonNumber = (int) _stmt.getLong(_c4);
                int episodeNumber;
                episodeNumber = (int) _stmt.getLong(_c5);
                String stableId;
                stableId = _stmt.p(_c6);
                String externalSourceId;
                externalSourceId = _stmt.p(_c7);
                String title;
                title = _stmt.p(_c8);
                String description;
                if (_stmt.isNull(_c9)) {
                    description = null;
                } else {
                    description = _stmt.p(_c9);
                }
                Integer durationSec;
                if (_stmt.isNull(_c10)) {
                    durationSec = null;
                } else {
                    durationSec = (int) _stmt.getLong(_c10);
                }
                String imageUrl;
                if (_stmt.isNull(_c11)) {
                    imageUrl = null;
                } else {
                    imageUrl = _stmt.p(_c11);
                }
                String streamSecretRef;
                streamSecretRef = _stmt.p(_c12);
                String contentFingerprint;
                contentFingerprint = _stmt.p(_c13);
                int sortOrder;
                sortOrder = (int) _stmt.getLong(_c14);
                long generation;
                generation = _stmt.getLong(_c15);
                long firstSeenAt;
                firstSeenAt = _stmt.getLong(_c16);
                Long removedAt;
                if (_stmt.isNull(_c17)) {
                    removedAt = null;
                } else {
                    removedAt = _stmt.getLong(_c17);
                }
                // Same constructor order as in findNextEpisode, so the two helpers return
                // interchangeable entities.
                _result = new EpisodeEntity(episodeRowId, sourceId_1, seasonRowId, seriesStableId, seasonNumber, episodeNumber, stableId, externalSourceId, title, description, durationSec, imageUrl, streamSecretRef, contentFingerprint, sortOrder, generation, firstSeenAt, removedAt);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so the compiler accepts throwing any
     * Throwable, checked or not, without a throws clause. The original exception is thrown
     * unchanged, not wrapped. The method never returns, and its RuntimeException return type
     * exists only so a() can write throw rethrow(tt) and satisfy the compiler's return check.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T { throw (T) t; }
}
