// Stand-in: androidx.sqlite.SQLiteStatement under an invented name (see sqlite.DbStatement).
package app.sqlite;

public interface DbStatement extends sqlite.DbStatement {
}
