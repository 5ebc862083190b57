/*
 * Runs one of several catalog reads, or one maintenance delete, chosen by queryIndex, over
 * recently played channels, playback progress, movies and episodes. The constructor stores an
 * integer, a string and the index. Each branch gives the integer and the string its own role: row
 * limit, keep count or season number, and source id or series id. Every branch prepares its
 * statement, binds, steps rows into entity objects collected in an ArrayList (or runs the delete
 * once), and closes the statement in a finally block.
 */
package app.db;

import app.db.driver.DbConnection;
import app.db.driver.DbStatement;
import app.function.UnaryFunction;
import app.ui.resources.NoResult;
import app.ui.resources.StringResources;
import java.util.ArrayList;

/**
 * Runs one of several prepared queries on the given connection, chosen by {@code queryIndex}.
 */
public final class MediaCatalogQuery implements UnaryFunction<DbConnection, Object> {
    /**
     * Row cap for branches 0, 2 and 4, the number of newest rows kept in branch 1, and the season
     * number in branches 3, 5 and default.
     */
    public final int limit;
    /**
     * Source id in branches 0, 1, 2 and 4, where branch 2 binds null as SQL NULL to mean every
     * source; series stable id in branches 3, 5 and default.
     */
    public final String sourceId;
    /**
     * 0 recent channels, 1 trim recent channels, 2 resume list, 3 season progress, 4 movie page, 5
     * season episodes; any other value behaves like 5.
     */
    public final int queryIndex;

    /**
     * The first two arguments are both ints, so call sites must keep their order (limit, then
     * queryIndex).
     */
    public MediaCatalogQuery(final int limit, final int queryIndex, final String sourceId) {
        this.queryIndex = queryIndex;
        this.sourceId = sourceId;
        this.limit = limit;
    }

    /**
     * The return type depends on the branch: a List of entities, or NoResult.INSTANCE for the
     * delete, so callers cast according to the index they passed.
     */
    @Override
    public final Object invoke(DbConnection _connection) {
        switch (this.queryIndex) {
            case 0:
                // Most recent plays come first; LIMIT binds limit, so a limit of 0 returns an
                // empty list.
                String sql = "SELECT * FROM recent_channels WHERE sourceId = ? ORDER BY lastPlayedAt DESC LIMIT ?";
                DbStatement prepare = _connection.prepare(sql);
                try {
                    String str = this.sourceId;
                    prepare.bindText(str, 1);
                    prepare.bindLong(2, (long) this.limit);
                    int index = StringResources.columnIndex(prepare, "recentId");
                    int index2 = StringResources.columnIndex(prepare, "sourceId");
                    int index3 = StringResources.columnIndex(prepare, "stableChannelKey");
                    int index4 = StringResources.columnIndex(prepare, "channelInternalId");
                    int index5 = StringResources.columnIndex(prepare, "lastPlayedAt");
                    ArrayList arrayList = new ArrayList();
                    // Each row becomes one RecentChannelEntity; a query with no rows yields an
                    // empty list, not null.
                    while (prepare.step()) {
                        long j = prepare.getLong(index);
                        String text = prepare.getText(index2);
                        String text2 = prepare.getText(index3);
                        long j2 = prepare.getLong(index4);
                        long j3 = prepare.getLong(index5);
                        arrayList.add(new RecentChannelEntity(j, text, text2, j2, j3));
                    }
                    return arrayList;
                } finally {
                    prepare.close();
                }
            case 1:
                // Keeps the limit newest rows of the source and deletes the rest. LIMIT -1 removes
                // the row cap in SQLite, and OFFSET skips the rows that are kept. Example: 25 rows
                // with limit 20 deletes the 5 oldest, and limit 0 deletes all of the source's
                // rows. Rows of other sources are untouched.
                String sql2 = "\n        DELETE FROM recent_channels WHERE recentId IN (\n          SELECT recentId FROM recent_channels WHERE sourceId = ?\n          ORDER BY lastPlayedAt DESC\n          LIMIT -1 OFFSET ?\n        )\n        ";
                DbStatement prepare2 = _connection.prepare(sql2);
                try {
                    prepare2.bindText(this.sourceId, 1);
                    prepare2.bindLong(2, (long) this.limit);
                    // A single step runs the DELETE; no rows are read back.
                    prepare2.step();
                    return NoResult.INSTANCE;
                } finally {
                    prepare2.close();
                }
            case 2:
                // Resume list: unfinished items past a minimum position, most recently updated
                // first, skipping sources whose uiAudience is 'CATALOG_CACHE'. The '? IS NULL OR
                // sourceId = ?' pair makes the source filter optional.
                String sql3 = "\n        SELECT * FROM playback_progress\n        WHERE completed = 0 AND positionMs >= ?\n          AND (? IS NULL OR sourceId = ?)\n          AND sourceId NOT IN (SELECT sourceId FROM sources WHERE uiAudience = 'CATALOG_CACHE')\n        ORDER BY updatedAt DESC\n        LIMIT ?\n        ";
                DbStatement prepare3 = _connection.prepare(sql3);
                try {
                    // minimum position in ms
                    prepare3.bindLong(1, 15000);
                    String str2 = this.sourceId;
                    // A null sourceId binds SQL NULL to placeholders 2 and 3, so the first test
                    // holds for every row and all sources are listed; both placeholders must
                    // receive the same value.
                    if (str2 == null) {
                        prepare3.bindNull(2);
                    } else {
                        prepare3.bindText(str2, 2);
                    }
                    String str3 = this.sourceId;
                    if (str3 == null) {
                        prepare3.bindNull(3);
                    } else {
                        prepare3.bindText(str3, 3);
                    }
                    prepare3.bindLong(4, (long) this.limit);
                    int index6 = StringResources.columnIndex(prepare3, "progressId");
                    int index7 = StringResources.columnIndex(prepare3, "mediaStableId");
                    int index8 = StringResources.columnIndex(prepare3, "sourceId");
                    int index9 = StringResources.columnIndex(prepare3, "mediaKind");
                    int index10 = StringResources.columnIndex(prepare3, "positionMs");
                    int index11 = StringResources.columnIndex(prepare3, "durationMs");
                    int index12 = StringResources.columnIndex(prepare3, "completed");
                    int index13 = StringResources.columnIndex(prepare3, "updatedAt");
                    int index14 = StringResources.columnIndex(prepare3, "title");
                    int index15 = StringResources.columnIndex(prepare3, "subtitle");
                    int index16 = StringResources.columnIndex(prepare3, "posterUrl");
                    int index17 = StringResources.columnIndex(prepare3, "seriesStableId");
                    ArrayList arrayList2 = new ArrayList();
                    while (prepare3.step()) {
                        long j4 = prepare3.getLong(index6);
                        String text3 = prepare3.getText(index7);
                        String text4 = prepare3.getText(index8);
                        String text5 = prepare3.getText(index9);
                        long j5 = prepare3.getLong(index10);
                        long j6 = prepare3.getLong(index11);
                        // completed is stored as an integer and any nonzero value becomes true;
                        // the WHERE clause admits only 0, so it is false here.
                        boolean z = (int) prepare3.getLong(index12) != 0;
                        long j7 = prepare3.getLong(index13);
                        String text6 = prepare3.getText(index14);
                        // subtitle, posterUrl and seriesStableId are nullable; the other columns
                        // are read without a null check.
                        boolean isNull = prepare3.isNull(index15);
                        String text7 = isNull ? null : prepare3.getText(index15);
                        boolean isNull2 = prepare3.isNull(index16);
                        String text8 = isNull2 ? null : prepare3.getText(index16);
                        boolean isNull3 = prepare3.isNull(index17);
                        arrayList2.add(new PlaybackProgressEntity(j4, text3, text4, text5, j5, j6, z, j7, text6, text7, text8, isNull3 ? null : prepare3.getText(index17)));
                    }
                    return arrayList2;
                } finally {
                    prepare3.close();
                }
            case 3:
                // Progress rows for the non-removed episodes of one season. The query has no ORDER
                // BY and no LIMIT, so rows come back in whatever order the database yields, with
                // no cap.
                String sql4 = "\n        SELECT p.* FROM playback_progress p\n        INNER JOIN episodes e ON e.stableId = p.mediaStableId\n        WHERE e.seriesStableId = ? AND e.seasonNumber = ?\n          AND e.removedAt IS NULL\n        ";
                DbStatement prepare4 = _connection.prepare(sql4);
                try {
                    // Placeholder 1 takes the series stable id from sourceId; placeholder 2 takes
                    // the season number from limit.
                    prepare4.bindText(this.sourceId, 1);
                    prepare4.bindLong(2, (long) this.limit);
                    int index18 = StringResources.columnIndex(prepare4, "progressId");
                    int index19 = StringResources.columnIndex(prepare4, "mediaStableId");
                    int index20 = StringResources.columnIndex(prepare4, "sourceId");
                    int index21 = StringResources.columnIndex(prepare4, "mediaKind");
                    int index22 = StringResources.columnIndex(prepare4, "positionMs");
                    int index23 = StringResources.columnIndex(prepare4, "durationMs");
                    int index24 = StringResources.columnIndex(prepare4, "completed");
                    int index25 = StringResources.columnIndex(prepare4, "updatedAt");
                    int index26 = StringResources.columnIndex(prepare4, "title");
                    int index27 = StringResources.columnIndex(prepare4, "subtitle");
                    int index28 = StringResources.columnIndex(prepare4, "posterUrl");
                    int index29 = StringResources.columnIndex(prepare4, "seriesStableId");
                    ArrayList arrayList3 = new ArrayList();
                    while (prepare4.step()) {
                        long j8 = prepare4.getLong(index18);
                        String text9 = prepare4.getText(index19);
                        String text10 = prepare4.getText(index20);
                        String text11 = prepare4.getText(index21);
                        long j9 = prepare4.getLong(index22);
                        long j10 = prepare4.getLong(index23);
                        // Any nonzero completed value maps to true.
                        boolean z2 = (int) prepare4.getLong(index24) != 0;
                        long j11 = prepare4.getLong(index25);
                        String text12 = prepare4.getText(index26);
                        boolean isNull4 = prepare4.isNull(index27);
                        String text13 = isNull4 ? null : prepare4.getText(index27);
                        boolean isNull5 = prepare4.isNull(index28);
                        String text14 = isNull5 ? null : prepare4.getText(index28);
                        boolean isNull6 = prepare4.isNull(index29);
                        arrayList3.add(new PlaybackProgressEntity(j8, text9, text10, text11, j9, j10, z2, j11, text12, text13, text14, isNull6 ? null : prepare4.getText(index29)));
                    }
                    return arrayList3;
                } finally {
                    prepare4.close();
                }
            case 4:
                // Movie page for one source, skipping removed rows, sorted by sortOrder. The
                // category filter and the title search in the SQL are switched off by the bindings
                // below.
                String sql5 = "\n        SELECT * FROM movies\n        WHERE sourceId = ?\n          AND removedAt IS NULL\n          AND (? IS NULL OR category = ?)\n          AND (? = '' OR normalizedTitle LIKE '%' || ? || '%')\n        ORDER BY sortOrder ASC\n        LIMIT ? OFFSET ?\n        ";
                DbStatement prepare5 = _connection.prepare(sql5);
                try {
                    prepare5.bindText(this.sourceId, 1);
                    // NULL for both category placeholders makes '? IS NULL' true, so no category
                    // filter applies.
                    prepare5.bindNull(2);
                    prepare5.bindNull(3);
                    // An empty string for placeholders 4 and 5 makes '? = ''' true, so the LIKE
                    // title search never narrows the result.
                    prepare5.bindText("", 4);
                    prepare5.bindText("", 5);
                    prepare5.bindLong(6, (long) this.limit);
                    // Offset 0 always returns the first page of limit rows.
                    prepare5.bindLong(7, 0);
                    int index30 = StringResources.columnIndex(prepare5, "movieRowId");
                    int index31 = StringResources.columnIndex(prepare5, "sourceId");
                    int index32 = StringResources.columnIndex(prepare5, "stableId");
                    int index33 = StringResources.columnIndex(prepare5, "externalSourceId");
                    int index34 = StringResources.columnIndex(prepare5, "title");
                    int index35 = StringResources.columnIndex(prepare5, "normalizedTitle");
                    int index36 = StringResources.columnIndex(prepare5, "posterUrl");
                    int index37 = StringResources.columnIndex(prepare5, "backdropUrl");
                    int index38 = StringResources.columnIndex(prepare5, "description");
                    int index39 = StringResources.columnIndex(prepare5, "year");
                    int index40 = StringResources.columnIndex(prepare5, "durationSec");
                    int index41 = StringResources.columnIndex(prepare5, "category");
                    int index42 = StringResources.columnIndex(prepare5, "streamSecretRef");
                    int index43 = StringResources.columnIndex(prepare5, "contentFingerprint");
                    int index44 = StringResources.columnIndex(prepare5, "sortOrder");
                    int index45 = StringResources.columnIndex(prepare5, "generation");
                    int index46 = StringResources.columnIndex(prepare5, "firstSeenAt");
                    int index47 = StringResources.columnIndex(prepare5, "removedAt");
                    int index48 = StringResources.columnIndex(prepare5, "searchTitleNorm");
                    ArrayList arrayList4 = new ArrayList();
                    while (prepare5.step()) {
                        long j12 = prepare5.getLong(index30);
                        String text15 = prepare5.getText(index31);
                        String text16 = prepare5.getText(index32);
                        String text17 = prepare5.getText(index33);
                        String text18 = prepare5.getText(index34);
                        String text19 = prepare5.getText(index35);
                        boolean isNull7 = prepare5.isNull(index36);
                        String text20 = isNull7 ? null : prepare5.getText(index36);
                        boolean isNull8 = prepare5.isNull(index37);
                        String text21 = isNull8 ? null : prepare5.getText(index37);
                        boolean isNull9 = prepare5.isNull(index38);
                        String text22 = isNull9 ? null : prepare5.getText(index38);
                        // year and durationSec are nullable and narrowed to Integer. removedAt
                        // maps to a nullable Long, though the WHERE clause admits only NULL.
                        boolean isNull10 = prepare5.isNull(index39);
                        Integer valueOf = isNull10 ? null : Integer.valueOf((int) prepare5.getLong(index39));
                        boolean isNull11 = prepare5.isNull(index40);
                        Integer valueOf2 = isNull11 ? null : Integer.valueOf((int) prepare5.getLong(index40));
                        boolean isNull12 = prepare5.isNull(index41);
                        String text23 = isNull12 ? null : prepare5.getText(index41);
                        String text24 = prepare5.getText(index42);
                        String text25 = prepare5.getText(index43);
                        // sortOrder is narrowed to int; generation and firstSeenAt stay long.
                        int i = (int) prepare5.getLong(index44);
                        long j13 = prepare5.getLong(index45);
                        long j14 = prepare5.getLong(index46);
                        boolean isNull13 = prepare5.isNull(index47);
                        Long l = isNull13 ? null : Long.valueOf(prepare5.getLong(index47));
                        String text26 = prepare5.getText(index48);
                        arrayList4.add(new MovieEntity(j12, text15, text16, text17, text18, text19, text20, text21, text22, valueOf, valueOf2, text23, text24, text25, i, j13, j14, l, text26));
                    }
                    return arrayList4;
                } finally {
                    prepare5.close();
                }
            case 5:
                // Episodes of one season of one series, not removed, in episodeNumber order.
                // sourceId carries the series stable id, limit carries the season number, and no
                // row cap applies.
                String sql6 = "\n        SELECT * FROM episodes\n        WHERE seriesStableId = ? AND seasonNumber = ?\n          AND removedAt IS NULL\n        ORDER BY episodeNumber ASC\n        ";
                DbStatement prepare6 = _connection.prepare(sql6);
                try {
                    prepare6.bindText(this.sourceId, 1);
                    prepare6.bindLong(2, (long) this.limit);
                    int index49 = StringResources.columnIndex(prepare6, "episodeRowId");
                    int index50 = StringResources.columnIndex(prepare6, "sourceId");
                    int index51 = StringResources.columnIndex(prepare6, "seasonRowId");
                    int index52 = StringResources.columnIndex(prepare6, "seriesStableId");
                    int index53 = StringResources.columnIndex(prepare6, "seasonNumber");
                    int index54 = StringResources.columnIndex(prepare6, "episodeNumber");
                    int index55 = StringResources.columnIndex(prepare6, "stableId");
                    int index56 = StringResources.columnIndex(prepare6, "externalSourceId");
                    int index57 = StringResources.columnIndex(prepare6, "title");
                    int index58 = StringResources.columnIndex(prepare6, "description");
                    int index59 = StringResources.columnIndex(prepare6, "durationSec");
                    int index60 = StringResources.columnIndex(prepare6, "imageUrl");
                    int index61 = StringResources.columnIndex(prepare6, "streamSecretRef");
                    int index62 = StringResources.columnIndex(prepare6, "contentFingerprint");
                    int index63 = StringResources.columnIndex(prepare6, "sortOrder");
                    int index64 = StringResources.columnIndex(prepare6, "generation");
                    int index65 = StringResources.columnIndex(prepare6, "firstSeenAt");
                    int index66 = StringResources.columnIndex(prepare6, "removedAt");
                    ArrayList arrayList5 = new ArrayList();
                    while (prepare6.step()) {
                        long j15 = prepare6.getLong(index49);
                        String text27 = prepare6.getText(index50);
                        long j16 = prepare6.getLong(index51);
                        String text28 = prepare6.getText(index52);
                        // seasonNumber and episodeNumber are narrowed from long to int.
                        int i3 = (int) prepare6.getLong(index53);
                        int i4 = (int) prepare6.getLong(index54);
                        String text29 = prepare6.getText(index55);
                        String text30 = prepare6.getText(index56);
                        String text31 = prepare6.getText(index57);
                        // description, durationSec, imageUrl and removedAt are nullable;
                        // streamSecretRef and contentFingerprint are read without a null check.
                        boolean isNull14 = prepare6.isNull(index58);
                        String text32 = isNull14 ? null : prepare6.getText(index58);
                        boolean isNull15 = prepare6.isNull(index59);
                        Integer valueOf3 = isNull15 ? null : Integer.valueOf((int) prepare6.getLong(index59));
                        boolean isNull16 = prepare6.isNull(index60);
                        String text33 = isNull16 ? null : prepare6.getText(index60);
                        String text34 = prepare6.getText(index61);
                        String text35 = prepare6.getText(index62);
                        int i5 = (int) prepare6.getLong(index63);
                        long j17 = prepare6.getLong(index64);
                        long j18 = prepare6.getLong(index65);
                        boolean isNull17 = prepare6.isNull(index66);
                        arrayList5.add(new EpisodeEntity(j15, text27, j16, text28, i3, i4, text29, text30, text31, text32, valueOf3, text33, text34, text35, i5, j17, j18, isNull17 ? null : Long.valueOf(prepare6.getLong(index66))));
                    }
                    return arrayList5;
                } finally {
                    prepare6.close();
                }
            // Every index other than 0 to 5, negative ones included, runs the same episodes query
            // and mapping as branch 5.
            default:
                String sql7 = "\n        SELECT * FROM episodes\n        WHERE seriesStableId = ? AND seasonNumber = ?\n          AND removedAt IS NULL\n        ORDER BY episodeNumber ASC\n        ";
                DbStatement prepare7 = _connection.prepare(sql7);
                try {
                    // As in branch 5, sourceId is bound as the series stable id and limit as the
                    // season number.
                    prepare7.bindText(this.sourceId, 1);
                    prepare7.bindLong(2, (long) this.limit);
                    int index67 = StringResources.columnIndex(prepare7, "episodeRowId");
                    int index68 = StringResources.columnIndex(prepare7, "sourceId");
                    int index69 = StringResources.columnIndex(prepare7, "seasonRowId");
                    int index70 = StringResources.columnIndex(prepare7, "seriesStableId");
                    int index71 = StringResources.columnIndex(prepare7, "seasonNumber");
                    int index72 = StringResources.columnIndex(prepare7, "episodeNumber");
                    int index73 = StringResources.columnIndex(prepare7, "stableId");
                    int index74 = StringResources.columnIndex(prepare7, "externalSourceId");
                    int index75 = StringResources.columnIndex(prepare7, "title");
                    int index76 = StringResources.columnIndex(prepare7, "description");
                    int index77 = StringResources.columnIndex(prepare7, "durationSec");
                    int index78 = StringResources.columnIndex(prepare7, "imageUrl");
                    int index79 = StringResources.columnIndex(prepare7, "streamSecretRef");
                    int index80 = StringResources.columnIndex(prepare7, "contentFingerprint");
                    int index81 = StringResources.columnIndex(prepare7, "sortOrder");
                    int index82 = StringResources.columnIndex(prepare7, "generation");
                    int index83 = StringResources.columnIndex(prepare7, "firstSeenAt");
                    int index84 = StringResources.columnIndex(prepare7, "removedAt");
                    ArrayList arrayList6 = new ArrayList();
                    // Each row becomes one EpisodeEntity; a season with no matching rows yields an
                    // empty list.
                    while (prepare7.step()) {
                        long j18 = prepare7.getLong(index67);
                        String text36 = prepare7.getText(index68);
                        long j19 = prepare7.getLong(index69);
                        String text37 = prepare7.getText(index70);
                        int i6 = (int) prepare7.getLong(index71);
                        int i7 = (int) prepare7.getLong(index72);
                        String text38 = prepare7.getText(index73);
                        String text39 = prepare7.getText(index74);
                        String text40 = prepare7.getText(index75);
                        boolean isNull18 = prepare7.isNull(index76);
                        String text41 = isNull18 ? null : prepare7.getText(index76);
                        boolean isNull19 = prepare7.isNull(index77);
                        Integer valueOf4 = isNull19 ? null : Integer.valueOf((int) prepare7.getLong(index77));
                        boolean isNull20 = prepare7.isNull(index78);
                        String text42 = isNull20 ? null : prepare7.getText(index78);
                        String text43 = prepare7.getText(index79);
                        String text44 = prepare7.getText(index80);
                        int i8 = (int) prepare7.getLong(index81);
                        long j21 = prepare7.getLong(index82);
                        long j22 = prepare7.getLong(index83);
                        boolean isNull21 = prepare7.isNull(index84);
                        arrayList6.add(new EpisodeEntity(j18, text36, j19, text37, i6, i7, text38, text39, text40, text41, valueOf4, text42, text43, text44, i8, j21, j22, isNull21 ? null : Long.valueOf(prepare7.getLong(index84))));
                    }
                    return arrayList6;
                } finally {
                    prepare7.close();
                }
        }
    }
}
