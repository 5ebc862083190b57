// Stand-in: kotlin.coroutines.CoroutineContext.Element under an invented name (is-a the real type).
package context;

import kotlin.coroutines.CoroutineContext;

public interface Element extends CoroutineContext.Element {
}
