/*
 * Boxed failure carrying a non-null exception. It equals another Failure when the exceptions are
 * equal, and it is hashed and printed through that exception.
 */
package app.ui.resources;

import java.io.Serializable;

import runtime.Intrinsics;

/**
 * A value that represents failure of some computation.
 */
public final class Failure extends FailedResult implements Serializable {

    public Failure(Throwable exception) {
        super();
        Intrinsics.checkNotNullParameter("exception", exception);
        this.exception = exception;
    }

    public boolean equals(Object obj) {
        return obj instanceof Failure && Intrinsics.areEqual(this.exception, ((Failure)obj).exception);
    }

    public int hashCode() {
        // No null check is needed because the constructor rejects a null exception.
        return this.exception.hashCode();
    }

    public String toString() {
        return "Failure(" + this.exception + ')';
    }

    public final Throwable exception;
}
