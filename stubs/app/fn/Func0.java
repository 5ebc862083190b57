// Stand-in: kotlin.jvm.functions.Function0 under a readable name (is-a the real type and xa.a_2); implementers override invoke.
package app.fn;

public interface Func0 extends xa.a_2 {
    @Override
    default Object c() {
        return invoke();
    }
}
