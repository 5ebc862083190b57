// Stand-in: kotlin.jvm.functions.Function1 under a readable name (is-a the real type and xa.c_2); implementers override invoke/apply/accept.
package functions;

public interface Function1 extends xa.c_2 {
    @Override
    default Object invoke(Object p1) {
        return apply(p1);
    }
    default Object apply(Object p1) {
        return accept(p1);
    }
    default Object accept(Object p1) {
        return invoke(p1);
    }
    @Override
    default Object a(Object p1) {
        return invoke(p1);
    }
}
