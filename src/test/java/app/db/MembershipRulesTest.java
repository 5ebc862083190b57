/*
 * Checks the VOD category membership write through
 * ChannelRepository.deleteUncategorizedMemberships, reading the stored group titles back with raw
 * SQL. Two batches are written for the same two titles, and the final group lists show which old
 * rows each new row removed.
 */
package app.db;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

/** The VOD membership write: a real group for a title replaces its "Sin categoría" row; an uncategorized write keeps the old rows. */
public class MembershipRulesTest extends DbJobBase {
    /**
     * A MOVIE membership in src1 whose remaining ids are derived from key and stableId.
     */
    static VodCategoryMembershipEntity vod(String key, String stableId, String group) {
        return new VodCategoryMembershipEntity(SRC, key, "MOVIE", stableId, "x-" + stableId, "cat-" + key, group, 0);
    }

    /**
     * Joins a title's group titles, sorted, with '|'. Because an empty title sorts first, rows
     * with "" and Sin categoría read as "|Sin categoría". SQLite's group_concat yields null when
     * the title has no rows.
     */
    private String groupsOf(String stableId) {
        Cursor cursor = db.getOpenHelper().getReadableDatabase().query(
                "SELECT group_concat(groupTitle, '|') FROM (SELECT groupTitle FROM vod_category_memberships WHERE stableId = ? ORDER BY groupTitle)",
                new Object[] {stableId});
        cursor.moveToFirst();
        String groups = cursor.getString(0);
        cursor.close();
        return groups;
    }

    @Test
    public void aRealGroupReplacesTheUncategorizedRowOnly() throws Exception {
        ChannelRepository repo = db.getSourceDao();
        run(c -> repo.upsertSyncState(source(SRC), c));
        // First batch: both titles are stored only as uncategorized.
        run(c -> repo.deleteUncategorizedMemberships(new ArrayList<>(Arrays.asList(
                vod("k1", "movie:1", "Sin categoría"), vod("k2", "movie:2", "Sin categoría"))), c));
        // Second batch: movie:1 gets a real group and loses its uncategorized row. movie:2 gets an
        // empty title, which is added beside its old row.
        run(c -> repo.deleteUncategorizedMemberships(new ArrayList<>(Arrays.asList(
                vod("k3", "movie:1", "Drama"), vod("k4", "movie:2", ""))), c));
        assertEquals("Drama", groupsOf("movie:1"));
        assertEquals("|Sin categoría", groupsOf("movie:2"));
    }
}
