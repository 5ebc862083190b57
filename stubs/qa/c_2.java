// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under its R8 name: a real ContinuationImpl (the library resumes it); r = invokeSuspend.
package qa;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements oa.c_2 {
    public final oa.h_2 M;

    public c_2(Continuation completion) {
        super(completion);
        M = completion == null ? null : oa.h_2.wrap(completion.getContext());
    }

    public abstract Object r(Object result) throws Exception;

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            return r(result);
        } catch (Exception e) {
            throw oa.c_2.<RuntimeException>rethrow(e);
        }
    }
}
