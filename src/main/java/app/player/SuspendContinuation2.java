/*
 * Resumes a suspended PainterLoader.load call. invokeSuspend stores the resumed value in result
 * and marks label, then calls load again with null and this continuation, returning whatever load
 * returns.
 */
package app.player;

import app.painter.PainterLoader;
import kotlin.coroutines.Continuation;
import continuationimpl.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final PainterLoader owner;

    public SuspendContinuation2(PainterLoader painterLoader, Continuation continuation) {
        super(continuation);
        this.owner = painterLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
