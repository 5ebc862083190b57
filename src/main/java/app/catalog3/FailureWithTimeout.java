/*
 * File-download failure carrying a required message, a category, an optional HTTP code and a
 * timeout flag. The first-argument defaults mask clears fields regardless of what is passed: bit 4
 * makes httpCode null and bit 8 makes timedOut false. So defaults 12 clears both, while defaults 2
 * clears neither. Equality, hashing and text cover all four fields.
 */
package app.catalog3;

import helpers.StringBuilderHelper;

import runtime.Intrinsics;

public final class FailureWithTimeout extends FileDownloadResult {
    public final String message;
    public final String category;
    public final Integer httpCode;
    public final boolean timedOut;

    public FailureWithTimeout(int defaults, Integer httpCode, String message, String category, boolean timedOut) {
        Intrinsics.checkParameterNotNull("message", message);
        this.message = message;
        this.category = category;
        // Uses bit 4, not bit 2 as in the other failure results, for the HTTP code.
        this.httpCode = (defaults & 4) != 0 ? null : httpCode;
        this.timedOut = (defaults & 8) != 0 ? false : timedOut;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureWithTimeout)) {
            return false;
        }
        FailureWithTimeout failureWithTimeout = (FailureWithTimeout) obj;
        if (!Intrinsics.areEqual(this.message, failureWithTimeout.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, failureWithTimeout.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.httpCode, failureWithTimeout.httpCode)) {
            return false;
        }
        if (this.timedOut == failureWithTimeout.timedOut) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int codeHash;
        // Hash order is message, category, httpCode, timedOut, following this class's field order
        // rather than FailureWithCategory's.
        int combined = StringBuilderHelper.hashString(this.message.hashCode() * 31, 31, this.category);
        Integer code = this.httpCode;
        if (code == null) {
            codeHash = 0;
        } else {
            codeHash = code.hashCode();
        }
        return Boolean.hashCode(this.timedOut) + ((combined + codeHash) * 31);
    }

    @Override
    public final String toString() {
        String message = this.message;
        String category = this.category;
        Integer code = this.httpCode;
        boolean timedOut = this.timedOut;
        // Prints fields in the same order as they are hashed, with a null code shown as null.
        StringBuilder builder = StringBuilderHelper.builderOf("Failure(message=", message, ", category=", category, ", httpCode=");
        builder.append(code);
        builder.append(", timedOut=");
        builder.append(timedOut);
        builder.append(")");
        return builder.toString();
    }
}
