// Stand-in: kotlin.coroutines.CoroutineContext under an invented name; is-a the real type; minusKey stays a CommandContext; wrap() adapts a library context.
package context;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface CommandContext extends CoroutineContext {
    @Override
    CommandContext minusKey(CoroutineContext.Key<?> key);

    static CommandContext wrap(CoroutineContext c) {
        if (c == null || c instanceof CommandContext) return (CommandContext) c;
        if (c == kotlin.coroutines.EmptyCoroutineContext.INSTANCE) return EmptyCoroutineContext.INSTANCE;
        return new CombinedContext(c);
    }
}
