/*
 * Immutable record of one category's membership check: id, member count, a stableIdSetHash string
 * and a validation time. equals and hashCode use all four fields, so any change, even to
 * lastValidatedAt alone, makes two signatures unequal.
 */
package app.authority;

import q.StringBuilderHelper;
import ya.Intrinsics;

/** Read-only category membership signature. */
public final class CategoryMembershipSignature {

  public final String categoryId;

  public final int memberCount;

  public final String stableIdSetHash;

  public final long lastValidatedAt;

  /**
   * Argument order differs from field order: the two numbers come first, then categoryId and
   * stableIdSetHash.
   */
  public CategoryMembershipSignature(
      final int memberCount,
      final long lastValidatedAt,
      final String categoryId,
      final String stableIdSetHash
  ) {
    super();
    Intrinsics.e("categoryId", categoryId);
    Intrinsics.e("stableIdSetHash", stableIdSetHash);
    this.categoryId = categoryId;
    this.memberCount = memberCount;
    this.stableIdSetHash = stableIdSetHash;
    this.lastValidatedAt = lastValidatedAt;
  }

  @Override
  public boolean equals(final Object other) {

    if (this == other) {
      return true;
    }

    if (!(other instanceof CategoryMembershipSignature)) {
      return false;
    }

    final CategoryMembershipSignature o = (CategoryMembershipSignature) other;

    if (!Intrinsics.a(this.categoryId, o.categoryId)) {
      return false;
    }

    if (this.memberCount != o.memberCount) {
      return false;
    }

    if (!Intrinsics.a(this.stableIdSetHash, o.stableIdSetHash)) {
      return false;
    }

    return this.lastValidatedAt == o.lastValidatedAt;
  }

  @Override
  public int hashCode() {
    // categoryId's hash times 31 seeds the chain through memberCount and stableIdSetHash;
    // lastValidatedAt's hash is added last.
    return StringBuilderHelper.e(StringBuilderHelper.b(this.memberCount, this.categoryId.hashCode() * 31, 31), 31, this.stableIdSetHash)
        + Long.hashCode(this.lastValidatedAt);
  }

  @Override
  public String toString() {
    return "CategoryMembershipSignature(categoryId=" + this.categoryId
        + ", memberCount=" + this.memberCount + ", stableIdSetHash=" + this.stableIdSetHash
        + ", lastValidatedAt=" + this.lastValidatedAt + ")";
  }
}
