/*
 * A continuation for SuspendBlock.emit that records the resumed outcome, marks the call as a
 * resumption and re-enters emit on the same block.
 */
package app.browse;

import app.painter.SuspendBlock;
import kotlin.coroutines.Continuation;
import qa.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final SuspendBlock block;

    public RetryContinuation(SuspendBlock suspendBlock, Continuation continuation) {
        super(continuation);
        this.block = suspendBlock;
    }

    @Override // qa.ContinuationImpl
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // With the sign bit set, emit resumes from this object's state instead of using the null
        // value passed in.
        this.flags |= Integer.MIN_VALUE;
        return this.block.emit(null, this);
    }
}
