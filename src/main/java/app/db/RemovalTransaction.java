/*
 * Runs one fixed removal statement on a database connection, chosen by kind. Kind 0 deletes a
 * source's EPG programmes outside a time window. Kind 1 marks a source's series as removed when
 * they belong to another generation, and any other kind does the same for movies. Each branch
 * prepares its statement, binds it, steps once, closes it and returns ka.r_2.a.
 */
package app.db;

import app.sqlite.DbConnection;
import app.sqlite.DbStatement;

public class RemovalTransaction implements xa.c_2 {
    public final int kind;
    public final long timestampMs;
    public final String sourceId;
    public final long generation;

    public RemovalTransaction(int kind, long timestampMs, long generation, String sourceId) {
        this.kind = kind;
        this.timestampMs = timestampMs;
        this.sourceId = sourceId;
        this.generation = generation;
    }

    /**
     * Fixes kind 0, the EPG window delete, where timestampMs is the end cutoff and generation is
     * the start cutoff.
     */
    public RemovalTransaction(long timestampMs, long generation, String sourceId) {
        this.kind = 0;
        this.sourceId = sourceId;
        this.timestampMs = timestampMs;
        this.generation = generation;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0: {
                String sourceId = this.sourceId;
                long endBefore = this.timestampMs;
                long startAfter = this.generation;
                // A row is deleted when it ends before endBefore or starts after startAfter. With
                // cutoffs 1000 and 5000, a programme from 900 to 950 is deleted, one from 2000 to
                // 3000 is kept, and one from 6000 to 7000 is deleted.
                DbStatement statement = ((DbConnection) obj).prepare("\n        DELETE FROM epg_programs\n        WHERE sourceId = ?\n          AND (endMs < ? OR startMs > ?)\n        ");
                try {
                    // bindText takes the value first and the index second, the reverse of
                    // bindLong.
                    statement.bindText(sourceId, 1);
                    statement.bindLong(2, endBefore);
                    statement.bindLong(3, startAfter);
                    statement.step();
                } finally {
                    // Closing in finally releases the statement even when binding or step throws.
                    statement.close();
                }
                return ka.r_2.a;
            }
            case 1: {
                long removedAt = this.timestampMs;
                String sourceId = this.sourceId;
                long generation = this.generation;
                // Only rows with no removedAt yet are stamped, so a rerun keeps the earlier
                // removedAt values. Rows of the given generation are not changed.
                DbStatement statement = ((DbConnection) obj).prepare("\n        UPDATE series SET removedAt = ?\n        WHERE sourceId = ? AND generation != ? AND removedAt IS NULL\n        ");
                try {
                    statement.bindLong(1, removedAt);
                    statement.bindText(sourceId, 2);
                    statement.bindLong(3, generation);
                    statement.step();
                } finally {
                    statement.close();
                }
                return ka.r_2.a;
            }
            default: {
                long removedAt = this.timestampMs;
                String sourceId = this.sourceId;
                long generation = this.generation;
                DbStatement statement = ((DbConnection) obj).prepare("\n        UPDATE movies SET removedAt = ?\n        WHERE sourceId = ? AND generation != ? AND removedAt IS NULL\n        ");
                try {
                    statement.bindLong(1, removedAt);
                    statement.bindText(sourceId, 2);
                    statement.bindLong(3, generation);
                    statement.step();
                } finally {
                    statement.close();
                }
                return ka.r_2.a;
            }
        }
    }
}
