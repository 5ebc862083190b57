// Stand-in: kotlin.coroutines.AbstractCoroutineContextElement under an invented name (a real one).
package context;

import kotlin.coroutines.CoroutineContext;

public abstract class CommandErrorHandler extends kotlin.coroutines.AbstractCoroutineContextElement {
    public CommandErrorHandler(CoroutineContext.Key<?> key) {
        super(key);
    }
}
