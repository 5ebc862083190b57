package app.catalog2;

import text.StringBuilderHelper;

/**
 * A browse category entry with id, label, smart and locked flags, a separator-after flag and an
 * optional count. It has an immutable value form, and copyWith$default uses a bit mask to choose
 * which fields keep their old value.
 */
public final class VodBrowseCategory {
    public final String id;
    public final String label;
    public final boolean smart;
    public final boolean separatorAfter;
    public final boolean locked;
    public final Integer count;

    /**
     * This overload always sets separatorAfter to false. Bit 16 of mask forces locked to false, so
     * a mask of 16 gives an unlocked category even when locked is passed as true.
     */
    public VodBrowseCategory(String id, String label, boolean smart, boolean locked, Integer count, int mask) {
        this(id, label, smart, false, (mask & 16) != 0 ? false : locked, count);
    }

    public VodBrowseCategory(String id, String label, boolean smart, boolean separatorAfter, boolean locked, Integer count) {
        this.id = id;
        this.label = label;
        this.smart = smart;
        this.separatorAfter = separatorAfter;
        this.locked = locked;
        this.count = count;
    }

    /**
     * Bits 2, 8 and 32 of mask keep the old label, separatorAfter and count in place of the
     * arguments, while id, smart and locked are always copied. For example, mask 34 with
     * separatorAfter true yields the old label and count with separatorAfter set to true.
     */
    public static VodBrowseCategory copyWith$default(VodBrowseCategory category, String label, boolean separatorAfter, Integer count, int mask) {
        String id = category.id;
        if ((mask & 2) != 0) {
            label = category.label;
        }
        boolean smart = category.smart;
        if ((mask & 8) != 0) {
            separatorAfter = category.separatorAfter;
        }
        boolean locked = category.locked;
        if ((mask & 32) != 0) {
            count = category.count;
        }
        // All fields are read from category above, so a null category has already thrown by this
        // point.
        category.getClass();
        ya.j_2.e("id", id);
        ya.j_2.e("label", label);
        return new VodBrowseCategory(id, label, smart, separatorAfter, locked, count);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VodBrowseCategory) {
                VodBrowseCategory vodBrowseCategory = (VodBrowseCategory) obj;
                // All six fields must match; label and count go through ya.j_2.a, and the booleans
                // are compared directly.
                if (ya.j_2.a(this.id, vodBrowseCategory.id) && ya.j_2.a(this.label, vodBrowseCategory.label) && this.smart == vodBrowseCategory.smart && this.separatorAfter == vodBrowseCategory.separatorAfter && this.locked == vodBrowseCategory.locked && ya.j_2.a(this.count, vodBrowseCategory.count)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds id, label, smart, separatorAfter and locked in that order, passing 31 at each
        // step.
        int mixBoolean = StringBuilderHelper.mixBoolean(StringBuilderHelper.mixBoolean(StringBuilderHelper.mixBoolean(StringBuilderHelper.mixString(this.id.hashCode() * 31, 31, this.label), 31, this.smart), 31, this.separatorAfter), 31, this.locked);
        Integer count = this.count;
        // count is added last and contributes 0 when null.
        return mixBoolean + (count == null ? 0 : count.hashCode());
    }

    public final String toString() {
        StringBuilder sb = StringBuilderHelper.startLabeled("VodBrowseCategory(id=", this.id, ", label=", this.label, ", smart=");
        sb.append(this.smart);
        sb.append(", separatorAfter=");
        sb.append(this.separatorAfter);
        sb.append(", locked=");
        sb.append(this.locked);
        sb.append(", count=");
        // A null count prints as the text null.
        sb.append(this.count);
        sb.append(")");
        return sb.toString();
    }
}
