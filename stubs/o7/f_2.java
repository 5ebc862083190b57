// Stand-in: androidx.room.util.TableInfo.Column, built with the argument order the sources use.
package o7;

import androidx.room.util.TableInfo;

public final class f_2 {
    public final TableInfo.Column c;
    public final String a;

    public f_2(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        c = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        a = name;
    }

    @Override public boolean equals(Object o) { return o instanceof f_2 && c.equals(((f_2) o).c); }
    @Override public int hashCode() { return c.hashCode(); }
    @Override public String toString() { return c.toString(); }
}
