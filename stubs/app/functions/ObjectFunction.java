// Stand-in: kotlin.jvm.functions.Function1 under a readable name (is-a the real type and xa.c_2); implementers override query.
package app.functions;

public interface ObjectFunction extends xa.c_2 {
    Object query(Object p1);
    @Override
    default Object invoke(Object p1) {
        return query(p1);
    }
    @Override
    default Object a(Object p1) {
        return query(p1);
    }
}
