// Stand-in: androidx.sqlite.SQLiteStatement under an invented name (see sqlite.DbStatement).
package app.db.driver;

public interface DbStatement extends sqlite.DbStatement {
}
