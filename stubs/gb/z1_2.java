// Stand-in: kotlinx.coroutines.TimeoutCancellationException under its R8 name (the real one is final): what c0_2.G's timeout ends with.
package gb;

import java.util.concurrent.CancellationException;

public final class z1_2 extends CancellationException {
    public z1_2(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
