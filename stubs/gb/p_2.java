// Stand-in: kotlinx.coroutines.CompletableDeferred under its R8 name (is-a the real type).
package gb;

import kotlinx.coroutines.CompletableDeferred;

public interface p_2 extends f0_2, CompletableDeferred {
}
