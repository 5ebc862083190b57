/*
 * Failed import outcome holding an error message and a preservedPrevious flag; both fields decide
 * equality and hashing and appear in the printed form.
 */
package app.epg;

import runtime.Intrinsics;

public final class ImportFailure extends ImportResult {

    public final String message;

    public final boolean preservedPrevious;

    public ImportFailure(String message, boolean preservedPrevious) {
        Intrinsics.checkNotNullParameter("message", message);
        this.message = message;
        this.preservedPrevious = preservedPrevious;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportFailure)) {
            return false;
        }
        ImportFailure other = (ImportFailure) obj;
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return this.preservedPrevious == other.preservedPrevious;
    }

    @Override
    public int hashCode() {
        // The hash is message.hashCode()*31 plus Boolean.hashCode, which is 1231 for true and 1237
        // for false.
        int hash = this.message.hashCode() * 31;
        return Boolean.hashCode(this.preservedPrevious) + hash;
    }

    @Override
    public String toString() {
        // The class name is not printed, so an instance shows as Failure(message=timeout,
        // preservedPrevious=true).
        return "Failure(message=" + this.message + ", preservedPrevious=" + this.preservedPrevious + ")";
    }

}
