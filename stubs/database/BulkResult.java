// Stand-in: androidx.room.InvalidationTracker under an invented name.
package database;

import java.util.Map;
import java.util.Set;

public class BulkResult extends i7.h_2 {
    public BulkResult(androidx.room.RoomDatabase db, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
        super(db, shadowTables, viewTables, tables);
    }
}
