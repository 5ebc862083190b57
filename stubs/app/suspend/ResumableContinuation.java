// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under an invented name: a real ContinuationImpl whose subclasses write invokeSuspend.
package app.suspend;

import kotlin.coroutines.Continuation;

public abstract class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements oa.c_2 {
    public ResumableContinuation(Continuation completion) {
        super(completion);
    }
}
