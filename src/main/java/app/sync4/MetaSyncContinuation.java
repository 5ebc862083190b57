package app.sync4;

import com.gartatix.player.data.GartatixDatabase;

import app.db.ContentDao;

import java.util.Iterator;
import java.util.Map;

/** Suspended state of SeriesIdentityRepair.repairSeriesGroups. */
public final class MetaSyncContinuation extends qa.c_2 {
   public ContentDao L$0;
   public GartatixDatabase L$1;
   public Map L$2;
   public Map L$3;
   public ya.q_2 L$4;
   public Iterator L$5;
   public String L$6;
   public Object result;
   public int label;
   public final SeriesIdentityRepair owner;

   public MetaSyncContinuation(SeriesIdentityRepair owner, qa.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      // Resumes repairSeriesGroups on owner with null arguments. The L$ fields carry the DAO, the
      // database, the maps and the iterator position.
      return this.owner.repairSeriesGroups(null, null, null, null, null, this);
   }
}
