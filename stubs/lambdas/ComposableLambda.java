// Compose runtime stand-in: readable alias of g1.e_2 (ComposableLambdaImpl).
package lambdas;

public class ComposableLambda extends composable.ComposableLambda {
    public ComposableLambda(int key, boolean tracked, Object block) { super(key, tracked, block); }
}
