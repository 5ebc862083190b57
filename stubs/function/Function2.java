// Stand-in: kotlin.jvm.functions.Function2 under a readable name (is-a the real type, xa.e_2 and xa.Function2); implementers override invoke.
package function;

public interface Function2 extends xa.Function2 {
    @Override
    default Object h(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
