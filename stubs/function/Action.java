// Stand-in: kotlin.jvm.functions.Function0 under a readable name (is-a the real type and xa.a_2); implementers override invoke.
package function;

public interface Action extends xa.a_2 {
    @Override
    default Object c() {
        return invoke();
    }
}
