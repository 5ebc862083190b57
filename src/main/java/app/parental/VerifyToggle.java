/*
 * Value object holding a category title and whether that category should be protected, compared
 * and hashed on both fields.
 */
package app.parental;

import ya.j_2;

public final class VerifyToggle extends BulkResult {
    public final String category;
    public final boolean protect;

    public VerifyToggle(String category, boolean protect) {
        j_2.e("category", category);
        this.category = category;
        this.protect = protect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VerifyToggle)) return false;
        VerifyToggle that = (VerifyToggle) obj;
        if (!j_2.a(this.category, that.category)) return false;
        return this.protect == that.protect;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, so equal toggles share a hash. For example,
        // protect true adds Boolean.hashCode(true), which is 1231.
        return Boolean.hashCode(this.protect) + (this.category.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "VerifyToggle(category=" + this.category + ", protect=" + this.protect + ")";
    }
}
