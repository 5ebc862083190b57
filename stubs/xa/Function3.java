// Stand-in: kotlin.jvm.functions.Function3 under a readable name (is-a the real type and xa.f_2); implementers override invoke.
package xa;

public interface Function3 extends xa.f_2 {
    @Override
    default Object e(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
