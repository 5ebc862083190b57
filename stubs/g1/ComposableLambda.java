// Compose runtime stand-in: readable alias of g1.e_2 (ComposableLambdaImpl).
package g1;

public class ComposableLambda extends composer.ComposableBlock {
    public ComposableLambda(int key, boolean tracked, Object block) { super(key, tracked, block); }
}
