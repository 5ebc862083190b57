/*
 * Immutable result of a build step: the list of visible entries plus three counters, compared and
 * hashed by all four fields.
 */
package app.sync4;

import java.util.List;
import java.util.Objects;

public final class BuildResult {

    /**
     * Holds the reference passed to the constructor without copying it, so later changes to that
     * list alter what equals, hashCode and toString see.
     */
    public final List visible;
    public final int emptyNativeSkipped;

    public final int unmatchedItemGroupsExcluded;

    public final int unmatchedLiveItemsHint;

    public BuildResult(List visible, int emptyNativeSkipped, int unmatchedItemGroupsExcluded, int unmatchedLiveItemsHint) {
        this.visible = visible;
        this.emptyNativeSkipped = emptyNativeSkipped;
        this.unmatchedItemGroupsExcluded = unmatchedItemGroupsExcluded;
        this.unmatchedLiveItemsHint = unmatchedLiveItemsHint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BuildResult)) {
            return false;
        }
        BuildResult other = (BuildResult) o;
        // Objects.equals accepts a null list here, but hashCode below dereferences visible, so an
        // instance used as a hash key needs a non-null list.
        return Objects.equals(visible, other.visible)
                && emptyNativeSkipped == other.emptyNativeSkipped
                && unmatchedItemGroupsExcluded == other.unmatchedItemGroupsExcluded
                && unmatchedLiveItemsHint == other.unmatchedLiveItemsHint;
    }

    @Override
    public final int hashCode() {
        int result = visible.hashCode();
        // Folds the fields in declaration order with multiplier 31, so instances that are equal
        // under equals give the same hash.
        result = result * 31 + Integer.hashCode(emptyNativeSkipped);
        result = result * 31 + Integer.hashCode(unmatchedItemGroupsExcluded);
        return result * 31 + Integer.hashCode(unmatchedLiveItemsHint);
    }

    @Override
    public final String toString() {
        return "BuildResult(visible=" + visible + ", emptyNativeSkipped=" + emptyNativeSkipped
                + ", unmatchedItemGroupsExcluded=" + unmatchedItemGroupsExcluded
                + ", unmatchedLiveItemsHint=" + unmatchedLiveItemsHint + ")";
    }
}
