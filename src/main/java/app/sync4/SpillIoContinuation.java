/*
 * Holds the locals of ContentLoader.importStream for one loader. Resuming saves the result, sets
 * label's sign bit and calls importStream again with null, zero and false arguments and this
 * continuation.
 */
package app.sync4;

import java.io.InputStream;

public final class SpillIoContinuation extends qa.c_2 {
    public String source;
    public InputStream input;
    public Object pending;
    public long bytesRead;
    public boolean finished;
    public int index;
    public Object result;
    public int label;
    public final ContentLoader loader;

    public SpillIoContinuation(ContentLoader contentLoader, qa.c_2 continuation) {
        super(continuation);
        this.loader = contentLoader;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.importStream(null, null, 0L, false, this);
    }
}
