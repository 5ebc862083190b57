// Stand-in: androidx.room.EntityUpsertAdapter under an invented name (as CatalogRefresher uses it); also compose foundation UndoManager's stack entry (TaggedLambda kind 7).
package app.config;

public class ActionTracker extends UpsertAdapter {
    public ActionTracker(app.db2.BaseDao insert, app.db2.RangeUtils update) { super(insert, update); }

    /** Its other role (TaggedLambda kind 7): compose foundation's UndoManager stack entry, the entry below (next) and the value. */
    public Object next;
    public Object value;

    public ActionTracker(ActionTracker next, Object value) {
        this.next = next;
        this.value = value;
    }
}
