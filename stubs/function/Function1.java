// Stand-in: kotlin.jvm.functions.Function1 under a readable name (is-a the real type and xa.c_2); implementers override invoke.
package function;

public interface Function1 extends xa.c_2 {
    @Override
    default Object a(Object p1) {
        return invoke(p1);
    }
}
