// Stand-in: androidx.sqlite.SQLiteConnection under an invented name; openStatement is prepare.
package sqlite;

public interface DbConnection extends s7.a_2 {
    @Override
    DbStatement prepare(String sql);
    default DbStatement openStatement(String sql) { return prepare(sql); }
}
