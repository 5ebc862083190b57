// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under an invented name: a real ContinuationImpl whose subclasses write invokeSuspend.
package continuations;

import kotlin.coroutines.Continuation;

public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl implements oa.c_2 {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }
}
