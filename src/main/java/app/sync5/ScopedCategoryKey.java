/*
 * Value key joining an action name with a category id. Two keys are equal only when both strings
 * match, so it can serve as a key in hash maps and sets.
 */
package app.sync5;

public final class ScopedCategoryKey {
    public final String action;
    public final String categoryId;

    public ScopedCategoryKey(String action, String categoryId) {
        ya.j_2.e("action", action);
        ya.j_2.e("categoryId", categoryId);
        this.action = action;
        this.categoryId = categoryId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScopedCategoryKey)) {
            return false;
        }
        ScopedCategoryKey scopedCategoryKey = (ScopedCategoryKey) obj;
        if (ya.j_2.a(this.action, scopedCategoryKey.action) && ya.j_2.a(this.categoryId, scopedCategoryKey.categoryId)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Computed as 31 * actionHash + categoryIdHash. For example, action "a" (97) and id "b"
        // (98) give 3007 + 98 = 3105. Both strings must be non-null here.
        return this.categoryId.hashCode() + (this.action.hashCode() * 31);
    }

    public final String toString() {
        return "ScopedCategoryKey(action=" + this.action + ", categoryId=" + this.categoryId + ")";
    }
}
