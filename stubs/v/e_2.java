// Stand-in: Compose foundation's BringIntoView request (internal) under its R8 name: a = the bounds, b = the waiting continuation.
package v;

import kotlinx.coroutines.CancellableContinuation;

public final class e_2 {
    public final kotlin.jvm.functions.Function0<?> a;
    public final CancellableContinuation<kotlin.Unit> b;

    public e_2(kotlin.jvm.functions.Function0<?> currentBounds, CancellableContinuation<kotlin.Unit> continuation) { a = currentBounds; b = continuation; }
}
