// Stand-in: androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow under an invented name.
package app.support;

public final class Columns {
    public static int indexOf(androidx.sqlite.SQLiteStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
