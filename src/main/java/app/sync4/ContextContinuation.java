/*
 * Keeps the context, two strings, the database, a movie row, a cached metadata row and a
 * CountResult for MetadataProbe.probeMovie across a suspension. r records the resumed value, sets
 * the sign bit of label and resumes through owner.
 */
package app.sync4;

import android.content.Context;

import app.db.MovieEntity;
import app.db.VodMetadataCacheEntity;
import com.gartatix.player.data.GartatixDatabase;

/** Suspended state of MetadataProbe.probeMovie. */
public final class ContextContinuation extends qa.c_2 {
   public Context L$0;
   public String L$1;
   public String L$2;
   public GartatixDatabase L$3;
   public MovieEntity L$4;
   public VodMetadataCacheEntity L$5;
   public CountResult L$6;
   public Object result;
   public int label;
   public final MetadataProbe owner;

   public ContextContinuation(MetadataProbe owner, qa.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      // The three inputs are null, so only this object carries state into the resumed call.
      return this.owner.probeMovie(null, null, null, this);
   }
}
