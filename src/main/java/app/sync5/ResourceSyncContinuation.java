/*
 * Keeps the handler, the item, batch and count references, an open Closeable and reader, and the
 * count, batch size, index and total of XtreamParser.parseStreamedItems. r sets label's sign bit
 * and re-enters that method with nulls, zeros and this object.
 */
package app.sync5;

import java.io.Closeable;

public final class ResourceSyncContinuation extends qa.c_2 {
    public xa.e_2 handler;
    public ya.q_2 itemRef;
    public ya.q_2 batchRef;
    public ya.s_2 countRef;
    public Closeable closeable;
    public b9.a_2 reader;
    public int count;
    public int batchSize;
    public int index;
    public int total;
    public Object result;
    public int label;
    public final XtreamParser parser;

    public ResourceSyncContinuation(XtreamParser xtreamParser, qa.c_2 completion) {
        super(completion);
        this.parser = xtreamParser;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.parser.parseStreamedItems(null, 0, 0, null, this);
    }
}
