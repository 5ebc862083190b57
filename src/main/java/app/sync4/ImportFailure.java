/*
 * Failed catalog result carrying a required message and whether an existing catalog was kept.
 * Equality and hashing use both fields, and toString prints the value as Failure(...).
 */
package app.sync4;

import androidx.annotation.NonNull;

public final class ImportFailure extends CatalogResult {
    @NonNull
    public final String message;
    public final boolean preservedExisting;

    /**
     * @param message failure text
     * @param preservedExisting true when some existing catalog remains available
     */
    public ImportFailure(@NonNull String message, boolean preservedExisting) {
        ya.j_2.e("message", message);
        this.message = message;
        this.preservedExisting = preservedExisting;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImportFailure)) return false;
        final ImportFailure that = (ImportFailure) other;
        if (!ya.j_2.a(this.message, that.message)) return false;
        if (this.preservedExisting != that.preservedExisting) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode yields 0 for a null message, so hashing cannot throw even though the
        // constructor's parameter is annotated non-null.
        int result = java.util.Objects.hashCode(this.message);
        result = 31 * result + java.lang.Boolean.hashCode(this.preservedExisting);
        return result;
    }

    @Override
    public String toString() {
        return "Failure(message=" + this.message + ", preservedExisting=" + this.preservedExisting + ')';
    }
}
