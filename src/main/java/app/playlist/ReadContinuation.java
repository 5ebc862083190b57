/*
 * Keeps the local state of M3uParser.readPlaylist while it is suspended: the reader, line buffer,
 * counters, saved values and resume label. It holds the parser in this$0 because readPlaylist is
 * an instance method. invokeSuspend re-enters readPlaylist with null arguments and this
 * continuation.
 */
package app.playlist;

import java.io.BufferedReader;
import java.util.ArrayList;

import qa.ContinuationImpl;

import xa.e_2;

import ya.q_2;
import ya.r_2;

public final class ReadContinuation extends ContinuationImpl {
    public e_2 builder;
    public int count;
    public int depth;
    public int flags;
    public q_2 header;
    public int index;
    public r_2 integerRef$Ref;
    public int savedInt;
    public long savedLong;
    public long otherSavedLong;
    public int label;
    public ArrayList lines;
    public Object result;
    public BufferedReader sourceReader;
    public final M3uParser this$0;

    public ReadContinuation(M3uParser m3uParser, ContinuationImpl continuation) {
        super(continuation);
        // Needed so invokeSuspend can call back into the same parser instance.
        this.this$0 = m3uParser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before re-entry, keeping the resume point in its low bits.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readPlaylist(null, 0, null, this);
    }
}
