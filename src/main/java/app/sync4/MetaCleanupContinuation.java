package app.sync4;

import com.gartatix.player.data.GartatixDatabase;

import app.db.ContentDao;

import java.util.List;

/** Suspended state of SeriesIdentityRepair.mapEpisodesToSeries. */
public final class MetaCleanupContinuation extends qa.c_2 {
   public ContentDao L$0;
   public GartatixDatabase L$1;
   public String L$2;
   public List L$3;
   public Object result;
   public int label;

   public MetaCleanupContinuation(oa.c_2 completion) {
      super(completion);
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      SeriesIdentityRepair instance = SeriesIdentityRepair.instance;
      // mapEpisodesToSeries is static. Its four other arguments are null and this continuation
      // comes last.
      return SeriesIdentityRepair.mapEpisodesToSeries(null, null, null, null, this);
   }
}
