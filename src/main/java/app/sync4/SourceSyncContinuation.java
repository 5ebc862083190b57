/*
 * Holds the locals of ContentLoader.reportStats across a suspension, among them a loader, a
 * string, a StageCounters, three longs and an int. r stores the resumed value, sets the sign bit
 * of label and calls reportStats again.
 */
package app.sync4;

import java.util.HashSet;

/** Suspended state of ContentLoader.reportStats. */
public final class SourceSyncContinuation extends qa.c_2 {
   public ya.q_2 L$0;
   public ya.q_2 L$1;
   public HashSet L$2;
   public ya.r_2 L$3;
   public ContentLoader L$4;
   public String L$5;
   public ya.r_2 L$6;
   public ya.r_2 L$7;
   public ya.r_2 L$8;
   public StageCounters L$9;
   public long J$0;
   public long J$1;
   public long J$2;
   public int I$0;
   public Object result;
   public int label;

   public SourceSyncContinuation(oa.c_2 completion) {
      super(completion);
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      // All fifteen arguments are null or 0L, leaving this object to carry the state.
      return ContentLoader.reportStats(null, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, this);
   }
}
