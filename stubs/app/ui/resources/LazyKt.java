// Stand-in: kotlin.LazyKt.lazy under the name the sources use; the result is the real Lazy seen through the sources' Lazy names.
package app.ui.resources;

import kotlin.jvm.functions.Function0;

public final class LazyKt {
    private LazyKt() {}

    public static e_2 lazy(Function0 initializer) {
        return lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    public static e_2 lazy(kotlin.LazyThreadSafetyMode mode, Function0 initializer) {
        kotlin.Lazy real = kotlin.LazyKt.lazy(mode, initializer);
        return real::getValue;
    }
}
