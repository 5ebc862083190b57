// Stand-in: kotlinx.coroutines.Deferred under its R8 name (is-a the real type).
package gb;

import kotlinx.coroutines.Deferred;

public interface f0_2 extends m1_2, Deferred {
}
