/*
 * Holds the saved state of a suspended ImageCache.runRequest call. On resume it stores the
 * outcome, sets the sign bit of suspendFlags, and calls runRequest again with this object as its
 * continuation.
 */
package app.ui2;

import kotlin.coroutines.Continuation;
import app.suspend.ResumableContinuation;

public final class ResumableStateA extends ResumableContinuation {
    public LiveLogoRequestIdentity owner;
    public int label;
    public Object result;
    public int suspendFlags;

    public ResumableStateA(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.suspendFlags |= Integer.MIN_VALUE;
        ImageCache imageCache = ImageCache.INSTANCE;
        return ImageCache.runRequest(null, 0, null, null, this);
    }
}
