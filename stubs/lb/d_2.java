// Stand-in: kotlinx.coroutines.internal.ContextScope under its R8 name: a scope over a context.
package lb;

import kotlin.coroutines.CoroutineContext;

public final class d_2 implements coroutines.LaunchScope {
    private final CoroutineContext context;

    public d_2(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() { return context; }
}
