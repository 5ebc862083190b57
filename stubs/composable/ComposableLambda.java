// Compose runtime stand-in: readable alias of g1.e_2 (ComposableLambdaImpl).
package composable;

public class ComposableLambda extends app.compose.internal.ComposableLambda {
    public ComposableLambda(int key, boolean tracked, Object block) { super(key, tracked, block); }
}
