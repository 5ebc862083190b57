/*
 * Holds the saved state of a suspended loadDeduplicated call on one ImageCache. On resume it
 * stores the outcome, sets the sign bit of suspendFlags, and calls loadDeduplicated again on the
 * captured cache with this object as its continuation.
 */
package app.ui2;

import app.suspend.ResumableContinuation;

public final class ResumableStateB extends ResumableContinuation {
    public final ImageCache imageCache;
    public FlightState caller;
    public LiveLogoRequestIdentity state;
    public Object result;
    public int suspendFlags;

    public ResumableStateB(ImageCache imageCache, ResumableContinuation continuation) {
        super(continuation);
        this.imageCache = imageCache;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.suspendFlags |= Integer.MIN_VALUE;
        return imageCache.loadDeduplicated(null, 0, null, null, this);
    }
}
