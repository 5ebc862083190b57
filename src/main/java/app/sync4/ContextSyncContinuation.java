/*
 * Keeps the locals of MetadataProbe.buildReport across a suspension: a context, the database,
 * lists and two iterators. r stores the resumed value, sets the sign bit of label and calls
 * buildReport again.
 */
package app.sync4;

import android.content.Context;

import com.gartatix.player.data.GartatixDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Suspended state of MetadataProbe.buildReport. */
public final class ContextSyncContinuation extends qa.c_2 {
   public Context L$0;
   public GartatixDatabase L$1;
   public List L$2;
   public ArrayList L$3;
   public Iterator L$4;
   public Iterator L$5;
   public ArrayList L$6;
   public Object result;
   public int label;

   public ContextSyncContinuation(oa.c_2 completion) {
      super(completion);
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      MetadataProbe instance = MetadataProbe.INSTANCE;
      // buildReport is static and receives null as its first argument, so no owner is kept here.
      return MetadataProbe.buildReport(null, this);
   }
}
