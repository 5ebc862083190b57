// Stand-in: androidx.room.util.TableInfo; the collections hold the o7 stand-ins and are turned into the real ones.
package o7;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class i {
    public final TableInfo t;

    public i(TableInfo t) { this.t = t; }

    /**
     * A null indices set throws here, unlike Room's TableInfo, which accepts null indices and then
     * leaves them out of equals.
     */
    public i(String name, Map<String, ?> columns, Set<?> foreignKeys, Set<?> indices) {
        Map<String, TableInfo.Column> cols = new LinkedHashMap<>();
        for (Map.Entry<String, ?> e : columns.entrySet()) {
            Object v = e.getValue();
            cols.put(e.getKey(), v instanceof f_2 ? ((f_2) v).c : (TableInfo.Column) v);
        }
        Set<TableInfo.ForeignKey> fks = new LinkedHashSet<>();
        for (Object v : foreignKeys) fks.add(v instanceof g_2 ? ((g_2) v).k : (TableInfo.ForeignKey) v);
        Set<TableInfo.Index> idx = new LinkedHashSet<>();
        for (Object v : indices) idx.add(v instanceof h_2 ? ((h_2) v).x : (TableInfo.Index) v);
        t = new TableInfo(name, cols, fks, idx);
    }

    /** TableInfo.read, for k9.d_2.J. */
    public static i read(SQLiteConnection connection, String table) {
        return new i(TableInfo.read(connection, table));
    }

    @Override public boolean equals(Object o) { return o instanceof i && t.equals(((i) o).t); }
    @Override public int hashCode() { return t.hashCode(); }
    @Override public String toString() { return t.toString(); }
}
