// Stand-in: androidx.sqlite.SQLiteConnection under an invented name (see sqlite.DbConnection).
package app.sqlite;

public interface DbConnection extends sqlite.DbConnection {
    @Override
    DbStatement prepare(String sql);

    @Override
    default DbStatement openStatement(String sql) { return prepare(sql); }
}
