/*
 * Keeps the locals of SeriesIdentityRepair.groupAndAssignSeries across a suspension, among them a
 * DAO, the database, a string, a list, two iterators and a map. r saves the resumed value, sets
 * the sign bit of label and calls back in.
 */
package app.sync4;

import com.gartatix.player.data.GartatixDatabase;

import app.db.ContentDao;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/** Suspended state of SeriesIdentityRepair.groupAndAssignSeries. */
public final class CleanupContinuation extends qa.c_2 {
   public ContentDao L$0;
   public GartatixDatabase L$1;
   public String L$2;
   public List L$3;
   public Iterator L$4;
   public HashMap L$5;
   public Iterator L$6;
   public int I$0;
   public Object result;
   public int label;

   public CleanupContinuation(oa.c_2 completion) {
      super(completion);
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      SeriesIdentityRepair instance = SeriesIdentityRepair.instance;
      // groupAndAssignSeries is static, so no owner is stored; all four inputs go in as null,
      // leaving this object as the only state handed over.
      return SeriesIdentityRepair.groupAndAssignSeries(null, null, null, null, this);
   }
}
