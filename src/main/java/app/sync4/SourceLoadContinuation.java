/*
 * Holds a Context, two strings, a LinkedHashSet and a SourceEntity across a suspension of
 * ProbeStats.collectEndpointAddresses. When resumed, it stores the result, sets the sign bit of
 * label and calls that method again, with this object as the last argument and null for the other
 * three.
 */
package app.sync4;

import android.content.Context;
import app.db.SourceEntity;

import java.util.LinkedHashSet;

public final class SourceLoadContinuation extends qa.c_2 {
    public Context L$0;
    public String L$1;
    public String L$2;
    public LinkedHashSet L$3;
    public SourceEntity L$4;
    public int label;
    public Object result;
    public final ProbeStats this$0;

    /**
     * @param this$0 owner
     * @param $completion caller continuation
     */
    public SourceLoadContinuation(ProbeStats this$0, qa.c_2 $completion) {
        super($completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object r(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this$0.collectEndpointAddresses(null, null, null, this);
    }
}
