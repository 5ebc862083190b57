/*
 * Continuation object for PainterLoader.load: invokeSuspend stores the delivered value in result,
 * sets label's top bit and calls load again with a null first argument and this object.
 */
package app.player;

import app.painter.PainterLoader;
import kotlin.coroutines.Continuation;
import qa.ContinuationImpl;

public final class SuspendBlockContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PainterLoader block;

    public SuspendBlockContinuation(PainterLoader block, Continuation continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit before resuming
        this.label |= Integer.MIN_VALUE;
        // Only label and result carry state into this call, since the first argument is null.
        return this.block.load(null, this);
    }
}
