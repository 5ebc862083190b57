// Stand-in: androidx.room.util.TableInfo.ForeignKey.
package o7;

import androidx.room.util.TableInfo;
import java.util.List;

/**
 * Equality is by identity here, unlike Room's TableInfo.ForeignKey, which compares its fields.
 */
public final class g_2 {
    public final TableInfo.ForeignKey k;

    public g_2(String referenceTable, String onDelete, String onUpdate, List<String> columns, List<String> referenceColumns) {
        k = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columns, referenceColumns);
    }

    @Override public String toString() { return k.toString(); }
}
