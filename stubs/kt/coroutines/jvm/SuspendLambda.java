// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under an invented name: a real SuspendLambda whose subclasses write create/invokeSuspend/invoke; context = its context.
package kt.coroutines.jvm;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements oa.c_2 {
    public final kt.coroutines.CoroutineContext context;

    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
        context = completion == null ? null : (kt.coroutines.CoroutineContext) oa.h_2.wrap(completion.getContext());
    }
}
