// Stand-in: R8-merged static holder (Room DBUtil, Guava Strings.lenientFormat, core-ktx Drawable.toBitmap); each member hands on to its own real target.
package k9;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    /** DBUtil.performSuspending(db, isReadOnly, inTransaction, block), the block getting the wrapped connection (s7.Conn). */
    public static Object S(Object db, Continuation continuation, Function1 block, boolean isReadOnly, boolean inTransaction) {
        return app.epg.ChannelFlows.runSuspending((androidx.room.RoomDatabase) db, continuation, block, isReadOnly, inTransaction);
    }

    /** DBUtil.performBlocking(db, isReadOnly, inTransaction, block). */
    public static Object S(Object db, Function1 block, boolean isReadOnly, boolean inTransaction) {
        return androidx.room.util.DBUtil.performBlocking((androidx.room.RoomDatabase) db, isReadOnly, inTransaction, s7.Conn.wrap(block));
    }

    public static String K(String template, Object... args) { return com.google.common.base.Strings.lenientFormat(template, args); }

    public static Bitmap Z(Object drawable, int width, int height, Bitmap.Config config) {
        return androidx.core.graphics.drawable.DrawableKt.toBitmap((Drawable) drawable, width, height, config);
    }

    /** The coroutine context Room runs a database block in (its query context, or its transaction context). */
    public static kotlin.coroutines.CoroutineContext z(Object db, boolean inTransaction) {
        androidx.room.RoomDatabase database = (androidx.room.RoomDatabase) db;
        return inTransaction ? database.getTransactionContext$room_runtime_release() : database.getQueryContext();
    }
}
