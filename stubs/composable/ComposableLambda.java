// Compose runtime stand-in: readable alias of g1.e_2 (ComposableLambdaImpl).
package composable;

public class ComposableLambda extends g1.ComposableLambda {
    public ComposableLambda(int key, boolean tracked, Object block) { super(key, tracked, block); }
}
