// Stand-in: androidx.sqlite.SQLiteStatement under an invented name (see sqlite.DbStatement).
package database;

public interface DbStatement extends sqlite.DbStatement {
}
