package app.db;

/**
 * One migration step, from first to second (third is the merged step kind). Equality and hashing are identity-based.
 */
public final class IntTriple extends androidx.room.migration.Migration {
    public final int first;
    public final int second;
    public final int third;

    public IntTriple(int first, int second, int third) {
        super(first, second);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // The step bodies (old schemas) are not in the sources; what the code shows of them is the table of plaintext
    // secrets that a step leaves for SecureSchemaMigration (ownerType, ownerId, plaintext; read by app.sync2.CoroutineTask).
    @Override
    public void migrate(androidx.sqlite.SQLiteConnection connection) {
        androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS migration_pending_secrets (ownerType TEXT NOT NULL, ownerId TEXT NOT NULL, plaintext TEXT NOT NULL)");
    }
}
