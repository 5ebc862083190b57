/*
 * Holds the working state of ContentLoader.rebuildCatalog between suspensions: the maps, sets and
 * lists being filled, counters, timings, a file with its SecretCipher and SpillReader, and twelve
 * long fields. r saves the value the call resumes with, flags the frame as resumed in label and
 * re-enters rebuildCatalog with this frame. Every field must therefore still hold what the
 * previous run of the method left there.
 */
package app.sync4;

import app.db.SourceMediaMetaEntity;
import secret.store.SecretCipher;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class CatalogRebuildContinuation extends qa.c_2 {
    /**
     * Fields are reached by name only, so their order in the source has no effect; the numeric
     * suffixes, not the position, identify each slot.
     */
    public Object L$38;
    public Object L$39;
    public Object L$40;
    public MatchTimings L$41;
    public List L$42;
    public ArrayList L$43;
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public long J$4;
    public long J$5;
    public long J$6;
    public long J$7;
    public String L$0;
    public long J$8;
    public SourceMediaMetaEntity L$1;
    public long J$9;
    public ya.r_2 L$2;
    public long J$10;
    public ya.r_2 L$3;
    public long J$11;
    public ya.r_2 L$4;
    public int I$0;
    public ya.r_2 L$5;
    public int I$1;
    public ya.r_2 L$6;
    public int I$2;
    public ya.q_2 L$7;
    public Object result;
    public ya.r_2 L$8;
    public StageCounters L$9;
    public int label;
    public GroupOrderCollector L$10;
    public ya.q_2 L$11;
    public ya.q_2 L$12;
    public EpisodeDeltaWriter L$13;
    public LinkedHashMap L$14;
    public ArrayList L$15;
    public ArrayList L$16;
    public LinkedHashMap L$17;
    public LinkedHashSet L$18;
    public LinkedHashMap L$19;
    public HashSet L$20;
    public HashSet L$21;
    public HashMap L$22;
    public HashMap L$23;
    public ya.r_2 L$24;
    public ya.r_2 L$25;
    public ya.r_2 L$26;
    public ya.r_2 L$27;
    public ya.q_2 L$28;
    public ya.q_2 L$29;
    public File L$30;
    public SecretCipher L$31;
    public SpillReader L$32;
    public ya.q_2 L$33;
    public Object L$34;
    public Object L$35;
    public Object L$36;
    public Object L$37;
    public final ContentLoader this$0;

    public CatalogRebuildContinuation(ContentLoader contentLoader, qa.c_2 continuation) {
        super(continuation);
        this.this$0 = contentLoader;
    }

    @Override
    public final Object r(Object obj) throws IOException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.rebuildCatalog(null, null, null, 0L, 0L, null, 0L, 0L, 0L, 0L, 0L, this);
    }
}
