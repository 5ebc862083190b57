// Stand-in: kotlinx.coroutines.CoroutineScope under its R8 name; is-a the real type; wrap() adapts a library scope.
package gb;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public interface z_2 extends CoroutineScope {
    /** getCoroutineContext under its R8 name. */
    default CoroutineContext v() { return getCoroutineContext(); }

    static z_2 wrap(CoroutineScope s) {
        if (s == null || s instanceof z_2) return (z_2) s;
        return (coroutines.LaunchScope) s::getCoroutineContext;
    }
}
