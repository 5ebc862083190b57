// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under an invented name: a real ContinuationImpl; subclasses write invokeSuspend, or r (R8's name) which invokeSuspend hands on to.
package qa;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements oa.c_2 {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    public Object r(Object result) {
        throw new UnsupportedOperationException("invokeSuspend has not been overridden");
    }

    @Override
    public Object invokeSuspend(Object result) { return r(result); }
}
