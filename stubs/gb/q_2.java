// Stand-in: kotlinx.coroutines.CompletableDeferredImpl under its R8 name (is-a CompletableDeferred).
package gb;

public interface q_2 extends p_2 {
}
