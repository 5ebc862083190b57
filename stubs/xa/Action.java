// Stand-in: kotlin.jvm.functions.Function0 under a readable name (is-a the real type, xa.a_2 and functions.Action); implementers override invoke or c.
package xa;

public interface Action extends functions.Action {
    @Override
    default Object c() {
        return invoke();
    }
}
