/*
 * Runs a prepared SQL query on a database connection passed in as the function argument and turns
 * each result row into a movie or series entity, choosing between them by the kind fixed at
 * construction. The constructor fixes the SQL text, an owner id bound as the first parameter, and
 * a list of further ids bound after it. query binds these, looks up column positions by name once,
 * walks the rows into an ArrayList and closes the statement whether reading succeeds or throws.
 * The two branches repeat the same steps with different column sets and entity types.
 */
package app.db;

import app.functions.ObjectFunction;
import app.sqlite.DbConnection;
import app.sqlite.DbStatement;
import app.ui.resources.StringResources;
import app.util.NullChecks;
import java.util.ArrayList;

public final class CatalogRowsQuery implements ObjectFunction {
    /**
     * Picks the branch in query: 0 builds MovieEntity rows, every other value builds SeriesEntity
     * rows.
     */
    public final int kind;
    /**
     * The statement text must hold one placeholder for ownerId first, then one per element of
     * extraIds, in that order.
     */
    public final String sql;
    public final String ownerId;
    /**
     * Each element is cast to String when bound, so a non-String element fails with a
     * ClassCastException; an empty list binds only the owner id.
     */
    public final java.util.ArrayList extraIds;

    /**
     * Stores the arguments as given; the SQL is not prepared until query runs, so one instance can
     * be run again on any connection.
     */
    public CatalogRowsQuery(String sql, String ownerId, java.util.ArrayList extraIds, int kind) {
        this.kind = kind;
        this.sql = sql;
        this.ownerId = ownerId;
        this.extraIds = extraIds;
    }

    /**
     * Expects obj to be the DbConnection; the returned list is built in full before the statement
     * is closed, and a query with no matching rows yields an empty list rather than null.
     */
    @Override // app.functions.ObjectFunction
    public final Object query(Object obj) {
        // kind 0 reads movie rows, any other kind reads series rows
        switch (this.kind) {
            case 0:
                String ownerId = this.ownerId;
                java.util.ArrayList extraIds = this.extraIds;
                // The cast happens before the null check, so a non-connection argument fails here
                // with a ClassCastException.
                DbConnection _connection = (DbConnection) obj;
                NullChecks.checkNotNullParameter("_connection", _connection);
                DbStatement prepare = _connection.openStatement(this.sql);
                try {
                    prepare.bindString(ownerId, 1);
                    // Parameter positions are 1-based and bindString takes the value before the
                    // position; with extraIds of two ids, the owner id goes to 1 and the ids to 2
                    // and 3.
                    int i = 2;
                    for (Object obj2 : extraIds) {
                        int i2 = i + 1;
                        prepare.bindString((String) obj2, i);
                        i = i2;
                    }
                    // Positions are resolved once by column name, so the SQL may list its columns
                    // in any order as long as each named column is present.
                    int columnIndex = StringResources.columnIndex(prepare, "movieRowId");
                    int columnIndex2 = StringResources.columnIndex(prepare, "sourceId");
                    int columnIndex3 = StringResources.columnIndex(prepare, "stableId");
                    int columnIndex4 = StringResources.columnIndex(prepare, "externalSourceId");
                    int columnIndex5 = StringResources.columnIndex(prepare, "title");
                    int columnIndex6 = StringResources.columnIndex(prepare, "normalizedTitle");
                    int columnIndex7 = StringResources.columnIndex(prepare, "posterUrl");
                    int columnIndex8 = StringResources.columnIndex(prepare, "backdropUrl");
                    int columnIndex9 = StringResources.columnIndex(prepare, "description");
                    int columnIndex10 = StringResources.columnIndex(prepare, "year");
                    int columnIndex11 = StringResources.columnIndex(prepare, "durationSec");
                    int columnIndex12 = StringResources.columnIndex(prepare, "category");
                    int columnIndex13 = StringResources.columnIndex(prepare, "streamSecretRef");
                    int columnIndex14 = StringResources.columnIndex(prepare, "contentFingerprint");
                    int columnIndex15 = StringResources.columnIndex(prepare, "sortOrder");
                    int columnIndex16 = StringResources.columnIndex(prepare, "generation");
                    int columnIndex17 = StringResources.columnIndex(prepare, "firstSeenAt");
                    int columnIndex18 = StringResources.columnIndex(prepare, "removedAt");
                    int columnIndex19 = StringResources.columnIndex(prepare, "searchTitleNorm");
                    ArrayList arrayList = new ArrayList();
                    while (prepare.next()) {
                        // Only poster, backdrop, description, year, duration, category and
                        // removedAt are tested with isNull and passed as null; every other column
                        // is read directly. Year, duration and sortOrder are read as long and
                        // narrowed to int, while the row id, generation and timestamps stay long.
                        arrayList.add(new MovieEntity(prepare.getLong(columnIndex), prepare.getString(columnIndex2), prepare.getString(columnIndex3), prepare.getString(columnIndex4), prepare.getString(columnIndex5), prepare.getString(columnIndex6), prepare.isNull(columnIndex7) ? null : prepare.getString(columnIndex7), prepare.isNull(columnIndex8) ? null : prepare.getString(columnIndex8), prepare.isNull(columnIndex9) ? null : prepare.getString(columnIndex9), prepare.isNull(columnIndex10) ? null : Integer.valueOf((int) prepare.getLong(columnIndex10)), prepare.isNull(columnIndex11) ? null : Integer.valueOf((int) prepare.getLong(columnIndex11)), prepare.isNull(columnIndex12) ? null : prepare.getString(columnIndex12), prepare.getString(columnIndex13), prepare.getString(columnIndex14), (int) prepare.getLong(columnIndex15), prepare.getLong(columnIndex16), prepare.getLong(columnIndex17), prepare.isNull(columnIndex18) ? null : Long.valueOf(prepare.getLong(columnIndex18)), prepare.getString(columnIndex19)));
                    }
                    return arrayList;
                } finally {
                    // Runs on the normal return and on any exception from binding or reading, so
                    // the statement is released on every path.
                    prepare.close();
                }
            // Reached for every kind other than 0; it mirrors the movie branch but has no year,
            // duration or streamSecretRef columns.
            default:
                String ownerId2 = this.ownerId;
                java.util.ArrayList extraIds2 = this.extraIds;
                DbConnection _connection2 = (DbConnection) obj;
                NullChecks.checkNotNullParameter("_connection", _connection2);
                DbStatement prepare2 = _connection2.openStatement(this.sql);
                try {
                    prepare2.bindString(ownerId2, 1);
                    int i3 = 2;
                    for (Object obj3 : extraIds2) {
                        int i4 = i3 + 1;
                        prepare2.bindString((String) obj3, i3);
                        i3 = i4;
                    }
                    int columnIndex20 = StringResources.columnIndex(prepare2, "seriesRowId");
                    int columnIndex21 = StringResources.columnIndex(prepare2, "sourceId");
                    int columnIndex22 = StringResources.columnIndex(prepare2, "stableId");
                    int columnIndex23 = StringResources.columnIndex(prepare2, "externalSourceId");
                    int columnIndex24 = StringResources.columnIndex(prepare2, "title");
                    int columnIndex25 = StringResources.columnIndex(prepare2, "normalizedTitle");
                    int columnIndex26 = StringResources.columnIndex(prepare2, "posterUrl");
                    int columnIndex27 = StringResources.columnIndex(prepare2, "backdropUrl");
                    int columnIndex28 = StringResources.columnIndex(prepare2, "description");
                    int columnIndex29 = StringResources.columnIndex(prepare2, "category");
                    int columnIndex30 = StringResources.columnIndex(prepare2, "contentFingerprint");
                    int columnIndex31 = StringResources.columnIndex(prepare2, "sortOrder");
                    int columnIndex32 = StringResources.columnIndex(prepare2, "generation");
                    int columnIndex33 = StringResources.columnIndex(prepare2, "firstSeenAt");
                    int columnIndex34 = StringResources.columnIndex(prepare2, "removedAt");
                    int columnIndex35 = StringResources.columnIndex(prepare2, "searchTitleNorm");
                    ArrayList arrayList2 = new ArrayList();
                    while (prepare2.next()) {
                        // Argument order must match the SeriesEntity constructor: nullable text
                        // columns first, then fingerprint, sortOrder as int, generation and
                        // firstSeenAt as long, and removedAt as a nullable Long.
                        arrayList2.add(new SeriesEntity(prepare2.getLong(columnIndex20), prepare2.getString(columnIndex21), prepare2.getString(columnIndex22), prepare2.getString(columnIndex23), prepare2.getString(columnIndex24), prepare2.getString(columnIndex25), prepare2.isNull(columnIndex26) ? null : prepare2.getString(columnIndex26), prepare2.isNull(columnIndex27) ? null : prepare2.getString(columnIndex27), prepare2.isNull(columnIndex28) ? null : prepare2.getString(columnIndex28), prepare2.isNull(columnIndex29) ? null : prepare2.getString(columnIndex29), prepare2.getString(columnIndex30), (int) prepare2.getLong(columnIndex31), prepare2.getLong(columnIndex32), prepare2.getLong(columnIndex33), prepare2.isNull(columnIndex34) ? null : Long.valueOf(prepare2.getLong(columnIndex34)), prepare2.getString(columnIndex35)));
                    }
                    return arrayList2;
                } finally {
                    prepare2.close();
                }
        }
    }
}
