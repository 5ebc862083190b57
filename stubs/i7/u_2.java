// Stand-in: androidx.room.RoomDatabase under its obfuscated name (e is getInvalidationTracker, f getOpenHelper);
// it also takes the generated-code members under the names GartatixDatabase_Impl gives them.
package i7;

import androidx.room.RoomOpenDelegateMarker;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class u_2 extends androidx.room.RoomDatabase {
    public h_2 e() { return (h_2) getInvalidationTracker(); }

    public androidx.sqlite.db.SupportSQLiteOpenHelper f() { return getOpenHelper(); }

    /** RoomDatabase.internalInitInvalidationTracker, reachable from the open delegate. */
    public void initInvalidationTracker(androidx.sqlite.SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    public abstract delegate.ContinuationMergeEpg createOpenHelper();

    public abstract List createAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getAutoMigrationSpecs();

    public abstract LinkedHashMap getRequiredConverters();

    /**
     * Room's generated subclasses override createOpenDelegate themselves; here it is routed to the
     * no-argument createOpenHelper, so subclasses supply the delegate under that name.
     */
    @Override
    protected RoomOpenDelegateMarker createOpenDelegate() { return createOpenHelper(); }

    @Override
    @SuppressWarnings("unchecked")
    public List createAutoMigrations(Map autoMigrationSpecs) { return createAutoMigrations(new LinkedHashMap(autoMigrationSpecs)); }

    @Override
    @SuppressWarnings("unchecked")
    public Set getRequiredAutoMigrationSpecClasses() { return getAutoMigrationSpecs(); }

    @Override
    @SuppressWarnings("unchecked")
    protected Map getRequiredTypeConverterClasses() { return getRequiredConverters(); }
}
