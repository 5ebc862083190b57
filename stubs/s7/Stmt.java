// Stand-in: wraps a SQLiteStatement that Room hands out so that it is every alias the sources cast it to.
package s7;

import androidx.sqlite.SQLiteStatement;

public final class Stmt implements app.sqlite.DbStatement, app.db.driver.DbStatement, database.DbStatement {
    final SQLiteStatement s;

    Stmt(SQLiteStatement s) { this.s = s; }

    public static Stmt wrap(SQLiteStatement s) { return s instanceof Stmt ? (Stmt) s : new Stmt(s); }

    public void bindBlob(int i, byte[] v) { s.bindBlob(i, v); }
    public void bindDouble(int i, double v) { s.bindDouble(i, v); }
    public void bindLong(int i, long v) { s.bindLong(i, v); }
    public void bindText(int i, String v) { s.bindText(i, v); }
    public void bindNull(int i) { s.bindNull(i); }
    public byte[] getBlob(int i) { return s.getBlob(i); }
    public double getDouble(int i) { return s.getDouble(i); }
    public long getLong(int i) { return s.getLong(i); }
    public String getText(int i) { return s.getText(i); }
    public boolean isNull(int i) { return s.isNull(i); }
    public int getColumnCount() { return s.getColumnCount(); }
    public String getColumnName(int i) { return s.getColumnName(i); }
    public java.util.List<String> getColumnNames() { return s.getColumnNames(); }
    public int getColumnType(int i) { return s.getColumnType(i); }
    public boolean step() { return s.step(); }
    public void reset() { s.reset(); }
    public void clearBindings() { s.clearBindings(); }
    public void close() { s.close(); }
}
