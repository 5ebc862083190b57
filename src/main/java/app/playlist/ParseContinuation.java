/*
 * Keeps the local state of M3uParser.flushBatch while it is suspended. invokeSuspend records the
 * resume value and re-enters flushBatch with null arguments, leaving the items, ref, header and
 * delta to be read back from here.
 */
package app.playlist;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import qa.ContinuationImpl;

import ya.q_2;
import ya.r_2;

public final class ParseContinuation extends ContinuationImpl {
    public ArrayList items;
    public r_2 integerRef$Ref;
    public q_2 header;
    public long deltaMs;
    public Object result;
    public int label;

    public ParseContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the resume point in label's low bits.
        this.label |= Integer.MIN_VALUE;
        return M3uParser.flushBatch(null, null, null, null, this);
    }
}
