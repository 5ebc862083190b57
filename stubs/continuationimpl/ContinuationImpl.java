// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under an invented name: a real ContinuationImpl whose subclasses write invokeSuspend.
package continuationimpl;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements oa.c_2 {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
