/*
 * Updates one table's rows for a source with new sort orders, stamping each with the given
 * generation and clearing removedAt. a copies this instance around the continuation it receives
 * and runs r at once. r compiles one UPDATE, binds the fixed values once, then executes the
 * statement per row after a cancellation check.
 */
package app.sync4;

import java.util.List;

public final class SortOrderUpdate extends qa.j_2 implements xa.c_2 {
    public final ContentLoader db;
    public final String table;
    public final long generation;
    public final String sourceId;
    public final List rows;

    public SortOrderUpdate(ContentLoader contentLoader, String table, long generation, String sourceId, List rows, oa.c_2 continuation) {
        super(1, continuation);
        this.db = contentLoader;
        this.table = table;
        this.generation = generation;
        this.sourceId = sourceId;
        this.rows = rows;
    }

    @Override
    public final Object a(Object obj) {
        oa.c_2 continuation = (oa.c_2) obj;
        String str = this.sourceId;
        List list = this.rows;
        SortOrderUpdate sortOrderUpdate = new SortOrderUpdate(this.db, this.table, this.generation, str, list, continuation);
        kotlin.Unit unit = ka.r_2.a;
        sortOrderUpdate.r(unit);
        return unit;
    }

    @Override
    public final Object r(Object obj) {
        try {
            ka.m_2.c0(obj);
            // The table name is joined into the SQL text because bind parameters can only stand
            // for values, so it must be a valid table name.
            androidx.sqlite.db.SupportSQLiteStatement compileStatement = this.db.getDatabase().getOpenHelper().getWritableDatabase()
                    .compileStatement("UPDATE " + this.table + " SET sortOrder=?, generation=?, removedAt=NULL WHERE sourceId=? AND stableId=?");
            long j = this.generation;
            String str = this.sourceId;
            List list = this.rows;
            try {
                // Parameters 2 and 3 are bound once before the loop and stay bound for every
                // execute; parameters 1 and 4 are rebound for each row.
                compileStatement.bindLong(2, j);
                compileStatement.bindString(3, str);
                for (kotlin.Pair pair : (List<kotlin.Pair>) list) {
                    String str2 = (String) pair.getFirst();
                    // Each pair is stableId then sort order. intValue truncates a wider number, so
                    // a Long above Integer.MAX_VALUE would not keep its value.
                    int intValue = ((Number) pair.getSecond()).intValue();
                    oa.h_2 coroutineContext = M;
                    ya.j_2.b(coroutineContext);
                    // stops the batch when the coroutine has been cancelled
                    gb.c0_2.k(coroutineContext);
                    compileStatement.bindLong(1, intValue);
                    compileStatement.bindString(4, str2);
                    compileStatement.execute();
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    ka.c_2.o(compileStatement, th);
                }
            }
            // Reached only after the loop finishes. An empty rows list compiles and closes the
            // statement without executing it.
            compileStatement.close();
            return ka.r_2.a;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
