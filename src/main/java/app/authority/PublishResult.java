/*
 * Pairs the number of memberships published with that run's Metrics; equality and hashing cover
 * both.
 */
package app.authority;

import ya.Intrinsics;

/** Membership publish result with its metrics. */
public final class PublishResult {

  public final int memberships;

  public final Metrics metrics;

  public PublishResult(
      final int memberships,
      final Metrics metrics
  ) {
    super();
    this.memberships = memberships;
    this.metrics = metrics;
  }

  @Override
  public boolean equals(final Object other) {

    if (this == other) {
      return true;
    }

    if (!(other instanceof PublishResult)) {
      return false;
    }

    final PublishResult o = (PublishResult) other;

    if (this.memberships != o.memberships) {
      return false;
    }

    return Intrinsics.a(this.metrics, o.metrics);
  }

  @Override
  public int hashCode() {
    // The metrics hash plus 31 times the memberships hash; metrics must not be null here, or the
    // call throws NullPointerException.
    return this.metrics.hashCode() + Integer.hashCode(this.memberships) * 31;
  }

  @Override
  public String toString() {
    return "PublishResult(memberships=" + this.memberships + ", metrics=" + this.metrics + ")";
  }
}
