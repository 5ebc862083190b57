/*
 * Immutable counts and timings from one membership publish run, carried by PublishResult. The
 * constructor takes nineteen values, the last a bit mask whose set bits zero selected optional
 * values, and skippedAllDb comes from the mask alone. equals compares all nineteen stored fields,
 * while hashCode and toString also include two fixed zeros.
 */
package app.authority;

import q.StringBuilderHelper;

/**
 * Membership publish pipeline metrics.
 */
public final class Metrics {

  public final int categoryEnumRequests;

  public final int categoryEnumConcurrency;

  public final long categoryNetworkMs;

  public final long membershipBuildMs;

  public final long membershipDbMs;

  public final long membershipPublishMs;

  public final long membershipHashMs;

  public final long membershipDiffMs;

  public final int remoteMemberships;

  public final int canonicalMemberships;

  public final int publishedMemberships;

  public final int unknownStreamIds;

  public final int unexplainedLoss;

  public final int unchangedCategories;

  public final int changedCategories;

  public final int membershipWritesSkipped;

  public final int membershipWritesDone;

  public final boolean complete;

  public final boolean skippedAllDb;

  // Set bits of sigMask reset the matching optional values to their defaults;
  // skippedAllDb is true unless bit 0x100000 is set.
  public Metrics(
        final int categoryEnumRequests,
        final int categoryEnumConcurrency,
        final long categoryNetworkMs,
        final long membershipBuildMs,
        final long membershipDbMs,
        final long membershipPublishMs,
        final long membershipHashMs,
        final long membershipDiffMs,
        final int remoteMemberships,
        final int canonicalMemberships,
        final int publishedMemberships,
        final int unknownStreamIds,
        final int unexplainedLoss,
        final int unchangedCategories,
        final int changedCategories,
        final int membershipWritesSkipped,
        final int membershipWritesDone,
        final boolean complete,
        final int sigMask
  ) {
    super();
    // Values with no mask bit (enum requests and concurrency, network and hash times, remote
    // memberships, unchanged and changed categories, complete) are always stored as passed.
    this.categoryEnumRequests = categoryEnumRequests;
    this.categoryEnumConcurrency = categoryEnumConcurrency;
    this.categoryNetworkMs = categoryNetworkMs;
    // Bits 0x8, 0x10, 0x40 and 0x100 zero the build, DB, publish and diff times; e.g. sigMask 0x18
    // stores 0 for build and DB whatever was passed.
    this.membershipBuildMs = (sigMask & 0x8) != 0 ? 0L : membershipBuildMs;
    this.membershipDbMs = (sigMask & 0x10) != 0 ? 0L : membershipDbMs;
    this.membershipPublishMs = (sigMask & 0x40) != 0 ? 0L : membershipPublishMs;
    this.membershipHashMs = membershipHashMs;
    this.membershipDiffMs = (sigMask & 0x100) != 0 ? 0L : membershipDiffMs;
    this.remoteMemberships = remoteMemberships;
    // Bits 0x400, 0x800, 0x1000 and 0x4000 zero the canonical, published, unknown-id and
    // unexplained-loss counts.
    this.canonicalMemberships = (sigMask & 0x400) != 0 ? 0 : canonicalMemberships;
    this.publishedMemberships = (sigMask & 0x800) != 0 ? 0 : publishedMemberships;
    this.unknownStreamIds = (sigMask & 0x1000) != 0 ? 0 : unknownStreamIds;
    this.unexplainedLoss = (sigMask & 0x4000) != 0 ? 0 : unexplainedLoss;
    this.unchangedCategories = unchangedCategories;
    this.changedCategories = changedCategories;
    // Bits 0x20000 and 0x40000 zero the skipped and done write counts; e.g. mask 0x60000 |
    // 0x100000 zeroes both and also makes skippedAllDb false.
    this.membershipWritesSkipped = (sigMask & 0x20000) != 0 ? 0 : membershipWritesSkipped;
    this.membershipWritesDone = (sigMask & 0x40000) != 0 ? 0 : membershipWritesDone;
    this.complete = complete;
    this.skippedAllDb = (sigMask & 0x100000) == 0;
  }

  @Override
  public boolean equals(final Object other) {

    if (this == other) {
      return true;
    }

    if (!(other instanceof Metrics)) {
      return false;
    }

    final Metrics o = (Metrics) other;
    // The fixed zeros in hashCode and toString are the same in every instance, so equals can leave
    // them out and still agree with hashCode.
    return this.categoryEnumRequests == o.categoryEnumRequests && this.categoryEnumConcurrency == o.categoryEnumConcurrency
        && this.categoryNetworkMs == o.categoryNetworkMs && this.membershipBuildMs == o.membershipBuildMs
        && this.membershipDbMs == o.membershipDbMs && this.membershipPublishMs == o.membershipPublishMs
        && this.membershipHashMs == o.membershipHashMs && this.membershipDiffMs == o.membershipDiffMs
        && this.remoteMemberships == o.remoteMemberships && this.canonicalMemberships == o.canonicalMemberships
        && this.publishedMemberships == o.publishedMemberships && this.unknownStreamIds == o.unknownStreamIds
        && this.unexplainedLoss == o.unexplainedLoss && this.unchangedCategories == o.unchangedCategories
        && this.changedCategories == o.changedCategories && this.membershipWritesSkipped == o.membershipWritesSkipped
        && this.membershipWritesDone == o.membershipWritesDone && this.complete == o.complete && this.skippedAllDb == o.skippedAllDb;
  }

  @Override
  public int hashCode() {
    // The constant zero slots stand for membershipValidateMs and categoryDiscrepancies.
    final int timings = StringBuilderHelper.d(
        StringBuilderHelper.d(
            StringBuilderHelper.d(
                StringBuilderHelper.d(
                    StringBuilderHelper.d(
                        StringBuilderHelper.d(
                            StringBuilderHelper.d(
                                StringBuilderHelper.b(this.categoryEnumConcurrency, Integer.hashCode(this.categoryEnumRequests) * 31, 31),
                                31, this.categoryNetworkMs),
                            31, this.membershipBuildMs),
                        31, this.membershipDbMs),
                    31, 0L),
                31, this.membershipPublishMs),
            31, this.membershipHashMs),
        31, this.membershipDiffMs);

    // The int chain runs from the innermost remoteMemberships outward to membershipWritesDone,
    // with a literal 0 between unknownStreamIds and unexplainedLoss; StringBuilderHelper.g then
    // takes complete.
    final int counts = StringBuilderHelper.g(
        StringBuilderHelper.b(this.membershipWritesDone,
            StringBuilderHelper.b(this.membershipWritesSkipped,
                StringBuilderHelper.b(this.changedCategories,
                    StringBuilderHelper.b(this.unchangedCategories,
                        StringBuilderHelper.b(this.unexplainedLoss,
                            StringBuilderHelper.b(0,
                                StringBuilderHelper.b(this.unknownStreamIds,
                                    StringBuilderHelper.b(this.publishedMemberships,
                                        StringBuilderHelper.b(this.canonicalMemberships,
                                            StringBuilderHelper.b(this.remoteMemberships, timings, 31),
                                            31),
                                        31),
                                    31),
                                31),
                            31),
                        31),
                    31),
                31),
            31),
        31, this.complete);

    // skippedAllDb's hash is added last, without a further multiply.
    return Boolean.hashCode(this.skippedAllDb) + counts;
  }

  @Override
  public String toString() {
    // The two fixed zeros are printed by name among the real fields, so the output lists 21
    // values.
    return "Metrics(categoryEnumRequests=" + this.categoryEnumRequests + ", categoryEnumConcurrency=" + this.categoryEnumConcurrency
        + ", categoryNetworkMs=" + this.categoryNetworkMs + ", membershipBuildMs=" + this.membershipBuildMs
        + ", membershipDbMs=" + this.membershipDbMs + ", membershipValidateMs=0, membershipPublishMs=" + this.membershipPublishMs
        + ", membershipHashMs=" + this.membershipHashMs + ", membershipDiffMs=" + this.membershipDiffMs
        + ", remoteMemberships=" + this.remoteMemberships + ", canonicalMemberships=" + this.canonicalMemberships
        + ", publishedMemberships=" + this.publishedMemberships + ", unknownStreamIds=" + this.unknownStreamIds
        + ", categoryDiscrepancies=0, unexplainedLoss=" + this.unexplainedLoss + ", unchangedCategories=" + this.unchangedCategories
        + ", changedCategories=" + this.changedCategories + ", membershipWritesSkipped=" + this.membershipWritesSkipped
        + ", membershipWritesDone=" + this.membershipWritesDone + ", complete=" + this.complete + ", skippedAllDb=" + this.skippedAllDb + ")";
  }
}
