/*
 * Runs one catalog read on the database connection given to invoke and returns the rows as a list:
 * movie entities for kind 0, series entities for kind 1, and live channels paired with their
 * category placement for any other kind. Kinds 0 and 1 prepare SQL supplied by the caller, then
 * bind its string list, the search text five times and the limit. The live branch prepares its own
 * query and binds source, group, search, limit and offset. Each branch resolves column positions
 * by name once, builds one object per row, and closes its statement whether it returns or throws.
 */
package app.db;

import app.sqlite.DbConnection;
import app.sqlite.DbStatement;
import app.ui.resources.StringResources;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class CatalogQuery implements Function1 {

    // 0: movies, 1: series, 2: live channels with their category placement
    public final int kind;
    /**
     * Kinds 0 and 1: the SQL text to prepare. Live kind: the source id, bound to the first three
     * parameters.
     */
    public final String sqlOrSourceId;
    /**
     * Kinds 0 and 1: a List of String arguments, bound from position 1. Live kind: the search
     * String.
     */
    public final Object argsOrSearch;
    /**
     * Kinds 0 and 1: the count of list arguments. The later parameters start right after this
     * count, so it has to equal the list size for them to line up. Live kind: the page size bound
     * to LIMIT.
     */
    public final int countOrLimit;
    /**
     * Kinds 0 and 1: the search text. Live kind: the group filter, where null turns the filter
     * off.
     */
    public final String searchOrGroup;
    /**
     * Kinds 0 and 1: the row limit. Live kind: the number of rows skipped by OFFSET.
     */
    public final int limitOrOffset;

    /**
     * Only kinds 0 and 1 read argsOrSearch as a List. Any other kind built here would reach the
     * live branch, which reads that field as a String.
     */
    public CatalogQuery(String sql, List args, int argCount, String search, int limit, int kind) {
        this.kind = kind;
        this.sqlOrSourceId = sql;
        this.argsOrSearch = args;
        this.countOrLimit = argCount;
        this.searchOrGroup = search;
        this.limitOrOffset = limit;
    }

    /**
     * Always builds the live-channel query. The argument order (limit, offset, source, group,
     * search) differs from the field order.
     */
    public CatalogQuery(int limit, int offset, String sourceId, String group, String search) {
        this.kind = 2;
        this.sqlOrSourceId = sourceId;
        this.searchOrGroup = group;
        this.argsOrSearch = search;
        this.countOrLimit = limit;
        this.limitOrOffset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only 0 and 1 have their own branch; every other value, including the 2 set by the second
        // constructor, runs the live-channel query.
        switch (this.kind) {
            case 0:
                DbConnection it = (DbConnection) obj;
                ya.j_2.e("_connection", it);
                String str = this.sqlOrSourceId;
                // The caller's SQL is prepared here, and the finally block closes the statement,
                // so every exit path releases it.
                DbStatement _stmt = it.prepare(str);
                try {
                    DbStatement _stmt2 = _stmt;
                    List list = (List) this.argsOrSearch;
                    int temp = this.countOrLimit;
                    String str2 = this.searchOrGroup;
                    // Parameter positions start at 1. bindString takes the value first and the
                    // position second, while bindLong takes the position first.
                    int _argIndex = 1;
                    for (Object s : list) {
                        _stmt2.bindString((String) s, _argIndex);
                        _argIndex++;
                    }
                    // the search text follows the list arguments, then the limit
                    _stmt2.bindString(str2, temp + 1);
                    _stmt2.bindString(str2, temp + 2);
                    _stmt2.bindString(str2, temp + 3);
                    _stmt2.bindString(str2, temp + 4);
                    _stmt2.bindString(str2, temp + 5);
                    // Example: with two list arguments, the search text fills positions 3 to 7 and
                    // the limit goes to position 8, so the SQL's placeholders must come in that
                    // order.
                    _stmt2.bindLong(temp + 6, this.limitOrOffset);
                    // Column positions are looked up by name once, before any row is read, so the
                    // loop reads each row by fixed index.
                    int columnIndex = StringResources.columnIndex(_stmt2, "movieRowId");
                    int columnIndex2 = StringResources.columnIndex(_stmt2, "sourceId");
                    int columnIndex3 = StringResources.columnIndex(_stmt2, "stableId");
                    int columnIndex4 = StringResources.columnIndex(_stmt2, "externalSourceId");
                    int columnIndex5 = StringResources.columnIndex(_stmt2, "title");
                    int columnIndex6 = StringResources.columnIndex(_stmt2, "normalizedTitle");
                    int columnIndex7 = StringResources.columnIndex(_stmt2, "posterUrl");
                    int columnIndex8 = StringResources.columnIndex(_stmt2, "backdropUrl");
                    int columnIndex9 = StringResources.columnIndex(_stmt2, "description");
                    int columnIndex10 = StringResources.columnIndex(_stmt2, "year");
                    int columnIndex11 = StringResources.columnIndex(_stmt2, "durationSec");
                    int columnIndex12 = StringResources.columnIndex(_stmt2, "category");
                    int columnIndex13 = StringResources.columnIndex(_stmt2, "streamSecretRef");
                    int columnIndex14 = StringResources.columnIndex(_stmt2, "contentFingerprint");
                    int columnIndex15 = StringResources.columnIndex(_stmt2, "sortOrder");
                    int columnIndex16 = StringResources.columnIndex(_stmt2, "generation");
                    int columnIndex17 = StringResources.columnIndex(_stmt2, "firstSeenAt");
                    int columnIndex18 = StringResources.columnIndex(_stmt2, "removedAt");
                    int columnIndex19 = StringResources.columnIndex(_stmt2, "searchTitleNorm");
                    ArrayList arrayList = new ArrayList();
                    // step advances one row and yields false after the last one, so a query with
                    // no matches returns an empty list.
                    while (_stmt2.step()) {
                        long jMovieRowId = _stmt2.getLong(columnIndex);
                        String sourceId = _stmt2.getString(columnIndex2);
                        String stableId = _stmt2.getString(columnIndex3);
                        String externalSourceId = _stmt2.getString(columnIndex4);
                        String title = _stmt2.getString(columnIndex5);
                        String normalizedTitle = _stmt2.getString(columnIndex6);
                        // Nullable columns are checked with isNull before they are read; columns
                        // read directly are treated as always present.
                        String posterUrl = _stmt2.isNull(columnIndex7) ? null : _stmt2.getString(columnIndex7);
                        String backdropUrl = _stmt2.isNull(columnIndex8) ? null : _stmt2.getString(columnIndex8);
                        String description = _stmt2.isNull(columnIndex9) ? null : _stmt2.getString(columnIndex9);
                        // Year and duration come back as integers read with getLong. They are
                        // narrowed to int and boxed, so a NULL stays null instead of becoming 0.
                        Integer numValueOf = _stmt2.isNull(columnIndex10) ? null : Integer.valueOf((int) _stmt2.getLong(columnIndex10));
                        Integer numValueOf2 = _stmt2.isNull(columnIndex11) ? null : Integer.valueOf((int) _stmt2.getLong(columnIndex11));
                        String category = _stmt2.isNull(columnIndex12) ? null : _stmt2.getString(columnIndex12);
                        String streamSecretRef = _stmt2.getString(columnIndex13);
                        String contentFingerprint = _stmt2.getString(columnIndex14);
                        int i = (int) _stmt2.getLong(columnIndex15);
                        long j = _stmt2.getLong(columnIndex16);
                        long j2 = _stmt2.getLong(columnIndex17);
                        Long lValueOf = _stmt2.isNull(columnIndex18) ? null : Long.valueOf(_stmt2.getLong(columnIndex18));
                        String searchTitleNorm = _stmt2.getString(columnIndex19);
                        arrayList.add(new MovieEntity(jMovieRowId, sourceId, stableId, externalSourceId, title, normalizedTitle, posterUrl, backdropUrl, description, numValueOf, numValueOf2, category, streamSecretRef, contentFingerprint, i, j, j2, lValueOf, searchTitleNorm));
                    }
                    // A return inside try still runs the finally block, so the statement closes
                    // before the list reaches the caller.
                    return arrayList;
                } finally {
                    _stmt.close();
                }
            // Series use the same binding layout as movies: list arguments, five copies of the
            // search text, then the limit. Only the columns and the built entity differ.
            case 1:
                DbConnection it2 = (DbConnection) obj;
                ya.j_2.e("_connection", it2);
                String str2 = this.sqlOrSourceId;
                DbStatement _stmt3 = it2.prepare(str2);
                try {
                    DbStatement _stmt4 = _stmt3;
                    List list2 = (List) this.argsOrSearch;
                    int temp2 = this.countOrLimit;
                    String str3 = this.searchOrGroup;
                    int _argIndex2 = 1;
                    for (Object s2 : list2) {
                        _stmt4.bindString((String) s2, _argIndex2);
                        _argIndex2++;
                    }
                    _stmt4.bindString(str3, temp2 + 1);
                    _stmt4.bindString(str3, temp2 + 2);
                    _stmt4.bindString(str3, temp2 + 3);
                    _stmt4.bindString(str3, temp2 + 4);
                    _stmt4.bindString(str3, temp2 + 5);
                    _stmt4.bindLong(temp2 + 6, this.limitOrOffset);
                    int columnIndex20 = StringResources.columnIndex(_stmt4, "seriesRowId");
                    int columnIndex21 = StringResources.columnIndex(_stmt4, "sourceId");
                    int columnIndex22 = StringResources.columnIndex(_stmt4, "stableId");
                    int columnIndex23 = StringResources.columnIndex(_stmt4, "externalSourceId");
                    int columnIndex24 = StringResources.columnIndex(_stmt4, "title");
                    int columnIndex25 = StringResources.columnIndex(_stmt4, "normalizedTitle");
                    int columnIndex26 = StringResources.columnIndex(_stmt4, "posterUrl");
                    int columnIndex27 = StringResources.columnIndex(_stmt4, "backdropUrl");
                    int columnIndex28 = StringResources.columnIndex(_stmt4, "description");
                    int columnIndex29 = StringResources.columnIndex(_stmt4, "category");
                    int columnIndex30 = StringResources.columnIndex(_stmt4, "contentFingerprint");
                    int columnIndex31 = StringResources.columnIndex(_stmt4, "sortOrder");
                    int columnIndex32 = StringResources.columnIndex(_stmt4, "generation");
                    int columnIndex33 = StringResources.columnIndex(_stmt4, "firstSeenAt");
                    int columnIndex34 = StringResources.columnIndex(_stmt4, "removedAt");
                    int columnIndex35 = StringResources.columnIndex(_stmt4, "searchTitleNorm");
                    ArrayList arrayList2 = new ArrayList();
                    while (_stmt4.step()) {
                        long jSeriesRowId = _stmt4.getLong(columnIndex20);
                        String sourceId2 = _stmt4.getString(columnIndex21);
                        String stableId2 = _stmt4.getString(columnIndex22);
                        String externalSourceId2 = _stmt4.getString(columnIndex23);
                        String title2 = _stmt4.getString(columnIndex24);
                        String normalizedTitle2 = _stmt4.getString(columnIndex25);
                        String posterUrl2 = _stmt4.isNull(columnIndex26) ? null : _stmt4.getString(columnIndex26);
                        String backdropUrl2 = _stmt4.isNull(columnIndex27) ? null : _stmt4.getString(columnIndex27);
                        String description2 = _stmt4.isNull(columnIndex28) ? null : _stmt4.getString(columnIndex28);
                        String category2 = _stmt4.isNull(columnIndex29) ? null : _stmt4.getString(columnIndex29);
                        // Series rows have no stream, year or duration columns. The last six
                        // columns are read inline in constructor order, and removedAt is the only
                        // nullable one among them.
                        arrayList2.add(new SeriesEntity(jSeriesRowId, sourceId2, stableId2, externalSourceId2, title2, normalizedTitle2, posterUrl2, backdropUrl2, description2, category2, _stmt4.getString(columnIndex30), (int) _stmt4.getLong(columnIndex31), _stmt4.getLong(columnIndex32), _stmt4.getLong(columnIndex33), _stmt4.isNull(columnIndex34) ? null : Long.valueOf(_stmt4.getLong(columnIndex34)), _stmt4.getString(columnIndex35)));
                    }
                    return arrayList2;
                } finally {
                    _stmt3.close();
                }
            default:
                DbConnection it3 = (DbConnection) obj;
                ya.j_2.e("_connection", it3);
                String str4 = this.sqlOrSourceId;
                String search = (String) this.argsOrSearch;
                // membership_mode asks whether the source has any membership rows that match one
                // of its channels. If it has, each channel appears once per membership, with that
                // row's group, order and key, and channels without a membership are dropped. If
                // not, each channel appears once with its own groupTitle and sortOrder and an
                // empty key. Empty or NULL groups become '(No group)'. Rows are filtered by group
                // and name. Only with no group filter and memberships present are they first
                // sorted by the provider category's liveNativeOrder, with unknown categories last
                // at 2147483647; then by placement order, channel id and key.
                DbStatement _stmt5 = it3.prepare("SELECT * FROM (\n    WITH membership_mode AS (\n        SELECT EXISTS(SELECT 1 FROM channel_category_memberships m\n            INNER JOIN channels c ON c.internalId=m.channelInternalId AND c.sourceId=m.sourceId\n            WHERE m.sourceId=?) AS present\n    ), placements AS (\n        SELECT c.internalId, c.normalizedName,\n            COALESCE(NULLIF(CASE WHEN mode.present=1 THEN m.groupTitle ELSE c.groupTitle END, ''), '(No group)') AS placementGroup,\n            CASE WHEN mode.present=1 THEN m.providerItemOrder ELSE c.sortOrder END AS placementOrder,\n            CASE WHEN mode.present=1 THEN m.membershipKey ELSE '' END AS placementKey,\n            mode.present AS hasMembership\n        FROM channels c CROSS JOIN membership_mode mode\n        LEFT JOIN channel_category_memberships m\n            ON m.channelInternalId=c.internalId AND m.sourceId=c.sourceId AND mode.present=1\n        WHERE c.sourceId=? AND (mode.present=0 OR m.membershipKey IS NOT NULL)\n    )\n\n        SELECT c.*, b.placementGroup AS mem_group, b.placementOrder AS mem_order, b.placementKey AS mem_key\n        FROM placements b INNER JOIN channels c ON c.internalId=b.internalId\n        LEFT JOIN provider_categories p ON p.sourceId=? AND p.rawTitle=b.placementGroup\n        WHERE (? IS NULL OR b.placementGroup=?)\n          AND (?='' OR b.normalizedName LIKE '%' || ? || '%')\n        ORDER BY CASE WHEN ? IS NULL AND b.hasMembership=1 THEN COALESCE(p.liveNativeOrder,2147483647) ELSE 0 END,\n                 b.placementOrder, b.internalId, b.placementKey\n        LIMIT ? OFFSET ?\n    )");
                ArrayList arrayList3;
                try {
                    DbStatement _stmt6 = _stmt5;
                    // The source id fills positions 1 to 3: the membership test, the channel
                    // filter and the provider-category join.
                    _stmt6.bindString(str4, 1);
                    _stmt6.bindString(str4, 2);
                    _stmt6.bindString(str4, 3);
                    // a null group matches every placement group
                    String str5 = this.searchOrGroup;
                    // Positions 4 and 5 feed '? IS NULL OR placementGroup=?'. Binding NULL makes
                    // that test pass for every row instead of comparing against a value.
                    if (str5 == null) {
                        _stmt6.bindNull(4);
                    } else {
                        _stmt6.bindString(str5, 4);
                    }
                    if (str5 == null) {
                        _stmt6.bindNull(5);
                    } else {
                        _stmt6.bindString(str5, 5);
                    }
                    // Positions 6 and 7 hold the search text. An empty string skips the name
                    // filter; otherwise normalizedName must contain the text, so 'sports' matches
                    // 'world sports hd'.
                    _stmt6.bindString(search, 6);
                    _stmt6.bindString(search, 7);
                    // Position 8 is the ORDER BY test, so the category-native order applies only
                    // when no group is chosen.
                    if (str5 == null) {
                        _stmt6.bindNull(8);
                    } else {
                        _stmt6.bindString(str5, 8);
                    }
                    // The limit at position 9 and the offset at position 10 page the ordered rows:
                    // limit 50 with offset 100 returns rows 101 to 150.
                    _stmt6.bindLong(9, this.countOrLimit);
                    _stmt6.bindLong(10, this.limitOrOffset);
                    int columnIndex36 = StringResources.columnIndex(_stmt6, "internalId");
                    int columnIndex37 = StringResources.columnIndex(_stmt6, "sourceId");
                    int columnIndex38 = StringResources.columnIndex(_stmt6, "stableChannelKey");
                    int columnIndex39 = StringResources.columnIndex(_stmt6, "tvgId");
                    int columnIndex40 = StringResources.columnIndex(_stmt6, "name");
                    int columnIndex41 = StringResources.columnIndex(_stmt6, "normalizedName");
                    int columnIndex42 = StringResources.columnIndex(_stmt6, "urlFingerprint");
                    int columnIndex43 = StringResources.columnIndex(_stmt6, "contentFingerprint");
                    int columnIndex44 = StringResources.columnIndex(_stmt6, "streamSecretRef");
                    int columnIndex45 = StringResources.columnIndex(_stmt6, "logoUrl");
                    int columnIndex46 = StringResources.columnIndex(_stmt6, "groupTitle");
                    int columnIndex47 = StringResources.columnIndex(_stmt6, "sortOrder");
                    int columnIndex48 = StringResources.columnIndex(_stmt6, "searchNameNorm");
                    int columnIndex49 = StringResources.columnIndex(_stmt6, "contentKind");
                    int columnIndex50 = StringResources.columnIndex(_stmt6, "nativeStreamId");
                    int columnIndex51 = StringResources.columnIndex(_stmt6, "nativeCategoryId");
                    int columnIndex52 = StringResources.columnIndex(_stmt6, "containerExtension");
                    int columnIndex53 = StringResources.columnIndex(_stmt6, "catalogAuthority");
                    // The mem_ aliases carry the placement chosen in the SQL and are read apart
                    // from the channel columns that come from c.*.
                    int columnIndex54 = StringResources.columnIndex(_stmt6, "mem_group");
                    int columnIndex55 = StringResources.columnIndex(_stmt6, "mem_order");
                    int columnIndex56 = StringResources.columnIndex(_stmt6, "mem_key");
                    arrayList3 = new ArrayList();
                    while (_stmt6.step()) {
                        // mem_group is never null, because the SQL falls back to '(No group)'.
                        // mem_key is empty when the source has no memberships.
                        String strString = _stmt6.getString(columnIndex54);
                        int i2 = (int) _stmt6.getLong(columnIndex55);
                        String strString2 = _stmt6.getString(columnIndex56);
                        // Only tvgId, logoUrl and groupTitle are checked for NULL. groupTitle here
                        // is the channel's own column, which may differ from the placement group.
                        ChannelEntity channelEntity = new ChannelEntity(_stmt6.getLong(columnIndex36), _stmt6.getString(columnIndex37), _stmt6.getString(columnIndex38), _stmt6.isNull(columnIndex39) ? null : _stmt6.getString(columnIndex39), _stmt6.getString(columnIndex40), _stmt6.getString(columnIndex41), _stmt6.getString(columnIndex42), _stmt6.getString(columnIndex43), _stmt6.getString(columnIndex44), _stmt6.isNull(columnIndex45) ? null : _stmt6.getString(columnIndex45), _stmt6.isNull(columnIndex46) ? null : _stmt6.getString(columnIndex46), (int) _stmt6.getLong(columnIndex47), _stmt6.getString(columnIndex48), _stmt6.getString(columnIndex49), _stmt6.getString(columnIndex50), _stmt6.getString(columnIndex51), _stmt6.getString(columnIndex52), _stmt6.getString(columnIndex53));
                        // Each row pairs the channel with one placement, so a channel listed under
                        // several memberships yields several rows.
                        arrayList3.add(new LiveMembershipChannelRow(channelEntity, strString, i2, strString2));
                    }
                } catch (Throwable th) {
                    // The failure path closes the statement and rethrows; the success path closes
                    // it after the loop, so each path closes it once.
                    _stmt5.close();
                    throw th;
                }
                _stmt5.close();
                return arrayList3;
        }
    }
}
