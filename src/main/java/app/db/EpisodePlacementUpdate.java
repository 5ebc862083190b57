/*
 * Moves one episode to a season row and sets its season and episode numbers, using a single UPDATE
 * keyed on episodeRowId and run on the connection given to invoke.
 */
package app.db;

import app.sqlite.DbConnection;
import app.sqlite.DbStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EpisodePlacementUpdate implements Function1 {

    public final long seasonRowId;
    public final int seasonNumber;
    public final int episodeNumber;
    public final long episodeRowId;

    /**
     * The parameter order (numbers first, then row ids) differs from the field order, so callers
     * must pass seasonNumber and episodeNumber before the two ids.
     */
    public EpisodePlacementUpdate(int seasonNumber, int episodeNumber, long seasonRowId, long episodeRowId) {
        this.seasonRowId = seasonRowId;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.episodeRowId = episodeRowId;
    }

    @Override
    public final Object invoke(Object obj) {
        DbConnection it = (DbConnection) obj;
        ya.j_2.e("_connection", it);
        String str = "\n        UPDATE episodes\n        SET seasonRowId = ?,\n            seasonNumber = ?,\n            episodeNumber = ?\n        WHERE episodeRowId = ?\n        ";
        DbStatement _stmt = it.prepare(str);
        try {
            DbStatement _stmt2 = _stmt;
            _stmt2.bindLong(1, this.seasonRowId);
            _stmt2.bindLong(2, this.seasonNumber);
            _stmt2.bindLong(3, this.episodeNumber);
            _stmt2.bindLong(4, this.episodeRowId);
            // One step runs the update. No row count is read, so an unknown episodeRowId changes
            // nothing and still returns Unit.
            _stmt2.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }
}
