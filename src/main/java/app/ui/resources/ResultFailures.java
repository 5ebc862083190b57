/*
 * Wraps any result value, where a Failure instance marks a failed computation; exceptionOrNull
 * unwraps the exception and of builds such a failure.
 */
package app.ui.resources;

import java.io.Serializable;

import runtime.Intrinsics;

public final class ResultFailures implements Serializable {

    public static final Throwable exceptionOrNull(Object result) {
        // Any value that is not a Failure, including null, yields null.
        return (Throwable)(result instanceof Failure ? ((Failure)result).exception : null);
    }

    /** The failure value of a caught exception (runCatching's failure). */
    public static Object of(Throwable exception) {
        return new Failure(exception);
    }

    public ResultFailures(Object value) {
        super();
        this.value = value;
    }

    public boolean equals(Object obj) {
        return obj instanceof ResultFailures && Intrinsics.areEqual(this.value, ((ResultFailures)obj).value);
    }

    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    public String toString() {
        // Failures print as Failure(ex), while other values, null included, print as
        // Success(value).
        return this.value instanceof Failure ? this.value.toString() : "Success(" + this.value + ')';
    }

    public final Object value;
}
