// Stand-in: kotlin.jvm.functions.Function0 under a readable name (is-a the real type and xa.a_2); implementers override invoke or create.
package app.functions;

public interface Action extends xa.a_2 {
    @Override
    default Object invoke() {
        return create();
    }

    default Object create() {
        return invoke();
    }

    @Override
    default Object c() {
        return invoke();
    }
}
