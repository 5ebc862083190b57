// Stand-in: androidx.room.RoomOpenDelegate with its obfuscated members: a createAllTables, c dropAllTables,
// r onCreate, s onOpen, t onPostMigrate, u onPreMigrate, v onValidateSchema; connections are wrapped (s7.Conn).
package g4;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;
import s7.Conn;

public abstract class g_2 extends delegate.ContinuationMergeEpg {
    protected g_2(int version, String identityHash, String legacyIdentityHash) {
        super(version, identityHash, legacyIdentityHash);
    }

    public abstract void a(s7.a_2 connection);
    public abstract void c(s7.a_2 connection);
    public abstract void r(s7.a_2 connection);
    public abstract void s(s7.a_2 connection);
    public abstract void t(s7.a_2 connection);
    public abstract void u(s7.a_2 connection);
    public abstract i7.y_2 v(s7.a_2 connection);

    /**
     * Subclasses get the connection only as Conn.wrap gives it, whereas Room's delegate methods
     * take the SQLiteConnection itself.
     */
    @Override public final void createAllTables(SQLiteConnection c) { a(Conn.wrap(c)); }
    @Override public final void dropAllTables(SQLiteConnection c) { c(Conn.wrap(c)); }
    @Override public final void onCreate(SQLiteConnection c) { r(Conn.wrap(c)); }
    @Override public final void onOpen(SQLiteConnection c) { s(Conn.wrap(c)); }
    @Override public final void onPostMigrate(SQLiteConnection c) { t(Conn.wrap(c)); }
    @Override public final void onPreMigrate(SQLiteConnection c) { u(Conn.wrap(c)); }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection c) {
        i7.y_2 r = v(Conn.wrap(c));
        // Room's ValidationResult takes the flag before the message, the reverse of i7.y_2's
        // constructor.
        return new RoomOpenDelegate.ValidationResult(r.valid, r.message);
    }
}
