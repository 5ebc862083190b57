// Stand-in: R8-merged static holder (Room column lookup, androidx.sqlite execSQL, kotlin AutoCloseable, Compose stringResource); each member hands on to its own real target.
package ka;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class f_2 {
    private f_2() {}

    /** SQLiteStatementUtil.getColumnIndexOrThrow(statement, name). */
    public static int u(Object statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow((androidx.sqlite.SQLiteStatement) statement, name);
    }

    /** SQLite.execSQL(connection, sql). */
    public static void n(Object connection, String sql) {
        androidx.sqlite.SQLite.execSQL((androidx.sqlite.SQLiteConnection) connection, sql);
    }

    public static void g(Object closeable, Throwable cause) { kotlin.jdk7.AutoCloseableKt.closeFinally((AutoCloseable) closeable, cause); }

    public static String H(int id, Composer composer) { return StringResources_androidKt.stringResource(id, composer, 0); }

    public static String I(int id, Object[] args, Composer composer) { return StringResources_androidKt.stringResource(id, args, composer, 0); }
}
