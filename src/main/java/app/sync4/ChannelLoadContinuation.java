/*
 * Holds a MovieEntity and a LinkedHashSet across a suspension of ProbeStats.collectCandidateIds.
 * When resumed, it stores the result, sets the sign bit of label and calls that method again,
 * passing this object as the continuation and null for the other two arguments.
 */
package app.sync4;

import app.db.MovieEntity;

import java.util.LinkedHashSet;

public final class ChannelLoadContinuation extends qa.c_2 {
    public MovieEntity L$0;
    public LinkedHashSet L$1;
    public int label;
    public Object result;
    public final ProbeStats this$0;

    /**
     * @param this$0 owner
     * @param $completion caller continuation
     */
    public ChannelLoadContinuation(ProbeStats this$0, qa.c_2 $completion) {
        super($completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this$0.collectCandidateIds(null, null, this);
    }
}
