/*
 * Acts as a coroutine exception handler element that, on API 26 and 27, forwards each handled
 * throwable to the thread pre-handler found by reflection. The _preHandler field doubles as a
 * cache: a self-reference marks the lookup as not yet done, and after a lookup it holds either the
 * getter or null, so later calls skip reflection.
 */
package app.crash;

import android.os.Build;

import context.CommandContext;
import kotlin.coroutines.AbstractCoroutineContextElement;

import coroutines.Channel;
import kotlinx.coroutines.CoroutineExceptionHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * On API 26 and 27, passes each handled exception to the platform's uncaught
 * exception pre-handler, whose getter is looked up once by reflection.
 */
public final class UncaughtHandlerBridge extends AbstractCoroutineContextElement implements Channel {
    // Holds this until the lookup has run, then the found getter or null.
    private volatile Object _preHandler;

	public UncaughtHandlerBridge() {
        // Registering under CoroutineExceptionHandler.Key is what lets a coroutine context find
        // this element as its exception handler.
        super(CoroutineExceptionHandler.Key);
        // The self-reference is the not-looked-up marker, because null is a valid cached result
        // meaning no usable getter.
        this._preHandler = this;
    }

    @Override
    public final void handle(Throwable th, CommandContext commandContext) throws IllegalAccessException, InvocationTargetException {
        int sdkInt = Build.VERSION.SDK_INT;
        // On every other API level handle does nothing.
        if (26 <= sdkInt && sdkInt < 28) {
            Object preHandler = this._preHandler;
            Method method;
            if (preHandler == this) {
                method = null;
                try {
                    Method getter = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // The getter is invoked with a null receiver below, so one that isn't both
                    // public and static is treated as absent.
                    if (!Modifier.isPublic(getter.getModifiers()) || !Modifier.isStatic(getter.getModifiers())) {
                        getter = null;
                    }
                    method = getter;
                } catch (Throwable unused) {
                }
                // Cached even when null, so a failed lookup is not retried.
                this._preHandler = method;
            } else {
                method = (Method) preHandler;
            }
            Object found = method != null ? method.invoke((Object) null, new Object[0]) : null;
            // A result that isn't an UncaughtExceptionHandler, including null, is skipped.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = found instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) found : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}
