// Stand-in: androidx.room.EntityUpsertAdapter under an invented name (as CatalogRefresher uses it).
package app.config;

public class ActionTracker extends UpsertAdapter {
    public ActionTracker(app.db2.BaseDao insert, app.db2.RangeUtils update) { super(insert, update); }
}
