// Stand-in: kotlin.jvm.functions.Function1 under a readable name (is-a the real type, xa.c_2 and xa.Function1); implementers override call.
package app.functions;

public interface Lambda1 extends xa.Function1 {
    Object call(Object p1);
    @Override
    default Object invoke(Object p1) {
        return call(p1);
    }
    @Override
    default Object a(Object p1) {
        return call(p1);
    }
}
