// Compose runtime stand-in: ComposableLambda under the name app/ui2/ActionDispatcher (kinds 1, 3, 4, 6) casts to; every g1.e_2 is one (its base implements this).
package lambda;

public interface ComposableLambda extends androidx.compose.runtime.internal.ComposableLambda, lambdas.ComposableBody {
}
