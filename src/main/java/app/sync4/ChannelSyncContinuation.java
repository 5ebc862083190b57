/*
 * Carries the locals of SeriesIdentityRepair.rebindSeasons between suspensions: the L$ fields hold
 * object values, I$0 holds an int, and owner holds the repair instance. r stores the resumed
 * value, sets the sign bit of label and re-enters rebindSeasons with null arguments.
 */
package app.sync4;

import app.db.ContentDao;
import app.db.SeasonEntity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/** Suspended state of SeriesIdentityRepair.rebindSeasons. */
public final class ChannelSyncContinuation extends qa.c_2 {
   public ContentDao L$0;
   public String L$1;
   public HashMap L$2;
   public Iterator L$3;
   public SeasonEntity L$4;
   public Long L$5;
   public HashSet L$6;
   public Iterator L$7;
   public int I$0;
   public Object result;
   public int label;
   public final SeriesIdentityRepair owner;

   public ChannelSyncContinuation(SeriesIdentityRepair owner, qa.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      // owner is passed through because the two null arguments carry nothing; this object holds
      // the rest of the state.
      return SeriesIdentityRepair.rebindSeasons(this.owner, null, null, this);
   }
}
