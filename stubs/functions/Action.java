// Stand-in: kotlin.jvm.functions.Function0 under a readable name (is-a the real type and xa.a_2); implementers override invoke/run.
package functions;

public interface Action extends xa.a_2 {
    @Override
    default Object invoke() {
        return run();
    }
    default Object run() {
        return create(); // an implementer defines one of invoke, run, create or c (the R8 classes define c)
    }
    default Object create() {
        return c();
    }
    @Override
    default Object c() {
        return invoke();
    }
}
