/*
 * Immutable comparison, for one category, of a bulk-assigned count with a category-scoped count,
 * plus a flag for whether the two may be compared. isSignificantShift turns these into a yes or no
 * on whether the scoped count gained enough.
 */
package app.authority;

import q.StringBuilderHelper;
import ya.Intrinsics;

public final class SampleCompare {

  public final String categoryId;

  public final int bulkAssigned;

  public final int categoryScoped;

  public final boolean comparable;

  /**
   * Argument order is the two counts, then categoryId and comparable, not field order.
   */
  public SampleCompare(
      final int bulkAssigned,
      final int categoryScoped,
      final String categoryId,
      final boolean comparable
  ) {
    super();
    Intrinsics.e("categoryId", categoryId);
    this.categoryId = categoryId;
    this.bulkAssigned = bulkAssigned;
    this.categoryScoped = categoryScoped;
    this.comparable = comparable;
  }

  /**
   * True when comparable and the category-scoped count exceeds the bulk count by at least 3,
   * or by 1 or 2 when that gap is at least 2% of the scoped count or nothing was bulk assigned.
   */
  public final boolean isSignificantShift() {
    if (this.comparable) {
      final int delta = this.categoryScoped - this.bulkAssigned;
      // Only gains count: a scoped count at or below the bulk count clamps to 0 and yields false.
      if ((delta < 0 ? 0 : delta) >= 1) {
        final int gain = this.categoryScoped - this.bulkAssigned;
        // A gain of 3 or more is significant at once, e.g. bulk 10, scoped 13.
        if ((gain < 0 ? 0 : gain) < 3) {
          final int g = this.categoryScoped - this.bulkAssigned;
          // The divisor is at least 1, so a scoped count of 0 cannot divide by zero; e.g. bulk 98,
          // scoped 100 gives 0.02 and true, while bulk 198, scoped 200 gives 0.01 and false.
          final double ratio = (double)(g < 0 ? 0 : g) / (double)(this.categoryScoped < 1 ? 1 : this.categoryScoped);
          if (!(ratio >= 0.02D) && !(this.bulkAssigned == 0 && this.categoryScoped > 0)) {
            return false;
          }
          return true;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean equals(final Object other) {

    if (this == other) {
      return true;
    }

    if (!(other instanceof SampleCompare)) {
      return false;
    }

    final SampleCompare o = (SampleCompare) other;

    if (!Intrinsics.a(this.categoryId, o.categoryId)) {
      return false;
    }

    if (this.bulkAssigned != o.bulkAssigned) {
      return false;
    }

    if (this.categoryScoped != o.categoryScoped) {
      return false;
    }

    return this.comparable == o.comparable;
  }

  @Override
  public int hashCode() {
    return StringBuilderHelper.b(this.categoryScoped, StringBuilderHelper.b(this.bulkAssigned, this.categoryId.hashCode() * 31, 31), 31)
        + Boolean.hashCode(this.comparable);
  }

  @Override
  public String toString() {
    return "SampleCompare(categoryId=" + this.categoryId
        + ", bulkAssigned=" + this.bulkAssigned + ", categoryScoped=" + this.categoryScoped
        + ", comparable=" + this.comparable + ")";
  }
}
