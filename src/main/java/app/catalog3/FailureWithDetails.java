/*
 * Download failure carrying a required message, an optional HTTP code, a category and an exception
 * class name. Unlike the other failure results, the defaults mask comes last in the constructor.
 * Bit 2 replaces httpCode with null and bit 8 replaces exceptionClass with null, so defaults 10
 * clears both. Equality, hashing and text cover all four fields.
 */
package app.catalog3;

import helpers.StringBuilderHelper;

import runtime.Intrinsics;

public final class FailureWithDetails extends DownloadResult {
    public final String message;
    public final Integer httpCode;
    public final String category;
    public final String exceptionClass;

    public FailureWithDetails(String message, Integer httpCode, String category, String exceptionClass, int defaults) {
        Intrinsics.checkParameterNotNull("message", message);
        this.message = message;
        // The passed httpCode is ignored whenever bit 2 is set, even if it is non-null.
        this.httpCode = (defaults & 2) != 0 ? null : httpCode;
        this.category = category;
        this.exceptionClass = (defaults & 8) != 0 ? null : exceptionClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureWithDetails)) {
            return false;
        }
        FailureWithDetails failureWithDetails = (FailureWithDetails) obj;
        if (!Intrinsics.areEqual(this.message, failureWithDetails.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.httpCode, failureWithDetails.httpCode)) {
            return false;
        }
        return Intrinsics.areEqual(this.category, failureWithDetails.category) && Intrinsics.areEqual(this.exceptionClass, failureWithDetails.exceptionClass);
    }

    @Override
    public final int hashCode() {
        int codeHash;
        int hashCode = this.message.hashCode() * 31;
        Integer code = this.httpCode;
        int exceptionClassHash = 0;
        if (code == null) {
            codeHash = 0;
        } else {
            codeHash = code.hashCode();
        }
        int combined = StringBuilderHelper.hashString((hashCode + codeHash) * 31, 31, this.category);
        String exceptionClass = this.exceptionClass;
        if (exceptionClass != null) {
            exceptionClassHash = exceptionClass.hashCode();
        }
        // The exception class hash is added without a further multiply by 31 and counts as 0 when
        // null. A null exceptionClass therefore leaves the hash equal to the combination of
        // message, code and category.
        return combined + exceptionClassHash;
    }

    @Override
    public final String toString() {
        return "Failure(message=" + this.message + ", httpCode=" + this.httpCode + ", category=" + this.category + ", exceptionClass=" + this.exceptionClass + ")";
    }
}
