// Stand-in: wraps the SQLiteConnection that Room passes to a block so that it is every alias the sources cast it to.
package s7;

import androidx.sqlite.SQLiteConnection;

public final class Conn implements app.sqlite.DbConnection, app.db.driver.DbConnection, database.DbConnection {
    public final SQLiteConnection c;

    Conn(SQLiteConnection c) { this.c = c; }

    public static Conn wrap(SQLiteConnection c) { return c instanceof Conn ? (Conn) c : new Conn(c); }

    /** Wraps a block so that it receives the wrapped connection. */
    public static <R> kotlin.jvm.functions.Function1<SQLiteConnection, R> wrap(kotlin.jvm.functions.Function1<? super SQLiteConnection, ? extends R> block) {
        return conn -> block.invoke(wrap(conn));
    }

    public Stmt prepare(String sql) { return Stmt.wrap(c.prepare(sql)); }
    public Stmt openStatement(String sql) { return prepare(sql); }
    public void close() { c.close(); }
}
