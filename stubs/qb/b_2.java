// Stand-in: okhttp3.internal.Util under its R8 name; b = checkDuration("timeout", ...), d = closeQuietly.
package qb;

import java.io.Closeable;
import java.util.concurrent.TimeUnit;
import okhttp3.internal.Util;

public final class b_2 {
    public static int b(long duration, TimeUnit unit) { return Util.checkDuration("timeout", duration, unit); }

    public static void d(Closeable closeable) { Util.closeQuietly(closeable); }
}
