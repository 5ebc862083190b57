// Stand-in: androidx.sqlite.SQLiteConnection under an invented name (see sqlite.DbConnection).
package database;

public interface DbConnection extends sqlite.DbConnection {
    @Override
    DbStatement prepare(String sql);
}
