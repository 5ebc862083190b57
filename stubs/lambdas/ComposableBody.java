// Compose runtime stand-in: ComposableLambda under the name HomeScreenContent gives its video slot; every g1.e_2 is one (lambda.ComposableLambda extends this).
package lambdas;

public interface ComposableBody extends androidx.compose.runtime.internal.ComposableLambda {
}
