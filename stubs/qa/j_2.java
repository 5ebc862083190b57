// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under its R8 name: a real SuspendLambda; n = create, r = invokeSuspend, a/h = the invoke of xa.c_2/xa.e_2.
// invoke adapts what the library passes in (its continuation, its CoroutineScope receiver) to the stand-in types that the bodies cast to.
package qa;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ProducerScope;

public abstract class j_2 extends SuspendBase implements oa.c_2 {
    public final oa.h_2 M;

    public j_2(int arity, Continuation completion) {
        super(arity, completion);
        M = completion == null ? null : oa.h_2.wrap(completion.getContext());
    }

    public oa.c_2 n(Object value, oa.c_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    public Object a(Object p1) { throw new UnsupportedOperationException("invoke(Continuation) has not been overridden"); }

    public Object h(Object p1, Object p2) { throw new UnsupportedOperationException("invoke(Any?;Continuation) has not been overridden"); }

    @Override
    public final Continuation create(Object value, Continuation completion) { return n(receiver(value), oa.c_2.wrap(completion)); }

    public Object invoke(Object p1) { return a(oa.c_2.wrap(p1)); }

    public Object invoke(Object p1, Object p2) { return h(receiver(p1), oa.c_2.wrap(p2)); }

    // Kotlin subclasses that also implement xa.e_2 name this invoke as super<qa.j_2>.invoke.
    private static Object receiver(Object p1) {
        return p1 instanceof CoroutineScope && !(p1 instanceof ProducerScope) ? gb.z_2.wrap((CoroutineScope) p1) : p1;
    }
}
