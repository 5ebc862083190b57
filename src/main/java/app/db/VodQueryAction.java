/*
 * Runs one of five fixed SQL statements, chosen by kind, against the object handed to a after
 * casting it to s7.a_2. Kind 0 counts a source's channels with an optional group filter and a name
 * search. Kinds 1 and 2 count and delete a favorite. Kind 3 and the default both read at most one
 * cached metadata row into a VodMetadataCacheEntity, looking it up by provider content id or by
 * stable id. The fields category and key change meaning per branch, as named by the locals each
 * branch copies them into, and every branch closes its statement in finally.
 */
package app.db;

public final class VodQueryAction implements xa.c_2 {
    /**
     * Any value other than 0 to 3, negatives included, runs the stable-id metadata lookup.
     */
    public final int kind;
    public final String sourceId;
    /**
     * Group title for kind 0, and media kind for every other kind.
     */
    public final String category;
    /**
     * Search text for kind 0, mediaStableId for kinds 1, 2 and the default, and providerContentId
     * for kind 3.
     */
    public final String key;

    /**
     * Constructor arguments come in field order, except kind, which is passed last.
     */
    public VodQueryAction(String sourceId, String category, String key, int kind) {
        this.kind = kind;
        this.sourceId = sourceId;
        this.category = category;
        this.key = key;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0: {
                String str = this.sourceId;
                String query = this.key;
                s7.a_2 connection = (s7.a_2) obj;
                // A null category turns the group condition off. Otherwise rows whose groupTitle
                // is NULL or empty count as '(No group)', so category '(No group)' matches them
                // and 'News' matches only rows titled 'News'. An empty key matches every row, and
                // key 'bbc' matches any searchNameNorm containing 'bbc'.
                s7.c_2 prepare = connection.h0("\n        SELECT COUNT(*) FROM channels\n        WHERE sourceId = ?\n        AND (? IS NULL OR COALESCE(NULLIF(groupTitle, ''), '(No group)') = ?)\n        AND (? = '' OR searchNameNorm LIKE '%' || ? || '%')\n        ");
                try {
                    prepare.o(str, 1);
                    // category fills both placeholder 2, the null test, and placeholder 3, the
                    // comparison, so both get the same value; a null takes the separate binder
                    // call each time.
                    String groupTitle = this.category;
                    if (groupTitle == null) {
                        prepare.a(2);
                    } else {
                        prepare.o(groupTitle, 2);
                    }
                    if (groupTitle == null) {
                        prepare.a(3);
                    } else {
                        prepare.o(groupTitle, 3);
                    }
                    // key is bound twice as well, once for the empty-string test and once inside
                    // the LIKE pattern.
                    prepare.o(query, 4);
                    prepare.o(query, 5);
                    // COUNT(*) is cast from long to int on the way out; the other path yields 0.
                    return prepare.V() ? (int) prepare.getLong(0) : 0;
                } finally {
                    prepare.close();
                }
            }
            case 1: {
                String str = this.sourceId;
                String mediaKind = this.category;
                String mediaStableId = this.key;
                s7.a_2 connection = (s7.a_2) obj;
                // Kind 1 counts favorites that match source, media kind and stable id together;
                // the result is the number of such rows, and 0 when none match.
                s7.c_2 prepare = connection.h0("\n        SELECT COUNT(*) FROM vod_favorites\n        WHERE sourceId = ? AND mediaKind = ? AND mediaStableId = ?\n        ");
                try {
                    prepare.o(str, 1);
                    prepare.o(mediaKind, 2);
                    prepare.o(mediaStableId, 3);
                    return prepare.V() ? (int) prepare.getLong(0) : 0;
                } finally {
                    prepare.close();
                }
            }
            case 2: {
                String str = this.sourceId;
                String mediaKind = this.category;
                String mediaStableId = this.key;
                s7.a_2 connection = (s7.a_2) obj;
                // Kind 2 deletes every favorite with that exact triple, so any duplicates go at
                // once; rows differing in any of the three columns stay.
                s7.c_2 prepare = connection.h0("\n        DELETE FROM vod_favorites\n        WHERE sourceId = ? AND mediaKind = ? AND mediaStableId = ?\n        ");
                try {
                    prepare.o(str, 1);
                    prepare.o(mediaKind, 2);
                    prepare.o(mediaStableId, 3);
                    prepare.V();
                } finally {
                    prepare.close();
                }
                return ka.r_2.a;
            }
            case 3: {
                String str = this.sourceId;
                String mediaKind = this.category;
                String providerContentId = this.key;
                s7.a_2 connection = (s7.a_2) obj;
                // Kind 3 looks up a row by providerContentId. LIMIT 1 means only one row is read
                // if several match, and without ORDER BY, SQL does not fix which one.
                s7.c_2 prepare = connection.h0("\n        SELECT * FROM vod_metadata_cache\n        WHERE sourceId = ? AND mediaKind = ? AND providerContentId = ?\n        LIMIT 1\n        ");
                try {
                    prepare.o(str, 1);
                    prepare.o(mediaKind, 2);
                    prepare.o(providerContentId, 3);
                    int sourceIdIndex = ka.f_2.u(prepare, "sourceId");
                    int mediaKindIndex = ka.f_2.u(prepare, "mediaKind");
                    int providerContentIdIndex = ka.f_2.u(prepare, "providerContentId");
                    int mediaStableIdIndex = ka.f_2.u(prepare, "mediaStableId");
                    int titleIndex = ka.f_2.u(prepare, "title");
                    int descriptionIndex = ka.f_2.u(prepare, "description");
                    int posterUrlIndex = ka.f_2.u(prepare, "posterUrl");
                    int backdropUrlIndex = ka.f_2.u(prepare, "backdropUrl");
                    int genreIndex = ka.f_2.u(prepare, "genre");
                    int yearIndex = ka.f_2.u(prepare, "year");
                    int durationSecIndex = ka.f_2.u(prepare, "durationSec");
                    int ratingIndex = ka.f_2.u(prepare, "ratingOutOf10");
                    int trailerUrlIndex = ka.f_2.u(prepare, "trailerUrl");
                    int seasonCountIndex = ka.f_2.u(prepare, "seasonCount");
                    int castNamesIndex = ka.f_2.u(prepare, "castNames");
                    int directorIndex = ka.f_2.u(prepare, "director");
                    int countryIndex = ka.f_2.u(prepare, "country");
                    int fetchedAtIndex = ka.f_2.u(prepare, "fetchedAt");
                    // Stays null unless the row-reading path runs, so a cache miss returns null.
                    VodMetadataCacheEntity entity = null;
                    if (prepare.V()) {
                        String rowSourceId = prepare.p(sourceIdIndex);
                        String rowMediaKind = prepare.p(mediaKindIndex);
                        String rowProviderContentId = prepare.p(providerContentIdIndex);
                        // sourceId, mediaKind, providerContentId and fetchedAt are read without a
                        // null check; every other column is nullable and maps SQL NULL to Java
                        // null.
                        String mediaStableId = prepare.isNull(mediaStableIdIndex) ? null : prepare.p(mediaStableIdIndex);
                        String title = prepare.isNull(titleIndex) ? null : prepare.p(titleIndex);
                        String description = prepare.isNull(descriptionIndex) ? null : prepare.p(descriptionIndex);
                        String posterUrl = prepare.isNull(posterUrlIndex) ? null : prepare.p(posterUrlIndex);
                        String backdropUrl = prepare.isNull(backdropUrlIndex) ? null : prepare.p(backdropUrlIndex);
                        String genre = prepare.isNull(genreIndex) ? null : prepare.p(genreIndex);
                        // Integer columns come back as long and are narrowed to int. ratingOutOf10
                        // comes back as double and is narrowed to float, so 7.25 stays 7.25 but
                        // extra double precision is lost.
                        Integer year = prepare.isNull(yearIndex) ? null : Integer.valueOf((int) prepare.getLong(yearIndex));
                        Integer durationSec = prepare.isNull(durationSecIndex) ? null : Integer.valueOf((int) prepare.getLong(durationSecIndex));
                        Float rating = prepare.isNull(ratingIndex) ? null : Float.valueOf((float) prepare.getDouble(ratingIndex));
                        String trailerUrl = prepare.isNull(trailerUrlIndex) ? null : prepare.p(trailerUrlIndex);
                        Integer seasonCount = prepare.isNull(seasonCountIndex) ? null : Integer.valueOf((int) prepare.getLong(seasonCountIndex));
                        String castNames = prepare.isNull(castNamesIndex) ? null : prepare.p(castNamesIndex);
                        String director = prepare.isNull(directorIndex) ? null : prepare.p(directorIndex);
                        String country = prepare.isNull(countryIndex) ? null : prepare.p(countryIndex);
                        long fetchedAt = prepare.getLong(fetchedAtIndex);
                        // Arguments follow the same column order as the index lookups above.
                        entity = new VodMetadataCacheEntity(rowSourceId, rowMediaKind, rowProviderContentId, mediaStableId, title, description, posterUrl, backdropUrl, genre, year, durationSec, rating, trailerUrl, seasonCount, castNames, director, country, fetchedAt);
                    }
                    return entity;
                } finally {
                    prepare.close();
                }
            }
            // The default branch does the same read as kind 3 but is keyed by mediaStableId. Rows
            // whose mediaStableId is NULL can never match, since an equality test against NULL is
            // not true in SQL.
            default: {
                String str = this.sourceId;
                String mediaKind = this.category;
                String mediaStableId = this.key;
                s7.a_2 connection = (s7.a_2) obj;
                // LIMIT 1 again yields at most one row, even if several cached rows share the
                // stable id.
                s7.c_2 prepare = connection.h0("\n        SELECT * FROM vod_metadata_cache\n        WHERE sourceId = ? AND mediaKind = ? AND mediaStableId = ?\n        LIMIT 1\n        ");
                try {
                    prepare.o(str, 1);
                    prepare.o(mediaKind, 2);
                    prepare.o(mediaStableId, 3);
                    int sourceIdIndex = ka.f_2.u(prepare, "sourceId");
                    int mediaKindIndex = ka.f_2.u(prepare, "mediaKind");
                    int providerContentIdIndex = ka.f_2.u(prepare, "providerContentId");
                    int mediaStableIdIndex = ka.f_2.u(prepare, "mediaStableId");
                    int titleIndex = ka.f_2.u(prepare, "title");
                    int descriptionIndex = ka.f_2.u(prepare, "description");
                    int posterUrlIndex = ka.f_2.u(prepare, "posterUrl");
                    int backdropUrlIndex = ka.f_2.u(prepare, "backdropUrl");
                    int genreIndex = ka.f_2.u(prepare, "genre");
                    int yearIndex = ka.f_2.u(prepare, "year");
                    int durationSecIndex = ka.f_2.u(prepare, "durationSec");
                    int ratingIndex = ka.f_2.u(prepare, "ratingOutOf10");
                    int trailerUrlIndex = ka.f_2.u(prepare, "trailerUrl");
                    int seasonCountIndex = ka.f_2.u(prepare, "seasonCount");
                    int castNamesIndex = ka.f_2.u(prepare, "castNames");
                    int directorIndex = ka.f_2.u(prepare, "director");
                    int countryIndex = ka.f_2.u(prepare, "country");
                    int fetchedAtIndex = ka.f_2.u(prepare, "fetchedAt");
                    VodMetadataCacheEntity entity = null;
                    if (prepare.V()) {
                        String rowSourceId = prepare.p(sourceIdIndex);
                        String rowMediaKind = prepare.p(mediaKindIndex);
                        // Here the stable id is the parameter, so providerContentId is taken from
                        // the row instead.
                        String providerContentId = prepare.p(providerContentIdIndex);
                        String rowMediaStableId = prepare.isNull(mediaStableIdIndex) ? null : prepare.p(mediaStableIdIndex);
                        String title = prepare.isNull(titleIndex) ? null : prepare.p(titleIndex);
                        String description = prepare.isNull(descriptionIndex) ? null : prepare.p(descriptionIndex);
                        String posterUrl = prepare.isNull(posterUrlIndex) ? null : prepare.p(posterUrlIndex);
                        String backdropUrl = prepare.isNull(backdropUrlIndex) ? null : prepare.p(backdropUrlIndex);
                        String genre = prepare.isNull(genreIndex) ? null : prepare.p(genreIndex);
                        Integer year = prepare.isNull(yearIndex) ? null : Integer.valueOf((int) prepare.getLong(yearIndex));
                        Integer durationSec = prepare.isNull(durationSecIndex) ? null : Integer.valueOf((int) prepare.getLong(durationSecIndex));
                        Float rating = prepare.isNull(ratingIndex) ? null : Float.valueOf((float) prepare.getDouble(ratingIndex));
                        String trailerUrl = prepare.isNull(trailerUrlIndex) ? null : prepare.p(trailerUrlIndex);
                        Integer seasonCount = prepare.isNull(seasonCountIndex) ? null : Integer.valueOf((int) prepare.getLong(seasonCountIndex));
                        String castNames = prepare.isNull(castNamesIndex) ? null : prepare.p(castNamesIndex);
                        String director = prepare.isNull(directorIndex) ? null : prepare.p(directorIndex);
                        String country = prepare.isNull(countryIndex) ? null : prepare.p(countryIndex);
                        long fetchedAt = prepare.getLong(fetchedAtIndex);
                        entity = new VodMetadataCacheEntity(rowSourceId, rowMediaKind, providerContentId, rowMediaStableId, title, description, posterUrl, backdropUrl, genre, year, durationSec, rating, trailerUrl, seasonCount, castNames, director, country, fetchedAt);
                    }
                    // Null on a miss, as in kind 3, so callers must handle the absent case.
                    return entity;
                } finally {
                    prepare.close();
                }
            }
        }
    }
}
