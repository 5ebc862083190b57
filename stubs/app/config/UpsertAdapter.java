// Stand-in: androidx.room.EntityUpsertAdapter under an invented name; Z is upsert.
package app.config;

import androidx.room.EntityUpsertAdapter;
import androidx.sqlite.SQLiteConnection;

public class UpsertAdapter {
    final EntityUpsertAdapter<Object> a;

    public UpsertAdapter(app.db2.BaseDao insert, app.db2.RangeUtils update) { a = new EntityUpsertAdapter<>(insert, update); }

    public final void Z(SQLiteConnection c, Object entity) { a.upsert(c, entity); }

    @SuppressWarnings("unchecked")
    public final void Z(SQLiteConnection c, Iterable<?> entities) { a.upsert(c, (Iterable<Object>) entities); }

    /** For ActionTracker's other role (an undo stack entry), which holds no adapter. */
    protected UpsertAdapter() { a = null; }
}
