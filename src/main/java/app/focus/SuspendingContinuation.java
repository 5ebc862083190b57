/*
 * Stores each resumed value in result and sets label's top bit. It then calls
 * RangeUtils.suspendStep with null, two zeros and this frame, and returns that call's result.
 */
package app.focus;

import app.async.ResumeFrame;
import app.flow.Resumable;
import app.db2.RangeUtils;

public final class SuspendingContinuation extends ResumeFrame {
    public int index;
    public Object result;
    public int label;

    public SuspendingContinuation(Resumable continuation) {
        super(continuation);
    }

    @Override
    public final Object proceed(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RangeUtils.suspendStep(null, 0, 0, this);
    }
}
