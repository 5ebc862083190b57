// Stand-in: kotlin.jvm.functions.Function1 under a readable name (is-a the real type, xa.c_2 and function.Function1, the alias ActionDispatcher kind 15 casts TaggedLambda to); implementers override invoke.
package functions;

public interface Callback extends function.Function1 {
    @Override
    default Object a(Object p1) {
        return invoke(p1);
    }
}
