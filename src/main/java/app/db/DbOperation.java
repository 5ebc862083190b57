/*
 * Runs one of twelve fixed SQL statements against a connection and returns a void marker, a count,
 * or a single mapped entity; the statement is picked by an index fixed at construction. The object
 * is built once with its index and two text arguments, then invoke receives the connection as an
 * untyped argument and casts it. Each case prepares its statement, binds the arguments, steps it,
 * and closes it in a finally block, so the statement is released even when binding, stepping or
 * reading fails. Any throwable, including a failed cast of the argument, leaves invoke unchanged
 * through rethrow.
 */
package app.db;

import app.db.driver.DbConnection;
import app.db.driver.DbStatement;
import app.functions.Invokable;
import app.support.Columns;
import app.support.VoidResult;

/**
 * Runs one of the statements below on the connection it is invoked with; {@code caseIndex} picks the statement
 * and {@code firstArg} / {@code secondArg} are bound to its parameters.
 */
public final class DbOperation implements Invokable {
    /**
     * Values 0 to 10 select an explicit case; any other value, negative or larger, falls to the
     * default case and runs the playback_progress update. For example, 11 and -1 both run that
     * update.
     */
    public final int caseIndex;
    /**
     * Bound as parameter 1 in every case. In the rename updates (cases 8, 9 and default) it is the
     * new id written into the row, and in case 3 it is also bound as parameter 2, as the source
     * id.
     */
    public final String firstArg;
    /**
     * In the rename updates this is the old id being replaced; in case 3 a null value turns off
     * the group filter, and in case 10 it is the id whose presence triggers the delete.
     */
    public final String secondArg;

    public DbOperation(int caseIndex, String firstArg, String secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Returns VoidResult.INSTANCE for the deletes and updates, an Integer for the two counts, and
     * a ChannelEntity or EpgChannelMatchEntity, or null when no row matches, for the two lookups;
     * callers must know which type their caseIndex yields.
     */
    @Override
    public final Object invoke(Object t) {
        try {
            switch (this.caseIndex) {
                case 0: {
                    DbConnection connection = (DbConnection) t;
                    // Removes every channel category membership of the source in firstArg whose
                    // native category id equals secondArg.
                    DbStatement statement = connection.prepare("DELETE FROM channel_category_memberships WHERE sourceId = ? AND nativeCategoryId = ?");
                    try {
                        statement.bindText(this.firstArg, 1);
                        statement.bindText(this.secondArg, 2);
                        // One step executes the delete; the returned boolean is ignored because no
                        // row is read.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return VoidResult.INSTANCE;
                }
                case 1: {
                    DbConnection connection = (DbConnection) t;
                    // Same pattern as case 0, but rows are matched on media kind instead of native
                    // category id.
                    DbStatement statement = connection.prepare("DELETE FROM vod_category_memberships WHERE sourceId = ? AND mediaKind = ?");
                    try {
                        statement.bindText(this.firstArg, 1);
                        statement.bindText(this.secondArg, 2);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return VoidResult.INSTANCE;
                }
                case 2: {
                    DbConnection connection = (DbConnection) t;
                    // Looks up at most one channel by source id and stable key; the surrounding
                    // whitespace in the SQL text does not change the query.
                    DbStatement statement = connection.prepare("\n        SELECT * FROM channels\n        WHERE sourceId = ? AND stableChannelKey = ?\n        LIMIT 1\n        ");
                    ChannelEntity channel = null;
                    try {
                        statement.bindText(this.firstArg, 1);
                        statement.bindText(this.secondArg, 2);
                        // Column positions are resolved by name before stepping, so the reads
                        // below do not depend on the column order that SELECT * yields.
                        int internalIdIndex = Columns.indexOf(statement, "internalId");
                        int sourceIdIndex = Columns.indexOf(statement, "sourceId");
                        int stableChannelKeyIndex = Columns.indexOf(statement, "stableChannelKey");
                        int tvgIdIndex = Columns.indexOf(statement, "tvgId");
                        int nameIndex = Columns.indexOf(statement, "name");
                        int normalizedNameIndex = Columns.indexOf(statement, "normalizedName");
                        int urlFingerprintIndex = Columns.indexOf(statement, "urlFingerprint");
                        int contentFingerprintIndex = Columns.indexOf(statement, "contentFingerprint");
                        int streamSecretRefIndex = Columns.indexOf(statement, "streamSecretRef");
                        int logoUrlIndex = Columns.indexOf(statement, "logoUrl");
                        int groupTitleIndex = Columns.indexOf(statement, "groupTitle");
                        int sortOrderIndex = Columns.indexOf(statement, "sortOrder");
                        int searchNameNormIndex = Columns.indexOf(statement, "searchNameNorm");
                        int contentKindIndex = Columns.indexOf(statement, "contentKind");
                        int nativeStreamIdIndex = Columns.indexOf(statement, "nativeStreamId");
                        int nativeCategoryIdIndex = Columns.indexOf(statement, "nativeCategoryId");
                        int containerExtensionIndex = Columns.indexOf(statement, "containerExtension");
                        int catalogAuthorityIndex = Columns.indexOf(statement, "catalogAuthority");
                        // When no row matches, step returns false, channel stays null, and null is
                        // returned.
                        if (statement.step()) {
                            long internalId = statement.getLong(internalIdIndex);
                            String sourceId = statement.getText(sourceIdIndex);
                            String stableChannelKey = statement.getText(stableChannelKeyIndex);
                            // Only tvgId, logoUrl and groupTitle are checked for SQL NULL and
                            // mapped to null; the other text columns are read with getText
                            // directly.
                            String tvgId = statement.isNull(tvgIdIndex) ? null : statement.getText(tvgIdIndex);
                            String name = statement.getText(nameIndex);
                            String normalizedName = statement.getText(normalizedNameIndex);
                            String urlFingerprint = statement.getText(urlFingerprintIndex);
                            String contentFingerprint = statement.getText(contentFingerprintIndex);
                            String streamSecretRef = statement.getText(streamSecretRefIndex);
                            String logoUrl = statement.isNull(logoUrlIndex) ? null : statement.getText(logoUrlIndex);
                            String groupTitle = statement.isNull(groupTitleIndex) ? null : statement.getText(groupTitleIndex);
                            // The column is read as a long and narrowed to int, which keeps only
                            // the low 32 bits of an out-of-range value.
                            int sortOrder = (int) statement.getLong(sortOrderIndex);
                            String searchNameNorm = statement.getText(searchNameNormIndex);
                            String contentKind = statement.getText(contentKindIndex);
                            String nativeStreamId = statement.getText(nativeStreamIdIndex);
                            String nativeCategoryId = statement.getText(nativeCategoryIdIndex);
                            String containerExtension = statement.getText(containerExtensionIndex);
                            String catalogAuthority = statement.getText(catalogAuthorityIndex);
                            channel = new ChannelEntity(internalId, sourceId, stableChannelKey, tvgId, name, normalizedName,
                                    urlFingerprint, contentFingerprint, streamSecretRef, logoUrl, groupTitle, sortOrder,
                                    searchNameNorm, contentKind, nativeStreamId, nativeCategoryId, containerExtension,
                                    catalogAuthority);
                        }
                    } finally {
                        statement.close();
                    }
                    return channel;
                }
                case 3: {
                    DbConnection connection = (DbConnection) t;
                    // Counts the channels of a source, optionally within one placement group. If
                    // any membership row of the source joins a channel of the same source,
                    // membership mode is on: each channel counts once per membership, under that
                    // membership's group title, and channels without a membership are left out.
                    // Otherwise each channel counts once, under its own groupTitle. Empty or null
                    // titles become '(No group)'. For example, with no memberships and three
                    // channels titled null, '' and 'News', secondArg '(No group)' gives 2, 'News'
                    // gives 1, and null gives 3.
                    DbStatement statement = connection.prepare("SELECT * FROM (\n    WITH membership_mode AS (\n        SELECT EXISTS(SELECT 1 FROM channel_category_memberships m\n            INNER JOIN channels c ON c.internalId=m.channelInternalId AND c.sourceId=m.sourceId\n            WHERE m.sourceId=?) AS present\n    ), placements AS (\n        SELECT c.internalId, c.normalizedName,\n            COALESCE(NULLIF(CASE WHEN mode.present=1 THEN m.groupTitle ELSE c.groupTitle END, ''), '(No group)') AS placementGroup,\n            CASE WHEN mode.present=1 THEN m.providerItemOrder ELSE c.sortOrder END AS placementOrder,\n            CASE WHEN mode.present=1 THEN m.membershipKey ELSE '' END AS placementKey,\n            mode.present AS hasMembership\n        FROM channels c CROSS JOIN membership_mode mode\n        LEFT JOIN channel_category_memberships m\n            ON m.channelInternalId=c.internalId AND m.sourceId=c.sourceId AND mode.present=1\n        WHERE c.sourceId=? AND (mode.present=0 OR m.membershipKey IS NOT NULL)\n    )\n\n        SELECT COUNT(*) FROM placements\n        WHERE (? IS NULL OR placementGroup=?)\n          AND (?='' OR normalizedName LIKE '%' || ? || '%')\n    )");
                    int count;
                    try {
                        // Parameters 1 and 2 both carry the source id: one feeds the
                        // membership-mode check and the other feeds the channel filter.
                        statement.bindText(this.firstArg, 1);
                        statement.bindText(this.firstArg, 2);
                        // A null group means "any group".
                        if (this.secondArg == null) {
                            // Parameters 3 and 4 are the two placeholders in '? IS NULL OR
                            // placementGroup=?', so both get the same value; a null in parameter 3
                            // makes the group test pass for every row.
                            statement.bindNull(3);
                        } else {
                            statement.bindText(this.secondArg, 3);
                        }
                        if (this.secondArg == null) {
                            statement.bindNull(4);
                        } else {
                            statement.bindText(this.secondArg, 4);
                        }
                        // No name filter.
                        statement.bindText("", 5);
                        // With the empty string in parameter 5, the ?='' test is true for every
                        // row, so the LIKE on parameter 6 never filters anything.
                        statement.bindText("", 6);
                        // COUNT(*) without grouping yields exactly one row, so the 0 fallback
                        // covers only a step that returns no row; the long count is narrowed to
                        // int.
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                case 4: {
                    DbConnection connection = (DbConnection) t;
                    // Finds the EPG match for one channel, taken only from the generation recorded
                    // for the source in source_media_meta. If the source has no meta row, the
                    // subquery is NULL, the comparison is never true, and null is returned.
                    DbStatement statement = connection.prepare("\n        SELECT * FROM epg_channel_match\n        WHERE sourceId = ? AND stableChannelKey = ?\n          AND generation = (SELECT epgGeneration FROM source_media_meta WHERE sourceId = ?)\n        LIMIT 1\n        ");
                    EpgChannelMatchEntity match = null;
                    try {
                        statement.bindText(this.firstArg, 1);
                        statement.bindText(this.secondArg, 2);
                        // The source id is bound twice: parameter 1 filters the match rows and
                        // parameter 3 selects the source's current generation.
                        statement.bindText(this.firstArg, 3);
                        int matchIdIndex = Columns.indexOf(statement, "matchId");
                        int sourceIdIndex = Columns.indexOf(statement, "sourceId");
                        int stableChannelKeyIndex = Columns.indexOf(statement, "stableChannelKey");
                        int xmltvChannelIdIndex = Columns.indexOf(statement, "xmltvChannelId");
                        int confidenceIndex = Columns.indexOf(statement, "confidence");
                        int generationIndex = Columns.indexOf(statement, "generation");
                        if (statement.step()) {
                            long matchId = statement.getLong(matchIdIndex);
                            String sourceId = statement.getText(sourceIdIndex);
                            String stableChannelKey = statement.getText(stableChannelKeyIndex);
                            // xmltvChannelId is the only column in this lookup that is checked for
                            // SQL NULL.
                            String xmltvChannelId = statement.isNull(xmltvChannelIdIndex) ? null : statement.getText(xmltvChannelIdIndex);
                            String confidence = statement.getText(confidenceIndex);
                            long generation = statement.getLong(generationIndex);
                            match = new EpgChannelMatchEntity(matchId, sourceId, stableChannelKey, xmltvChannelId, confidence,
                                    generation);
                        }
                    } finally {
                        statement.close();
                    }
                    return match;
                }
                case 5: {
                    DbConnection connection = (DbConnection) t;
                    // Counts favorites rows with this source id and stable key; the long result is
                    // narrowed to int, with 0 if step yields no row.
                    DbStatement statement = connection.prepare("\n        SELECT COUNT(*) FROM favorites\n        WHERE sourceId = ? AND stableChannelKey = ?\n        ");
                    int count;
                    try {
                        statement.bindText(this.firstArg, 1);
                        statement.bindText(this.secondArg, 2);
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                case 6: {
                    DbConnection connection = (DbConnection) t;
                    // Removes the favorites rows for one channel of a source; case 7 runs the same
                    // delete on recent_channels.
                    DbStatement statement = connection.prepare("DELETE FROM favorites WHERE sourceId = ? AND stableChannelKey = ?");
                    try {
                        statement.bindText(this.firstArg, 1);
                        statement.bindText(this.secondArg, 2);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return VoidResult.INSTANCE;
                }
                case 7: {
                    DbConnection connection = (DbConnection) t;
                    DbStatement statement = connection.prepare("DELETE FROM recent_channels WHERE sourceId = ? AND stableChannelKey = ?");
                    try {
                        statement.bindText(this.firstArg, 1);
                        statement.bindText(this.secondArg, 2);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return VoidResult.INSTANCE;
                }
                case 8: {
                    DbConnection connection = (DbConnection) t;
                    // Moves every episode from the series id in secondArg to the one in firstArg,
                    // across all sources, since the statement has no sourceId filter.
                    DbStatement statement = connection.prepare("UPDATE episodes SET seriesStableId = ? WHERE seriesStableId = ?");
                    try {
                        statement.bindText(this.firstArg, 1);
                        statement.bindText(this.secondArg, 2);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return VoidResult.INSTANCE;
                }
                case 9: {
                    DbConnection connection = (DbConnection) t;
                    // Renames SERIES favorites from secondArg to firstArg in every source; rows of
                    // other media kinds that carry the same id are left alone.
                    DbStatement statement = connection.prepare("\n        UPDATE vod_favorites SET mediaStableId = ?\n        WHERE mediaKind = 'SERIES' AND mediaStableId = ?\n        ");
                    try {
                        statement.bindText(this.firstArg, 1);
                        statement.bindText(this.secondArg, 2);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return VoidResult.INSTANCE;
                }
                case 10: {
                    DbConnection connection = (DbConnection) t;
                    // Deletes SERIES favorites with id firstArg only in sources that also hold a
                    // SERIES favorite with id secondArg. For example, if source S has favorites A
                    // and B and source T has only A, then firstArg A with secondArg B deletes S's
                    // A row and keeps T's.
                    DbStatement statement = connection.prepare("\n        DELETE FROM vod_favorites\n        WHERE mediaKind = 'SERIES' AND mediaStableId = ?\n          AND EXISTS (\n            SELECT 1 FROM vod_favorites f2\n            WHERE f2.mediaKind = 'SERIES' AND f2.mediaStableId = ?\n              AND f2.sourceId = vod_favorites.sourceId\n          )\n        ");
                    try {
                        statement.bindText(this.firstArg, 1);
                        statement.bindText(this.secondArg, 2);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return VoidResult.INSTANCE;
                }
                default: {
                    DbConnection connection = (DbConnection) t;
                    // Renames seriesStableId in playback_progress from secondArg to firstArg
                    // across all sources, as case 8 does for episodes.
                    DbStatement statement = connection.prepare("UPDATE playback_progress SET seriesStableId = ? WHERE seriesStableId = ?");
                    try {
                        statement.bindText(this.firstArg, 1);
                        statement.bindText(this.secondArg, 2);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return VoidResult.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword only lets the compiler see that
            // this branch ends. The original throwable, checked or not, reaches the caller of
            // invoke without wrapping.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
