/*
 * Supplies the value for MainHandlerHolder's lazy holder. Each invoke creates a new Handler on the
 * main Looper, so callers reuse the held instance.
 */
package app.painter2;

import android.os.Handler;
import android.os.Looper;

import xa.Function0;

import kotlin.jvm.internal.Lambda;

public final class MainHandlerFactory extends Lambda<Object> implements Function0 {
    public static final MainHandlerFactory INSTANCE = new MainHandlerFactory(0);

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }

    /**
     * Arity 0 matches the no-argument invoke.
     */
    public MainHandlerFactory(int arity) {
        super(arity);
    }
}
