/*
 * Wraps one database read over program guide data as a function of a connection, picking one of
 * three prepared queries by queryIndex. Index 0 counts how many channel placements come before a
 * given channel in a group. Index 1 fetches the program running at a moment on a channel, and any
 * other index fetches the next program to start after that moment. The constructor fixes every
 * parameter. Each invoke prepares a fresh statement, binds the fields, reads at most one row and
 * closes the statement in a finally block, so one instance can be invoked more than once.
 */
package app.db;

import app.db.driver.DbConnection;
import app.db.driver.DbStatement;
import app.function.UnaryFunction;
import app.ui.resources.StringResources;

/**
 * Runs one of several prepared queries on the given connection, chosen by {@code queryIndex}.
 */
public final class EpgProgramQuery implements UnaryFunction<DbConnection, Object> {
    /**
     * Bound as the xmltvChannelId in the program lookups, but branch 0 binds it twice as the
     * placement group title instead.
     */
    public final String channelKey;
    /**
     * A time in milliseconds for the program lookups; branch 0 binds it instead as the internalId
     * of the channel whose position is counted.
     */
    public final long lookupMs;
    /**
     * Bound twice in every branch: once to filter the main table and once inside a subquery (the
     * membership check or the current guide generation).
     */
    public final String sourceId;
    /**
     * 0 selects the position count, 1 the current program, and any other value, negative ones
     * included, the next program.
     */
    public final int queryIndex;

    /**
     * Parameter order differs from field order: callers pass the index and the time first, then
     * the source and the channel.
     */
    public EpgProgramQuery(final int queryIndex, final long lookupMs, final String sourceId, final String channelKey) {
        this.queryIndex = queryIndex;
        this.sourceId = sourceId;
        this.channelKey = channelKey;
        this.lookupMs = lookupMs;
    }

    /**
     * Returns an Integer for branch 0 and an EpgProgramEntity or null otherwise, so callers must
     * cast according to the index they chose.
     */
    @Override
    public final Object invoke(DbConnection _connection) {
        switch (this.queryIndex) {
            case 0:
                // If the source has any membership row joined to one of its channels, placements
                // come from memberships (membership group, provider order, one row per
                // membership); otherwise they come from each channel's own group and sortOrder.
                // Empty or NULL group titles fold into '(No group)'. The count covers placements
                // in the group whose order is below the target's. If the target is absent from
                // that group, the 2147483647 fallback counts every placement with a lower order
                // than that bound. Example: orders 0, 1, 2, 5 with the target at 2 give 2.
                String sql = "SELECT * FROM (\n    WITH membership_mode AS (\n        SELECT EXISTS(SELECT 1 FROM channel_category_memberships m\n            INNER JOIN channels c ON c.internalId=m.channelInternalId AND c.sourceId=m.sourceId\n            WHERE m.sourceId=?) AS present\n    ), placements AS (\n        SELECT c.internalId, c.normalizedName,\n            COALESCE(NULLIF(CASE WHEN mode.present=1 THEN m.groupTitle ELSE c.groupTitle END, ''), '(No group)') AS placementGroup,\n            CASE WHEN mode.present=1 THEN m.providerItemOrder ELSE c.sortOrder END AS placementOrder,\n            CASE WHEN mode.present=1 THEN m.membershipKey ELSE '' END AS placementKey,\n            mode.present AS hasMembership\n        FROM channels c CROSS JOIN membership_mode mode\n        LEFT JOIN channel_category_memberships m\n            ON m.channelInternalId=c.internalId AND m.sourceId=c.sourceId AND mode.present=1\n        WHERE c.sourceId=? AND (mode.present=0 OR m.membershipKey IS NOT NULL)\n    )\n\n        SELECT COUNT(*) FROM placements\n        WHERE placementGroup=? AND placementOrder < COALESCE(\n            (SELECT placementOrder FROM placements WHERE internalId=? AND placementGroup=? LIMIT 1), 2147483647)\n    )";
                DbStatement prepare = _connection.prepare(sql);
                try {
                    String str = this.sourceId;
                    prepare.bindText(str, 1);
                    prepare.bindText(str, 2);
                    String str2 = this.channelKey;
                    prepare.bindText(str2, 3);
                    // Placeholder 4 is the internalId of the target channel, so lookupMs carries a
                    // channel id here.
                    prepare.bindLong(4, this.lookupMs);
                    prepare.bindText(str2, 5);
                    // COUNT(*) always yields one row, so the 0 fallback only covers a step that
                    // finds no row; the long is narrowed to int.
                    return prepare.step() ? (int) prepare.getLong(0) : 0;
                } finally {
                    prepare.close();
                }
            case 1:
                // Picks a program with startMs <= t < endMs from the source's current guide
                // generation; if several overlap, the latest start wins. Example: shows at
                // 10:00–11:00 and 10:30–11:30 with t at 10:45 give the 10:30 show. With no
                // source_media_meta row, the generation subquery is NULL, nothing matches, and
                // null is returned.
                String sql2 = "\n        SELECT * FROM epg_programs\n        WHERE sourceId = ?\n          AND generation = (SELECT epgGeneration FROM source_media_meta WHERE sourceId = ?)\n          AND xmltvChannelId = ?\n          AND startMs <= ? AND endMs > ?\n        ORDER BY startMs DESC\n        LIMIT 1\n        ";
                DbStatement prepare2 = _connection.prepare(sql2);
                EpgProgramEntity epgProgramEntity = null;
                try {
                    String str3 = this.sourceId;
                    prepare2.bindText(str3, 1);
                    prepare2.bindText(str3, 2);
                    prepare2.bindText(this.channelKey, 3);
                    long j = this.lookupMs;
                    prepare2.bindLong(4, j);
                    prepare2.bindLong(5, j);
                    // Column positions are resolved by name once, before stepping, so the mapping
                    // does not depend on the column order of SELECT *.
                    int index = StringResources.columnIndex(prepare2, "programRowId");
                    int index2 = StringResources.columnIndex(prepare2, "sourceId");
                    int index3 = StringResources.columnIndex(prepare2, "xmltvChannelId");
                    int index4 = StringResources.columnIndex(prepare2, "stableProgramKey");
                    int index5 = StringResources.columnIndex(prepare2, "startMs");
                    int index6 = StringResources.columnIndex(prepare2, "endMs");
                    int index7 = StringResources.columnIndex(prepare2, "title");
                    int index8 = StringResources.columnIndex(prepare2, "description");
                    int index9 = StringResources.columnIndex(prepare2, "category");
                    int index10 = StringResources.columnIndex(prepare2, "episodeNum");
                    int index11 = StringResources.columnIndex(prepare2, "generation");
                    if (prepare2.step()) {
                        long j2 = prepare2.getLong(index);
                        String text = prepare2.getText(index2);
                        String text2 = prepare2.getText(index3);
                        String text3 = prepare2.getText(index4);
                        long j3 = prepare2.getLong(index5);
                        long j4 = prepare2.getLong(index6);
                        String text4 = prepare2.getText(index7);
                        DbStatement dbStatement = prepare2;
                        // description, category and episodeNum may be NULL and map to null; the
                        // other columns are read without a null check.
                        String text5 = dbStatement.isNull(index8) ? null : dbStatement.getText(index8);
                        String text6 = dbStatement.isNull(index9) ? null : dbStatement.getText(index9);
                        epgProgramEntity = new EpgProgramEntity(j2, text, text2, text3, j3, j4, text4, text5, text6, dbStatement.isNull(index10) ? null : dbStatement.getText(index10), dbStatement.getLong(index11));
                    }
                    return epgProgramEntity;
                } finally {
                    prepare2.close();
                }
            default:
                // Uses startMs > t, the complement of branch 1's startMs <= t, so a program
                // starting exactly at t counts as current, not next. Ascending order with LIMIT 1
                // takes the earliest later start, and null is returned when the current generation
                // has none.
                String sql3 = "\n        SELECT * FROM epg_programs\n        WHERE sourceId = ?\n          AND generation = (SELECT epgGeneration FROM source_media_meta WHERE sourceId = ?)\n          AND xmltvChannelId = ?\n          AND startMs > ?\n        ORDER BY startMs ASC\n        LIMIT 1\n        ";
                DbStatement prepare3 = _connection.prepare(sql3);
                EpgProgramEntity epgProgramEntity2 = null;
                try {
                    String str4 = this.sourceId;
                    prepare3.bindText(str4, 1);
                    prepare3.bindText(str4, 2);
                    prepare3.bindText(this.channelKey, 3);
                    prepare3.bindLong(4, this.lookupMs);
                    int index12 = StringResources.columnIndex(prepare3, "programRowId");
                    int index13 = StringResources.columnIndex(prepare3, "sourceId");
                    int index14 = StringResources.columnIndex(prepare3, "xmltvChannelId");
                    int index15 = StringResources.columnIndex(prepare3, "stableProgramKey");
                    int index16 = StringResources.columnIndex(prepare3, "startMs");
                    int index17 = StringResources.columnIndex(prepare3, "endMs");
                    int index18 = StringResources.columnIndex(prepare3, "title");
                    int index19 = StringResources.columnIndex(prepare3, "description");
                    int index20 = StringResources.columnIndex(prepare3, "category");
                    int index21 = StringResources.columnIndex(prepare3, "episodeNum");
                    int index22 = StringResources.columnIndex(prepare3, "generation");
                    // Same column mapping as branch 1; only the filter and the ordering differ.
                    if (prepare3.step()) {
                        long j5 = prepare3.getLong(index12);
                        String text7 = prepare3.getText(index13);
                        String text8 = prepare3.getText(index14);
                        String text9 = prepare3.getText(index15);
                        long j6 = prepare3.getLong(index16);
                        long j7 = prepare3.getLong(index17);
                        String text10 = prepare3.getText(index18);
                        DbStatement dbStatement2 = prepare3;
                        String text11 = dbStatement2.isNull(index19) ? null : dbStatement2.getText(index19);
                        String text12 = dbStatement2.isNull(index20) ? null : dbStatement2.getText(index20);
                        epgProgramEntity2 = new EpgProgramEntity(j5, text7, text8, text9, j6, j7, text10, text11, text12, dbStatement2.isNull(index21) ? null : dbStatement2.getText(index21), dbStatement2.getLong(index22));
                    }
                    return epgProgramEntity2;
                } finally {
                    prepare3.close();
                }
        }
    }
}
