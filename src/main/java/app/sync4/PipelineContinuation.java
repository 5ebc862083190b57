/*
 * Holds the locals of ContentLoader.classifyImport across a suspension. There are forty-three
 * object slots, L$0 to L$42, covering maps, sets, lists, counters, metrics and a merger, plus
 * seven long slots (J$0 to J$6) and three int slots. r stores the resumed value, sets the sign bit
 * of label and re-enters classifyImport through loader.
 */
package app.sync4;

import app.db.SourceMediaMetaEntity;
import app.playlist.Detection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Suspended state of ContentLoader.classifyImport. */
public final class PipelineContinuation extends qa.c_2 {
   public String L$0;
   public Detection L$1;
   public ImportSupport L$2;
   public SourceMediaMetaEntity L$3;
   public Map L$4;
   public Map L$5;
   public Map L$6;
   public ya.r_2 L$7;
   public ya.r_2 L$8;
   public ya.r_2 L$9;
   public ya.r_2 L$10;
   public ya.r_2 L$11;
   public StageCounters L$12;
   public ya.q_2 L$13;
   public ya.q_2 L$14;
   public ya.q_2 L$15;
   public ya.q_2 L$16;
   public GroupOrderCollector L$17;
   public LinkedHashMap L$18;
   public HashMap L$19;
   public HashMap L$20;
   public HashMap L$21;
   public HashMap L$22;
   public HashSet L$23;
   public HashSet L$24;
   public HashSet L$25;
   public ArrayList L$26;
   public ArrayList L$27;
   public ArrayList L$28;
   public ArrayList L$29;
   public ArrayList L$30;
   public ArrayList L$31;
   public ArrayList L$32;
   public ArrayList L$33;
   public ArrayList L$34;
   public Object L$35;
   public List L$36;
   public List L$37;
   public ClassificationMetrics L$38;
   public Object L$39;
   public String L$40;
   public EntryMerger L$41;
   public ArrayList L$42;
   public long J$0;
   public long J$1;
   public long J$2;
   public long J$3;
   public long J$4;
   public long J$5;
   public long J$6;
   public int I$0;
   public int I$1;
   public int I$2;
   public Object result;
   public int label;
   public final ContentLoader loader;

   public PipelineContinuation(ContentLoader loader, qa.c_2 completion) {
      super(completion);
      this.loader = loader;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      // the sign bit marks a resumed call
      this.label |= Integer.MIN_VALUE;
      // All eleven parameters are passed as null or 0L, so after a resume classifyImport has only
      // this object to restore its inputs and progress from.
      return this.loader.classifyImport(null, null, null, 0L, 0L, null, 0L, null, null, null, 0L, this);
   }
}
