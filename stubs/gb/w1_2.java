// Stand-in: kotlinx.coroutines.CompletableJob under its R8 name (is-a the real type).
package gb;

import kotlinx.coroutines.CompletableJob;

public interface w1_2 extends m1_2, CompletableJob {
}
