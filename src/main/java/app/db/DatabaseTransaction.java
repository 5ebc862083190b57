/*
 * Holds one callable whose constructor picks the job a(obj) runs, storing two object and two long
 * arguments in shared fields. Kind 0 reads up to 24 programme rows for one channel that overlap a
 * time window and maps each to an EpgProgramEntity. Kind 1 rewrites one season row's series link
 * and stable id. Kind 2 treats its argument as an m2.i0_2, calls a() on it and passes the stored
 * values to v1.d_2.N. What each field means depends on which constructor ran.
 */
package app.db;

import java.util.ArrayList;

public final class DatabaseTransaction implements xa.c_2 {
    public final Object firstArg;
    public final long firstNumber;
    public final Object secondArg;
    public final long secondNumber;
    public final int kind;

    /**
     * Kind 1 uses firstArg and firstNumber for the new series link, secondArg for the new stable
     * id, and secondNumber to select the season row.
     */
    public DatabaseTransaction(String seriesStableId, long seriesRowId, String stableId, long seasonRowId) {
        this.kind = 1;
        this.firstArg = seriesStableId;
        this.firstNumber = seriesRowId;
        this.secondArg = stableId;
        this.secondNumber = seasonRowId;
    }

    /**
     * Kind 0 uses firstNumber and secondNumber as the window bounds in milliseconds.
     */
    public DatabaseTransaction(String sourceId, String xmltvChannelId, long fromMs, long toMs) {
        this.kind = 0;
        this.firstArg = sourceId;
        this.secondArg = xmltvChannelId;
        this.firstNumber = fromMs;
        this.secondNumber = toMs;
    }

    public DatabaseTransaction(t1.o0_2 firstArg, long firstNumber, long secondNumber, v1.c_2 secondArg) {
        this.kind = 2;
        this.firstArg = firstArg;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.secondArg = secondArg;
    }

    @Override
    public final Object a(Object obj) {
        switch (this.kind) {
            case 0:
                String sourceIdArg = (String) this.firstArg;
                String channelIdArg = (String) this.secondArg;
                long fromMs = this.firstNumber;
                long toMs = this.secondNumber;
                s7.a_2 connection = (s7.a_2) obj;
                ya.j_2.e("_connection", connection);
                // Keeps only rows of the source's current generation, taken from
                // source_media_meta. The test endMs > from AND startMs < to admits programmes
                // still running at the window start. For a window of 1000 to 2000, a row from 900
                // to 1100 matches and a row from 800 to 1000 does not.
                s7.c_2 _stmt = connection.h0("\n        SELECT * FROM epg_programs\n        WHERE sourceId = ?\n          AND generation = (SELECT epgGeneration FROM source_media_meta WHERE sourceId = ?)\n          AND xmltvChannelId = ?\n          AND endMs > ?\n          AND startMs < ?\n        ORDER BY startMs ASC\n        LIMIT ?\n        ");
                try {
                    // sourceIdArg is bound twice, for the outer filter and for the generation
                    // subquery; parameter 6 caps the result at 24 rows.
                    _stmt.o(sourceIdArg, 1);
                    _stmt.o(sourceIdArg, 2);
                    _stmt.o(channelIdArg, 3);
                    _stmt.d(4, fromMs);
                    _stmt.d(5, toMs);
                    _stmt.d(6, 24);
                    // Column positions are resolved by name once, before the loop, and each row is
                    // then read by position.
                    int programRowIdIndex = ka.f_2.u(_stmt, "programRowId");
                    int sourceIdIndex = ka.f_2.u(_stmt, "sourceId");
                    int channelIdIndex = ka.f_2.u(_stmt, "xmltvChannelId");
                    int stableKeyIndex = ka.f_2.u(_stmt, "stableProgramKey");
                    int startIndex = ka.f_2.u(_stmt, "startMs");
                    int endIndex = ka.f_2.u(_stmt, "endMs");
                    int titleIndex = ka.f_2.u(_stmt, "title");
                    int descriptionIndex = ka.f_2.u(_stmt, "description");
                    int categoryIndex = ka.f_2.u(_stmt, "category");
                    int episodeIndex = ka.f_2.u(_stmt, "episodeNum");
                    int generationIndex = ka.f_2.u(_stmt, "generation");
                    ArrayList result = new ArrayList();
                    while (_stmt.V()) {
                        long programRowId = _stmt.getLong(programRowIdIndex);
                        String rowSourceId = _stmt.p(sourceIdIndex);
                        String rowChannelId = _stmt.p(channelIdIndex);
                        String stableProgramKey = _stmt.p(stableKeyIndex);
                        long startMs = _stmt.getLong(startIndex);
                        long endMs = _stmt.getLong(endIndex);
                        String title = _stmt.p(titleIndex);
                        // Description, category and episode number are read only when not NULL and
                        // stay null otherwise; title and the key columns are read without that
                        // check.
                        String description = _stmt.isNull(descriptionIndex) ? null : _stmt.p(descriptionIndex);
                        String category = _stmt.isNull(categoryIndex) ? null : _stmt.p(categoryIndex);
                        String episodeNum = _stmt.isNull(episodeIndex) ? null : _stmt.p(episodeIndex);
                        long generation = _stmt.getLong(generationIndex);
                        result.add(new EpgProgramEntity(programRowId, rowSourceId, rowChannelId, stableProgramKey, startMs, endMs, title, description, category, episodeNum, generation));
                    }
                    return result;
                } finally {
                    // Closes the statement on every exit, including when mapping a row throws.
                    _stmt.close();
                }
            case 1:
                String seriesStableId = (String) this.firstArg;
                long seriesRowId = this.firstNumber;
                String stableId = (String) this.secondArg;
                long seasonRowId = this.secondNumber;
                s7.a_2 connection2 = (s7.a_2) obj;
                ya.j_2.e("_connection", connection2);
                s7.c_2 _stmt2 = connection2.h0("\n        UPDATE seasons\n        SET seriesStableId = ?,\n            seriesRowId = ?,\n            stableId = ?\n        WHERE seasonRowId = ?\n        ");
                try {
                    _stmt2.o(seriesStableId, 1);
                    _stmt2.d(2, seriesRowId);
                    _stmt2.o(stableId, 3);
                    _stmt2.d(4, seasonRowId);
                    // One step runs the update; its return value is dropped, so nothing reports
                    // how many rows changed.
                    _stmt2.V();
                    return ka.r_2.a;
                } finally {
                    _stmt2.close();
                }
            default:
                t1.o_2 first = (t1.o_2) this.firstArg;
                v1.c_2 second = (v1.c_2) this.secondArg;
                m2.i0_2 drawScope = (m2.i0_2) obj;
                drawScope.a();
                v1.d_2.N(drawScope, first, this.firstNumber, this.secondNumber, 0.0f, second, 104);
                return ka.r_2.a;
        }
    }
}
