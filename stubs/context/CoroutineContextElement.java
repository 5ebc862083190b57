// Stand-in: kotlin.coroutines.CoroutineContext.Element under an invented name (is-a the real type); minusKey as the stdlib's Element does it.
package context;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextElement extends Element, CommandContext {
    @Override
    default CommandContext minusKey(CoroutineContext.Key<?> key) {
        return get(key) != null ? EmptyCoroutineContext.INSTANCE : this;
    }
}
