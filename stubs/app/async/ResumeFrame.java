// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under an invented name: a real ContinuationImpl; proceed = invokeSuspend.
package app.async;

import kotlin.coroutines.Continuation;

public abstract class ResumeFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl implements oa.c_2 {
    public ResumeFrame(Continuation completion) {
        super(completion);
    }

    public abstract Object proceed(Object result);

    @Override
    public final Object invokeSuspend(Object result) { return proceed(result); }
}
