/*
 * Immutable decision record that pairs a StreamKind with three flags, each saying whether a
 * classified item still needs an extra processing step; equality and hashing cover all four
 * fields.
 */
package app.sync4;

/**
 * Sınıflandırma kararları.
 */
public final class ClassificationPlan {
    public final StreamKind kind;
    public final boolean needsTitleRefine;
    public final boolean needsEpisodeParse;
    public final boolean needsItemFallback;

    public ClassificationPlan(StreamKind kind, boolean needsTitleRefine, boolean needsEpisodeParse,
                              boolean needsItemFallback) {
        this.kind = kind;
        this.needsTitleRefine = needsTitleRefine;
        this.needsEpisodeParse = needsEpisodeParse;
        this.needsItemFallback = needsItemFallback;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClassificationPlan)) {
            return false;
        }
        ClassificationPlan other = (ClassificationPlan) o;
        // kind is compared by reference, which is exact for enum constants; a null kind equals
        // only another null kind.
        return kind == other.kind
                && needsTitleRefine == other.needsTitleRefine
                && needsEpisodeParse == other.needsEpisodeParse
                && needsItemFallback == other.needsItemFallback;
    }

    @Override
    public final int hashCode() {
        // kind.hashCode() is called directly, so a plan built with a null kind can be compared but
        // not hashed.
        int result = kind.hashCode();
        result = result * 31 + Boolean.hashCode(needsTitleRefine);
        result = result * 31 + Boolean.hashCode(needsEpisodeParse);
        return result * 31 + Boolean.hashCode(needsItemFallback);
    }

    @Override
    public final String toString() {
        // Prints the kind first, then the three flags in constructor order.
        return "ClassificationPlan(kind=" + kind + ", needsTitleRefine=" + needsTitleRefine
                + ", needsEpisodeParse=" + needsEpisodeParse + ", needsItemFallback=" + needsItemFallback + ")";
    }
}
