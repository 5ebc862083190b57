/*
 * Carries a suspended ChannelRepository.deleteUncategorizedMemberships call between resumptions.
 * Its fields hold that call's saved lists, iterators and counters, and r(...) records the result
 * and re-enters the method with this object.
 */
package app.db;

import java.util.Iterator;
import java.util.List;
import qa.c_2;

public final class SuspendContinuation extends c_2 {

    public int count;

    public int position;

    public int resultState;

    public Object result;

    public ChannelRepository owner;

    public List items;

    public int index;

    public Iterator iterator;

    public Iterator groupIterator;

    public kotlin.Pair pair;

    public final ChannelRepository outer;

    public SuspendContinuation(ChannelRepository dbVar, c_2 continuation) {
        super(continuation);
        this.outer = dbVar;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // OR sets only the sign bit, leaving the other bits of resultState unchanged.
        this.resultState |= Integer.MIN_VALUE;
        return ChannelRepository.deleteUncategorizedMemberships(this.outer, null, this);
    }
}
