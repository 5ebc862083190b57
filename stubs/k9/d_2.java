// Stand-in: R8-merged static holder (Room TableInfo, kotlin comparisons/io, compose-ui Size, coroutine context); each member hands on to its own real target.
package k9;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.coroutines.CoroutineContext;

public final class d_2 {
    private d_2() {}

    /** TableInfo.read(connection, tableName), as o7.i calls it. */
    public static o7.i J(Object connection, String tableName) {
        return o7.i.read((androidx.sqlite.SQLiteConnection) connection, tableName);
    }

    public static int p(Comparable a, Comparable b) { return kotlin.comparisons.ComparisonsKt.compareValues(a, b); }

    public static long f(float width, float height) { return androidx.compose.ui.geometry.SizeKt.Size(width, height); }

    public static CoroutineContext I(CoroutineContext a, CoroutineContext b) { return a.plus(b); }

    public static long r(InputStream in, OutputStream out) { return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192); }

    /** Coil's Bitmap.allocationByteCountCompat. */
    public static int w(android.graphics.Bitmap bitmap) { return bitmap.getAllocationByteCount(); }
}
