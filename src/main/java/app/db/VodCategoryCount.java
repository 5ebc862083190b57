/*
 * Pairs a VOD category name with an item count as an immutable value whose equals, hashCode and
 * toString cover both fields.
 */
package app.db;

import ya.j_2;

public final class VodCategoryCount {

    public final int itemCount;

    public final String category;

    /**
     * Only category is passed to j_2.e; itemCount is stored as given, with no range check.
     */
    public VodCategoryCount(String category, int itemCount) {
        j_2.e("category", category);
        this.category = category;
        this.itemCount = itemCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VodCategoryCount)) {
            return false;
        }
        VodCategoryCount vodCategoryCount = (VodCategoryCount) other;
        if (!j_2.a(this.category, vodCategoryCount.category)) {
            return false;
        }
        return this.itemCount == vodCategoryCount.itemCount;
    }

    @Override
    public final int hashCode() {
        // Example: for itemCount 12 the result is the category's hash times 31, plus 12.
        return Integer.hashCode(this.itemCount) + (this.category.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "VodCategoryCount(category=" + this.category + ", itemCount=" + this.itemCount + ")";
    }
}
