// Stand-in: androidx.room.InvalidationTracker (a is addObserver, b removeObserver).
package i7;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import java.util.Map;
import java.util.Set;

public class h_2 extends InvalidationTracker {
    public h_2(RoomDatabase db, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tables) {
        super(db, shadowTables, viewTables, tables);
    }

    /** Adds the observer; the tracker syncs its triggers itself, so no further sync is asked for. */
    public boolean a(InvalidationTracker.Observer observer) {
        addObserver(observer);
        return false;
    }

    public void b(InvalidationTracker.Observer observer) { removeObserver(observer); }
}
