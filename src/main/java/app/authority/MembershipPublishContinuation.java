/*
 * Holds saved values (phase, lists, start times, counters) for SourceRepository.publishStreams
 * across a suspension so that method can be entered again. r saves the resumed value, marks
 * resumeFlags and calls publishStreams with null, zero or false for every argument except this
 * continuation, passed last.
 */
package app.authority;

import app.db.ChannelRepository;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import qa.ContinuationImpl;

/**
 * Suspended state of the membership publish in SourceRepository.
 */
public final class MembershipPublishContinuation extends ContinuationImpl {

  public int savedPhase;

  public List savedCategories;

  public long savedStartMs;

  public long savedEnumStartMs;

  public long savedNetworkStartMs;

  public long savedBuildStartMs;

  public long savedDbStartMs;

  public long savedPublishStartMs;

  public long savedValidateStartMs;

  public long savedHashStartMs;

  public boolean savedFirstPass;

  public boolean savedSkipDb;

  public Object savedResult;

  public ArrayList savedMemberships;

  public Map savedNames;

  public Set savedStableIds;

  public String savedSourceId;

  public int savedLimit;

  public int savedCount;

  public int savedIndex;

  public int savedRemaining;

  public List savedPendingWrites;

  public ChannelRepository savedMetrics;

  public int resumeFlags;

  public final SourceRepository owner;

  public MembershipPublishContinuation(SourceRepository sourceRepository, ContinuationImpl continuation) {
    super(continuation);
    this.owner = sourceRepository;
  }

  @Override
  public final Object r(Object obj) {

    // Kept so the re-entered publishStreams can find the resumed value in savedResult.
    this.savedResult = obj;

    // ORing Integer.MIN_VALUE sets only the sign bit of resumeFlags, leaving its other bits as
    // they were.
    this.resumeFlags |= Integer.MIN_VALUE;

    return this.owner.publishStreams(

        null,

        null,

        null,

        null,

        null,

        null,

        0,

        0,

        0L,

        0,

        0,

        null,

        null,

        null,

        false,

        0L,

        false,

        this
    );

  }
}
