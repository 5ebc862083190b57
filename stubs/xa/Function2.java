// Stand-in: kotlin.jvm.functions.Function2 under a readable name (is-a the real type and xa.e_2); implementers override invoke.
package xa;

public interface Function2 extends xa.e_2 {
    @Override
    default Object h(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
