// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under an invented name: a real SuspendLambda whose subclasses write create/invokeSuspend/invoke.
package qa;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements oa.c_2 {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
