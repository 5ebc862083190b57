// Stand-in: OkHttp's thread factory (okhttp3.internal.Util.threadFactory) under its R8 name.
package qb;

import java.util.concurrent.ThreadFactory;

public final class a_2 implements ThreadFactory {
    private final ThreadFactory real;

    public a_2(String name, boolean daemon) { real = okhttp3.internal.Util.threadFactory(name, daemon); }

    @Override
    public Thread newThread(Runnable runnable) { return real.newThread(runnable); }
}
