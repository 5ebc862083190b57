// Stand-in: kotlinx.coroutines MutexImpl's CancellableContinuationWithOwner (internal) under its R8 name; only passed (ComposeDispatchLambda's mutex constructor ignores it).
package ob;

public final class b_2 {
    public final Object owner;

    public b_2(Object owner) {
        this.owner = owner;
    }
}
