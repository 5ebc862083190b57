// Stand-in: androidx.room.util.TableInfo.Index.
package o7;

import androidx.room.util.TableInfo;
import java.util.List;

/**
 * Equality is by identity here, unlike Room's TableInfo.Index, which compares name, uniqueness and
 * columns.
 */
public final class h_2 {
    public final TableInfo.Index x;
    public final String a;

    public h_2(String name, boolean unique, List<String> columns, List<String> orders) {
        x = new TableInfo.Index(name, unique, columns, orders);
        a = name;
    }

    @Override public String toString() { return x.toString(); }
}
