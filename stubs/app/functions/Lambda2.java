// Stand-in: kotlin.jvm.functions.Function2 under a readable name (is-a the real type and xa.e_2); implementers override call.
package app.functions;

public interface Lambda2 extends xa.e_2 {
    Object call(Object p1, Object p2);
    @Override
    default Object invoke(Object p1, Object p2) {
        return call(p1, p2);
    }
    @Override
    default Object h(Object p1, Object p2) {
        return call(p1, p2);
    }
}
