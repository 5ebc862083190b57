// Stand-in: Room SQLiteStatementUtil.getColumnIndexOrThrow under the name the sources use.
package app.ui.resources;

public final class f_2 {
    private f_2() {}

    public static int u(Object statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow((androidx.sqlite.SQLiteStatement) statement, name);
    }
}
