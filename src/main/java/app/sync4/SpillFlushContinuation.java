/*
 * Holds the locals of ContentLoader.importStreamBuffered while it is suspended: the input stream
 * and buffer, detection and batch, pending and spilled data, an iterator, timing marks and the
 * running byte, record, batch, skip and write counts. The object is tied to the one loader given
 * at construction. Resuming stores the incoming result, sets the sign bit of label and calls
 * importStreamBuffered on that loader with null, zero and false arguments plus this object.
 */
package app.sync4;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import app.playlist.Detection;

public final class SpillFlushContinuation extends qa.c_2 {
    public String source;
    public InputStream input;
    public ya.s_2 firstRef;
    public ya.s_2 secondRef;
    public byte[] buffer;
    public Detection detection;
    public SpillBatch batch;
    public ArrayList pending;
    public Serializable spilled;
    public Iterator iterator;
    public long startedAt;
    public long lastReportAt;
    public long bytesRead;
    public long totalBytes;
    public long recordCount;
    public long batchCount;
    public long skippedCount;
    public long writtenCount;
    public long generation;
    public boolean finished;
    public int index;
    public int attempt;
    public Object result;
    public int label;
    public final ContentLoader loader;

    public SpillFlushContinuation(ContentLoader contentLoader, qa.c_2 continuation) {
        super(continuation);
        this.loader = contentLoader;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.importStreamBuffered(null, null, 0L, false, this);
    }
}
