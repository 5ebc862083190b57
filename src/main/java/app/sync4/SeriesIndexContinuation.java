/*
 * Holds the locals of ContentLoader.syncLiveChannels while it is suspended. Resuming stores the
 * result, sets the sign bit of label and calls that method again with this object, passing null or
 * zero for every other argument.
 */
package app.sync4;

import java.util.ArrayList;

public final class SeriesIndexContinuation extends qa.c_2 {
    public ArrayList items;
    public ya.q_2 counter;
    public ContentLoader loader;
    public ya.r_2 firstRef;
    public ya.r_2 secondRef;
    public ya.r_2 thirdRef;
    public String sourceId;
    public long startedAt;
    public long generation;
    public int index;
    public Object result;
    public int label;

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ContentLoader.syncLiveChannels(null, null, null, null, null, 0L, null, null, null, null, null, this);
    }

    public SeriesIndexContinuation(oa.c_2 continuation) {
        super(continuation);
    }
}
