// Stand-in: androidx.room.RoomDatabase and its Builder as app.crypto.AppUtils builds the database (fields set directly).
package i7;

import android.content.Context;
import androidx.room.Room;
import androidx.room.migration.Migration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class RoomDatabase extends u_2 {
    public enum JournalMode { AUTOMATIC, TRUNCATE, WRITE_AHEAD_LOGGING }

    public static final class Builder {
        final Context context;
        final Class<? extends RoomDatabase> klass;
        final String name;
        /**
         * Set directly here, while Room's own Builder keeps these private and takes them only
         * through setJournalMode, setQueryExecutor and setTransactionExecutor.
         */
        public JournalMode journalMode = JournalMode.AUTOMATIC;
        public Executor queryExecutor;
        public Executor transactionExecutor;
        final List<Migration> migrations = new ArrayList<>();

        /** name null: an in-memory database. */
        public Builder(Context context, Class<? extends RoomDatabase> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder addMigrations(Migration... m) {
            migrations.addAll(Arrays.asList(m));
            return this;
        }

        @SuppressWarnings({"unchecked", "rawtypes"})
        public RoomDatabase build() {
            androidx.room.RoomDatabase.Builder b = name == null
                    ? Room.inMemoryDatabaseBuilder(context, klass) : Room.databaseBuilder(context, klass, name);
            b.setJournalMode(androidx.room.RoomDatabase.JournalMode.valueOf(journalMode.name()));
            if (queryExecutor != null) b.setQueryExecutor(queryExecutor);
            if (transactionExecutor != null) b.setTransactionExecutor(transactionExecutor);
            b.addMigrations(migrations.toArray(new Migration[0]));
            return (RoomDatabase) b.build();
        }
    }
}
