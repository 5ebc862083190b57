/*
 * Gathers many small one-argument bodies behind a single callback type and chooses between them
 * with an int switch. Keys 0 to 9 work on UI-side arguments. They hand value to u2.u_2.b, return
 * value itself, merge it with an incoming string, record a poster request or build a DisposeTask.
 * Key 10 and up, plus the default branch, run one SQL statement on the passed connection with
 * value as the source id. These statements delete or reset rows in provider_categories, channels,
 * sources and channel_category_memberships, or read rows into SourceEntity,
 * ProviderCategoryEntity, GroupCount, VodCategoryCount and ChannelEntity objects. Each database
 * branch prepares its own statement and closes it in a finally block, and the two final fields are
 * the only state, so calls do not affect each other.
 */
package app.ui2;

import app.db.ChannelEntity;
import app.db.GroupCount;
import app.db.ProviderCategoryEntity;
import app.db.SourceEntity;
import app.db.VodCategoryCount;
import app.focus.DisposeTask;
import app.focus.FocusPerfTracker;

import java.util.ArrayList;

// One callback class for many call sites: key picks the body, value is the captured string.
public final class SourceQueryBlock implements xa.c_2 {
    /**
     * Chooses the branch in a; any number not matched by a case, including negatives and anything
     * above 28, lands in the default branch, which lists channels.
     */
    public final int key;
    /**
     * For database keys this is the sourceId bound into every WHERE clause; for key 8 it may be
     * null, which only skips the poster report.
     */
    public final String value;

    /**
     * Takes the string first and the key second, the reverse of the field order; for example new
     * SourceQueryBlock(id, 24) deletes the channels of id once invoked with a connection.
     */
    public SourceQueryBlock(String value, int i) {
        this.key = i;
        this.value = value;
    }

    /**
     * The type of p1 depends on key. Keys 0 to 4 and 7 take a u2.w, key 6 takes a String, key 8
     * takes an AsyncImagePainter.State.Loading, key 9 takes a v0.z_2, and every key from 10 up takes an s7.a_2 connection. A
     * wrong pairing fails at the cast. Side-effect bodies return ka.r_2.a, and query bodies return
     * a SourceEntity, a list or an int.
     */
    @Override
    public final Object a(Object p1) {
        // These locals are assigned inside each branch before use, so nothing carries over from
        // one call to the next.
        String it;
        String sourceId;
        s7.a_2 connection;
        s7.c_2 statement;
        switch (this.key) {
            // Keys 0 through 4 share an identical body: the argument and value go to u2.u_2.b, and
            // the constant ka.r_2.a is the result.
            case 0:
                u2.u_2.b((u2.w) p1, value);
                return ka.r_2.a;
            case 1:
                u2.u_2.b((u2.w) p1, value);
                return ka.r_2.a;
            case 2:
                u2.u_2.b((u2.w) p1, value);
                return ka.r_2.a;
            case 3:
                u2.u_2.b((u2.w) p1, value);
                return ka.r_2.a;
            case 4:
                u2.u_2.b((u2.w) p1, value);
                return ka.r_2.a;
            case 5:
                // Ignores p1 completely, so any argument type is accepted here, and returns the
                // captured string unchanged.
                return value;
            case 6:
                it = (String) p1;
                // When eb.j_2.N0 accepts the incoming string, the longer of the two strings wins
                // and a tie keeps the incoming one; otherwise value is put in front. With value
                // "ab": input "x" gives "ab" in the first case and "abx" in the second, and input
                // "xy" gives "xy" in the first case.
                if (eb.j_2.N0(it)) {
                    it = it.length() < value.length() ? value : it;
                } else {
                    it = value + it;
                }
                return it;
            case 7:
                // Same first call as keys 0 to 4, then u2.u_2.c on the same argument with the
                // fixed number 5, always in this order.
                u2.u_2.b((u2.w) p1, value);
                u2.u_2.c((u2.w) p1, 5);
                return ka.r_2.a;
            case 8:
                ya.j_2.e("it", (coil.compose.AsyncImagePainter.State.Loading) p1);
                // With a null value nothing is recorded; otherwise the request is reported under
                // the tag "HERO_BACKDROP" with an empty string and -1 as the remaining arguments.
                if (value != null) {
                    FocusPerfTracker.onPosterRequest(value, "HERO_BACKDROP", "", -1);
                }
                return ka.r_2.a;
            case 9:
                ya.j_2.e("$this$DisposableEffect", (v0.z_2) p1);
                // Unlike the other UI branches, this returns a new object, a DisposeTask built
                // from the fixed number 8 and value.
                return new DisposeTask(8, value);
            case 10:
                sourceId = value;
                connection = (s7.a_2) p1;
                ya.j_2.e("_connection", connection);
                // Removes every membership row of the source in one statement; the finally closes
                // the statement even if execution throws, and the affected row count is not
                // reported.
                statement = connection.h0("DELETE FROM channel_category_memberships WHERE sourceId = ?");
                try {
                    statement.o(sourceId, 1);
                    statement.V();
                } finally {
                    statement.close();
                }
                return ka.r_2.a;
            case 11:
                sourceId = value;
                connection = (s7.a_2) p1;
                ya.j_2.e("_connection", connection);
                // Deletes only categories that have no native order in any of the three columns.
                // Because keys 12, 13 and 14 each clear one of those columns, running all three
                // before this key leaves no category of the source to survive it.
                statement = connection.h0("\n        DELETE FROM provider_categories\n        WHERE sourceId = ?\n          AND liveNativeOrder IS NULL\n          AND movieNativeOrder IS NULL\n          AND seriesNativeOrder IS NULL\n        ");
                try {
                    statement.o(sourceId, 1);
                    statement.V();
                } finally {
                    statement.close();
                }
                return ka.r_2.a;
            case 12:
                sourceId = value;
                connection = (s7.a_2) p1;
                ya.j_2.e("_connection", connection);
                // Clears the live order only on rows that have one; the rows stay, and
                // providerGroupOrdinal and the movie and series orders are left as they were.
                statement = connection.h0("UPDATE provider_categories SET liveNativeOrder = NULL WHERE sourceId = ? AND liveNativeOrder IS NOT NULL");
                try {
                    statement.o(sourceId, 1);
                    statement.V();
                } finally {
                    statement.close();
                }
                return ka.r_2.a;
            case 13:
                sourceId = value;
                connection = (s7.a_2) p1;
                ya.j_2.e("_connection", connection);
                // Series counterpart of key 12: only seriesNativeOrder is cleared, and only on
                // rows where it is set.
                statement = connection.h0("UPDATE provider_categories SET seriesNativeOrder = NULL WHERE sourceId = ? AND seriesNativeOrder IS NOT NULL");
                try {
                    statement.o(sourceId, 1);
                    statement.V();
                } finally {
                    statement.close();
                }
                return ka.r_2.a;
            case 14:
                sourceId = value;
                connection = (s7.a_2) p1;
                ya.j_2.e("_connection", connection);
                // Movie counterpart of key 12: only movieNativeOrder is cleared, and only on rows
                // where it is set.
                statement = connection.h0("UPDATE provider_categories SET movieNativeOrder = NULL WHERE sourceId = ? AND movieNativeOrder IS NOT NULL");
                try {
                    statement.o(sourceId, 1);
                    statement.V();
                } finally {
                    statement.close();
                }
                return ka.r_2.a;
            case 15: {
                sourceId = value;
                connection = (s7.a_2) p1;
                ya.j_2.e("_connection", connection);
                // Yields null when no row matches or when the matching source has uiAudience
                // 'CATALOG_CACHE'; key 22 does the same mapping without that exclusion.
                statement = connection.h0("SELECT * FROM sources WHERE sourceId = ? AND uiAudience != 'CATALOG_CACHE' LIMIT 1");
                SourceEntity source;
                try {
                    statement.o(sourceId, 1);
                    // Column positions are fetched by name once through ka.f_2.u, before any row
                    // is read, and every getter below reuses them.
                    int sourceIdCol = ka.f_2.u(statement, "sourceId");
                    int displayNameCol = ka.f_2.u(statement, "displayName");
                    int sourceTypeCol = ka.f_2.u(statement, "sourceType");
                    int sourceReferenceHashCol = ka.f_2.u(statement, "sourceReferenceHash");
                    int originKindCol = ka.f_2.u(statement, "originKind");
                    int originHintCol = ka.f_2.u(statement, "originHint");
                    int secretRefCol = ka.f_2.u(statement, "secretRef");
                    int protectedFlagCol = ka.f_2.u(statement, "protectedFlag");
                    int credentialsStatusCol = ka.f_2.u(statement, "credentialsStatus");
                    int importedAtCol = ka.f_2.u(statement, "importedAt");
                    int updatedAtCol = ka.f_2.u(statement, "updatedAt");
                    int channelCountCol = ka.f_2.u(statement, "channelCount");
                    int importStatusCol = ka.f_2.u(statement, "importStatus");
                    int activeGenerationCol = ka.f_2.u(statement, "activeGeneration");
                    int lastErrorCol = ka.f_2.u(statement, "lastError");
                    int lastImportMsCol = ka.f_2.u(statement, "lastImportMs");
                    int lastDiffSummaryCol = ka.f_2.u(statement, "lastDiffSummary");
                    int catalogInputFingerprintCol = ka.f_2.u(statement, "catalogInputFingerprint");
                    int catalogEntryCountCol = ka.f_2.u(statement, "catalogEntryCount");
                    int uiAudienceCol = ka.f_2.u(statement, "uiAudience");
                    // At most one row is read, which matches the LIMIT 1 in the query; no row
                    // leaves source as null.
                    if (statement.V()) {
                        String id = statement.p(sourceIdCol);
                        String displayName = statement.p(displayNameCol);
                        String sourceType = statement.p(sourceTypeCol);
                        String sourceReferenceHash = statement.p(sourceReferenceHashCol);
                        String originKind = statement.p(originKindCol);
                        // Only the columns wrapped in an isNull check can map to Java null; every
                        // other column is read directly.
                        String originHint = statement.isNull(originHintCol) ? null : statement.p(originHintCol);
                        String secretRef = statement.isNull(secretRefCol) ? null : statement.p(secretRefCol);
                        // Any nonzero stored value becomes true, so 1 or 2 give true and only 0
                        // gives false.
                        boolean protectedFlag = ((int) statement.getLong(protectedFlagCol)) != 0;
                        String credentialsStatus = statement.p(credentialsStatusCol);
                        long importedAt = statement.getLong(importedAtCol);
                        long updatedAt = statement.getLong(updatedAtCol);
                        int channelCount = (int) statement.getLong(channelCountCol);
                        String importStatus = statement.p(importStatusCol);
                        long activeGeneration = statement.getLong(activeGenerationCol);
                        String lastError = statement.isNull(lastErrorCol) ? null : statement.p(lastErrorCol);
                        // Kept as a boxed Long so that a NULL column stays distinct from a stored
                        // 0.
                        Long lastImportMs = statement.isNull(lastImportMsCol) ? null : Long.valueOf(statement.getLong(lastImportMsCol));
                        String lastDiffSummary = statement.isNull(lastDiffSummaryCol) ? null : statement.p(lastDiffSummaryCol);
                        String catalogInputFingerprint = statement.isNull(catalogInputFingerprintCol) ? null : statement.p(catalogInputFingerprintCol);
                        int catalogEntryCount = (int) statement.getLong(catalogEntryCountCol);
                        String uiAudience = statement.p(uiAudienceCol);
                        // The twenty values must follow the SourceEntity constructor order, the
                        // same order key 22 uses.
                        source = new SourceEntity(id, displayName, sourceType, sourceReferenceHash, originKind, originHint, secretRef, protectedFlag, credentialsStatus, importedAt, updatedAt, channelCount, importStatus, activeGeneration, lastError, lastImportMs, lastDiffSummary, catalogInputFingerprint, catalogEntryCount, uiAudience);
                    } else {
                        source = null;
                    }
                } finally {
                    statement.close();
                }
                return source;
            }
            case 16: {
                sourceId = value;
                connection = (s7.a_2) p1;
                ya.j_2.e("_connection", connection);
                // Position 2 is bound to "SERIES", so only series memberships count; DISTINCT
                // lists a stableId once even when it sits in several categories.
                statement = connection.h0("\n        SELECT DISTINCT stableId FROM vod_category_memberships\n        WHERE sourceId = ? AND mediaKind = ?\n        ");
                ArrayList list;
                try {
                    statement.o(sourceId, 1);
                    statement.o("SERIES", 2);
                    list = new ArrayList();
                    while (statement.V()) {
                        // Column 0 is the single selected column; the list is empty, never null,
                        // when the source has no series memberships.
                        list.add(statement.p(0));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 17:
                sourceId = value;
                connection = (s7.a_2) p1;
                ya.j_2.e("_connection", connection);
                // Unlike key 11, this removes every category of the source whatever its native
                // orders hold.
                statement = connection.h0("DELETE FROM provider_categories WHERE sourceId = ?");
                try {
                    statement.o(sourceId, 1);
                    statement.V();
                } finally {
                    statement.close();
                }
                return ka.r_2.a;
            case 18: {
                sourceId = value;
                connection = (s7.a_2) p1;
                ya.j_2.e("_connection", connection);
                // Rows come back in ascending providerGroupOrdinal, and each one becomes a
                // ProviderCategoryEntity in that order.
                statement = connection.h0("\n        SELECT * FROM provider_categories\n        WHERE sourceId = ?\n        ORDER BY providerGroupOrdinal ASC\n        ");
                ArrayList result;
                try {
                    statement.o(sourceId, 1);
                    int sourceIdCol = ka.f_2.u(statement, "sourceId");
                    int rawTitleCol = ka.f_2.u(statement, "rawTitle");
                    int providerGroupOrdinalCol = ka.f_2.u(statement, "providerGroupOrdinal");
                    int firstSeenSortOrderCol = ka.f_2.u(statement, "firstSeenSortOrder");
                    int providerCategoryIdCol = ka.f_2.u(statement, "providerCategoryId");
                    int liveNativeOrderCol = ka.f_2.u(statement, "liveNativeOrder");
                    int movieNativeOrderCol = ka.f_2.u(statement, "movieNativeOrder");
                    int seriesNativeOrderCol = ka.f_2.u(statement, "seriesNativeOrder");
                    int orderAuthorityCol = ka.f_2.u(statement, "orderAuthority");
                    result = new ArrayList();
                    while (statement.V()) {
                        String categorySourceId = statement.p(sourceIdCol);
                        String rawTitle = statement.p(rawTitleCol);
                        int providerGroupOrdinal = (int) statement.getLong(providerGroupOrdinalCol);
                        int firstSeenSortOrder = (int) statement.getLong(firstSeenSortOrderCol);
                        String providerCategoryId = statement.isNull(providerCategoryIdCol) ? null : statement.p(providerCategoryIdCol);
                        // Each native order stays a boxed Integer, so a NULL column means that
                        // category has no native position for that media kind.
                        Integer liveNativeOrder = statement.isNull(liveNativeOrderCol) ? null : Integer.valueOf((int) statement.getLong(liveNativeOrderCol));
                        Integer movieNativeOrder = statement.isNull(movieNativeOrderCol) ? null : Integer.valueOf((int) statement.getLong(movieNativeOrderCol));
                        Integer seriesNativeOrder = statement.isNull(seriesNativeOrderCol) ? null : Integer.valueOf((int) statement.getLong(seriesNativeOrderCol));
                        String orderAuthority = statement.p(orderAuthorityCol);
                        ProviderCategoryEntity category = new ProviderCategoryEntity(categorySourceId, rawTitle, providerGroupOrdinal, firstSeenSortOrder, providerCategoryId, liveNativeOrder, movieNativeOrder, seriesNativeOrder, orderAuthority);
                        result.add(category);
                    }
                } finally {
                    statement.close();
                }
                return result;
            }
            case 19: {
                sourceId = value;
                connection = (s7.a_2) p1;
                ya.j_2.e("_connection", connection);
                statement = connection.h0("\n        SELECT COUNT(*) FROM channels\n        WHERE sourceId = ?\n        AND (? IS NULL OR COALESCE(NULLIF(groupTitle, ''), '(No group)') = ?)\n        AND (? = '' OR normalizedName LIKE '%' || ? || '%')\n        ");
                int count;
                try {
                    statement.o(sourceId, 1);
                    // No group filter and an empty name query: counts every channel of the source.
                    statement.a(2);
                    statement.a(3);
                    statement.o("", 4);
                    statement.o("", 5);
                    // COUNT(*) yields one row even when nothing matches, which reads as 0; the 0
                    // fallback covers the case where no row is returned at all.
                    count = statement.V() ? (int) statement.getLong(0) : 0;
                } finally {
                    statement.close();
                }
                return count;
            }
            case 20: {
                sourceId = value;
                connection = (s7.a_2) p1;
                ya.j_2.e("_connection", connection);
                // Lists only categories that carry a live order, lowest order first; keys 26 and
                // 28 do the same for the series and movie orders.
                statement = connection.h0("\n        SELECT rawTitle FROM provider_categories\n        WHERE sourceId = ? AND liveNativeOrder IS NOT NULL\n        ORDER BY liveNativeOrder ASC\n        ");
                ArrayList list;
                try {
                    statement.o(sourceId, 1);
                    list = new ArrayList();
                    while (statement.V()) {
                        list.add(statement.p(0));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 21: {
                sourceId = value;
                connection = (s7.a_2) p1;
                ya.j_2.e("_connection", connection);
                // Picks one of two placement modes per source. If any membership joins to an
                // existing channel of the source, each membership becomes a placement with its own
                // group and providerItemOrder, and channels without one are dropped. Otherwise
                // each channel is placed once by its own groupTitle and sortOrder. Empty or
                // missing titles become '(No group)'. Groups sort with live-ordered categories
                // first, then by liveNativeOrder, else providerGroupOrdinal, else 2147483647 so
                // unmatched groups come last, and then by smallest placement order.
                statement = connection.h0("SELECT * FROM (\n    WITH membership_mode AS (\n        SELECT EXISTS(SELECT 1 FROM channel_category_memberships m\n            INNER JOIN channels c ON c.internalId=m.channelInternalId AND c.sourceId=m.sourceId\n            WHERE m.sourceId=?) AS present\n    ), placements AS (\n        SELECT c.internalId, c.normalizedName,\n            COALESCE(NULLIF(CASE WHEN mode.present=1 THEN m.groupTitle ELSE c.groupTitle END, ''), '(No group)') AS placementGroup,\n            CASE WHEN mode.present=1 THEN m.providerItemOrder ELSE c.sortOrder END AS placementOrder,\n            CASE WHEN mode.present=1 THEN m.membershipKey ELSE '' END AS placementKey,\n            mode.present AS hasMembership\n        FROM channels c CROSS JOIN membership_mode mode\n        LEFT JOIN channel_category_memberships m\n            ON m.channelInternalId=c.internalId AND m.sourceId=c.sourceId AND mode.present=1\n        WHERE c.sourceId=? AND (mode.present=0 OR m.membershipKey IS NOT NULL)\n    )\n\n        SELECT b.placementGroup AS groupTitle, COUNT(*) AS channelCount\n        FROM placements b LEFT JOIN provider_categories p ON p.sourceId=? AND p.rawTitle=b.placementGroup\n        GROUP BY b.placementGroup\n        ORDER BY MIN(CASE WHEN p.liveNativeOrder IS NOT NULL THEN 0 ELSE 1 END),\n                 MIN(COALESCE(p.liveNativeOrder,p.providerGroupOrdinal,2147483647)), MIN(b.placementOrder)\n    )");
                ArrayList list;
                try {
                    // The three placeholders are the membership check, the channel filter and the
                    // category join, all bound to the same id. Example: group A with
                    // liveNativeOrder 2, group B with only providerGroupOrdinal 0, and group C
                    // with no category row come out A, B, C, because A is in the first tier and
                    // B's 0 sorts before C's 2147483647.
                    statement.o(sourceId, 1);
                    statement.o(sourceId, 2);
                    statement.o(sourceId, 3);
                    int groupTitleCol = ka.f_2.u(statement, "groupTitle");
                    int channelCountCol = ka.f_2.u(statement, "channelCount");
                    list = new ArrayList();
                    while (statement.V()) {
                        // channelCount counts placements, so in membership mode a channel listed
                        // in two groups adds one to each of them.
                        list.add(new GroupCount(statement.p(groupTitleCol), (int) statement.getLong(channelCountCol)));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 22: {
                sourceId = value;
                connection = (s7.a_2) p1;
                ya.j_2.e("_connection", connection);
                statement = connection.h0("SELECT * FROM sources WHERE sourceId = ? LIMIT 1");
                SourceEntity source;
                try {
                    statement.o(sourceId, 1);
                    int sourceIdCol = ka.f_2.u(statement, "sourceId");
                    int displayNameCol = ka.f_2.u(statement, "displayName");
                    int sourceTypeCol = ka.f_2.u(statement, "sourceType");
                    int sourceReferenceHashCol = ka.f_2.u(statement, "sourceReferenceHash");
                    int originKindCol = ka.f_2.u(statement, "originKind");
                    int originHintCol = ka.f_2.u(statement, "originHint");
                    int secretRefCol = ka.f_2.u(statement, "secretRef");
                    int protectedFlagCol = ka.f_2.u(statement, "protectedFlag");
                    int credentialsStatusCol = ka.f_2.u(statement, "credentialsStatus");
                    int importedAtCol = ka.f_2.u(statement, "importedAt");
                    int updatedAtCol = ka.f_2.u(statement, "updatedAt");
                    int channelCountCol = ka.f_2.u(statement, "channelCount");
                    int importStatusCol = ka.f_2.u(statement, "importStatus");
                    int activeGenerationCol = ka.f_2.u(statement, "activeGeneration");
                    int lastErrorCol = ka.f_2.u(statement, "lastError");
                    int lastImportMsCol = ka.f_2.u(statement, "lastImportMs");
                    int lastDiffSummaryCol = ka.f_2.u(statement, "lastDiffSummary");
                    int catalogInputFingerprintCol = ka.f_2.u(statement, "catalogInputFingerprint");
                    int catalogEntryCountCol = ka.f_2.u(statement, "catalogEntryCount");
                    int uiAudienceCol = ka.f_2.u(statement, "uiAudience");
                    if (statement.V()) {
                        String id = statement.p(sourceIdCol);
                        String displayName = statement.p(displayNameCol);
                        String sourceType = statement.p(sourceTypeCol);
                        String sourceReferenceHash = statement.p(sourceReferenceHashCol);
                        String originKind = statement.p(originKindCol);
                        String originHint = statement.isNull(originHintCol) ? null : statement.p(originHintCol);
                        String secretRef = statement.isNull(secretRefCol) ? null : statement.p(secretRefCol);
                        boolean protectedFlag = ((int) statement.getLong(protectedFlagCol)) != 0;
                        String credentialsStatus = statement.p(credentialsStatusCol);
                        long importedAt = statement.getLong(importedAtCol);
                        long updatedAt = statement.getLong(updatedAtCol);
                        int channelCount = (int) statement.getLong(channelCountCol);
                        String importStatus = statement.p(importStatusCol);
                        long activeGeneration = statement.getLong(activeGenerationCol);
                        String lastError = statement.isNull(lastErrorCol) ? null : statement.p(lastErrorCol);
                        Long lastImportMs = statement.isNull(lastImportMsCol) ? null : Long.valueOf(statement.getLong(lastImportMsCol));
                        String lastDiffSummary = statement.isNull(lastDiffSummaryCol) ? null : statement.p(lastDiffSummaryCol);
                        String catalogInputFingerprint = statement.isNull(catalogInputFingerprintCol) ? null : statement.p(catalogInputFingerprintCol);
                        int catalogEntryCount = (int) statement.getLong(catalogEntryCountCol);
                        String uiAudience = statement.p(uiAudienceCol);
                        source = new SourceEntity(id, displayName, sourceType, sourceReferenceHash, originKind, originHint, secretRef, protectedFlag, credentialsStatus, importedAt, updatedAt, channelCount, importStatus, activeGeneration, lastError, lastImportMs, lastDiffSummary, catalogInputFingerprint, catalogEntryCount, uiAudience);
                    } else {
                        source = null;
                    }
                } finally {
                    statement.close();
                }
                return source;
            }
            case 23:
                sourceId = value;
                connection = (s7.a_2) p1;
                ya.j_2.e("_connection", connection);
                // Removes only the sources row; this statement leaves channels, categories and
                // membership rows of that id as they are.
                statement = connection.h0("DELETE FROM sources WHERE sourceId = ?");
                try {
                    statement.o(sourceId, 1);
                    statement.V();
                } finally {
                    statement.close();
                }
                return ka.r_2.a;
            case 24:
                sourceId = value;
                connection = (s7.a_2) p1;
                ya.j_2.e("_connection", connection);
                // Removes all channel rows of the source in one statement; membership and category
                // rows are not touched here.
                statement = connection.h0("DELETE FROM channels WHERE sourceId = ?");
                try {
                    statement.o(sourceId, 1);
                    statement.V();
                } finally {
                    statement.close();
                }
                return ka.r_2.a;
            case 25: {
                sourceId = value;
                connection = (s7.a_2) p1;
                ya.j_2.e("_connection", connection);
                // Returns the stream secret reference of every channel of the source, one entry
                // per channel, with duplicates kept.
                statement = connection.h0("SELECT streamSecretRef FROM channels WHERE sourceId = ?");
                ArrayList list;
                try {
                    statement.o(sourceId, 1);
                    list = new ArrayList();
                    while (statement.V()) {
                        list.add(statement.p(0));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 26: {
                sourceId = value;
                connection = (s7.a_2) p1;
                ya.j_2.e("_connection", connection);
                // Series counterpart of key 20: titles with a series order, sorted by
                // seriesNativeOrder ascending.
                statement = connection.h0("\n        SELECT rawTitle FROM provider_categories\n        WHERE sourceId = ? AND seriesNativeOrder IS NOT NULL\n        ORDER BY seriesNativeOrder ASC\n        ");
                ArrayList list;
                try {
                    statement.o(sourceId, 1);
                    list = new ArrayList();
                    while (statement.V()) {
                        list.add(statement.p(0));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 27: {
                sourceId = value;
                connection = (s7.a_2) p1;
                ya.j_2.e("_connection", connection);
                // A movie's group is its MOVIE membership title, else its own category, else
                // '(Uncategorized)', and movies with removedAt set are left out. Groups sort as in
                // key 21 but by movieNativeOrder, then by smallest item order, and finally by name
                // so ties still have a fixed order. A movie with two MOVIE memberships is counted
                // once in each of the two groups.
                statement = connection.h0("\n        SELECT COALESCE(m.groupTitle, mov.category, '(Uncategorized)') AS category, COUNT(*) AS itemCount\n        FROM movies mov\n        LEFT JOIN vod_category_memberships m\n          ON m.sourceId = mov.sourceId AND m.stableId = mov.stableId AND m.mediaKind = 'MOVIE'\n        LEFT JOIN provider_categories p\n          ON p.sourceId = mov.sourceId AND p.rawTitle = COALESCE(m.groupTitle, mov.category, '(Uncategorized)')\n        WHERE mov.sourceId = ? AND mov.removedAt IS NULL\n        GROUP BY COALESCE(m.groupTitle, mov.category, '(Uncategorized)')\n        ORDER BY MIN(CASE WHEN p.movieNativeOrder IS NOT NULL THEN 0 ELSE 1 END) ASC,\n                 MIN(COALESCE(p.movieNativeOrder, p.providerGroupOrdinal, 2147483647)) ASC,\n                 MIN(COALESCE(m.providerItemOrder, mov.sortOrder)) ASC, category ASC\n    ");
                ArrayList list;
                try {
                    statement.o(sourceId, 1);
                    list = new ArrayList();
                    while (statement.V()) {
                        String category = statement.p(0);
                        // Reads by position: column 0 is the category alias and column 1 is
                        // itemCount, matching the SELECT list.
                        int itemCount = (int) statement.getLong(1);
                        list.add(new VodCategoryCount(category, itemCount));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            case 28: {
                sourceId = value;
                connection = (s7.a_2) p1;
                ya.j_2.e("_connection", connection);
                // Movie counterpart of key 20: titles with a movie order, sorted by
                // movieNativeOrder ascending.
                statement = connection.h0("\n        SELECT rawTitle FROM provider_categories\n        WHERE sourceId = ? AND movieNativeOrder IS NOT NULL\n        ORDER BY movieNativeOrder ASC\n        ");
                ArrayList list;
                try {
                    statement.o(sourceId, 1);
                    list = new ArrayList();
                    while (statement.V()) {
                        list.add(statement.p(0));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
            // Reached for every key not listed above and returns all channels of the source as
            // ChannelEntity objects; the query has no ORDER BY, so the row order is whatever the
            // database returns.
            default: {
                sourceId = value;
                connection = (s7.a_2) p1;
                ya.j_2.e("_connection", connection);
                statement = connection.h0("SELECT * FROM channels WHERE sourceId = ?");
                ArrayList list;
                try {
                    statement.o(sourceId, 1);
                    int internalIdCol = ka.f_2.u(statement, "internalId");
                    int sourceIdCol = ka.f_2.u(statement, "sourceId");
                    int stableChannelKeyCol = ka.f_2.u(statement, "stableChannelKey");
                    int tvgIdCol = ka.f_2.u(statement, "tvgId");
                    int nameCol = ka.f_2.u(statement, "name");
                    int normalizedNameCol = ka.f_2.u(statement, "normalizedName");
                    int urlFingerprintCol = ka.f_2.u(statement, "urlFingerprint");
                    int contentFingerprintCol = ka.f_2.u(statement, "contentFingerprint");
                    int streamSecretRefCol = ka.f_2.u(statement, "streamSecretRef");
                    int logoUrlCol = ka.f_2.u(statement, "logoUrl");
                    int groupTitleCol = ka.f_2.u(statement, "groupTitle");
                    int sortOrderCol = ka.f_2.u(statement, "sortOrder");
                    int searchNameNormCol = ka.f_2.u(statement, "searchNameNorm");
                    int contentKindCol = ka.f_2.u(statement, "contentKind");
                    int nativeStreamIdCol = ka.f_2.u(statement, "nativeStreamId");
                    int nativeCategoryIdCol = ka.f_2.u(statement, "nativeCategoryId");
                    int containerExtensionCol = ka.f_2.u(statement, "containerExtension");
                    int catalogAuthorityCol = ka.f_2.u(statement, "catalogAuthority");
                    list = new ArrayList();
                    while (statement.V()) {
                        long internalId = statement.getLong(internalIdCol);
                        String channelSourceId = statement.p(sourceIdCol);
                        String stableChannelKey = statement.p(stableChannelKeyCol);
                        // Only tvgId, logoUrl and groupTitle are checked for NULL and may come
                        // back as null; the other columns are read directly.
                        String tvgId = statement.isNull(tvgIdCol) ? null : statement.p(tvgIdCol);
                        String name = statement.p(nameCol);
                        String normalizedName = statement.p(normalizedNameCol);
                        String urlFingerprint = statement.p(urlFingerprintCol);
                        String contentFingerprint = statement.p(contentFingerprintCol);
                        String streamSecretRef = statement.p(streamSecretRefCol);
                        String logoUrl = statement.isNull(logoUrlCol) ? null : statement.p(logoUrlCol);
                        String groupTitle = statement.isNull(groupTitleCol) ? null : statement.p(groupTitleCol);
                        // sortOrder is read as a long and narrowed to int, the same way as the
                        // other integer columns in this class.
                        int sortOrder = (int) statement.getLong(sortOrderCol);
                        String searchNameNorm = statement.p(searchNameNormCol);
                        String contentKind = statement.p(contentKindCol);
                        String nativeStreamId = statement.p(nativeStreamIdCol);
                        String nativeCategoryId = statement.p(nativeCategoryIdCol);
                        String containerExtension = statement.p(containerExtensionCol);
                        String catalogAuthority = statement.p(catalogAuthorityCol);
                        // The eighteen values must follow the ChannelEntity constructor order; one
                        // entity is added for each row read.
                        list.add(new ChannelEntity(internalId, channelSourceId, stableChannelKey, tvgId, name, normalizedName, urlFingerprint, contentFingerprint, streamSecretRef, logoUrl, groupTitle, sortOrder, searchNameNorm, contentKind, nativeStreamId, nativeCategoryId, containerExtension, catalogAuthority));
                    }
                } finally {
                    statement.close();
                }
                return list;
            }
        }
    }
}
