/*
 * Stream-download failure carrying a required message, an optional HTTP code, a category and a
 * timeout flag. The leading defaults bitmask overrides arguments whatever was passed: bit 2
 * replaces httpCode with null and bit 8 replaces timedOut with false. For example, defaults 10
 * yields a null code and false. equals, hashCode and toString cover all four fields.
 */
package app.catalog3;

import helpers.StringBuilderHelper;

import runtime.Intrinsics;

public final class FailureWithCategory extends StreamDownloadResult {
    public final String message;
    public final Integer httpCode;
    public final String category;
    public final boolean timedOut;

    public FailureWithCategory(int defaults, Integer httpCode, String message, String category, boolean timedOut) {
        // The message is the only argument run through the not-null check.
        Intrinsics.checkParameterNotNull("message", message);
        this.message = message;
        this.httpCode = (defaults & 2) != 0 ? null : httpCode;
        this.category = category;
        this.timedOut = (defaults & 8) != 0 ? false : timedOut;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailureWithCategory)) {
            return false;
        }
        FailureWithCategory failureWithCategory = (FailureWithCategory) obj;
        if (!Intrinsics.areEqual(this.message, failureWithCategory.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, failureWithCategory.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.httpCode, failureWithCategory.httpCode)) {
            return false;
        }
        if (this.timedOut == failureWithCategory.timedOut) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int codeHash;
        int hashCode = this.message.hashCode() * 31;
        Integer code = this.httpCode;
        if (code == null) {
            codeHash = 0;
        } else {
            codeHash = code.hashCode();
        }
        // Hash order is message, httpCode, category, timedOut; category is folded in by
        // StringBuilderHelper.hashString.
        int combined = StringBuilderHelper.hashString((hashCode + codeHash) * 31, 31, this.category);
        return Boolean.hashCode(this.timedOut) + combined;
    }

    @Override
    public final String toString() {
        // The text starts with Failure rather than the class name, the same prefix as the other
        // failure results.
        return "Failure(message=" + this.message + ", httpCode=" + this.httpCode + ", category=" + this.category + ", timedOut=" + this.timedOut + ")";
    }
}
