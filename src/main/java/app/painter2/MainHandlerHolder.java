/*
 * Holds one main-looper Handler for DrawableCallback, created lazily with
 * LazyThreadSafetyMode.NONE, which takes no lock.
 */
package app.painter2;

import app.ui.resources.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class MainHandlerHolder {
    public static final Object mainHandler = LazyKt.lazy(LazyThreadSafetyMode.NONE, MainHandlerFactory.INSTANCE);
}
